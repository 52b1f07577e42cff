/*
 * Holds one group's profile as plain fields: six permission enums, a role and a status, and
 * strings, a map and numbers for the rest. It is filled either by the 21-argument constructor or
 * by the no-argument constructor plus twelve setters. The constructor is the only way to set the
 * nine fields that have no setter. toMap is the way out to the host, and groupStatus and
 * groupStatusUpdateTime have no getter, so they are read only there. Enum fields go out as
 * ordinals, so the constant order in each enum fixes the numbers the host sees.
 */
package cn.rongcloud.im.wrapper.group;

import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupInviteHandlePermission;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupJoinPermission;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupMemberInfoEditPermission;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupMemberRole;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupOperationPermission;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupStatus;

import java.util.HashMap;
import java.util.Map;

/**
 * Flat holder for one group's profile, filled from the native model or a host map and sent out as
 * a map.
 */
public class RCIMIWGroupInfo {

    private String groupId;
    private String groupName;
    private String portraitUri;
    private String introduction;
    private String notice;
    /**
     * Stored and handed out as the very map object given, never copied, so a caller who changes
     * that map afterwards changes this group and its next toMap too.
     */
    private HashMap<String, String> extProfile;
    /**
     * This and the other enum fields hold null when never set, and toMap then leaves their key out
     * instead of sending a number.
     */
    private RCIMIWGroupJoinPermission joinPermission;
    private RCIMIWGroupOperationPermission removeMemberPermission;
    private RCIMIWGroupOperationPermission invitePermission;
    private RCIMIWGroupInviteHandlePermission inviteHandlePermission;
    private RCIMIWGroupOperationPermission groupInfoEditPermission;
    private RCIMIWGroupMemberInfoEditPermission memberInfoEditPermission;
    private String creatorId;
    private String ownerId;
    private String remark;
    private long createTime;
    /**
     * An int, unlike the long time fields, so toMap boxes it as an Integer while the times go out
     * as Long values.
     */
    private int membersCount;
    private long joinedTime;
    /**
     * Set only through the full constructor. A null role is left out of the map.
     */
    private RCIMIWGroupMemberRole role;
    /**
     * Has no getter and no setter, so it enters only through the full constructor and leaves only
     * through toMap.
     */
    private RCIMIWGroupStatus groupStatus;
    private long groupStatusUpdateTime;

    /**
     * Leaves references null and numbers 0. The nine fields without a setter keep those values for
     * good: createTime stays 0 and role stays null, so toMap sends 0 and omits role.
     */
    public RCIMIWGroupInfo() {
    }

    /**
     * Takes all 21 fields in the same order toMap writes them. removeMemberPermission,
     * invitePermission and groupInfoEditPermission share one type, so swapping any two of them
     * still compiles and silently crosses the values.
     */
    public RCIMIWGroupInfo(String groupId,
                           String groupName,
                           String portraitUri,
                           String introduction,
                           String notice,
                           HashMap<String, String> extProfile,
                           RCIMIWGroupJoinPermission joinPermission,
                           RCIMIWGroupOperationPermission removeMemberPermission,
                           RCIMIWGroupOperationPermission invitePermission,
                           RCIMIWGroupInviteHandlePermission inviteHandlePermission,
                           RCIMIWGroupOperationPermission groupInfoEditPermission,
                           RCIMIWGroupMemberInfoEditPermission memberInfoEditPermission,
                           String creatorId,
                           String ownerId,
                           String remark,
                           long createTime,
                           int membersCount,
                           long joinedTime,
                           RCIMIWGroupMemberRole role,
                           RCIMIWGroupStatus groupStatus,
                           long groupStatusUpdateTime) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.portraitUri = portraitUri;
        this.introduction = introduction;
        this.notice = notice;
        this.extProfile = extProfile;
        this.joinPermission = joinPermission;
        this.removeMemberPermission = removeMemberPermission;
        this.invitePermission = invitePermission;
        this.inviteHandlePermission = inviteHandlePermission;
        this.groupInfoEditPermission = groupInfoEditPermission;
        this.memberInfoEditPermission = memberInfoEditPermission;
        this.creatorId = creatorId;
        this.ownerId = ownerId;
        this.remark = remark;
        this.createTime = createTime;
        this.membersCount = membersCount;
        this.joinedTime = joinedTime;
        this.role = role;
        this.groupStatus = groupStatus;
        this.groupStatusUpdateTime = groupStatusUpdateTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    /**
     * Returns the stored map itself, so edits made through it reach this group.
     */
    public HashMap<String, String> getExtProfile() {
        return extProfile;
    }

