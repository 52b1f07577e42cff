package cn.rongcloud.im.wrapper.group;

/**
 * Where a paged query starts, how many items it takes and in which order, as the host asks for it.
 */
public class RCIMIWPagingQueryOption {

    private String pageToken;
    /**
     * A host Double 20.9 reaches here as 20 in the converter test; an empty map leaves count 0,
     * order false, pageToken null.
     */
    private int count;
    private boolean order;

    public int getCount() {
        return count;
    }

    public String getPageToken() {
        return pageToken;
    }

    public boolean isOrder() {
        return order;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setOrder(boolean order) {
        this.order = order;
    }

    public void setPageToken(String pageToken) {
        this.pageToken = pageToken;
    }
}
