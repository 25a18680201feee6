/*
 * Robolectric tests of the points and mine tabs, the entries that open other screens, and the
 * service center, run against StandInServer. Tabs are reached through mainTab by index, 3 for
 * points and 4 for mine, and server data is awaited with waitFor. storeProfileNamed saves the
 * server's user record locally under a changed nick name. A tab that then shows the new name is
 * reading the locally stored profile.
 */
package com.quasavio.allpeoplecustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.gson.JsonObject;
import com.quasavio.allpeoplecustomer.model.entity.UserInfo;
import com.quasavio.allpeoplecustomer.model.utils.DataSaveUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.view.activity.*;
import com.quasavio.allpeoplecustomer.view.fragment.HomeFragment;
import com.quasavio.allpeoplecustomer.view.fragment.MineFragment;
import com.quasavio.allpeoplecustomer.view.fragment.PointFragment;
import com.youth.banner.view.BannerViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The points and mine tabs, the service center, and the screens they open.
 */
public class PointMineTest extends AppTestCase {

    /** Stores the server's profile of the account under another nick name. */
    private static void storeProfileNamed(String nickName) {
        // Takes the server's record, renames it in the JSON only and saves it locally as UserInfo;
        // the server's copy keeps the old name.
        JsonObject user = serverUser();
        user.addProperty("nick_name", nickName);
        DataSaveUtils.getInstance().saveUserInfo(MyGsonUtils.getBeanByJson(user.toString(), UserInfo.class));
    }

    @Test
    public void pointsTabShowsPointsPagedGoodsBannerAndNotices() throws Exception {
        login(PHONE);
        PointFragment point = mainTab(3, PointFragment.class);
        View view = point.getView();
        GridView goods = view.findViewById(R.id.gv_data);
        ViewFlipper notices = view.findViewById(R.id.tv_scroll_text);
        // The first goods page holds 5 items, the notice flipper holds 3, and the banner has 2
        // pages.
        waitFor(() -> goods.getCount() == 5 && notices.getChildCount() == 3
                && find(view.findViewById(R.id.pointBanner), BannerViewPager.class).getAdapter().getCount() == 2);
        // Name and points are joined, so one assertion checks both.
        assertEquals("小王1200", text(view, R.id.tv_name) + text(view, R.id.tv_point));
        // The first notice view is kept, so the wait can tell when loading more has replaced the
        // notices.
        View firstNotice = notices.getChildAt(0);
        point.onXLoadMore();
        // Loading more adds 2 goods, taking the grid from 5 to 7, and swaps in new notice views,
        // still 3 of them.
        waitFor(() -> goods.getCount() == 7 && notices.getChildAt(0) != firstNotice);
        assertEquals(3, notices.getChildCount());
        click(view.findViewById(R.id.re_point));
        assertEquals("我的积分", open(MyPointActivity.class).getTitle());
        // After the renamed profile is stored, a newly built points tab shows the new name, so the
        // tab reads the stored profile.
        storeProfileNamed("老王");
        assertEquals("老王", text(mainTab(3, PointFragment.class).getView(), R.id.tv_name));
    }

    @Test
    public void mineTabShowsStoredProfileAndSavesTheServersCopy() throws Exception {
        login(PHONE);
        MineFragment mine = mainTab(4, MineFragment.class);
        View view = mine.getView();
        // The wait lasts until the profile has been saved locally and the coupon count has
        // arrived.
        waitFor(() -> DataSaveUtils.getInstance().getUserInfo() != null && "2".equals(text(view, R.id.tv_coupon_count)));
        assertEquals("小王 13800000001 200 1200 0", text(view, R.id.tv_name) + " " + text(view, R.id.tv_phone) + " "
                + text(view, R.id.tv_commission) + " " + text(view, R.id.tv_point_count) + " " + text(view, R.id.tv_customer_count));
        // Calling onResume after storing the renamed profile refreshes the shown name from local
        // storage.
        storeProfileNamed("老王");
        mine.onResume();
        assertEquals("老王", text(view, R.id.tv_name));
    }

