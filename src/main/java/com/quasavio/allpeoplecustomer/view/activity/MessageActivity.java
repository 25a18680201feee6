/*
 * Shows the shared title layout with the 消息 title and nothing else. It loads no data.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import com.quasavio.allpeoplecustomer.R;

/**
 * 消息
 */
public class MessageActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_title;
    }

    @Override
    public void initView() {
        setTitle("消息");
    }

    @Override
    public void initData() {
    }
}
