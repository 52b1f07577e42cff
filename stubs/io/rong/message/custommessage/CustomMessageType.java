// Stand-in for the native IM SDK's CustomMessageType.
package io.rong.message.custommessage;

public enum CustomMessageType {
    NORMAL,
    MEDIA
}
