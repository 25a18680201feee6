/*
 * Shows a supplied list of category labels in the shared drop-down list and hands the tapped
 * CategoryLabel to a listener. setCategoryList replaces both the kept list and the adapter's names
 * in the same order, so a tapped row position indexes straight back into categoryList. The
 * listener must be set before any tap, since labelClick calls it without a check.
 */
package com.quasavio.allpeoplecustomer.view.pupupWindow;

import android.app.Activity;

import com.quasavio.allpeoplecustomer.model.entity.CategoryLabel;

import java.util.ArrayList;
import java.util.List;

/**
 * All shop categories; a tap reports the category.
 */
public class AllCategoryPopupWindow extends LabelPopupWindow {
    private List<CategoryLabel> categoryList = new ArrayList<>();
    private OnClickAddListener onClickAddListener;

    public AllCategoryPopupWindow(Activity activity) {
        super(activity);
    }

    public void setCategoryList(List<CategoryLabel> categoryList) {
        this.categoryList = categoryList;
        adapter.clear();
        for (CategoryLabel label : categoryList) {
            adapter.add(label.getType_name());
        }
    }

    public void setOnClickAddListener(OnClickAddListener onClickAddListener) {
        this.onClickAddListener = onClickAddListener;
    }

    @Override
    protected void labelClick(int position) {
        onClickAddListener.labelClick(categoryList.get(position));
    }

    public interface OnClickAddListener {
        void labelClick(CategoryLabel label);
    }
}
