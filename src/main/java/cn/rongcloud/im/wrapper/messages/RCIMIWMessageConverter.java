package cn.rongcloud.im.wrapper.messages;

import cn.rongcloud.im.wrapper.constants.RCIMIWNativeCustomMessagePersistentFlag;

/**
 * Maps the wrapper's message constants to the native SDK's.
 */
public class RCIMIWMessageConverter {
    /**
     * The SDK's persistence int is a set of bits: stored, counted as unread, and status.
     */
    private static final int PERSISTENT_NONE = 0;
    private static final int PERSISTENT_STORED = 0x1;
    private static final int PERSISTENT_COUNTED = 0x2;
    private static final int PERSISTENT_STATUS = 0x4;

    /**
     * Worked values: NONE 0, PERSISTED 1, COUNTED 1 | 2 = 3, STATUS 4. A null flag throws
     * NullPointerException at the switch.
     */
    public static int covertNativeCustomMessagePersistent(RCIMIWNativeCustomMessagePersistentFlag flag) {
        switch (flag) {
            case PERSISTED:
                return PERSISTENT_STORED;
            case COUNTED:
                return PERSISTENT_STORED | PERSISTENT_COUNTED;
            case STATUS:
                return PERSISTENT_STATUS;
            default:
                return PERSISTENT_NONE;
        }
    }
}
