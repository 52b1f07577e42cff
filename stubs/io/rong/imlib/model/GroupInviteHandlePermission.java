// Stand-in for the native IM SDK's GroupInviteHandlePermission, with the constants that the wrapper's converters name.
package io.rong.imlib.model;

public enum GroupInviteHandlePermission {
    Free, InviteeVerify
}
