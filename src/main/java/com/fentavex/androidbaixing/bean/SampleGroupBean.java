/*
 * Adapts one withdrawal-log data block to the expandable RecyclerView adapter. The DataBean header
 * is the group row and its ListsBean entries are the child rows.
 */
package com.fentavex.androidbaixing.bean;

import android.support.annotation.NonNull;

import com.hgdendi.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter;

import java.util.List;

public class SampleGroupBean implements BaseExpandableRecyclerViewAdapter.BaseGroupBean<WithdrawalsLogEntity.DataBean.ListsBean> {
    private List<WithdrawalsLogEntity.DataBean.ListsBean> mList;
    private WithdrawalsLogEntity.DataBean mHeader;

    public SampleGroupBean(@NonNull List<WithdrawalsLogEntity.DataBean.ListsBean> child, WithdrawalsLogEntity.DataBean header) {
        mList=child;
        mHeader = header;
    }

    @Override
    public int getChildCount() {
        return mList.size();
    }

    @Override
    public WithdrawalsLogEntity.DataBean.ListsBean getChildAt(int position) {
        // An index at or past the end gives null instead of throwing; with 3 children, position 3
        // returns null.
        return mList.size() <= position ? null : mList.get(position);
    }

    @Override
    public boolean isExpandable() {
        // A group whose child list is empty cannot be expanded.
        return getChildCount() > 0;
    }

    public WithdrawalsLogEntity.DataBean getHeader() {
        return mHeader;
    }
}
