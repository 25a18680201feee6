/*
 * Robolectric tests of the home tab and the screens it leads to, each run after login against
 * StandInServer. mainTab builds MainActivity and selects the tab. Views are read from the
 * fragment's view after waitFor has let the server's answers reach the lists, flippers and
 * banners. Screens started by taps are built with open, and web() goes through open to reach the
 * WebActivity's WebView shadow, which holds the last loaded URL or data.
 */
package com.quasavio.allpeoplecustomer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.ViewFlipper;

import com.quasavio.allpeoplecustomer.model.entity.ShopBean;
import com.quasavio.allpeoplecustomer.model.utils.DataSaveUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.view.activity.CityActivity;
import com.quasavio.allpeoplecustomer.view.activity.RecommendActivity;
import com.quasavio.allpeoplecustomer.view.activity.StoreActivity;
import com.quasavio.allpeoplecustomer.view.activity.WebActivity;
import com.quasavio.allpeoplecustomer.view.fragment.HomeFragment;
import com.youth.banner.view.BannerViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

import server.StandInServer;

/**
 * The home tab, the city, the web page and the store.
 */
public class HomeTest extends AppTestCase {

    /**
     * Finds the first BannerViewPager inside the view with this id and returns its adapter's
     * count, which the tests compare with the number of banner items loaded.
     */
    private static int count(View root, int id) {
        return find(root.findViewById(id), BannerViewPager.class).getAdapter().getCount();
    }

    private static ShadowWebView web() {
        // Asserts that the next started activity is WebActivity and returns the shadow of its
        // web_view.
        return shadowOf((WebView) open(WebActivity.class).findViewById(R.id.web_view));
    }

    @Test
    public void homeShowsCityBannerDotNewsAndPagedShops() throws Exception {
        login(PHONE);
        HomeFragment home = mainTab(0, HomeFragment.class);
        View view = home.getView();
        ListView shops = view.findViewById(R.id.lv_shop);
        // The first page holds 5 shops and the news flipper holds 3 items; both come from the
        // server.
        waitFor(() -> shops.getCount() == 5 && ((ViewFlipper) view.findViewById(R.id.viewFlipper)).getChildCount() == 3);
        assertEquals("成都", text(view, R.id.tv_city));
        assertEquals(3, count(view, R.id.banner));
        assertEquals(2, count(view, R.id.banner_activity));
        assertEquals(View.VISIBLE, view.findViewById(R.id.img_dot).getVisibility());
        // Loading more appends a second page of 2 shops, taking the list from 5 to 7; refreshing
        // drops back to the first page of 5.
        home.onXLoadMore();
        waitFor(() -> shops.getCount() == 7);
        home.onXRefresh();
        waitFor(() -> shops.getCount() == 5);
        // The row view at index 1 is taken from the adapter and tapped; the StoreActivity it
        // starts carries the ShopBean under the data extra.
        click(shops.getAdapter().getView(1, null, shops));
        assertEquals("天府瓷砖", ((ShopBean) open(StoreActivity.class).getIntent().getSerializableExtra("data")).getName());
    }

