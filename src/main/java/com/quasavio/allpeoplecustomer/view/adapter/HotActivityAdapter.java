package com.quasavio.allpeoplecustomer.view.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Rows of the home tab's hot activities, one line each.
 */
public class HotActivityAdapter extends ArrayAdapter<String> {
    public HotActivityAdapter(Context context, List<String> list) {
        super(context, android.R.layout.simple_list_item_1, list);
    }
}
