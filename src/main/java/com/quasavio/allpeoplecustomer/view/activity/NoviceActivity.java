/*
 * Shows the shared title layout with the 新手指导 title and nothing else. It loads no data.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import com.quasavio.allpeoplecustomer.R;

/**
 * 新手指导
 */
public class NoviceActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_title;
    }

    @Override
    public void initView() {
        setTitle("新手指导");
    }

    @Override
    public void initData() {
    }
}
