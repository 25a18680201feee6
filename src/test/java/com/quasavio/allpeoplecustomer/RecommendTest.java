/*
 * Each test logs in with PHONE, builds the screen under Robolectric, acts through its views and
 * then checks toasts, view texts, started activities and the client_number that serverUser
 * reports. The helpers choose and pick click an opener and then read the most recently shown popup
 * or dialog, so that click must be what opened it. fill writes text directly and skips any picker.
 * Lists fill after their requests answer, so counts and rows are awaited with waitFor rather than
 * asserted at once. Only the shop-id form test registers this object on the default EventBus, and
 * events grows only while it is registered.
 */
package com.quasavio.allpeoplecustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.quasavio.allpeoplecustomer.model.entity.RecommendParams;
import com.quasavio.allpeoplecustomer.model.entity.ShopBean;
import com.quasavio.allpeoplecustomer.model.utils.EventBusUtils;
import com.quasavio.allpeoplecustomer.view.activity.MyCustomerActivity;
import com.quasavio.allpeoplecustomer.view.activity.RecommendActivity;
import com.quasavio.allpeoplecustomer.view.activity.RecommendShopListActivity;
import com.quasavio.allpeoplecustomer.view.fragment.CategoryFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The category tab, the recommend form and the shop chooser.
 */
public class RecommendTest extends AppTestCase {
    /**
     * Codes of the EventBusUtils events received while this object is registered. JUnit makes a
     * new instance for each test method, so each test starts with an empty list.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventBusUtils<Object> event) {
        // Only the code is kept, so tests can compare plain lists of codes such as [10005]. With
        // no thread mode set, EventBus delivers the event on the posting thread.
        events.add(event.getCode());
    }

    private static String first(ListView list) {
        // Name of the row at position 0. The caller must already have waited until the list has at
        // least one row.
        return ((ShopBean) list.getItemAtPosition(0)).getName();
    }

    /** Taps the entry of the popup the view drops down. */
    private static void choose(View dropDown, int position) {
        click(dropDown);
        // The popup's content view is taken to be the ListView of entries. getLatestPopupWindow
        // returns the popup most recently shown in the application, which is why the click above
        // must come first.
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // No row view is passed and the position doubles as the id, so the item click listener
        // gets null for its view.
        list.performItemClick(null, position, position);
        idle();
    }

    @Test
    public void categoryTabPagesCategoriesAndFiltersAndSortsShops() throws Exception {
        login(PHONE);
        CategoryFragment category = mainTab(1, CategoryFragment.class);
        View view = category.getView();
        ListView shops = view.findViewById(R.id.lv_data);
        // The first page holds five shops. waitFor is needed because the list fills only after the
        // request answers.
        waitFor(() -> shops.getCount() == 5);
        assertEquals(2, ((android.support.v4.view.ViewPager) view.findViewById(R.id.view_pager)).getAdapter().getCount());
        // Loading more appends the next page, so 5 rows plus 2 gives the 7 awaited below; the
        // second page therefore has two shops.
        category.onXLoadMore();
        waitFor(() -> shops.getCount() == 7);
        // Sort entry 2 reloads the list, so the awaited first row changes to the shop that now
        // leads.
        choose(view.findViewById(R.id.ll_sort), 2);
        assertEquals("签单最多", text(view, R.id.tv_sort));
        waitFor(() -> first(shops).equals("宽窄全屋定制"));
        // Category entry 2 replaces the list rather than appending to it, which leaves exactly one
        // shop.
        choose(view.findViewById(R.id.ll_all_category), 2);
        assertEquals("瓷砖", text(view, R.id.tv_allCategory));
        waitFor(() -> shops.getCount() == 1 && first(shops).equals("天府瓷砖"));
    }

    /**
     * Writes the text without any click, so a field that the form normally fills from a picker can
     * be set without opening it.
     */
    private static void fill(Activity form, int id, String value) {
        ((TextView) form.findViewById(id)).setText(value);
    }

    /** Confirms the picker the view opens, after choosing this entry of its second column. */
    private static void pick(View opener, int second) {
        click(opener);
        // ShadowDialog gives the most recently shown dialog, so this relies on the click having
        // opened the picker.
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker wheel = find(picker.getWindow().getDecorView(), NumberPicker.class);
        ((NumberPicker) ((ViewGroup) wheel.getParent()).getChildAt(1)).setValue(second);
        // NumberPicker.setValue does not call the value-change listener, so setting the second
        // wheel leaves the first wheel untouched. The dialog's button then confirms with both
        // wheels' current values.
        click(find(picker.getWindow().getDecorView(), Button.class));
    }

