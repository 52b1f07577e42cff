package cn.rongcloud.im.wrapper.group.constants;

/**
 * Who sent a group application or invitation, seen from this user. Sent to the host as its
 * ordinal, so the order of the constants is part of the map format.
 */
public enum RCIMIWGroupApplicationDirection {
    ApplicationSent,
    ApplicationReceived,
    InvitationSent,
    /**
     * InvitationReceived is ordinal 3, the direction the converter test expects.
     */
    InvitationReceived
}
