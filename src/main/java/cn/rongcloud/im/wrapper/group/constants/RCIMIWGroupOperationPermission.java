package cn.rongcloud.im.wrapper.group.constants;

/**
 * Who may perform a group operation. Sent to the host as its
 * ordinal, so the order of the constants is part of the map format.
 */
public enum RCIMIWGroupOperationPermission {
    Everyone,
    Owner,
    /**
     * Everyone 0, Owner 1, OwnerOrManager 2; a host 1.0 gives Owner.
     */
    OwnerOrManager
}
