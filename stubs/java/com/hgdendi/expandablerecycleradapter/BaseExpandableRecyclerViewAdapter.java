// Stand-in for the expandable-recyclerview-adapter library: only the members this app calls, written from its callers.
package com.hgdendi.expandablerecycleradapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

/**
 * Shows each group row followed, while it is expanded, by its child rows. A tap on the row of an
 * expandable group expands or collapses it and tells its holder through onExpandStatusChanged.
 */
public abstract class BaseExpandableRecyclerViewAdapter<GroupBean extends BaseExpandableRecyclerViewAdapter.BaseGroupBean<ChildBean>,
        ChildBean,
        GroupViewHolder extends BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder,
        ChildViewHolder extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GROUP = 1;
    private static final int TYPE_CHILD = 2;

    private final Set<GroupBean> expandGroupSet = new HashSet<>();

    public abstract int getGroupCount();

    public abstract GroupBean getGroupItem(int groupIndex);

    public abstract GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int groupViewType);

    public abstract ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int childViewType);

    public abstract void onBindGroupViewHolder(GroupViewHolder holder, GroupBean groupBean, boolean isExpand);

    public abstract void onBindChildViewHolder(ChildViewHolder holder, GroupBean groupBean, ChildBean childBean);

    private boolean isExpanded(GroupBean groupBean) {
        return groupBean.isExpandable() && expandGroupSet.contains(groupBean);
    }

    private int rowCount(GroupBean groupBean) {
        return 1 + (isExpanded(groupBean) ? groupBean.getChildCount() : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += rowCount(getGroupItem(i));
        }
        return count;
    }

    /** Returns {group index, child index}, the child index being -1 for the group row itself. */
    private int[] locate(int position) {
        for (int i = 0; i < getGroupCount(); i++) {
            int rows = rowCount(getGroupItem(i));
            if (position < rows) {
                return new int[]{i, position - 1};
            }
            position -= rows;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_GROUP ? onCreateGroupViewHolder(parent, 0) : onCreateChildViewHolder(parent, 0);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int[] index = locate(position);
        final GroupBean groupBean = getGroupItem(index[0]);
        if (index[1] >= 0) {
            onBindChildViewHolder((ChildViewHolder) holder, groupBean, groupBean.getChildAt(index[1]));
            return;
        }
        onBindGroupViewHolder((GroupViewHolder) holder, groupBean, isExpanded(groupBean));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int groupPosition = holder.getAdapterPosition();
                if (groupPosition == RecyclerView.NO_POSITION || !groupBean.isExpandable()) {
                    return;
                }
                boolean expanding = !expandGroupSet.contains(groupBean);
                if (expanding) {
                    expandGroupSet.add(groupBean);
                    notifyItemRangeInserted(groupPosition + 1, groupBean.getChildCount());
                } else {
                    expandGroupSet.remove(groupBean);
                    notifyItemRangeRemoved(groupPosition + 1, groupBean.getChildCount());
                }
                ((GroupViewHolder) holder).onExpandStatusChanged(BaseExpandableRecyclerViewAdapter.this, expanding);
            }
        });
    }

    public interface BaseGroupBean<ChildBean> {
        int getChildCount();

        ChildBean getChildAt(int childIndex);

        boolean isExpandable();
    }

    public static abstract class BaseGroupViewHolder extends RecyclerView.ViewHolder {

        public BaseGroupViewHolder(View itemView) {
            super(itemView);
        }

        protected abstract void onExpandStatusChanged(RecyclerView.Adapter relatedAdapter, boolean isExpanding);
    }
}
