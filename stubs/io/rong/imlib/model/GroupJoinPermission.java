// Stand-in for the native IM SDK's GroupJoinPermission, with the constants that the wrapper's converters name.
package io.rong.imlib.model;

public enum GroupJoinPermission {
    OwnerVerify, Free
}
