/*
 * Each constant carries its int code, read by getValue. valueOf(int), an overload beside the
 * built-in valueOf(String), scans the three constants in order, so a code like 5 ends at UNKNOWN
 * rather than throwing.
 */
package cn.rongcloud.im.wrapper.userprofile;

/**
 * 用户性别，数值与 SDK 的性别编码相同
 */
public enum RCIMIWUserGender {
    UNKNOWN(0),
    MALE(1),
    FEMALE(2);

    private final int value;

    RCIMIWUserGender(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * An unknown number gives UNKNOWN.
     */
    public static RCIMIWUserGender valueOf(int value) {
        for (RCIMIWUserGender gender : values()) {
            if (gender.value == value) {
                return gender;
            }
        }
        return UNKNOWN;
    }
}
