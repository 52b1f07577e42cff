package cn.rongcloud.im.wrapper.group;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One page of a paged query for the host: the token of the next page, the total count and the
 * page's items, each a group, member or application info.
 */
public class RCIMIWPagingQueryResult {

    private String pageToken;
    private long totalCount;
    /**
     * Items are expected to be group, member or application infos; any other type becomes a null
     * entry in the map's list.
     */
    private List<?> data;

    public RCIMIWPagingQueryResult(String pageToken, long totalCount, List<?> data) {
        this.pageToken = pageToken;
        this.totalCount = totalCount;
        this.data = data;
    }

    /**
     * Each item goes as its own map; a null list of items leaves the "data" key out.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageToken", pageToken);
        // totalCount goes out as a Long, e.g. 40L; pageToken goes in even when null.
        map.put("totalCount", totalCount);
        if (data != null) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Object item : data) {
                items.add(itemToMap(item));
            }
            map.put("data", items);
        }
        return map;
    }

    /**
     * A null item fails every instanceof test and also maps to null.
     */
    private static Map<String, Object> itemToMap(Object item) {
        if (item instanceof RCIMIWGroupInfo) {
            return ((RCIMIWGroupInfo) item).toMap();
        }
        if (item instanceof RCIMIWGroupMemberInfo) {
            return ((RCIMIWGroupMemberInfo) item).toMap();
        }
        if (item instanceof RCIMIWGroupApplicationInfo) {
            return ((RCIMIWGroupApplicationInfo) item).toMap();
        }
        return null;
    }
}
