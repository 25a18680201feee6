/*
 * Shows the case images of one shop as a list of full-width image rows. The shop must be supplied
 * through setShopBean before initView runs, since initView reads it without a null check. Each
 * non-empty entry of the shop's comma-separated image field becomes one row that is inflated,
 * sized, loaded and added to llCase.
 */
package com.quasavio.allpeoplecustomer.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.ShopBean;
import com.quasavio.allpeoplecustomer.model.utils.ImageUtils;
import com.quasavio.allpeoplecustomer.model.utils.Tools;

public class ExampleFragment extends BaseFragment{
    @BindView(R.id.ll_case)
    LinearLayout llCase;
    private ShopBean shopBean;
    @Override
    protected int getLayout() {
        return R.layout.fragment_example;
    }

    /**
     * Only stores the shop and does not redraw anything, so it must be called before the view is
     * built.
     */
    public void setShopBean(ShopBean shopBean) {
        this.shopBean = shopBean;
    }

    @Override
    protected void initView(View view) {
        // case_img is a comma-separated list; empty entries are skipped.
        String[] case_img = shopBean.getCase_img().split(",");
        for (String caseImg : case_img) {
            // For "a,,b" the split gives three entries; the empty middle one is skipped, leaving
            // two image rows.
            if (caseImg.isEmpty()) continue;
            // Inflated without a parent; addView below attaches it to llCase.
            View view_img =LayoutInflater.from(getContext()).inflate(R.layout.image_layout,null);
            ImageView imgItem = view_img.findViewById(R.id.img_item);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            //图片高度设为屏幕宽度
            params.height = Tools.getScreenWith(getActivity());
            imgItem.setLayoutParams(params);
            ImageUtils.displayImage(caseImg,imgItem);
            llCase.addView(view_img);
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onMyOnclick(View v) {

    }
}