    @Test
    public void bannerTapsOpenWebPagesOrTheFetchedStore() throws Exception {
        login(PHONE);
        HomeFragment home = mainTab(0, HomeFragment.class);
        View view = home.getView();
        waitFor(() -> count(view, R.id.banner) == 3 && count(view, R.id.banner_activity) == 2);
        // Tapping the first page of the top banner loads its HTML text through
        // loadDataWithBaseURL.
        click(((ViewGroup) find(view.findViewById(R.id.banner), BannerViewPager.class)).getChildAt(0));
        assertEquals("<p>春季装修节，签单有礼</p>", web().getLastLoadDataWithBaseURL().data);
        // OnBannerClick is called directly with an index. Index 2 loads a URL, while index 1
        // fetches a store from the server before starting StoreActivity, hence the wait.
        home.OnBannerClick(2);
        assertEquals("http://127.0.0.1:8090/img/banner.png", web().getLastLoadedUrl());
        home.OnBannerClick(1);
        waitFor(() -> shadowOf(home.getActivity()).peekNextStartedActivity() != null);
        assertEquals("天府瓷砖", text(open(StoreActivity.class), R.id.tv_store_name));
        // The activity banner's pages are tapped the same way: the first loads a URL and the
        // second loads HTML text.
        ViewGroup activities = find(view.findViewById(R.id.banner_activity), BannerViewPager.class);
        click(activities.getChildAt(0));
        assertEquals("http://127.0.0.1:8090/img/banner.png", web().getLastLoadedUrl());
        click(activities.getChildAt(1));
        assertEquals("<p>推荐客户，签单返佣</p>", web().getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void noCityOpensCityListAndTheChosenCityReloadsHome() throws Exception {
        // This account has no city stored, so the home tab at once starts the city list, passing
        // the city extra.
        login("13800000002");
        HomeFragment home = mainTab(0, HomeFragment.class);
        View view = home.getView();
        Intent next = shadowOf(home.getActivity()).peekNextStartedActivity();
        assertEquals("chooseSureCity", next.getStringExtra("city"));
        CityActivity city = open(CityActivity.class);
        ListView cities = city.findViewById(R.id.lv_data);
        waitFor(() -> cities.getCount() == 2);
        // Choosing row 1 stores its name and id in the saved account and updates the home tab's
        // city text without reopening the tab.
        cities.performItemClick(null, 1, 1);
        assertEquals("重庆", DataSaveUtils.getInstance().getAccountInfo().getCity_name());
        assertEquals(2, DataSaveUtils.getInstance().getAccountInfo().getCity_id());
        assertEquals("重庆", text(view, R.id.tv_city));
        // The reload for the new city brings a single banner and hides the dot.
        waitFor(() -> count(view, R.id.banner) == 1 && view.findViewById(R.id.img_dot).getVisibility() == View.GONE);
    }

    @Test
    public void storeShowsTheShopItsCasesAndOpensTheRecommendForm() throws Exception {
        login(PHONE);
        // The ShopBean is built from the server's shop/detail answer for shop 1 and passed in the
        // data extra, as a list tap would pass it.
        String json = StandInServer.answer("shop/detail", Map.of("token", DataSaveUtils.getInstance().getAccountInfo().getToken(), "shop_id", "1")).toString();
        Intent intent = new Intent().putExtra("data", MyGsonUtils.getBeanByJson(json, ShopBean.class));
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, intent).setup().get();
        assertEquals("蓉城橱柜", text(store, R.id.tv_store_name));
        // The rating shows as five star characters, read from rat_bar like any other TextView.
        assertEquals("★★★★★", text(store, R.id.rat_bar));
        assertEquals("12", text(store, R.id.tv_yx_count));
        assertEquals(View.VISIBLE, store.findViewById(R.id.storeDescribe).getVisibility());
        TabLayout tabs = store.findViewById(R.id.tabLayout);
        // Selecting the second tab hides the description and shows the case list, which holds two
        // entries here.
        tabs.getTabAt(1).select();
        idle();
        assertEquals(View.GONE, store.findViewById(R.id.storeDescribe).getVisibility());
        assertEquals(2, ((ViewGroup) store.findViewById(R.id.ll_case)).getChildCount());
        click(store.findViewById(R.id.tv_address));
        // Tapping the address starts a geo query URI built from the encoded address.
        assertEquals("geo:0,0?q=" + android.net.Uri.encode("成都市人民南路10号"), shadowOf(store).getNextStartedActivity().getDataString());
        click(store.findViewById(R.id.tv_submit));
        // The recommend form receives the shop id as a string data extra.
        assertEquals("1", open(RecommendActivity.class).getIntent().getStringExtra("data"));
        click(store.findViewById(R.id.back));
        assertEquals(true, store.isFinishing());
    }
}
