/*
 * Pairs each visibility with a fixed int read by getValue. The numbers follow declaration order,
 * from NOT_SET 0 to FRIEND_VISIBLE 3.
 */
package cn.rongcloud.im.wrapper.userprofile;

/**
 * 用户信息的可见范围
 */
public enum RCIMIWUserProfileVisibility {
    NOT_SET(0),
    INVISIBLE(1),
    EVERYONE(2),
    FRIEND_VISIBLE(3);

    private final int value;

    RCIMIWUserProfileVisibility(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
