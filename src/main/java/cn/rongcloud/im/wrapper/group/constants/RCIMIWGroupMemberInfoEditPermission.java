package cn.rongcloud.im.wrapper.group.constants;

/**
 * Who may edit a member's group info. Sent to the host as its
 * ordinal, so the order of the constants is part of the map format.
 */
public enum RCIMIWGroupMemberInfoEditPermission {
    OwnerOrManagerOrSelf,
    OwnerOrSelf,
    /**
     * Self is ordinal 2, the value the converter test expects.
     */
    Self
}
