// Stand-in for the native IM SDK's GroupApplicationInfo: holds what is set. The SDK fills it; the
// example and tests fill it in its place.
package io.rong.imlib.model;

public class GroupApplicationInfo {
    private String groupId;
    private GroupMemberInfo joinMemberInfo;
    private GroupMemberInfo inviterInfo;
    private GroupMemberInfo operatorInfo;
    private GroupApplicationStatus status;
    private GroupApplicationDirection direction;
    private GroupApplicationType type;
    private long operationTime;
    private String reason;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public GroupMemberInfo getJoinMemberInfo() {
        return joinMemberInfo;
    }

    public void setJoinMemberInfo(GroupMemberInfo joinMemberInfo) {
        this.joinMemberInfo = joinMemberInfo;
    }

    public GroupMemberInfo getInviterInfo() {
        return inviterInfo;
    }

    public void setInviterInfo(GroupMemberInfo inviterInfo) {
        this.inviterInfo = inviterInfo;
    }

    public GroupMemberInfo getOperatorInfo() {
        return operatorInfo;
    }

    public void setOperatorInfo(GroupMemberInfo operatorInfo) {
        this.operatorInfo = operatorInfo;
    }

    public GroupApplicationStatus getStatus() {
        return status;
    }

    public void setStatus(GroupApplicationStatus status) {
        this.status = status;
    }

    public GroupApplicationDirection getDirection() {
        return direction;
    }

    public void setDirection(GroupApplicationDirection direction) {
        this.direction = direction;
    }

    public GroupApplicationType getType() {
        return type;
    }

    public void setType(GroupApplicationType type) {
        this.type = type;
    }

    public long getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(long operationTime) {
        this.operationTime = operationTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
