// Stand-in for the IRecyclerView library: only the members this app calls, written from its callers.
package com.aspsine.irecyclerview;

import android.view.View;

public interface OnLoadMoreListener {
    void onLoadMore(View loadMoreView);
}
