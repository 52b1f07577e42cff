// Stand-in for the native IM SDK's PagingQueryOption: holds what is set, for the SDK's query to read.
package io.rong.imlib.model;

public class PagingQueryOption {
    private String pageToken;
    private int count;
    private boolean order;

    public String getPageToken() {
        return pageToken;
    }

    public void setPageToken(String pageToken) {
        this.pageToken = pageToken;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isOrder() {
        return order;
    }

    public void setOrder(boolean order) {
        this.order = order;
    }
}
