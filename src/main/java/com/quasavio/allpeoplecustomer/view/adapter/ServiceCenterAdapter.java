/*
 * Shows each question with its answer in the platform's two-line row. The base adapter inflates
 * simple_list_item_2, and getView then sets both lines.
 */
package com.quasavio.allpeoplecustomer.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quasavio.allpeoplecustomer.model.entity.ServiceCenter;

import java.util.List;

/**
 * The service center's questions, each with its answer below.
 */
public class ServiceCenterAdapter extends ArrayAdapter<ServiceCenter.ListBean> {
    public ServiceCenterAdapter(Context context, List<ServiceCenter.ListBean> list) {
        // text1 is where ArrayAdapter writes the item's toString. getView overwrites it with the
        // question and fills text2 with the answer.
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).getQuestion());
        ((TextView) view.findViewById(android.R.id.text2)).setText(getItem(position).getAnswer());
        return view;
    }
}
