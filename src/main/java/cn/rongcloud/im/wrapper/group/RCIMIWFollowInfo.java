package cn.rongcloud.im.wrapper.group;

import java.util.HashMap;
import java.util.Map;

/**
 * One followed group member and when the follow was set, sent out as a map.
 */
public class RCIMIWFollowInfo {

    private String userId;
    private long time;

    public RCIMIWFollowInfo(String userId, long time) {
        this.userId = userId;
        this.time = time;
    }

    /**
     * time goes out as a Long, e.g. 77L in the converter test.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("time", time);
        return map;
    }
}
