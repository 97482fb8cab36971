package com.fentavex.androidbaixing.ui.main.activity;

/**
 * Courier tracking page: the web page screen under the fixed title 快递查询 (its caller sends only
 * the "url" extra). Views are bound by WebViewActivity$$ViewBinder.
 */
public class KuaiDiWebViewActivity extends WebViewActivity {

    @Override
    public void initView() {
        // super.initView sets the title from the "title" extra first; this line then overrides it.
        super.initView();
        tvTitle.setText("快递查询");
    }
}
