/*
 * Search entry screen that keeps a history of submitted keywords in preferences as a JSON list of
 * strings. initData builds the in-memory list and adapter, then loads the saved history into that
 * list. Pressing Enter in the search box checks that the text is not empty. It then saves the
 * keyword, opens the result screen with it, and empties the box. The clear button opens a
 * confirmation dialog, and dialogSure() wipes both the saved and the shown history.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.view.adapter.HistorySearchAdapter;
import com.quasavio.allpeoplecustomer.view.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面
 */
public class SearchActivity extends BaseActivity {

    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.edit_search)
    EditText editSearch;
    private CommonDialog commonDialog;
    /**
     * Shared with searchAdapter, so every change to it is followed by notifyDataSetChanged().
     */
    private List<String> wordList;
    private HistorySearchAdapter searchAdapter;
    /**
     * Preference name for the history; the Enter handler's local and addSearchHistory's parameter
     * are also called key, hence this.key there.
     */
    private String key = "shop_search";


    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }


    @Override
    public void initView() {
        hideTitleBar();

    }

    @Override
    public void initData() {
        wordList = new ArrayList<>();
        searchAdapter = new HistorySearchAdapter(getContext(), wordList);
        searchAdapter.setCount(5);
        lvData.setAdapter(searchAdapter);

        // Runs after the adapter is attached, so the notify in getSearchHistoryByWhere reaches the
        // list view.
        getSearchHistoryByWhere();
    }


    @Override
    public void initListener() {
        super.initListener();
        editSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Checking ACTION_DOWN makes one key press submit once rather than also on key up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {

                    String key = editSearch.getText().toString();
                    if (TextUtils.isEmpty(key)) {
                        showInfo("请输入门店名称");
                        // Returning false leaves the key event unconsumed.
                        return false;
                    }


                    closeKeyboard();
                    // The keyword is saved before navigating, and the box is emptied after, so
                    // returning to this screen shows a blank field.
                    addSearchHistory(key);
                    skipUtils.startNewActivityWithData(SearchResultActivity.class, key);
                    editSearch.setText("");

                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                closeKeyboard();
                finish();
                break;
            case R.id.tv_clear:
                commonDialog = new CommonDialog(getContext());
                commonDialog.setAlert("是否清除搜索记录");
                // This activity is the dialog's listener, and a confirm reaches dialogSure()
                // below.
                commonDialog.setDialogClickListener(this);
                commonDialog.show();
                break;
        }
    }

    @Override
    public void dialogSure() {
        super.dialogSure();
        clearSearchHistory();
    }

    private void getSearchHistoryByWhere() {
        Gson gson = new Gson();
        // When the stored string is null, Gson returns null, and the guard below leaves wordList
        // empty.
        List<String> tmp = gson.fromJson(preferencesUtils.getString(key), new TypeToken<ArrayList<String>>() {
        }.getType());

        if (tmp != null) {
            wordList.addAll(tmp);
            searchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Re-reads the saved list rather than using wordList and skips keywords already present. For
     * example, with ["a"] saved, adding "a" changes nothing, while adding "b" saves ["a","b"] and
     * appends "b" to the shown list.
     */
    private void addSearchHistory(String key) {
        Gson gson = new Gson();
        List<String> tmp = gson.fromJson(preferencesUtils.getString(this.key), new TypeToken<ArrayList<String>>() {
        }.getType());

        if (tmp == null) {
            tmp = new ArrayList<>();
        }

        if (!tmp.contains(key)) {
            tmp.add(key);
            wordList.add(key);
            searchAdapter.notifyDataSetChanged();
            preferencesUtils.put(this.key, gson.toJson(tmp));
        }
    }

    private void clearSearchHistory() {
        // Puts null under the history key, then empties the shown list to match.
        preferencesUtils.put(key, null);
        wordList.clear();
        searchAdapter.notifyDataSetChanged();
    }

}
