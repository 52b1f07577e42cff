// Stand-in for the native IM SDK's GroupApplicationStatus, with the constants that the wrapper's converters name.
package io.rong.imlib.model;

public enum GroupApplicationStatus {
    ManagerUnHandled, Expired, Joined, InviteeUnHandled, InviteeRefused, ManagerRefused
}
