/*
 * Holds one group application record and flattens it into a string-keyed map for the caller.
 * Getters and setters only store and return references. toMap reads those fields, nests each
 * member record's own toMap output and writes enums as ordinal integers. Null member records and
 * null enums are left out of the map, but groupId and reason are always written, even when null.
 */
package cn.rongcloud.im.wrapper.group;

import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupApplicationDirection;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupApplicationStatus;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupApplicationType;

import java.util.HashMap;
import java.util.Map;

public class RCIMIWGroupApplicationInfo {

    private String groupId;
    private RCIMIWGroupMemberInfo joinMemberInfo;
    private RCIMIWGroupMemberInfo inviterInfo;
    private RCIMIWGroupMemberInfo operatorInfo;
    private RCIMIWGroupApplicationStatus status;
    private RCIMIWGroupApplicationDirection direction;
    private RCIMIWGroupApplicationType type;
    /**
     * Stays 0 until setOperationTime is called, and toMap writes it regardless, so an unset time
     * reaches the map as 0.
     */
    private long operationTime;
    private String reason;

    public RCIMIWGroupApplicationDirection getDirection() {
        return direction;
    }

    public String getGroupId() {
        return groupId;
    }

    public RCIMIWGroupMemberInfo getInviterInfo() {
        return inviterInfo;
    }

    public RCIMIWGroupMemberInfo getJoinMemberInfo() {
        return joinMemberInfo;
    }

    public long getOperationTime() {
        return operationTime;
    }

    public RCIMIWGroupMemberInfo getOperatorInfo() {
        return operatorInfo;
    }

    public String getReason() {
        return reason;
    }

    public RCIMIWGroupApplicationStatus getStatus() {
        return status;
    }

    public RCIMIWGroupApplicationType getType() {
        return type;
    }

    public void setDirection(RCIMIWGroupApplicationDirection direction) {
        this.direction = direction;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setInviterInfo(RCIMIWGroupMemberInfo inviterInfo) {
        this.inviterInfo = inviterInfo;
    }

    public void setJoinMemberInfo(RCIMIWGroupMemberInfo joinMemberInfo) {
        this.joinMemberInfo = joinMemberInfo;
    }

    public void setOperationTime(long operationTime) {
        this.operationTime = operationTime;
    }

    public void setOperatorInfo(RCIMIWGroupMemberInfo operatorInfo) {
        this.operatorInfo = operatorInfo;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatus(RCIMIWGroupApplicationStatus status) {
        this.status = status;
    }

    public void setType(RCIMIWGroupApplicationType type) {
        this.type = type;
    }

    /**
     * Consumers must treat a missing joinMemberInfo, inviterInfo, operatorInfo, status, direction
     * or type key as null. The groupId, operationTime and reason keys are present on every call.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        if (this.joinMemberInfo != null) {
            map.put("joinMemberInfo", joinMemberInfo.toMap());
        }
        if (this.inviterInfo != null) {
            map.put("inviterInfo", inviterInfo.toMap());
        }
        if (this.operatorInfo != null) {
            map.put("operatorInfo", operatorInfo.toMap());
        }
        if (this.status != null) {
            // Ordinals follow declaration order in the enum, so the third declared status becomes
            // 2. Reordering the constants changes the numbers that map readers receive.
            map.put("status", status.ordinal());
        }
        if (this.direction != null) {
            map.put("direction", direction.ordinal());
        }
        if (this.type != null) {
            map.put("type", type.ordinal());
        }
        map.put("operationTime", operationTime);
        map.put("reason", reason);
        return map;
    }
}
