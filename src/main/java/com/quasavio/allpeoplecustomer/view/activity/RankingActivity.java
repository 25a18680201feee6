/*
 * A screen on the shared title layout; its own setup sets the title and loads no data.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import com.quasavio.allpeoplecustomer.R;

/**
 * 排行榜
 */
public class RankingActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_title;
    }

    @Override
    public void initView() {
        setTitle("排行榜");
    }

    @Override
    public void initData() {
    }
}
