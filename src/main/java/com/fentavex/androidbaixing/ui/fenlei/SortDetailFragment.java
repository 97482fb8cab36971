package com.fentavex.androidbaixing.ui.fenlei;

import com.fentavex.androidbaixing.bean.CategoryEntity;
import com.fentavex.androidbaixing.ui.news.fragment.FenleiFrament;

/**
 * Right pane of the category tab: the goods of the category passed as "right", listed by
 * FenleiFrament, which reads the id as "news_id". Views are bound by FenleiFrament$$ViewBinder.
 */
public class SortDetailFragment extends FenleiFrament {

    @Override
    protected void initView() {
        // The arguments must hold a "right" parcelable. If they are missing, this line throws
        // before anything is shown.
        CategoryEntity.DataBean right = getArguments().getParcelable("right");
        // Must run before super.initView, which reads news_id from these same arguments.
        getArguments().putString("news_id", right.getId());
        super.initView();
    }
}
