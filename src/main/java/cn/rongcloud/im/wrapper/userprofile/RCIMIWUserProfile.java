package cn.rongcloud.im.wrapper.userprofile;

import java.util.Map;

/**
 * Plain holder of user profile fields passed between the SDK model and the wrapper. It does no
 * validation, and any string field may be null unless the converter filled in a default.
 */
public class RCIMIWUserProfile {
    private String userId; // 用户唯一标识符或用户的 ID
    private String name; // 用户的昵称
    private String portraitUri; // 用户的头像 URL
    private String uniqueId; // 用户唯一标识符
    private String email; // 用户的电子邮件地址
    private String birthday; // 用户的生日
    /**
     * Starts as UNKNOWN so a profile built with the no-arg constructor never reports a null
     * gender. setGender can still store null later.
     */
    private RCIMIWUserGender gender = RCIMIWUserGender.UNKNOWN;
    private String location; // 用户的地区
    /**
     * Copied to and from the SDK without any range check. A profile built without a role keeps 0.
     */
    private int role; // 用户角色
    private int level; // 用户级别
    /**
     * The map reference is kept as given, not copied, so changes made by the caller show through
     * this object.
     */
    private Map<String, String> userExtProfile; // 用户扩展信息

    public RCIMIWUserProfile() {
    }

    /**
     * 初始化 RCIMIWUserProfile 实例。
     *
     * @param userId 用户 ID
     * @param name 昵称
     * @param portraitUri 头像 URL
     * @param uniqueId 唯一标识符
     * @param email 电子邮件地址
     * @param birthday 生日
     * @param gender 性别
     * @param location 所在地区
     * @param role 用户角色
     * @param level 用户级别
     * @param userExtProfile 用户扩展信息
     */
    public RCIMIWUserProfile(String userId, String name, String portraitUri, String uniqueId, String email, String birthday, RCIMIWUserGender gender, String location, int role, int level, Map<String, String> userExtProfile) {
        this.userId = userId;
        this.name = name;
        this.portraitUri = portraitUri;
        this.uniqueId = uniqueId;
        this.email = email;
        this.birthday = birthday;
        // A null gender is folded into UNKNOWN here, unlike setGender, which stores whatever it
        // receives.
        this.gender = gender == null ? RCIMIWUserGender.UNKNOWN : gender;
        this.location = location;
        this.role = role;
        this.level = level;
        this.userExtProfile = userExtProfile;
    }

    /**
     * 获取用户的生日
     *
     * @return 生日
     */
    public String getBirthday() {
        return this.birthday;
    }

    /**
     * 获取用户的电子邮件地址
     *
     * @return 电子邮件地址
     */
    public String getEmail() {
        return this.email;
    }

    /**
     * 获取用户的性别
     *
     * @return 性别
     */
    public RCIMIWUserGender getGender() {
        return this.gender;
    }

    /**
     * 获取用户的级别
     *
     * @return 用户级别
     */
    public int getLevel() {
        return this.level;
    }

    /**
     * 获取用户的地区
     *
     * @return 所在地区
     */
    public String getLocation() {
        return this.location;
    }

    /**
     * 获取用户的昵称
     *
     * @return 昵称
     */
    public String getName() {
        return this.name;
    }

    /**
     * 获取用户的头像 URL
     *
     * @return 用户头像
     */
    public String getPortraitUri() {
        return this.portraitUri;
    }

    /**
     * 获取用户角色
     *
     * @return 用户角色
     */
    public int getRole() {
        return this.role;
    }

    /**
     * 获取用户的唯一标识符
     *
     * @return 唯一标识符
     */
    public String getUniqueId() {
        return this.uniqueId;
    }

    /**
     * 获取用户扩展信息
     *
     * @return 扩展信息
     */
    public Map<String, String> getUserExtProfile() {
        // Returns the stored map itself, so a caller that edits it changes this profile.
        return this.userExtProfile;
    }

    /**
     * 获取用户 ID
     *
     * @return 用户 ID
     */
    public String getUserId() {
        return this.userId;
    }

    /**
     * 设置用户生日
     *
     * @param birthday 生日
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * 设置用户电子邮件地址
     *
     * @param email 电子邮件地址
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * 设置用户性别
     *
     * @param gender 性别
     */
    public void setGender(RCIMIWUserGender gender) {
        // A null is accepted here. Readers such as convertUserProfileToMap and
        // convertToNativeUserGender map a null gender to UNKNOWN or 0.
        this.gender = gender;
    }

    /**
     * 设置用户级别
     *
     * @param level 用户级别
     */
    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * 设置用户所在地区
     *
     * @param location 地区
     */
    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * 设置用户昵称
     *
     * @param name 昵称
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 设置用户头像 URL
     *
     * @param portraitUri 头像 URL
     */
    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    /**
     * 设置用户角色
     *
     * @param role 角色
     */
    public void setRole(int role) {
        this.role = role;
    }

    /**
     * 设置用户唯一标识符
     *
     * @param uniqueId 唯一标识符
     */
    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * 设置用户扩展信息
     *
     * @param userExtProfile 扩展信息
     */
    public void setUserExtProfile(Map<String, String> userExtProfile) {
        this.userExtProfile = userExtProfile;
    }

    /**
     * 设置用户 ID
     *
     * @param userId 用户 ID
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Prints every field, email and birthday included, so keep this text out of shared logs.
     */
    @Override
    public String toString() {
        return "RCIMIWUserProfile{" +
               "userId='" + userId + '\'' +
               ", name='" + name + '\'' +
               ", portraitUri='" + portraitUri + '\'' +
               ", uniqueId='" + uniqueId + '\'' +
               ", email='" + email + '\'' +
               ", birthday='" + birthday + '\'' +
               ", gender=" + gender +
               ", location='" + location + '\'' +
               ", role=" + role +
               ", level=" + level +
               ", userExtProfile=" + userExtProfile +
               '}';
    }
}
