/*
 * Base for the drop-down lists. It builds a ListView backed by a string ArrayAdapter that
 * subclasses fill with names, and turns each row tap into a call to labelClick with the row's
 * position. The window spans the full width, sizes to its rows, has a white background and is
 * focusable, so it takes input while shown.
 */
package com.quasavio.allpeoplecustomer.view.pupupWindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * A list of label names dropping down under the filter bar; a tap reports the label's position.
 */
public abstract class LabelPopupWindow extends PopupWindow {
    protected final ArrayAdapter<String> adapter;

    public LabelPopupWindow(Activity activity) {
        super(activity);
        ListView listView = new ListView(activity);
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> labelClick(position));
        setContentView(listView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
    }

    /**
     * Position is the adapter row index, so subclasses must keep their own items in the same order
     * as the names they added.
     */
    protected abstract void labelClick(int position);
}
