/*
 * Gives each screen its helpers: httpCent for server calls answered to the screen itself,
 * skipUtils to open screens and preferencesUtils for kept settings, all set before the init hooks
 * run. It also offers a toast, keyboard closing, hiding the title bar and a bridge from the
 * refresh view to two overridable hooks.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.quasavio.allpeoplecustomer.model.api.HttpCallBack;
import com.quasavio.allpeoplecustomer.model.api.HttpCent;
import com.quasavio.allpeoplecustomer.model.utils.PreferencesUtils;
import com.quasavio.allpeoplecustomer.model.utils.SkipUtils;
import com.quasavio.allpeoplecustomer.view.dialog.CommonDialog;

/**
 * Base of the app's screens: shows getLayout() under a title bar whose arrow goes back, binds its
 * views, then runs initView, initData and initListener in that order. Answers of httpCent calls
 * come to dataBack and finishBack; the other hooks do nothing until a screen overrides them.
 */
public abstract class BaseActivity extends AppCompatActivity implements HttpCallBack, View.OnClickListener, CommonDialog.DialogClickListener {
    protected HttpCent httpCent;
    protected SkipUtils skipUtils;
    protected PreferencesUtils preferencesUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before binding, since ButterKnife.bind looks the views up in it.
        setContentView(getLayout());
        // Needs a theme that provides an action bar; without one getSupportActionBar returns null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ButterKnife.bind(this);
        // Set before initView and initData so they can already send requests.
        httpCent = HttpCent.getInstance(this);
        skipUtils = new SkipUtils(this);
        preferencesUtils = new PreferencesUtils(this);
        initView();
        initData();
        initListener();
    }

    protected abstract int getLayout();

    public abstract void initView();

    public abstract void initData();

    public void initListener() {
    }

    public Context getContext() {
        return this;
    }

    public void hideTitleBar() {
        getSupportActionBar().hide();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the title bar's arrow; finishing the screen makes it act like back.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showInfo(String info) {
        Toast.makeText(this, info, Toast.LENGTH_SHORT).show();
    }

    public void closeKeyboard() {
        // Uses the window's root token, so it closes the keyboard whichever field has focus.
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Pulling the refresh view calls onXRefresh, reaching its end onXLoadMore.
     */
    public void XRefreshAddListener(XRefreshView refresh) {
        refresh.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                onXRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                onXLoadMore();
            }
        });
    }

    /**
     * Empty hooks; a screen overrides the ones it needs after calling XRefreshAddListener.
     */
    public void onXRefresh() {
    }

    public void onXLoadMore() {
    }

    /**
     * Empty so that screens override only the callbacks they use; AuthenticationActivity still
     * calls super here.
     */
    @Override
    public void dataBack(Object data, int requestCode) {
    }

    @Override
    public void finishBack() {
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * The dialog listener's hook; it stays empty unless a screen that opens a CommonDialog
     * overrides it.
     */
    @Override
    public void dialogSure() {
    }
}
