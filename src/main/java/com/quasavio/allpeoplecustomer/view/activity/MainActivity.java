/*
 * Hosts five tab fragments under one bottom radio group and shows one at a time. showTab hides the
 * current fragment, then either shows the chosen one again or adds it the first time. Each tab's
 * fragment is therefore created once and kept while hidden. initData opens tab 0, and after that
 * only the radio group's check changes switch tabs.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.view.fragment.CategoryFragment;
import com.quasavio.allpeoplecustomer.view.fragment.HomeFragment;
import com.quasavio.allpeoplecustomer.view.fragment.MineFragment;
import com.quasavio.allpeoplecustomer.view.fragment.PointFragment;
import com.quasavio.allpeoplecustomer.view.fragment.RecommendFragment;

/**
 * 主界面: the five tabs, switched from the bottom bar. A tab is added the first time it is chosen
 * and kept, hidden, while another shows.
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;
    /**
     * The order here must match the order of the children in rg_tab, since a checked button's
     * child index picks the fragment.
     */
    private final Fragment[] fragments = {new HomeFragment(), new CategoryFragment(), new RecommendFragment(),
            new PointFragment(), new MineFragment()};
    private Fragment current;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        hideTitleBar();
    }

    @Override
    public void initData() {
        showTab(0);
    }

    @Override
    public void initListener() {
        super.initListener();
        rgTab.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked id becomes the button's position in the group. For example, the third child
        // gives 2, which selects RecommendFragment.
        showTab(group.indexOfChild(group.findViewById(checkedId)));
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        current = fragments[index];
        if (current.isAdded()) {
            transaction.show(current);
        } else {
            transaction.add(R.id.fl_content, current);
        }
        transaction.commit();
    }
}
