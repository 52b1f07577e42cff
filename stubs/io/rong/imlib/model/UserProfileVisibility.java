// Stand-in for the native IM SDK's UserProfileVisibility, with the constants that the wrapper's converters name.
package io.rong.imlib.model;

public enum UserProfileVisibility {
    NotSet, Invisible, Everyone, FriendVisible
}
