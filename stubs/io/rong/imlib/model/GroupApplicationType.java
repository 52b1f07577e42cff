// Stand-in for the native IM SDK's GroupApplicationType, with the constants that the wrapper's converters name.
package io.rong.imlib.model;

public enum GroupApplicationType {
    Application, Invitation
}
