/*
 * Lists shops in item_shop rows and handles taps in one of two modes, fixed when the adapter is
 * built. Without choose, a tap opens StoreActivity with that shop. With choose, a tap toggles the
 * shop in chooseShops, redraws the rows so their selected state follows, and hands the chosen
 * shops to the listener. Each getView reads the selected state from chooseShops, so a recycled row
 * does not keep another shop's choice.
 */
package com.quasavio.allpeoplecustomer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.ShopBean;
import com.quasavio.allpeoplecustomer.model.utils.ImageUtils;
import com.quasavio.allpeoplecustomer.model.utils.SkipUtils;
import com.quasavio.allpeoplecustomer.view.activity.StoreActivity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shop rows. A tap opens the shop's store; in choosing mode it chooses or unchooses the shop
 * instead, and the listener hears the chosen shops.
 */
public class ShopAdapter extends BaseAdapter {
    private final Context context;
    private final List<ShopBean> list;
    private final boolean choose;
    /**
     * Chosen shops keyed by id, in the order they were chosen. Another ShopBean with the same id
     * counts as the same shop.
     */
    private final Map<Integer, ShopBean> chooseShops = new LinkedHashMap<>();
    private OnChooseListener onChooseListener;

    public ShopAdapter(Context context, List<ShopBean> list, boolean choose) {
        this.context = context;
        this.list = list;
        this.choose = choose;
    }

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop, parent, false);
        }
        ShopBean shop = list.get(position);
        ImageUtils.displayImage(shop.getImg(), (ImageView) convertView.findViewById(R.id.img_shop));
        ((TextView) convertView.findViewById(R.id.tv_shop_name)).setText(shop.getName());
        ((TextView) convertView.findViewById(R.id.tv_shop_address)).setText(shop.getGrade() + "  " + shop.getAddress());
        // Selection is worked out from the map on every bind, so a reused view shows this shop's
        // state.
        convertView.setSelected(chooseShops.containsKey(shop.getId()));
        convertView.setOnClickListener(v -> {
            if (!choose) {
                // Builds a new SkipUtils on the adapter's context for each tap.
                new SkipUtils(context).startNewActivityWithData(StoreActivity.class, shop);
                return;
            }
            // remove returns null only when the id was not chosen, and only then is the shop
            // added. So one tap adds the shop and the next tap removes it.
            if (chooseShops.remove(shop.getId()) == null) {
                chooseShops.put(shop.getId(), shop);
            }
            notifyDataSetChanged();
            // The listener gets the map's live values view, in the order the shops were chosen.
            onChooseListener.chooseChange(chooseShops.values());
        });
        return convertView;
    }

    public interface OnChooseListener {
        void chooseChange(Collection<ShopBean> chooseShops);
    }
}
