package cn.rongcloud.im.wrapper.group.constants;

/**
 * Where a group application or invitation stands. Sent to the host as its
 * ordinal, so the order of the constants is part of the map format.
 */
public enum RCIMIWGroupApplicationStatus {
    ManagerUnHandled,
    Expired,
    Joined,
    InviteeUnHandled,
    /**
     * InviteeRefused is ordinal 4; append new constants after ManagerRefused.
     */
    InviteeRefused,
    ManagerRefused
}
