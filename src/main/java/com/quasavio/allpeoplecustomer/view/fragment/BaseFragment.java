package com.quasavio.allpeoplecustomer.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.quasavio.allpeoplecustomer.model.api.HttpCallBack;
import com.quasavio.allpeoplecustomer.model.api.HttpCent;
import com.quasavio.allpeoplecustomer.model.utils.SkipUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's tabs: inflates getLayout(), binds its views, then runs initView, initData and
 * initListener in that order. Answers of httpCent calls come to dataBack and finishBack; the other
 * hooks do nothing until a tab overrides them. A tab registered on EventBus is let go with it.
 */
public abstract class BaseFragment extends Fragment implements HttpCallBack {
    protected HttpCent httpCent;
    protected SkipUtils skipUtils;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        ButterKnife.bind(this, view);
        httpCent = HttpCent.getInstance(getActivity());
        skipUtils = new SkipUtils(getActivity());
        initView(view);
        initData();
        initListener();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected abstract int getLayout();

    protected abstract void initView(View view);

    protected abstract void initData();

    protected void initListener() {
    }

    protected abstract void onMyOnclick(View view);

    /**
     * Whether the tab asks for an immersive status bar.
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    public void showInfo(String info) {
        Toast.makeText(getActivity(), info, Toast.LENGTH_SHORT).show();
    }

    public void closeKeyboard() {
        InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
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

    public void onXRefresh() {
    }

    public void onXLoadMore() {
    }

    @Override
    public void dataBack(Object data, int requestCode) {
    }

    @Override
    public void finishBack() {
    }
}
