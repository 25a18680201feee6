/*
 * Builds a category screen from two data streams. The first is a paged grid of shop categories
 * shown in a swipeable banner with an indicator. The second is a shop list loaded page by page
 * with pull-to-refresh and load-more. Each request passes a code to httpCent, and its reply
 * arrives in dataBack under the same code: 1 for categories, 2 for shops. The two popup windows
 * report the user's category or sort choice through labelClick, which updates typeId or sort and
 * then starts a refresh. finishBack stops both indicators.
 */
package com.quasavio.allpeoplecustomer.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.google.gson.reflect.TypeToken;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.AccountInfo;
import com.quasavio.allpeoplecustomer.model.entity.CategoryLabel;
import com.quasavio.allpeoplecustomer.model.entity.ShopBean;
import com.quasavio.allpeoplecustomer.model.entity.SortLabel;
import com.quasavio.allpeoplecustomer.model.utils.DataSaveUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.view.adapter.CategoryPagerAdapter;
import com.quasavio.allpeoplecustomer.view.adapter.ShopAdapter;
import com.quasavio.allpeoplecustomer.view.adapter.ViewPagerAdapter;
import com.quasavio.allpeoplecustomer.view.defindview.ShowAllListView;
import com.quasavio.allpeoplecustomer.view.pupupWindow.AllCategoryPopupWindow;
import com.quasavio.allpeoplecustomer.view.pupupWindow.SortPopupWindow;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * 分类界面
 */
