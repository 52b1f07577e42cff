package cn.rongcloud.im.wrapper.group.constants;

/**
 * A member's role in a group; Undef when it is not known. Sent to the host as its
 * ordinal, so the order of the constants is part of the map format.
 */
public enum RCIMIWGroupMemberRole {
    Normal,
    Owner,
    Manager,
    /**
     * Manager is 2; a member with null role reaches the SDK as Undef.
     */
    Undef
}
