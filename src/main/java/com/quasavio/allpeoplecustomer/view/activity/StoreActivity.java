/*
 * Shows one shop taken from the serialized ShopBean under "data" and reloads it from the server on
 * pull. showShop fills every view from shopBean and then applies the current tab, so it serves
 * both the first load and each dataBack with request code 1, which replaces shopBean. Tab 0 shows
 * the text description. Tab 1 hides it and puts a new ExampleFragment for the shop into
 * fragment_container. finishBack stops the pull animation.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.hedgehog.ratingbar.RatingBar;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.ShopBean;
import com.quasavio.allpeoplecustomer.model.utils.ImageUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.view.fragment.ExampleFragment;

/**
 * 门店详情: the shop passed as "data". Its tabs switch between the shop's description and its
 * cases; a pull reloads the shop.
 */
public class StoreActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {
    @BindView(R.id.refresh)
    XRefreshView refresh;
    @BindView(R.id.img_top)
    ImageView imgTop;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.rat_bar)
    RatingBar ratBar;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_activity)
    TextView tvActivity;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_yx_count)
    TextView tvYxCount;
    @BindView(R.id.tv_cj_count)
    TextView tvCjCount;
    @BindView(R.id.storeDescribe)
    TextView storeDescribe;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    /**
     * The current shop: set from the intent first, then replaced on each refresh answer, and read
     * by the taps and by ExampleFragment.
     */
    private ShopBean shopBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_store;
    }

    @Override
    public void initView() {
        hideTitleBar();
        // Order matters: onTabSelected treats position 1 as the cases tab and any other position
        // as the description.
        tabLayout.addTab(tabLayout.newTab().setText("门店介绍"));
        tabLayout.addTab(tabLayout.newTab().setText("案例展示"));
    }

    @Override
    public void initData() {
        // showShop reads fields of this bean right away, so the intent must carry a ShopBean under
        // "data".
        shopBean = (ShopBean) getIntent().getSerializableExtra("data");
        showShop();
    }

    @Override
    public void initListener() {
        super.initListener();
        tabLayout.addOnTabSelectedListener(this);
        XRefreshAddListener(refresh);
    }

    private void showShop() {
        ImageUtils.displayImage(shopBean.getImg(), imgTop);
        tvStoreName.setText(shopBean.getName());
        ratBar.setStar(shopBean.getStar());
        tvGrade.setText(shopBean.getGrade());
        tvActivity.setText(shopBean.getActivity());
        tvAddress.setText(shopBean.getAddress());
        tvYxCount.setText(shopBean.getIntention_number());
        tvCjCount.setText(shopBean.getDeal_number());
        storeDescribe.setText(shopBean.getDescribe());
        // Applies the current tab directly so the panels match it without waiting for a selection
        // event. After a refresh on the cases tab, this also swaps in a new ExampleFragment that
        // holds the reloaded shop.
        onTabSelected(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        boolean cases = tab.getPosition() == 1;
        storeDescribe.setVisibility(cases ? View.GONE : View.VISIBLE);
        fragmentContainer.setVisibility(cases ? View.VISIBLE : View.GONE);
        if (cases) {
            ExampleFragment exampleFragment = new ExampleFragment();
            exampleFragment.setShopBean(shopBean);
            // replace drops whatever fragment the container held, so switching tabs back and forth
            // leaves one ExampleFragment, built anew each time.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, exampleFragment).commit();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @OnClick({R.id.tv_address, R.id.tv_submit, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                // A geo URI with 0,0 and a q query asks a map app to search for that text.
                // Uri.encode escapes spaces and symbols in the address.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(shopBean.getAddress()))));
                break;
            case R.id.tv_submit:
                // Passes the shop id to RecommendActivity as text.
                skipUtils.startNewActivityWithData(RecommendActivity.class, String.valueOf(shopBean.getId()));
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Request code 1 is how dataBack recognises this answer.
        httpCent.getShopDetails(shopBean.getId(), this, 1);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        // Only the shop-detail answer rebuilds the bean and redraws. Every code still goes on to
        // the base handling.
        if (requestCode == 1) {
            shopBean = MyGsonUtils.getBeanByJson(data, ShopBean.class);
            showShop();
        }
        super.dataBack(data, requestCode);
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Ends the pull animation that onXRefresh's pull started.
        refresh.stopRefresh();
    }
}
