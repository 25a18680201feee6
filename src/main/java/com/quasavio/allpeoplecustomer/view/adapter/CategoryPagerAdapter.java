/*
 * Adapts one page of a category grid. The constructor cuts the full label list down to that page's
 * slice. ArrayAdapter inflates item_category for each label, and getView then sets its picture and
 * type name.
 */
package com.quasavio.allpeoplecustomer.view.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.CategoryLabel;
import com.quasavio.allpeoplecustomer.model.utils.ImageUtils;

import java.util.List;

/**
 * One grid page of categories: the labels from pageIndex * pageSize on, at most pageSize of them,
 * each with its picture and name.
 */
public class CategoryPagerAdapter extends ArrayAdapter<CategoryLabel> {
    public CategoryPagerAdapter(Activity activity, List<CategoryLabel> labels, int pageIndex, int pageSize) {
        // With pageSize 8 and 19 labels, page 2 takes indexes 16 up to 19, which is three labels.
        // Math.min keeps the last page from running past the end of the list.
        super(activity, R.layout.item_category, R.id.tv_category, labels.subList(pageIndex * pageSize, Math.min(labels.size(), (pageIndex + 1) * pageSize)));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // The base getView has already written the label's toString into tv_category; the type
        // name is written over it next.
        ImageUtils.displayImage(getItem(position).getImg(), (ImageView) view.findViewById(R.id.img_category));
        ((TextView) view.findViewById(R.id.tv_category)).setText(getItem(position).getType_name());
        return view;
    }
}