public class CategoryFragment extends BaseFragment implements AllCategoryPopupWindow.OnClickAddListener,SortPopupWindow.OnClickAddListener{
    @BindView(R.id.view_pager)
    BannerViewPager viewPager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.lv_data)
    ShowAllListView lvData;
    @BindView(R.id.refresh)
    XRefreshView refresh;
    @BindView(R.id.ll_foot)
    LinearLayout llFoot;
    @BindView(R.id.tv_allCategory)
    TextView tvAllCategory;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    //分类分页集合
    private List<View> mPagerList;
    private ViewPagerAdapter pagerAdapter;
    private List<CategoryLabel> categoryPagerList;
    //每页个数
    private int pageSize = 8;
    //页数
    private int page = 1;
    private ShopAdapter shopAdapter;
    private List<ShopBean> shopBeanList;
    /**
     * Read once in initView; its city id is sent with every shop-list request, so it must be
     * non-null before getData runs.
     */
    AccountInfo accountInfo;
    //商店类型
    private int typeId = 0;
    //排序
    private int sort = 1;

    private AllCategoryPopupWindow categoryPopupWindow;
    private SortPopupWindow sortPopupWindow;
    @Override
    protected int getLayout() {
        return R.layout.fragment_category;
    }

    @Override
    protected void initView(View view) {
        accountInfo = DataSaveUtils.getInstance().getAccountInfo();
        mPagerList = new ArrayList<>();
        shopBeanList = new ArrayList<>();
        // The adapter is given shopBeanList itself, so dataBack edits that list in place and only
        // notifies; assigning a new list to the field would not reach the adapter.
        shopAdapter = new ShopAdapter(getContext(),shopBeanList,false);
        lvData.setAdapter(shopAdapter);
    }
    @Override
    protected void initData() {
        // Request code 1 makes the reply arrive in dataBack case 1.
        httpCent.getShopType(this,1);
        // Both popups are created here and used in initListener, so initData must run before
        // initListener.
        categoryPopupWindow = new AllCategoryPopupWindow(getActivity()) ;
        sortPopupWindow = new SortPopupWindow(getActivity());

    }
    @Override
    protected void initListener() {
        super.initListener();
        // Auto refresh loads the first page of shops when the view is ready, and auto load-more
        // asks for the next page as the list end is reached.
        refresh.setAutoRefresh(true);
        refresh.setAutoLoadMore(true);
        XRefreshAddListener(refresh);
        sortPopupWindow.setOnClickAddListener(this);
        categoryPopupWindow.setOnClickAddListener(this);
    }

    @OnClick({R.id.ll_all_category,R.id.ll_sort})
    @Override
    protected void onMyOnclick(View v) {
        switch (v.getId()){
            case R.id.ll_all_category:
                lvData.requestFocus();
                // Both popups drop down anchored below llFoot.
                categoryPopupWindow.showAsDropDown(llFoot);
                break;
            case R.id.ll_sort:
                lvData.requestFocus();
                sortPopupWindow.showAsDropDown(llFoot);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Refresh restarts at page 1, which also makes dataBack replace the list rather than
        // append to it.
        page = 1;
        getData();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // The request for the next page uses the already-incremented value; for example, after
        // page 2 loads, load-more asks for page 3.
        page++;
        getData();
    }

    private void getData() {
        // Request code 2 routes the reply to dataBack case 2. sort, typeId and page are read at
        // call time, so a change made in labelClick applies to the next request.
        httpCent.getShopListBySort(sort,typeId,page,accountInfo.getCity_id(),this,2);
    }

    @Override
    public void dataBack(Object o, int type) {
        super.dataBack(o, type);
        switch (type){
            case 1:
                //全部的分类
                categoryPagerList =MyGsonUtils.getBeanListData(o,new TypeToken<List<CategoryLabel>>(){}) ;
                // The reply is parsed twice so that categoryPagerList can receive the extra
                // all-categories entry while labels, used for the grid pages, stays without it.
                List<CategoryLabel> labels = MyGsonUtils.getBeanListData(o,new TypeToken<List<CategoryLabel>>(){});
                //计算页数
                double v = labels.size();
                // Pages are rounded up: 17 categories with pageSize 8 give ceil(2.125) = 3 pages,
                // the last holding one entry; an empty reply gives 0 pages.
                double ceil = Math.ceil(v / pageSize);

                for (int i = 0;i < (int)ceil; i++){
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.category_grid_view_layout,viewPager,false);
                    //找控件
                    GridView gridView = view.findViewById(R.id.gv_category);
                    //设置适配器
                    gridView.setAdapter(new CategoryPagerAdapter(getActivity(),labels,i,pageSize));
                    // The grid found inside the inflated page is what gets collected as the banner
                    // page.
                    mPagerList.add(gridView);

                }
                //设置ViewPager适配器
                pagerAdapter = new ViewPagerAdapter(mPagerList);
                viewPager.setAdapter(pagerAdapter);
                indicator.setViewPager(viewPager);
                // The prepended entry has id 0, which gives the popup an unfiltered choice
                // matching the default typeId of 0.
                CategoryLabel categoryLabel = new CategoryLabel();
                categoryLabel.setId(0);
                categoryLabel.setType_name("全部品类");
                categoryPagerList.add(0,categoryLabel);
                categoryPopupWindow.setCategoryList(categoryPagerList);
                break;
            case 2:
                List<ShopBean> beanListData =MyGsonUtils.getBeanListData(o,new TypeToken<List<ShopBean>>(){});
                // On page 1 the old shops are cleared so a refresh replaces the list; later pages
                // are appended.
                if (page == 1){
                    shopBeanList.clear();
                }
                shopBeanList.addAll(beanListData);
                shopAdapter.notifyDataSetChanged();
                break;
        }

    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Both indicators are stopped because finishBack does not say which request ended.
        refresh.stopRefresh();
        refresh.stopLoadMore();
    }

    @Override
    public void labelClick(CategoryLabel label) {
        categoryPopupWindow.dismiss();

        // The chosen id becomes the type filter and its name becomes the button label before the
        // refresh starts.
        typeId = label.getId();
        tvAllCategory.setText(label.getType_name());
        refresh.startRefresh();
    }

    @Override
    public void labelClick(SortLabel label) {
        sortPopupWindow.dismiss();

        sort = label.getId();
        // Ids outside 1 to 3 keep the previous button text but are still sent as the sort value.
        switch (sort){
            case 1:
                tvSort.setText("默认排序");
                break;
            case 2:
                tvSort.setText("推荐最多");
                break;
            case 3:
                tvSort.setText("签单最多");
                break;
        }
        refresh.startRefresh();
    }

    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can clear the view fields bound to this view.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
