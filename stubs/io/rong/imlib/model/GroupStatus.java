// Stand-in for the native IM SDK's GroupStatus, with the constants that the wrapper's converters name.
package io.rong.imlib.model;

public enum GroupStatus {
    Using, Muted, Dismissed, Banned
}
