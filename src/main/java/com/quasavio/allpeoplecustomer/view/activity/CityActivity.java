/*
 * Lists the cities the server returns. On a tap it writes the chosen city's id and name into the
 * stored account, saves it, posts it on the default EventBus and closes. dataBack fills cityList
 * and the item listener reads it. The adapter is built from that same list in the same order, so a
 * row's position indexes straight into cityList.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.AccountInfo;
import com.quasavio.allpeoplecustomer.model.entity.CityBean;
import com.quasavio.allpeoplecustomer.model.utils.DataSaveUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市: the server's cities. The chosen one is stored in the account and posted on EventBus.
 */
public class CityActivity extends BaseActivity {
    @BindView(R.id.lv_data)
    ListView lvData;
    /**
     * Null until request 1 answers. Rows exist only after it is set.
     */
    private List<CityBean> cityList;

    @Override
    protected int getLayout() {
        return R.layout.activity_list;
    }

    @Override
    public void initView() {
        setTitle("选择城市");
    }

    @Override
    public void initData() {
        httpCent.getCityList(this, 1);
    }

    @Override
    public void initListener() {
        super.initListener();
        lvData.setOnItemClickListener((parent, view, position, id) -> {
            CityBean city = cityList.get(position);
            // The account is read, edited and saved back, so its fields other than the city keep
            // their values. An account must already be stored, since the setter is called on what
            // getAccountInfo returns.
            AccountInfo accountInfo = DataSaveUtils.getInstance().getAccountInfo();
            accountInfo.setCity_id(city.getId());
            accountInfo.setCity_name(city.getName());
            DataSaveUtils.getInstance().saveAccountInfo(accountInfo);
            // Subscribers receive the whole updated account, not just the city.
            EventBus.getDefault().post(accountInfo);
            finish();
        });
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        if (requestCode == 1) {
            cityList = MyGsonUtils.getBeanListData(data, new TypeToken<List<CityBean>>() {
            });
            // Names are added in cityList order, so row n is cityList.get(n). For example, cities
            // [A, B] give A at row 0 and B at row 1.
            List<String> names = new ArrayList<>();
            for (CityBean city : cityList) {
                names.add(city.getName());
            }
            lvData.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        }
        super.dataBack(data, requestCode);
    }
}
