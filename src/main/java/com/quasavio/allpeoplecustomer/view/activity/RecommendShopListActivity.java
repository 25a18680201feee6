/*
 * Lets the user pick shops for a recommend form passed in as "data", then sends the form once with
 * their ids. dataBack splits on request codes: 1 loads category labels into the category popup, 2
 * loads a page of shops for the user's city, and 3 confirms the recommendation. A label click in
 * either popup sets typeId or sort and starts a refresh, which resets page to 1 and fetches again;
 * loading more fetches the next page. The adapter reports the chosen set through chooseChange, and
 * the confirm button sends those ids.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.google.gson.reflect.TypeToken;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.CategoryLabel;
import com.quasavio.allpeoplecustomer.model.entity.RecommendParams;
import com.quasavio.allpeoplecustomer.model.entity.ShopBean;
import com.quasavio.allpeoplecustomer.model.entity.SortLabel;
import com.quasavio.allpeoplecustomer.model.utils.DataSaveUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.view.adapter.ShopAdapter;
import com.quasavio.allpeoplecustomer.view.defindview.ShowAllListView;
import com.quasavio.allpeoplecustomer.view.pupupWindow.AllCategoryPopupWindow;
import com.quasavio.allpeoplecustomer.view.pupupWindow.SortPopupWindow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 选择门店: the filled recommend form ("data") goes to the shops chosen here, from the shops of
 * the user's city filtered and sorted as on the category tab.
 */
