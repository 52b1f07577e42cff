package cn.rongcloud.im.wrapper.group.constants;

/**
 * Whether a synced change adds or removes. Sent to the host as its
 * ordinal, so the order of the constants is part of the map format.
 */
public enum RCIMIWGroupOperationType {
    Add,
    /**
     * Add is 0 and Remove 1; swapping them flips every synced change.
     */
    Remove
}
