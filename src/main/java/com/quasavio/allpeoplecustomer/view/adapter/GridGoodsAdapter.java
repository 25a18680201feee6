/*
 * Shows goods as grid cells. getView reuses a recycled cell when one is given and otherwise
 * inflates item_goods. It then fills the cell from the Goods at that position.
 */
package com.quasavio.allpeoplecustomer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.Goods;
import com.quasavio.allpeoplecustomer.model.utils.ImageUtils;

import java.util.List;

/**
 * Goods cells of the points tab: picture, name and points.
 */
public class GridGoodsAdapter extends ArrayAdapter<Goods> {
    public GridGoodsAdapter(Context context, List<Goods> list) {
        // Resource 0 is never used, because getView inflates its own layout and does not call the
        // base getView.
        super(context, 0, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused cell has its picture, name and points all rewritten below, so nothing from its
        // earlier goods stays on screen.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_goods, parent, false);
        }
        Goods goods = getItem(position);
        // The points line appends 积分 to the number, so 200 shows as 200积分.
        ImageUtils.displayImage(goods.getImg(), (ImageView) convertView.findViewById(R.id.img_goods));
        ((TextView) convertView.findViewById(R.id.tv_goods_name)).setText(goods.getName());
        ((TextView) convertView.findViewById(R.id.tv_goods_point)).setText(goods.getIntegral() + "积分");
        return convertView;
    }
}
