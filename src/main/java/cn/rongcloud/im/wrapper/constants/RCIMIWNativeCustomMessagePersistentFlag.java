package cn.rongcloud.im.wrapper.constants;

/**
 * 自定义消息的存储类型
 */
public enum RCIMIWNativeCustomMessagePersistentFlag {
    /**
     * 不存储，不计入未读数
     */
    NONE(0),
    /**
     * 存储
     */
    PERSISTED(1),
    /**
     * 存储，并计入未读数
     */
    COUNTED(2),
    /**
     * 状态消息：不存储，接收方离线时丢弃
     */
    STATUS(3);

    /**
     * The wrapper's own number, not the SDK's bits: COUNTED is 2 here and 3 after
     * RCIMIWMessageConverter.
     */
    private final int type;

    RCIMIWNativeCustomMessagePersistentFlag(int type) {
        this.type = type;
    }

    /**
     * The wrapper's own number for the host.
     */
    public int getType() {
        return this.type;
    }
}
