package cn.rongcloud.im.wrapper.group.constants;

/**
 * The operation that a group event reports. Sent to the host as its
 * ordinal, so the order of the constants is part of the map format.
 */
public enum RCIMIWGroupOperation {
    Create,
    /**
     * Join is 1; TransferGroupOwner, the last, is 7.
     */
    Join,
    Kick,
    Quit,
    Dismiss,
    AddManager,
    RemoveManager,
    TransferGroupOwner
}
