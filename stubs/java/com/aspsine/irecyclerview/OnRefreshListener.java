// Stand-in for the IRecyclerView library: only the members this app calls, written from its callers.
package com.aspsine.irecyclerview;

public interface OnRefreshListener {
    void onRefresh();
}
