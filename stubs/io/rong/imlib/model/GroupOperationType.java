// Stand-in for the native IM SDK's GroupOperationType, with the constants that the wrapper's converters name.
package io.rong.imlib.model;

public enum GroupOperationType {
    Add, Remove
}