    /**
     * Taps the view and asserts that the next started activity is of the given class; when a title
     * is given, it also checks the title, and null skips that check.
     */
    private static void opens(View screen, int id, Class<? extends Activity> cls, String title) {
        click(screen.findViewById(id));
        Activity opened = open(cls);
        if (title != null) assertEquals(title, opened.getTitle());
    }

    @Test
    public void homeAndMineEntriesOpenTheirScreens() {
        login(PHONE);
        // open takes the started intent off the queue, so each check reads the activity started by
        // its own tap.
        View home = mainTab(0, HomeFragment.class).getView();
        opens(home, R.id.tv_city, CityActivity.class, "选择城市");
        opens(home, R.id.edit_search, SearchActivity.class, null);
        opens(home, R.id.img_message, MessageActivity.class, "消息");
        opens(home, R.id.tv_kh, RecommendActivity.class, "推荐客户");
        opens(home, R.id.tv_yqhy, InviteFiendActivity.class, "邀请好友");
        opens(home, R.id.tv_phb, RankingActivity.class, "排行榜");
        opens(home, R.id.tv_xszd, NoviceActivity.class, "新手指导");
        opens(home, R.id.rl_news, NewsTrendsActivity.class, "资讯快讯");
        View mine = mainTab(4, MineFragment.class).getView();
        opens(mine, R.id.tv_rank, RankingActivity.class, "排行榜");
        opens(mine, R.id.bt_set_info, PersonInfoActivity.class, "个人资料");
        opens(mine, R.id.img_set, SetActivity.class, "设置");
        opens(mine, R.id.rl_my_customer, MyCustomerActivity.class, "我的客户");
        opens(mine, R.id.rl_zh_rz, AuthenticationActivity.class, "账户认证");
        opens(mine, R.id.ll_commission, CommissionActivity.class, "我的佣金");
        opens(mine, R.id.ll_coupon, CouponActivity.class, "优惠券");
        opens(mine, R.id.tv_invite_friend, InviteFiendActivity.class, "邀请好友");
        opens(mine, R.id.tv_opinion_back, OpinionFeedBackActivity.class, "意见反馈");
        opens(mine, R.id.ll_point, MyPointActivity.class, "我的积分");
        opens(mine, R.id.tv_kf_center, ServiceCenterActivity.class, "客服中心");
        opens(mine, R.id.tv_about_us, AboutUsActivity.class, "关于我们");
    }

    @Test
    public void serviceCenterShowsHotlineAndQuestionsAndDialsOnceLoaded() throws Exception {
        // Without a stored account the service center shows a login prompt, and the phone row
        // starts nothing.
        ServiceCenterActivity refused = Robolectric.buildActivity(ServiceCenterActivity.class).setup().get();
        waitFor(() -> "请先登录".equals(toast()));
        click(refused.findViewById(R.id.rl_service_phone));
        assertNull(shadowOf(refused).getNextStartedActivity());
        login(PHONE);
        ServiceCenterActivity center = Robolectric.buildActivity(ServiceCenterActivity.class).setup().get();
        ListView questions = center.findViewById(R.id.list_question);
        // With an account, the hotline and three questions load from the server.
        waitFor(() -> questions.getCount() == 3);
        assertEquals("400-800-1234 工作日 9:00-18:00", text(center, R.id.tv_service_phone) + " " + text(center, R.id.tv_service_title));
        View row = questions.getAdapter().getView(0, null, questions);
        // Rows use the platform's text1 id, so the question text is read from there.
        assertEquals("如何推荐客户？", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        click(center.findViewById(R.id.rl_service_phone));
        // Once the data has loaded, the phone row starts ACTION_DIAL with a tel: URI of the
        // hotline, which opens the dialer without placing a call.
        Intent dial = shadowOf(center).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:400-800-1234", dial.getAction() + " " + dial.getDataString());
    }
}
