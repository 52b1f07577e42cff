// Stand-in for the native IM SDK's FollowInfo: holds what is set. The SDK fills it; the example and
// tests fill it in its place.
package io.rong.imlib.model;

public class FollowInfo {
    private String userId;
    private long time;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