public class RecommendShopListActivity extends BaseActivity implements AllCategoryPopupWindow.OnClickAddListener,
        SortPopupWindow.OnClickAddListener, ShopAdapter.OnChooseListener {
    @BindView(R.id.lv_data)
    ShowAllListView lvData;
    @BindView(R.id.refresh)
    XRefreshView refresh;
    @BindView(R.id.recommendShopListChoose)
    TextView recommendShopListChoose;
    @BindView(R.id.tv_allCategory)
    TextView tvAllCategory;
    @BindView(R.id.ll_all_category)
    LinearLayout llAllCategory;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    @BindView(R.id.ll_foot)
    LinearLayout llFoot;
    @BindView(R.id.tv_recommend_shops_sure)
    TextView tvRecommendShopsSure;
    @BindView(R.id.ll_recommend_chooseShops)
    RelativeLayout llRecommendChooseShops;
    private RecommendParams params;
    private List<ShopBean> shopList;
    private ShopAdapter shopAdapter;
    /**
     * Replaced by whatever collection the adapter passes to chooseChange. It starts empty, so the
     * confirm check works before any choice is made.
     */
    private Collection<ShopBean> chooseShops = new ArrayList<>();
    private AllCategoryPopupWindow categoryPopupWindow;
    private SortPopupWindow sortPopupWindow;
    /**
     * Page of the shop list, starting at 1. When page is 1, the next answer replaces the list
     * rather than extending it.
     */
    private int page = 1;
    /**
     * Category filter. 0 matches the 全部品类 entry that dataBack puts first in the popup.
     */
    private int typeId = 0;
    private int sort = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_recommend_shop_list;
    }

    @Override
    public void initView() {
        setTitle("选择门店");
        params = (RecommendParams) getIntent().getSerializableExtra("data");
        shopList = new ArrayList<>();
        shopAdapter = new ShopAdapter(this, shopList, true);
        shopAdapter.setOnChooseListener(this);
        lvData.setAdapter(shopAdapter);
        categoryPopupWindow = new AllCategoryPopupWindow(this);
        sortPopupWindow = new SortPopupWindow(this);
    }

    @Override
    public void initData() {
        httpCent.getShopType(this, 1);
    }

    @Override
    public void initListener() {
        super.initListener();
        // initData asks only for the category labels. Shop pages are fetched only from onXRefresh
        // and onXLoadMore, which the refresh view drives.
        refresh.setAutoRefresh(true);
        refresh.setPullLoadEnable(true);
        XRefreshAddListener(refresh);
        categoryPopupWindow.setOnClickAddListener(this);
        sortPopupWindow.setOnClickAddListener(this);
    }

    @OnClick({R.id.ll_all_category, R.id.ll_sort, R.id.tv_recommend_shops_sure, R.id.ll_recommend_chooseShops})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_all_category:
                categoryPopupWindow.showAsDropDown(llFoot);
                break;
            case R.id.ll_sort:
                sortPopupWindow.showAsDropDown(llFoot);
                break;
            case R.id.ll_recommend_chooseShops:
                List<String> names = new ArrayList<>();
                for (ShopBean shop : chooseShops) {
                    names.add(shop.getName());
                }
                // Lists the chosen shop names with no click handler, so the dialog only displays
                // the choice. With nothing chosen the list is empty.
                new AlertDialog.Builder(this).setTitle("已选门店").setItems(names.toArray(new String[0]), null).show();
                break;
            case R.id.tv_recommend_shops_sure:
                if (chooseShops.isEmpty()) {
                    showInfo("请选择门店");
                    return;
                }
                // Ids are joined with commas into the form's shop field in the collection's order.
                // For example, shops 12 and 7 give "12,7".
                List<String> ids = new ArrayList<>();
                for (ShopBean shop : chooseShops) {
                    ids.add(String.valueOf(shop.getId()));
                }
                params.setShopId(TextUtils.join(",", ids));
                // dataBack takes the answer to request 3 as success, opens the customer list and
                // closes this screen.
                httpCent.recommendClient(params, this, 3);
                break;
        }
    }

    @Override
    public void chooseChange(Collection<ShopBean> chooseShops) {
        // Stores the passed collection itself and updates the counter. For example, three shops
        // show 已选3家门店.
        this.chooseShops = chooseShops;
        recommendShopListChoose.setText("已选" + chooseShops.size() + "家门店");
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Resetting to page 1 before fetching makes dataBack clear the list, so a new filter or
        // sort replaces the shops rather than appending to them.
        page = 1;
        getData();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Each load-more asks for the following page, for example 1, then 2, then 3, and dataBack
        // appends its shops.
        page++;
        getData();
    }

    private void getData() {
        // Filters by the stored account's city, so an account must be stored. The current sort,
        // typeId and page go with every call.
        httpCent.getShopListBySort(sort, typeId, page, DataSaveUtils.getInstance().getAccountInfo().getCity_id(), this, 2);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        switch (requestCode) {
            case 1:
                List<CategoryLabel> labels = MyGsonUtils.getBeanListData(data, new TypeToken<List<CategoryLabel>>() {
                });
                // A local 全部品类 label with id 0 goes first, so choosing it sets typeId back to its
                // starting value of 0.
                CategoryLabel categoryLabel = new CategoryLabel();
                categoryLabel.setId(0);
                categoryLabel.setType_name("全部品类");
                labels.add(0, categoryLabel);
                categoryPopupWindow.setCategoryList(labels);
                break;
            case 2:
                List<ShopBean> shops = MyGsonUtils.getBeanListData(data, new TypeToken<List<ShopBean>>() {
                });
                // page is read when the answer arrives, not when the request was sent. Its value
                // then decides whether this batch replaces or extends the list.
                if (page == 1) {
                    shopList.clear();
                }
                shopList.addAll(shops);
                shopAdapter.notifyDataSetChanged();
                break;
            case 3:
                showInfo("推荐成功");
                skipUtils.startNewActivity(MyCustomerActivity.class);
                finish();
                break;
        }
        super.dataBack(data, requestCode);
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Stops both indicators, since this method cannot tell whether a refresh or a load-more
        // started the request.
        refresh.stopRefresh();
        refresh.stopLoadMore();
    }

    @Override
    public void labelClick(CategoryLabel label) {
        categoryPopupWindow.dismiss();
        // A new category starts a refresh, which sets page to 1 and fetches again with the new
        // typeId.
        typeId = label.getId();
        tvAllCategory.setText(label.getType_name());
        refresh.startRefresh();
    }

    @Override
    public void labelClick(SortLabel label) {
        sortPopupWindow.dismiss();
        // Follows the same path as a category change, but sets the sort key.
        sort = label.getId();
        tvSort.setText(label.getName());
        refresh.startRefresh();
    }
}
