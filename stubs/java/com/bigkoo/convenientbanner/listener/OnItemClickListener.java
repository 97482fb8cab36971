// Stand-in for the ConvenientBanner library: only the members this app calls, written from its callers.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
