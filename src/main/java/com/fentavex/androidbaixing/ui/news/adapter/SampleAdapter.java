/*
 * Shows an expandable list in which each group row is a header with a time, an expense amount and
 * an income amount, and each child row is one withdrawal entry with bank name, time and money.
 * BaseExpandableRecyclerViewAdapter tracks which groups are open: it asks getGroupCount and
 * getGroupItem for the groups, builds holders through the two create methods, and binds them
 * through the two bind methods. The fold arrow is set in two places, a full group bind and
 * onExpandStatusChanged on a toggle, and both map the expanded state to the same two images.
 * setData swaps the whole group list and redraws.
 */
package com.fentavex.androidbaixing.ui.news.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hgdendi.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.SampleGroupBean;
import com.fentavex.androidbaixing.bean.WithdrawalsLogEntity;

import java.util.List;

public class SampleAdapter extends BaseExpandableRecyclerViewAdapter<SampleGroupBean, WithdrawalsLogEntity.DataBean.ListsBean, SampleAdapter.GroupVH, SampleAdapter.ChildVH> {

    /**
     * The group list behind getGroupCount and getGroupItem. Both read it directly, so it must be
     * non-null before the list is laid out.
     */
    private List<SampleGroupBean> mList;

    public SampleAdapter(List<SampleGroupBean> mList) {
        this.mList = mList;
    }

    /**
     * Keeps the given list reference and calls notifyDataSetChanged so every group and child is
     * rebound from it.
     */
    public void setData(List<SampleGroupBean> mList) {
        this.mList = mList;

        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public SampleGroupBean getGroupItem(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public GroupVH onCreateGroupViewHolder(ViewGroup parent, int groupViewType) {
        return new GroupVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_group, parent, false));
    }

    @Override
    public ChildVH onCreateChildViewHolder(ViewGroup parent, int childViewType) {
        return new ChildVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_child, parent, false));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindGroupViewHolder(GroupVH holder, SampleGroupBean groupBean, boolean isExpand) {
        holder.nameTv.setText(groupBean.getHeader().getTime());
        // A null expense is shown as a zero amount. The income value is concatenated as it is.
        if (groupBean.getHeader().getExpend() == null) {
            holder.expend.setText("支出￥0");
        } else {
            holder.expend.setText("支出￥" + groupBean.getHeader().getExpend());
        }
        holder.income.setText("收入￥" + groupBean.getHeader().getIncome());
        // Only expandable groups show the arrow. INVISIBLE rather than GONE keeps its space, so
        // the row's text stays aligned with the other rows.
        if (groupBean.isExpandable()) {
            holder.foldIv.setVisibility(View.VISIBLE);
            // The expanded state picks arrows_down_img; the collapsed state picks
            // classification_img.
            holder.foldIv.setImageResource(isExpand ? R.mipmap.arrows_down_img : R.mipmap.classification_img);
        } else {
            holder.foldIv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBindChildViewHolder(ChildVH holder, SampleGroupBean groupBean, WithdrawalsLogEntity.DataBean.ListsBean sampleChildBean) {
        // Each child shows its bank name after a fixed prefix, plus the entry's time and money
        // strings as given.
        holder.bank_name.setText("余额提现到" + sampleChildBean.getBank_name());
        holder.create_time.setText(sampleChildBean.getCreate_time());
        holder.money.setText(sampleChildBean.getMoney());
    }

    static class GroupVH extends BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder {

        ImageView foldIv;
        TextView nameTv;
        TextView expend, income;

        GroupVH(View itemView) {
            super(itemView);

            // The four views are looked up once per holder, and every later bind reuses them.
            foldIv = (ImageView) itemView.findViewById(R.id.group_item_indicator);
            nameTv = (TextView) itemView.findViewById(R.id.group_item_name);
            expend = (TextView) itemView.findViewById(R.id.expend);
            income = (TextView) itemView.findViewById(R.id.income);
        }

        /**
         * Called by the base adapter when the group is toggled, so the arrow follows the new state
         * without a full rebind. It must stay in step with the image choice in
         * onBindGroupViewHolder.
         */
        @Override
        protected void onExpandStatusChanged(RecyclerView.Adapter relatedAdapter, boolean isExpanding) {
            foldIv.setImageResource(isExpanding ? R.mipmap.arrows_down_img : R.mipmap.classification_img);
        }
    }

    /**
     * A plain holder for child rows. It caches the three text views filled by
     * onBindChildViewHolder.
     */
    static class ChildVH extends RecyclerView.ViewHolder {
        TextView bank_name, create_time, money;

        ChildVH(View itemView) {
            super(itemView);

            bank_name = (TextView) itemView.findViewById(R.id.bank_name);
            create_time = (TextView) itemView.findViewById(R.id.create_time);
            money = (TextView) itemView.findViewById(R.id.money);
        }
    }
}
