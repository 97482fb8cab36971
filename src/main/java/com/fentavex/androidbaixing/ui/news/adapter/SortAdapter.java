/*
 * Binds one name per row into item_sort views and highlights the row at checkedPosition with
 * orange text on white, while all other rows get dark grey on light grey. A tap on a row reports
 * the clicked view's id and the holder's adapter position to the RvListener. Callers move the
 * highlight by calling setCheckedPosition.
 */
package com.fentavex.androidbaixing.ui.news.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.ui.fenlei.RvListener;

import java.util.List;

/**
 * Left list of the category tab: one name a row, the checked row highlighted.
 */
public class SortAdapter extends RecyclerView.Adapter<SortAdapter.SortHolder> {
    private Context mContext;
    private List<String> mList;
    private RvListener listener;
    /**
     * Starts at 0, so the first row is highlighted until setCheckedPosition is called.
     */
    private int checkedPosition;

    public SortAdapter(Context context, List<String> list, RvListener listener) {
        this.mContext = context;
        this.mList = list;
        this.listener = listener;
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        // Rebinding every row is what clears the old checked row's colours as well as setting the
        // new one's.
        notifyDataSetChanged();
    }

    @Override
    public SortHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SortHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sort, parent, false));
    }

    @Override
    public void onBindViewHolder(SortHolder holder, int position) {
        // The root view of item_sort must be a TextView, or this cast throws.
        TextView tvName = (TextView) holder.itemView;
        tvName.setText(mList.get(position));
        boolean checked = position == checkedPosition;
        // Both colours are set on every bind because holders are recycled. A holder that last
        // showed the checked row would otherwise stay orange in its new position.
        tvName.setTextColor(Color.parseColor(checked ? "#FA7C20" : "#333333"));
        tvName.setBackgroundColor(Color.parseColor(checked ? "#FFFFFF" : "#F2F2F2"));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class SortHolder extends RecyclerView.ViewHolder {
        SortHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Inside IRecyclerView this is the wrapper position, two above the data index.
                    listener.onItemClick(v.getId(), getAdapterPosition());
                }
            });
        }
    }
}
