/*
 * Home screen that shows the stored city, two image banners, a flipping news strip, an
 * unread-message dot and a paged shop list. Four city-bound requests (codes 1, 2, 4 and 5) are
 * sent from onResume or when an AccountInfo event arrives. The shop list (code 3) is fetched by
 * the pull-to-refresh callbacks through getData. Every reply comes back into dataBack, which uses
 * the request code to pick the parsing and the view to update. A click on a home banner can send a
 * sixth request, and its reply opens a store page.
 */
package com.quasavio.allpeoplecustomer.view.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.google.gson.reflect.TypeToken;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.api.HttpCent;
import com.quasavio.allpeoplecustomer.model.entity.AccountInfo;
import com.quasavio.allpeoplecustomer.model.entity.HomeActivity;
import com.quasavio.allpeoplecustomer.model.entity.HomeBanner;
import com.quasavio.allpeoplecustomer.model.entity.HomeNews;
import com.quasavio.allpeoplecustomer.model.entity.ShopBean;
import com.quasavio.allpeoplecustomer.model.utils.BannerImageLoader;
import com.quasavio.allpeoplecustomer.model.utils.DataSaveUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.view.activity.CityActivity;
import com.quasavio.allpeoplecustomer.view.activity.InviteFiendActivity;
import com.quasavio.allpeoplecustomer.view.activity.MessageActivity;
import com.quasavio.allpeoplecustomer.view.activity.NewsTrendsActivity;
import com.quasavio.allpeoplecustomer.view.activity.NoviceActivity;
import com.quasavio.allpeoplecustomer.view.activity.RankingActivity;
import com.quasavio.allpeoplecustomer.view.activity.RecommendActivity;
import com.quasavio.allpeoplecustomer.view.activity.SearchActivity;
import com.quasavio.allpeoplecustomer.view.activity.StoreActivity;
import com.quasavio.allpeoplecustomer.view.activity.WebActivity;
import com.quasavio.allpeoplecustomer.view.adapter.HotActivityAdapter;
import com.quasavio.allpeoplecustomer.view.adapter.ShopAdapter;
import com.quasavio.allpeoplecustomer.view.defindview.ShowAllListView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements OnBannerListener {


    @BindView(R.id.refresh)
    XRefreshView refresh;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_shop_car_count)
    TextView tvShopCarCount;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.lv_activity)
    ShowAllListView lvActivity;
    @BindView(R.id.lv_shop)
    ShowAllListView lvShop;
    @BindView(R.id.viewFlipper)
    ViewFlipper flipper;
    @BindView(R.id.img_dot)
    ImageView imgDot;
    @BindView(R.id.banner_activity)
    Banner bannerActivity;

    /**
     * Backing list handed to shopAdapter. It is changed in place so the adapter sees each new
     * page.
     */
    private List<ShopBean> shopList;
    /**
     * Handed to hotActivityAdapter in initView; nothing in this class adds to it.
     */
    private List<String> hotActivityList;
    private HotActivityAdapter hotActivityAdapter;
    private ShopAdapter shopAdapter;
    /**
     * Shop-list page number. A refresh resets it to 1 and a load-more raises it by one, and
     * dataBack reads it to decide whether to clear the list first.
     */
    private int page = 1;
    /**
     * Full parsed home-banner reply, including the first entry, which is not displayed;
     * OnBannerClick indexes into it.
     */
    private List<HomeBanner> bannerList;
    /**
     * Lets onResume send the four city requests once even when the city label has not changed.
     */
    private boolean isFirst = true;
    /**
     * Kept in the same order as the images given to bannerActivity, so a banner position indexes
     * it directly.
     */
    private List<HomeActivity> homeActivityList;

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }


    @Override
    public void onResume() {
        super.onResume();
        AccountInfo accountInfo = DataSaveUtils.getInstance().getAccountInfo();
        if (accountInfo != null) {
            int city_id = accountInfo.getCity_id();
            String city_name = accountInfo.getCity_name();
            String oldCityName = tvCity.getText().toString();
            Log.e("TAG", "onResume:存储的数据 " + city_name + "-" + city_id);
            Log.e("TAG", "onResume:oldCityName " + oldCityName);
            // A changed label means the city changed while away, so all four city-bound requests
            // are sent again; that also counts as the first load.
            if (!oldCityName.equals(city_name)) {
                isFirst = false;
                tvCity.setText(city_name);
                httpCent = HttpCent.getInstance(getActivity());
                httpCent.getBanner(this, 1);
                httpCent.getUnReadMessageStatus(this, 2);
                httpCent.getNewsAndTrend(this, 4);
                httpCent.getActivityList(this, 5);
            } else {
                // The label already shows this city, so the requests go out only on the first
                // resume that reaches here; later returns to the screen keep what is already
                // displayed.
                if (isFirst) {
                    isFirst = false;
                    httpCent = HttpCent.getInstance(getActivity());
                    httpCent.getBanner(this, 1);
                    httpCent.getUnReadMessageStatus(this, 2);
                    httpCent.getNewsAndTrend(this, 4);
                    httpCent.getActivityList(this, 5);
                }
            }
        }

    }

    @Override
    protected void initView(View view) {
        // Registration is needed for onEvent to receive AccountInfo posts.
        EventBus.getDefault().register(this);
        banner.setImageLoader(new BannerImageLoader());
        banner.start();
        bannerActivity.setImageLoader(new BannerImageLoader());
        bannerActivity.start();
        // Both lists must exist before the adapters are built, because each adapter is given the
        // list object itself.
        shopList = new ArrayList<>();
        hotActivityList = new ArrayList<>();
        hotActivityAdapter = new HotActivityAdapter(getContext(), hotActivityList);
        lvActivity.setAdapter(hotActivityAdapter);

        shopAdapter = new ShopAdapter(getContext(), shopList, false);
        lvShop.setAdapter(shopAdapter);


    }

    @Override
    protected void initData() {
        AccountInfo accountInfo = DataSaveUtils.getInstance().getAccountInfo();
        if (accountInfo != null) {
            int city_id = accountInfo.getCity_id();
            String city_name = accountInfo.getCity_name();
            // A zero id or an empty name means no city has been chosen yet, so the city picker is
            // opened with the "chooseSureCity" extra instead of the label being filled.
            if (city_id == 0 || TextUtils.isEmpty(city_name)) {
                Intent intent = new Intent(getActivity(), CityActivity.class);
                intent.putExtra("city", "chooseSureCity");
                startActivity(intent);
            } else {
                tvCity.setText(city_name);
            }
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        banner.setOnBannerListener(this);
        bannerActivity.setOnBannerListener(this);
        // Auto refresh runs onXRefresh, so page 1 of the shop list loads without a pull; load-more
        // is enabled for the later pages.
        refresh.setAutoRefresh(true);
        refresh.setPullLoadEnable(true);
        XRefreshAddListener(refresh);

        // Activity banners open a web page: type 1 passes the link, type 0 passes the content, and
        // any other type does nothing.
        bannerActivity.setOnBannerListener(position -> {
            HomeActivity homeActivity = homeActivityList.get(position);
            if (homeActivity.getType() == 1) {
                skipUtils.startNewActivityWithData(WebActivity.class, homeActivity.getLink());
            } else if (homeActivity.getType() == 0) {
                skipUtils.startNewActivityWithData(WebActivity.class, homeActivity.getContent());
            }
        });

    }

    @OnClick({R.id.tv_city, R.id.edit_search, R.id.img_message, R.id.tv_kh, R.id.tv_yqhy, R.id.tv_phb, R.id.tv_xszd, R.id.rl_news})
    @Override
    public void onMyOnclick(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                skipUtils.startNewActivity(CityActivity.class);
                break;
            case R.id.edit_search:
                skipUtils.startNewActivity(SearchActivity.class);
                break;
            case R.id.img_message:
                skipUtils.startNewActivity(MessageActivity.class);
                break;
            case R.id.tv_kh:
                skipUtils.startNewActivity(RecommendActivity.class);
                break;
            case R.id.tv_yqhy:
                skipUtils.startNewActivity(InviteFiendActivity.class);
                break;
            case R.id.tv_phb:
                skipUtils.startNewActivity(RankingActivity.class);
                break;
            case R.id.tv_xszd:
                skipUtils.startNewActivity(NoviceActivity.class);
                break;
            case R.id.rl_news:
                skipUtils.startNewActivity(NewsTrendsActivity.class);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Back to page 1, so dataBack clears shopList before adding the reply. For example, after
        // pages 1 to 3 were loaded, the list shrinks to page 1 only.
        page = 1;
        getData();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Moves to the next page, for example from 1 to 2, and dataBack appends its shops to those
        // already listed.
        page++;
        getData();
    }

    /**
     * Without a stored account no shop request is sent, so the indicators are stopped here.
     */
    private void getData() {
        AccountInfo accountInfo = DataSaveUtils.getInstance().getAccountInfo();
        if (accountInfo == null) {
            finishBack();
            return;
        }
        httpCent.getShopList(page, this, 3);
    }


    @Override
    public void dataBack(Object data, int requestCode) {
        switch (requestCode) {
            case 1://首页banner
                // Entry 0 is skipped, so a reply of 4 banners shows 3 images, taken from entries 1
                // to 3 in order.
                bannerList = MyGsonUtils.getBeanListData(data, new TypeToken<List<HomeBanner>>() {
                });
                List<String> bannerString = new ArrayList<>();
                for (int i = 0; i < bannerList.size(); i++) {
                    if (i > 0) {//过滤第一张
                        bannerString.add(bannerList.get(i).getImgUrl());
                    }
                }
                banner.update(bannerString);
                break;
            case 2://未读消息

                // The reply is the unread count as a string: "0" hides the dot, and any other
                // value, such as "3", shows it.
                String count = (String) data;
                if (count.equals("0")) {
                    imgDot.setVisibility(View.GONE);
                } else {
                    imgDot.setVisibility(View.VISIBLE);
                }

                break;
            case 3://商店列表
                List<ShopBean> temp = MyGsonUtils.getBeanListData(data, new TypeToken<List<ShopBean>>() {
                });
                // Page 1 replaces the list; any later page is appended to it.
                if (page == 1) {
                    shopList.clear();
                }
                shopList.addAll(temp);
                shopAdapter.notifyDataSetChanged();
                break;
            case 4://资讯和快讯
                List<HomeNews> homeNews = MyGsonUtils.getBeanListData(data, new TypeToken<List<HomeNews>>() {
                });
                // Old items are removed first so a repeat of this request does not stack
                // duplicates. Each reply item then becomes one inflated view holding its news text
                // and its dynamic text.
                flipper.removeAllViews();
                for (int i = 0; i < homeNews.size(); i++) {
                    HomeNews news = homeNews.get(i);
                    View view = View.inflate(getContext(), R.layout.news_item_layout, null);
                    TextView tvNewsContent = view.findViewById(R.id.tv_news_content);
                    TextView trendsContent = view.findViewById(R.id.tv_trends_content);
                    tvNewsContent.setText(news.getNews());
                    trendsContent.setText(news.getDynamic());
                    flipper.addView(view);
                }
                break;
            case 5://活动
                homeActivityList = MyGsonUtils.getBeanListData(data, new TypeToken<List<HomeActivity>>() {
                });
                // One image per activity, in list order, so positions stay aligned with
                // homeActivityList for the click lambda in initListener.
                List<String> bannerActivityList = new ArrayList<>();
                for (HomeActivity activity : homeActivityList) {
                    bannerActivityList.add(activity.getTitle_image());
                }
                bannerActivity.update(bannerActivityList);
                break;

            case 6://首页roll商店详情
                // Reply to the shop-details request sent from OnBannerClick; the parsed shop is
                // passed on to the store page.
                ShopBean shopBean = MyGsonUtils.getBeanByJson(data, ShopBean.class);
                skipUtils.startNewActivityWithData(StoreActivity.class, shopBean);
                break;
        }
        super.dataBack(data, requestCode);
    }

    @Override
    public void finishBack() {
        super.finishBack();
        refresh.stopRefresh();
        refresh.stopLoadMore();
    }

    @Override
    public void OnBannerClick(int position) {
        // the first banner entry is not shown, so displayed positions are shifted by one
        HomeBanner homeBanner = bannerList.get(position + 1);
        // Displayed position 0 therefore reads entry 1, and position 2 reads entry 3.
        int type = homeBanner.getType();
        // Type 0 opens the detail text in a web page, type 1 first fetches the shop (request code
        // 6, handled in dataBack), and type 3 opens the link; other types do nothing.
        switch (type) {
            case 0://图文
                skipUtils.startNewActivityWithData(WebActivity.class, homeBanner.getDetail());
                break;
            case 1://商店
                httpCent.getShopDetails(homeBanner.getShop_id(), this, 6);
                break;
            case 3://外链
                skipUtils.startNewActivityWithData(WebActivity.class, homeBanner.getLinkUrl());
                break;
        }
    }


    //------------------------------EventBus------------------------------------------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AccountInfo accountInfo) {
        tvCity.setText(accountInfo.getCity_name());
        httpCent = HttpCent.getInstance(getActivity());
        httpCent.getBanner(this, 1);
        httpCent.getUnReadMessageStatus(this, 2);
        httpCent.getNewsAndTrend(this, 4);
        httpCent.getActivityList(this, 5);
    }


}
