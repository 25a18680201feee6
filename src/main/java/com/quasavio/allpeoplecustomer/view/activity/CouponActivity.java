/*
 * Shows the shared title layout with the 优惠券 title and loads no data.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import com.quasavio.allpeoplecustomer.R;

/**
 * 优惠券
 */
public class CouponActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_title;
    }

    @Override
    public void initView() {
        setTitle("优惠券");
    }

    @Override
    public void initData() {
    }
}