    public String getGroupId() {
        return groupId;
    }

    public RCIMIWGroupOperationPermission getGroupInfoEditPermission() {
        return groupInfoEditPermission;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public RCIMIWGroupInviteHandlePermission getInviteHandlePermission() {
        return inviteHandlePermission;
    }

    public RCIMIWGroupOperationPermission getInvitePermission() {
        return invitePermission;
    }

    /**
     * Null when the group came from a host map whose joinPermission key was missing or not a
     * number, as the converter test checks.
     */
    public RCIMIWGroupJoinPermission getJoinPermission() {
        return joinPermission;
    }

    public long getJoinedTime() {
        return joinedTime;
    }

    public RCIMIWGroupMemberInfoEditPermission getMemberInfoEditPermission() {
        return memberInfoEditPermission;
    }

    public int getMembersCount() {
        return membersCount;
    }

    public String getNotice() {
        return notice;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public String getRemark() {
        return remark;
    }

    public RCIMIWGroupOperationPermission getRemoveMemberPermission() {
        return removeMemberPermission;
    }

    public RCIMIWGroupMemberRole getRole() {
        return role;
    }

    /**
     * Keeps the caller's map without copying it, the same as the constructor does.
     */
    public void setExtProfile(HashMap<String, String> extProfile) {
        this.extProfile = extProfile;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupInfoEditPermission(RCIMIWGroupOperationPermission groupInfoEditPermission) {
        this.groupInfoEditPermission = groupInfoEditPermission;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setInviteHandlePermission(RCIMIWGroupInviteHandlePermission inviteHandlePermission) {
        this.inviteHandlePermission = inviteHandlePermission;
    }

    public void setInvitePermission(RCIMIWGroupOperationPermission invitePermission) {
        this.invitePermission = invitePermission;
    }

    public void setJoinPermission(RCIMIWGroupJoinPermission joinPermission) {
        this.joinPermission = joinPermission;
    }

    public void setMemberInfoEditPermission(RCIMIWGroupMemberInfoEditPermission memberInfoEditPermission) {
        this.memberInfoEditPermission = memberInfoEditPermission;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public void setRemoveMemberPermission(RCIMIWGroupOperationPermission removeMemberPermission) {
        this.removeMemberPermission = removeMemberPermission;
    }

    /**
     * Builds a map for the host side with every field, under the keys that RCIMIWGroupConverter
     * reads back. Enums are sent as their ordinal and left out when null.
     */
    public Map<String, Object> toMap() {
        // A HashMap accepts null values, so null strings such as a missing portraitUri stay in the
        // map as keys with null, while null enums are dropped.
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("groupName", groupName);
        map.put("portraitUri", portraitUri);
        map.put("introduction", introduction);
        map.put("notice", notice);
        // Put as the same map object, so the host side receives the group's own extProfile rather
        // than a copy.
        map.put("extProfile", extProfile);
        if (this.joinPermission != null) {
            // Free gives 1 and OwnerVerify gives 0, following the declaration order of the
            // constants.
            map.put("joinPermission", joinPermission.ordinal());
        }
        if (this.removeMemberPermission != null) {
            map.put("removeMemberPermission", removeMemberPermission.ordinal());
        }
        if (this.invitePermission != null) {
            map.put("invitePermission", invitePermission.ordinal());
        }
        if (this.inviteHandlePermission != null) {
            map.put("inviteHandlePermission", inviteHandlePermission.ordinal());
        }
        if (this.groupInfoEditPermission != null) {
            map.put("groupInfoEditPermission", groupInfoEditPermission.ordinal());
        }
        if (this.memberInfoEditPermission != null) {
            map.put("memberInfoEditPermission", memberInfoEditPermission.ordinal());
        }
        map.put("creatorId", creatorId);
        map.put("ownerId", ownerId);
        map.put("remark", remark);
        // createTime, joinedTime and groupStatusUpdateTime box to Long, so a host reading 100 gets
        // a Long, not an Integer.
        map.put("createTime", createTime);
        map.put("membersCount", membersCount);
        map.put("joinedTime", joinedTime);
        if (this.role != null) {
            // Manager gives 2, after Normal 0 and Owner 1.
            map.put("role", role.ordinal());
        }
        if (this.groupStatus != null) {
            // Muted gives 1, after Using 0.
            map.put("groupStatus", groupStatus.ordinal());
        }
        // Written even when 0. With all six permissions, role and status set, the map has 21 keys,
        // and each null enum takes one away.
        map.put("groupStatusUpdateTime", groupStatusUpdateTime);
        return map;
    }
}
