package cn.rongcloud.im.wrapper.group.constants;

/**
 * A group's state. Sent to the host as its
 * ordinal, so the order of the constants is part of the map format.
 */
public enum RCIMIWGroupStatus {
    Using,
    /**
     * Muted is ordinal 1, the groupStatus the converter test expects.
     */
    Muted,
    Dismissed,
    Banned
}
