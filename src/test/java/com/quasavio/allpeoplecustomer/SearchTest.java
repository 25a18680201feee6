/*
 * Each test logs in and then drives the search screen by typing a word and sending Enter, or opens
 * the results screen directly with the word in its data extra. The first test checks the
 * empty-word toast, the word handed to the results screen, the history stored under shop_search as
 * a JSON array, the number of rows a fresh search screen lists, and clearing through a confirm
 * dialog. The second checks the matching shops, that a load-more with nothing further leaves the
 * list unchanged, and that cancel closes the screen.
 */
package com.quasavio.allpeoplecustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.DataSetObserver;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;

import com.quasavio.allpeoplecustomer.model.entity.ShopBean;
import com.quasavio.allpeoplecustomer.model.utils.PreferencesUtils;
import com.quasavio.allpeoplecustomer.view.activity.SearchActivity;
import com.quasavio.allpeoplecustomer.view.activity.SearchResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Search history and search results.
 */
public class SearchTest extends AppTestCase {

    private static void enter(EditText edit, String word) {
        edit.setText(word);
        // Only the key-down event is sent, with no key-up, so the screen must act on the down
        // event.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void enterStoresEachWordOnceOpensResultsAndClearEmptiesHistory() {
        login(PHONE);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText edit = search.findViewById(R.id.edit_search);
        ListView history = search.findViewById(R.id.lv_data);
        // An empty word is refused with a toast and starts nothing.
        enter(edit, "");
        assertEquals("请输入门店名称", toast());
        assertNull(shadowOf(search).getNextStartedActivity());
        enter(edit, "瓷砖");
        assertEquals("瓷砖", open(SearchResultActivity.class).getIntent().getStringExtra("data"));
        // The search box is emptied after each search.
        assertEquals("", edit.getText().toString());
        for (String word : new String[]{"瓷砖", "地板", "橱柜", "卫浴", "灯饰", "家具"}) {
            enter(edit, word);
        }
        PreferencesUtils preferences = new PreferencesUtils(search);
        // Seven entries leave six words. The repeated 瓷砖 is stored once, and the words keep the
        // order in which they were first entered.
        assertEquals("[\"瓷砖\",\"地板\",\"橱柜\",\"卫浴\",\"灯饰\",\"家具\"]", preferences.getString("shop_search"));
        // A freshly built search screen lists only five of the six stored words.
        assertEquals(5, Robolectric.buildActivity(SearchActivity.class).setup().get().<ListView>findViewById(R.id.lv_data).getCount());
        click(search.findViewById(R.id.tv_clear));
        // Clearing asks for confirmation first, and tv_sure confirms it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_sure));
        // The key is removed rather than set to an empty array, since reading it gives null.
        assertNull(preferences.getString("shop_search"));
        // The list on the screen that is already open empties too, without the screen being
        // rebuilt.
        assertEquals(0, history.getCount());
    }

    @Test
    public void resultsAreTheMatchingShopsOfTheCityAndCancelCloses() throws Exception {
        login(PHONE);
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, new Intent().putExtra("data", "瓷砖")).setup().get();
        ListView shops = result.findViewById(R.id.lv_data);
        // Rows arrive only after the request answers, so the test waits for any row before
        // checking that exactly one shop matches.
        waitFor(() -> shops.getCount() > 0);
        assertEquals(1, shops.getCount());
        assertEquals("天府瓷砖", ((ShopBean) shops.getItemAtPosition(0)).getName());
        // A one-element array is used because the anonymous observer can change a captured value
        // only through an object.
        int[] answers = {0};
        // Registered only after the first page has loaded, so it counts just the change that the
        // load-more causes.
        shops.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                answers[0]++;
            }
        });
        result.onXLoadMore();
        waitFor(() -> answers[0] == 1);
        // The next page is empty: the adapter was notified once, yet the row count stays at 1.
        assertEquals(1, shops.getCount());
        click(result.findViewById(R.id.tv_cancel));
        assertTrue(result.isFinishing());
    }
}
