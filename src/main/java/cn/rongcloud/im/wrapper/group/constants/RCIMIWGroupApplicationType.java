package cn.rongcloud.im.wrapper.group.constants;

/**
 * Whether a user asked to join or was invited. Sent to the host as its
 * ordinal, so the order of the constants is part of the map format.
 */
public enum RCIMIWGroupApplicationType {
    Application,
    /**
     * Invitation is ordinal 1, as the converter test expects.
     */
    Invitation
}
