/*
 * Shows the shared title layout titled 我的客户 and loads no data. RecommendShopListActivity opens it
 * after a successful recommendation.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import com.quasavio.allpeoplecustomer.R;

/**
 * 我的客户
 */
public class MyCustomerActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_title;
    }

    @Override
    public void initView() {
        setTitle("我的客户");
    }

    @Override
    public void initData() {
    }
}
