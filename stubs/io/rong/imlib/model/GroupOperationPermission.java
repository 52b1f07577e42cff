// Stand-in for the native IM SDK's GroupOperationPermission, with the constants that the wrapper's converters name.
package io.rong.imlib.model;

public enum GroupOperationPermission {
    Everyone, Owner, OwnerOrManager
}
