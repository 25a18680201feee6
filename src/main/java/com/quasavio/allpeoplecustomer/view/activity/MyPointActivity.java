/*
 * Shows the shared title layout with the 我的积分 title and nothing else. It loads no data.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import com.quasavio.allpeoplecustomer.R;

/**
 * 我的积分
 */
public class MyPointActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_title;
    }

    @Override
    public void initView() {
        setTitle("我的积分");
    }

    @Override
    public void initData() {
    }
}
