package cn.rongcloud.im.wrapper.group.constants;

/**
 * Whether an invitee must accept before joining. Sent to the host as its
 * ordinal, so the order of the constants is part of the map format.
 */
public enum RCIMIWGroupInviteHandlePermission {
    Free,
    /**
     * InviteeVerify is ordinal 1; a host value of 1 selects it.
     */
    InviteeVerify
}
