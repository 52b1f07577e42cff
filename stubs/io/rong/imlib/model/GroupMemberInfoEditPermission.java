// Stand-in for the native IM SDK's GroupMemberInfoEditPermission, with the constants that the wrapper's converters name.
package io.rong.imlib.model;

public enum GroupMemberInfoEditPermission {
    OwnerOrManagerOrSelf, OwnerOrSelf, Self
}
