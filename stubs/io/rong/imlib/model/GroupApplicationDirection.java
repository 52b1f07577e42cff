// Stand-in for the native IM SDK's GroupApplicationDirection, with the constants that the wrapper's converters name.
package io.rong.imlib.model;

public enum GroupApplicationDirection {
    ApplicationSent, ApplicationReceived, InvitationSent, InvitationReceived
}
