// Stand-in for the native IM SDK's GroupInfo: holds what is set. The SDK fills it; the example and
// tests fill it in its place.
package io.rong.imlib.model;

import java.util.HashMap;

public class GroupInfo {
    private String groupId;
    private String groupName;
    private String portraitUri;
    private String introduction;
    private String notice;
    private HashMap<String, String> extProfile;
    private GroupJoinPermission joinPermission;
    private GroupOperationPermission removeMemberPermission;
    private GroupOperationPermission invitePermission;
    private GroupInviteHandlePermission inviteHandlePermission;
    private GroupOperationPermission groupInfoEditPermission;
    private GroupMemberInfoEditPermission memberInfoEditPermission;
    private String creatorId;
    private String ownerId;
    private String remark;
    private long createTime;
    private int membersCount;
    private long joinedTime;
    private GroupMemberRole role;
    private GroupStatus groupStatus;
    private long groupStatusUpdateTime;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public HashMap<String, String> getExtProfile() {
        return extProfile;
    }

    public void setExtProfile(HashMap<String, String> extProfile) {
        this.extProfile = extProfile;
    }

    public GroupJoinPermission getJoinPermission() {
        return joinPermission;
    }

    public void setJoinPermission(GroupJoinPermission joinPermission) {
        this.joinPermission = joinPermission;
    }

    public GroupOperationPermission getRemoveMemberPermission() {
        return removeMemberPermission;
    }

    public void setRemoveMemberPermission(GroupOperationPermission removeMemberPermission) {
        this.removeMemberPermission = removeMemberPermission;
    }

    public GroupOperationPermission getInvitePermission() {
        return invitePermission;
    }

    public void setInvitePermission(GroupOperationPermission invitePermission) {
        this.invitePermission = invitePermission;
    }

    public GroupInviteHandlePermission getInviteHandlePermission() {
        return inviteHandlePermission;
    }

    public void setInviteHandlePermission(GroupInviteHandlePermission inviteHandlePermission) {
        this.inviteHandlePermission = inviteHandlePermission;
    }

    public GroupOperationPermission getGroupInfoEditPermission() {
        return groupInfoEditPermission;
    }

    public void setGroupInfoEditPermission(GroupOperationPermission groupInfoEditPermission) {
        this.groupInfoEditPermission = groupInfoEditPermission;
    }

    public GroupMemberInfoEditPermission getMemberInfoEditPermission() {
        return memberInfoEditPermission;
    }

    public void setMemberInfoEditPermission(GroupMemberInfoEditPermission memberInfoEditPermission) {
        this.memberInfoEditPermission = memberInfoEditPermission;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getMembersCount() {
        return membersCount;
    }

    public void setMembersCount(int membersCount) {
        this.membersCount = membersCount;
    }

    public long getJoinedTime() {
        return joinedTime;
    }

    public void setJoinedTime(long joinedTime) {
        this.joinedTime = joinedTime;
    }

    public GroupMemberRole getRole() {
        return role;
    }

    public void setRole(GroupMemberRole role) {
        this.role = role;
    }

    public GroupStatus getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(GroupStatus groupStatus) {
        this.groupStatus = groupStatus;
    }

    public long getGroupStatusUpdateTime() {
        return groupStatusUpdateTime;
    }

    public void setGroupStatusUpdateTime(long groupStatusUpdateTime) {
        this.groupStatusUpdateTime = groupStatusUpdateTime;
    }
}
