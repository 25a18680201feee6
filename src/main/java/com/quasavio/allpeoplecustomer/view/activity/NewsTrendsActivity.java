/*
 * Shows the shared title layout with the 资讯快讯 title and nothing else. It loads no data.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import com.quasavio.allpeoplecustomer.R;

/**
 * 资讯快讯
 */
public class NewsTrendsActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_title;
    }

    @Override
    public void initView() {
        setTitle("资讯快讯");
    }

    @Override
    public void initData() {
    }
}
