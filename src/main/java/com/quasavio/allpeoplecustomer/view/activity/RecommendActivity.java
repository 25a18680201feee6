package com.quasavio.allpeoplecustomer.view.activity;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.view.fragment.RecommendFragment;

/**
 * 推荐客户: the recommend form. Opened with a shop's id as "data", the form goes to that shop.
 */
public class RecommendActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_fragment;
    }

    @Override
    public void initView() {
        setTitle("推荐客户");
    }

    @Override
    public void initData() {
        RecommendFragment recommendFragment = new RecommendFragment();
        recommendFragment.setShopId(getIntent().getStringExtra("data"));
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, recommendFragment).commit();
    }
}
