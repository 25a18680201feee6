/*
 * A screen that only shows the shared title layout under its title; it loads no data.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import com.quasavio.allpeoplecustomer.R;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_title;
    }

    @Override
    public void initView() {
        setTitle("关于我们");
    }

    @Override
    public void initData() {
    }
}
