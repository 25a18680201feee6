/*
 * Lists search words in simple_list_item_1 rows, with getCount capped by setCount.
 */
package com.quasavio.allpeoplecustomer.view.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The stored search words, at most count of them.
 */
public class HistorySearchAdapter extends ArrayAdapter<String> {
    /**
     * There is no cap until setCount is called.
     */
    private int count = Integer.MAX_VALUE;

    public HistorySearchAdapter(Context context, List<String> list) {
        super(context, android.R.layout.simple_list_item_1, list);
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int getCount() {
        // With 12 words and count 5, only the first 5 rows show.
        return Math.min(count, super.getCount());
    }
}
