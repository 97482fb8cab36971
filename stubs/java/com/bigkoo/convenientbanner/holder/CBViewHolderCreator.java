// Stand-in for the ConvenientBanner library: only the members this app calls, written from its callers.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator<H extends Holder<?>> {
    H createHolder(View itemView);

    int getLayoutId();
}
