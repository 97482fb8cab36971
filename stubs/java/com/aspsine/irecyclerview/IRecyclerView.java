// Stand-in for the IRecyclerView library: only the members this app calls, written from its callers.
package com.aspsine.irecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.widget.LoadMoreFooterView;

/**
 * Pull-to-refresh and load-more are always on. The adapter set here is wrapped with two leading
 * rows (refresh header, header container) and one trailing load-more footer, so data index =
 * adapter position - 2.
 */
public class IRecyclerView extends RecyclerView {
    private static final int REFRESH_HEADER = Integer.MIN_VALUE;
    private static final int HEADER = Integer.MIN_VALUE + 1;
    private static final int LOAD_MORE_FOOTER = Integer.MIN_VALUE + 2;

    private final FrameLayout mRefreshHeaderContainer;
    private final TextView mRefreshHeaderView;
    private final LinearLayout mHeaderViewContainer;
    private final LoadMoreFooterView mLoadMoreFooterView;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mRefreshing;
    private boolean mFooterShown;
    private boolean mPullFromTop;
    private float mDownY;

    private final Runnable mNotifyRefresh = new Runnable() {
        @Override
        public void run() {
            if (mRefreshing && mOnRefreshListener != null) {
                mOnRefreshListener.onRefresh();
            }
        }
    };

    public IRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        mRefreshHeaderView = new TextView(context);
        mRefreshHeaderView.setText("正在刷新...");
        mRefreshHeaderView.setGravity(Gravity.CENTER);
        mRefreshHeaderView.setPadding(0, padding, 0, padding);
        mRefreshHeaderView.setVisibility(GONE);
        mRefreshHeaderContainer = new FrameLayout(context);
        // Never zero high, so the top row is laid out and canScrollVertically(-1) tells the top.
        mRefreshHeaderContainer.setMinimumHeight(1);
        mRefreshHeaderContainer.addView(mRefreshHeaderView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mHeaderViewContainer = new LinearLayout(context);
        mHeaderViewContainer.setOrientation(LinearLayout.VERTICAL);
        mLoadMoreFooterView = new LoadMoreFooterView(context);
        mLoadMoreFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLoadMoreFooterView.getStatus() == LoadMoreFooterView.Status.ERROR) {
                    loadMore();
                }
            }
        });
        for (View view : new View[]{mRefreshHeaderContainer, mHeaderViewContainer, mLoadMoreFooterView}) {
            view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE && isFooterShown()) {
                    loadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                boolean shown = isFooterShown();
                // Only when scrolled away from the top, so a short first page does not load more by itself.
                if (shown && !mFooterShown && canScrollVertically(-1)) {
                    loadMore();
                }
                mFooterShown = shown;
            }
        });
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    /**
     * true from the idle state shows the header and then calls OnRefreshListener.onRefresh()
     * (posted); true while already refreshing does nothing; false hides the header.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing == mRefreshing) {
            return;
        }
        mRefreshing = refreshing;
        mRefreshHeaderView.setVisibility(refreshing ? VISIBLE : GONE);
        removeCallbacks(mNotifyRefresh);
        if (refreshing) {
            post(mNotifyRefresh);
        }
    }

    public void setLoadMoreStatus(LoadMoreFooterView.Status status) {
        mLoadMoreFooterView.setStatus(status);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(new WrapperAdapter(adapter));
    }

    /**
     * Only the press and the release are looked at. A refresh starts on release after a pull of
     * more than 60 dp that began and ended at the top. The header does not follow the finger
     * during the pull, as it does in the library.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = e.getY();
            mPullFromTop = !canScrollVertically(-1);
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && mPullFromTop && mOnRefreshListener != null
                && !canScrollVertically(-1) && e.getY() - mDownY > 60 * getResources().getDisplayMetrics().density) {
            setRefreshing(true);
        }
        return super.dispatchTouchEvent(e);
    }

    private boolean isFooterShown() {
        return mLoadMoreFooterView.getParent() == this
                && mLoadMoreFooterView.getTop() < getHeight() - getPaddingBottom();
    }

    private void loadMore() {
        if (mOnLoadMoreListener != null && !mRefreshing
                && mLoadMoreFooterView.getStatus() != LoadMoreFooterView.Status.LOADING) {
            mOnLoadMoreListener.onLoadMore(mLoadMoreFooterView);
        }
    }

    private static class ExtraViewHolder extends ViewHolder {
        ExtraViewHolder(View itemView) {
            super(itemView);
        }
    }

    @SuppressWarnings("unchecked")
    private class WrapperAdapter extends Adapter<ViewHolder> {
        private final Adapter mAdapter;

        WrapperAdapter(Adapter adapter) {
            mAdapter = adapter;
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mAdapter.getItemCount() + 3;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return REFRESH_HEADER;
            } else if (position == 1) {
                return HEADER;
            } else if (position == getItemCount() - 1) {
                return LOAD_MORE_FOOTER;
            }
            return mAdapter.getItemViewType(position - 2);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == REFRESH_HEADER) {
                return new ExtraViewHolder(mRefreshHeaderContainer);
            } else if (viewType == HEADER) {
                return new ExtraViewHolder(mHeaderViewContainer);
            } else if (viewType == LOAD_MORE_FOOTER) {
                return new ExtraViewHolder(mLoadMoreFooterView);
            }
            return mAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (!(holder instanceof ExtraViewHolder)) {
                // onBindViewHolder, not bindViewHolder: the holder keeps this wrapper's position.
                mAdapter.onBindViewHolder(holder, position - 2);
                return;
            }
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (getLayoutManager() instanceof StaggeredGridLayoutManager
                    && !(lp instanceof StaggeredGridLayoutManager.LayoutParams
                    && ((StaggeredGridLayoutManager.LayoutParams) lp).isFullSpan())) {
                StaggeredGridLayoutManager.LayoutParams fullSpan = new StaggeredGridLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                fullSpan.setFullSpan(true);
                holder.itemView.setLayoutParams(fullSpan);
            }
        }
    }
}
