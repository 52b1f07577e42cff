package cn.rongcloud.im.wrapper.group;

import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupMemberRole;

import java.util.HashMap;
import java.util.Map;

/**
 * Flat holder for one group member, filled from the native model or a host map and sent out as a
 * map.
 */
public class RCIMIWGroupMemberInfo {

    /**
     * Every field has a getter and a setter; a new instance has null strings, a null role and
     * joinedTime 0.
     */
    private String userId;
    private String name;
    private String portraitUri;
    private String nickname;
    private String extra;
    private RCIMIWGroupMemberRole role;
    private long joinedTime;

    public String getExtra() {
        return extra;
    }

    public long getJoinedTime() {
        return joinedTime;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public RCIMIWGroupMemberRole getRole() {
        return role;
    }

    public String getUserId() {
        return userId;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setJoinedTime(long joinedTime) {
        this.joinedTime = joinedTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public void setRole(RCIMIWGroupMemberRole role) {
        this.role = role;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Builds a map for the host side under the keys that RCIMIWGroupConverter reads back. The role
     * is sent as its ordinal and left out when null.
     */
    public Map<String, Object> toMap() {
        // With a role set the map has seven keys; with none it has six, and the converter test
        // expects role to be absent.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("name", name);
        map.put("portraitUri", portraitUri);
        map.put("nickname", nickname);
        map.put("extra", extra);
        if (this.role != null) {
            map.put("role", role.ordinal());
        }
        // joinedTime goes out as a Long even when the host sent an Integer, e.g. 5 comes back as
        // 5L.
        map.put("joinedTime", joinedTime);
        return map;
    }
}
