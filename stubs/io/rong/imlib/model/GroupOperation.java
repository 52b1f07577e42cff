// Stand-in for the native IM SDK's GroupOperation, with the constants that the wrapper's converters name.
package io.rong.imlib.model;

public enum GroupOperation {
    Create, Join, Kick, Quit, Dismiss, AddManager, RemoveManager, TransferGroupOwner
}
