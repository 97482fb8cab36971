// Stand-in for the IRecyclerView library: only the members this app calls, written from its callers.
package com.aspsine.irecyclerview.bean;

public class PageBean {
    private boolean refresh = true;

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
