/*
 * Offers three fixed sort choices in the shared drop-down list and passes the tapped SortLabel to
 * a listener. The constructor adds the names in sortList order, so a row position indexes sortList
 * directly. The listener must be set before a tap, because labelClick calls it unchecked.
 */
package com.quasavio.allpeoplecustomer.view.pupupWindow;

import android.app.Activity;

import com.quasavio.allpeoplecustomer.model.entity.SortLabel;

import java.util.Arrays;
import java.util.List;

/**
 * The shop sorts; a tap reports the sort.
 */
public class SortPopupWindow extends LabelPopupWindow {
    private final List<SortLabel> sortList = Arrays.asList(new SortLabel(1, "默认排序"), new SortLabel(2, "推荐最多"), new SortLabel(3, "签单最多"));
    private OnClickAddListener onClickAddListener;

    public SortPopupWindow(Activity activity) {
        super(activity);
        for (SortLabel label : sortList) {
            adapter.add(label.getName());
        }
    }

    public void setOnClickAddListener(OnClickAddListener onClickAddListener) {
        this.onClickAddListener = onClickAddListener;
    }

    @Override
    protected void labelClick(int position) {
        onClickAddListener.labelClick(sortList.get(position));
    }

    public interface OnClickAddListener {
        void labelClick(SortLabel label);
    }
}
