// Stand-in for the native IM SDK's CustomMediaMessageContent: the body of a media custom message.
package io.rong.message.custommessage;

public class CustomMediaMessageContent {
    private byte[] data;

    public CustomMediaMessageContent() {
    }

    /**
     * @param data the encoded body; null gives an empty message
     */
    public CustomMediaMessageContent(byte[] data) {
        this.data = data;
    }
}
