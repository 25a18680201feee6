/*
 * Shows a paged list of shops matching a keyword read from the launching intent. XRefreshView
 * drives loading: a pull to refresh resets page to 1, and a load more raises it by one. Both then
 * call getData(), which sends a request tagged 1. dataBack replaces the list on page 1 and appends
 * on later pages. finishBack stops both refresh indicators.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.google.gson.reflect.TypeToken;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.ShopBean;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.view.adapter.ShopAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果界面
 */
public class SearchResultActivity extends BaseActivity {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.refresh)
    XRefreshView refresh;
    /**
     * One-based page number shared by the refresh, load-more and response handlers.
     */
    private int page = 1;
    private String keyWord;
    private List<ShopBean> shopList;
    private ShopAdapter shopAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_search_result;
    }


    @Override
    public void initView() {
        hideTitleBar();
        // The keyword comes from the "data" extra and is shown in the box and sent with every
        // request.
        keyWord = getIntent().getStringExtra("data");
        editSearch.setText(keyWord);
    }


    @Override
    public void initData() {
        shopList = new ArrayList<>();
        shopAdapter = new ShopAdapter(getContext(), shopList, false);
        lvData.setAdapter(shopAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();

        // No request is made in initData; with auto refresh on, the first page is expected to come
        // through onXRefresh.
        refresh.setAutoRefresh(true);
        refresh.setPullLoadEnable(true);
        XRefreshAddListener(refresh);

    }


    @OnClick(R.id.tv_cancel)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                closeKeyboard();
                finish();
                break;
        }
        // The base onClick still runs after the cancel case.
        super.onClick(view);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        getData();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // The page is raised before the request and is not lowered if it fails.
        page++;
        getData();
    }

    private void getData() {
        // The final 1 is the tag that dataBack checks.
        httpCent.searchShop("510100", keyWord, page, SearchResultActivity.this, 1);
    }

    @Override
    public void dataBack(Object result, int tag) {
        super.dataBack(result, tag);
        if (tag == 1) {
            List<ShopBean> tmp = MyGsonUtils.getBeanListData(result, new TypeToken<List<ShopBean>>() {
            });

            // For example, a refresh with page 1 clears the old shops before adding, while a load
            // more with page 2 appends to them.
            if (page == 1) {
                shopList.clear();
            }
            shopList.addAll(tmp);
            shopAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Stops both indicators, since this callback does not say whether a refresh or a load more
        // ended.
        refresh.stopRefresh();
        refresh.stopLoadMore();
    }
}
