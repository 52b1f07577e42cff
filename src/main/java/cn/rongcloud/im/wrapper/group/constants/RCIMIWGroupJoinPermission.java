package cn.rongcloud.im.wrapper.group.constants;

/**
 * Whether joining a group needs the owner's approval. Sent to the host as its
 * ordinal, so the order of the constants is part of the map format.
 */
public enum RCIMIWGroupJoinPermission {
    OwnerVerify,
    /**
     * Free is 1; a host value of 2 throws ArrayIndexOutOfBoundsException in the test.
     */
    Free
}
