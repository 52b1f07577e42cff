// Stand-in for the native IM SDK's CustomMessageContent: the body of a normal custom message.
package io.rong.message.custommessage;

public class CustomMessageContent {
    private byte[] data;

    private CustomMessageContent() {
    }

    /**
     * @param data the encoded body; null gives an empty message
     */
    public CustomMessageContent(byte[] data) {
        this.data = data;
    }
}
