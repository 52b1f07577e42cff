// Stand-in for the native IM SDK's GroupMemberRole, with the constants that the wrapper's converters name.
package io.rong.imlib.model;

public enum GroupMemberRole {
    Normal, Owner, Manager, Undef
}
