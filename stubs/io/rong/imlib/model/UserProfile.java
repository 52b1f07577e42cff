// Stand-in for the native IM SDK's UserProfile: holds what is set. Gender, role and level are the
// SDK's int codes.
package io.rong.imlib.model;

import java.util.HashMap;

public class UserProfile {
    private String userId;
    private String name;
    private String portraitUri;
    private String uniqueId;
    private String email;
    private String birthday;
    private int gender;
    private String location;
    private int role;
    private int level;
    private HashMap<String, String> userExtProfile;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public HashMap<String, String> getUserExtProfile() {
        return userExtProfile;
    }

    public void setUserExtProfile(HashMap<String, String> userExtProfile) {
        this.userExtProfile = userExtProfile;
    }
}