    @Test
    public void formChecksInOrderAndPassesTheFilledFormToTheShopChooser() {
        login(PHONE);
        RecommendActivity form = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        idle();
        View submit = form.findViewById(R.id.bt_submit);
        // Each row holds the toast expected at that submit, the id name of the field to fill next
        // and its value. The seven-digit 1390000 passes the empty check but fails the format
        // check, so the phone appears twice. Each submit reports only the first field that is
        // still wrong.
        String[][] steps = {{"请输入客户姓名", "edit_name", "张三"}, {"请输入客户电话", "edit_phone", "1390000"},
                {"电话号码格式不正确", "edit_phone", "13900000000"}, {"请输入客户小区", "edit_village", "锦城小区"}};
        for (String[] step : steps) {
            click(submit);
            assertEquals(step[0], toast());
            // getIdentifier turns the id name into its R.id value at run time, so the table can
            // hold names as strings.
            fill(form, form.getResources().getIdentifier(step[1], "id", form.getPackageName()), step[2]);
        }
        click(submit);
        assertEquals("请选择装修面积", toast());
        // Entry 0 of the second column sets the area to 60平米以下.
        pick(form.findViewById(R.id.tv_area), 0);
        assertEquals("60平米以下", text(form, R.id.tv_area));
        click(submit);
        assertEquals("请选择装修阶段", toast());
        pick(form.findViewById(R.id.tv_stage), 2);
        assertEquals("准备装修--半年内", text(form, R.id.tv_stage));
        // Style is filled before submitting, so the next toast is the one for the grade.
        fill(form, R.id.tv_style, "中式");
        click(submit);
        assertEquals("请选择装修档次", toast());
        fill(form, R.id.tv_grade, "豪华型");
        click(submit);
        // With every field set and no shop id extra, submit opens the shop chooser instead of
        // sending.
        assertEquals(RecommendShopListActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // client_number is still 0, so nothing has been recommended yet.
        assertEquals(0, serverUser().get("client_number").getAsInt());
    }

    @Test
    public void formWithShopIdIsStoredClearedAndOpensCustomers() throws Exception {
        login(PHONE);
        // Registered before the activity is built, so any event posted on submit is caught.
        EventBus.getDefault().register(this);
        // The data extra 3 is the shop id, which makes submit send the form itself rather than
        // open the chooser.
        RecommendActivity form = Robolectric.buildActivity(RecommendActivity.class, new Intent().putExtra("data", "3")).setup().get();
        idle();
        int[] ids = {R.id.edit_name, R.id.edit_phone, R.id.edit_village, R.id.tv_area, R.id.tv_stage, R.id.tv_style, R.id.tv_grade};
        for (int id : ids) {
            // Every field gets the placeholder 值 except the phone, which needs eleven digits to
            // pass the format check.
            fill(form, id, id == R.id.edit_phone ? "13900000000" : "值");
        }
        click(form.findViewById(R.id.bt_submit));
        // The send is asynchronous, so the test waits for the success toast.
        waitFor(() -> "推荐成功".equals(toast()));
        // Unregistering here keeps events from the customer screen out of the list.
        EventBus.getDefault().unregister(this);
        open(MyCustomerActivity.class);
        // Joining the three texts checks in one assertion that name, area and grade were all
        // cleared.
        assertEquals("", text(form, R.id.edit_name) + text(form, R.id.tv_area) + text(form, R.id.tv_grade));
        // Exactly one event, with code 10005, was posted while this object was registered.
        assertEquals(List.of(10005), events);
        // One shop received the client, so client_number rose from 0 to 1.
        assertEquals(1, serverUser().get("client_number").getAsInt());
    }

    @Test
    public void chooserSendsTheFormToEachChosenShop() throws Exception {
        login(PHONE);
        // Only the name is set, since the chooser sends whatever form it is given.
        RecommendParams params = new RecommendParams();
        params.setClient_name("李四");
        RecommendShopListActivity chooser = Robolectric.buildActivity(RecommendShopListActivity.class, new Intent().putExtra("data", params)).setup().get();
        ListView shops = chooser.findViewById(R.id.lv_data);
        waitFor(() -> shops.getCount() == 5);
        click(chooser.findViewById(R.id.tv_recommend_shops_sure));
        // Confirming with no shop chosen is refused.
        assertEquals("请选择门店", toast());
        // Row 2 is tapped twice, selecting it and then unselecting it. Rows 0 and 1 remain, so the
        // label reads 已选2家门店.
        for (int position : new int[]{0, 1, 2, 2}) {
            // getView is given no view to reuse, so each tap hits a newly built row. The selection
            // must therefore be held outside the row view for the second tap on row 2 to undo the
            // first.
            click(shops.getAdapter().getView(position, null, shops));
        }
        assertEquals("已选2家门店", text(chooser, R.id.recommendShopListChoose));
        click(chooser.findViewById(R.id.tv_recommend_shops_sure));
        waitFor(() -> "推荐成功".equals(toast()));
        open(MyCustomerActivity.class);
        // Each chosen shop adds one client, so two shops give 2.
        assertEquals(2, serverUser().get("client_number").getAsInt());
        // Sending from the chooser starts no further activity.
        assertNull(shadowOf(chooser).getNextStartedActivity());
    }
}
