// Stand-in for the native IM SDK's CustomMessageInfo: one custom message type as the SDK keeps it.
package io.rong.imlib.model;

import io.rong.message.custommessage.CustomMessageType;

public class CustomMessageInfo {
    private final String objectName;
    private final int persistentFlag;
    private final CustomMessageType messageType;

    public CustomMessageInfo(String objectName, int persistentFlag, CustomMessageType messageType) {
        this.objectName = objectName;
        this.persistentFlag = persistentFlag;
        this.messageType = messageType;
    }

    public String getObjectName() {
        return objectName;
    }

    public int getPersistentFlag() {
        return persistentFlag;
    }

    public CustomMessageType getMessageType() {
        return messageType;
    }
}
