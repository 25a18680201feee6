/*
 * Customer service screen that requests the service-centre data with tag 1 and shows the hotline
 * number, its remark and a question list. The list and adapter are set up in initView, so the
 * response can fill the list in place. Tapping the phone row dials the hotline only after a
 * response has arrived.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.ServiceCenter;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.model.utils.Tools;
import com.quasavio.allpeoplecustomer.view.adapter.ServiceCenterAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 客服中心 界面
 */
public class ServiceCenterActivity extends BaseActivity {


    @BindView(R.id.list_question)
    ListView lvQuestion;
    @BindView(R.id.tv_service_phone)
    TextView tvServicePhone;
    @BindView(R.id.tv_service_title)
    TextView tvServiceTitle;
    /**
     * Null until the first tag 1 response, and the phone-row click checks for that.
     */
    private ServiceCenter center;
    private List<ServiceCenter.ListBean> listBeanList;
    private ServiceCenterAdapter centerAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_service_center;
    }

    @Override
    public void initView() {
        setTitle("客服中心");
        listBeanList = new ArrayList<>();
        centerAdapter = new ServiceCenterAdapter(getContext(), listBeanList);
        lvQuestion.setAdapter(centerAdapter);
    }

    @Override
    public void initData() {
        httpCent.getCustomerCenter(ServiceCenterActivity.this, 1);
    }

    @OnClick(R.id.rl_service_phone)
    public void onViewClicked() {
        // A tap before the data arrives does nothing.
        if (center != null) {
            Tools.startCall(getContext(), center.getCustomer_service_hotline().getValue());
        }
    }

    @Override
    public void dataBack(Object result, int tag) {
        // This screen handles its own data before calling the base dataBack, whereas
        // SearchResultActivity calls the base first.
        if (tag == 1) {
            center = MyGsonUtils.getBeanByJson(result, ServiceCenter.class);

            tvServicePhone.setText(center.getCustomer_service_hotline().getValue());
            tvServiceTitle.setText(center.getCustomer_service_hotline().getRemark());

            // Clearing first makes a repeat response replace the questions instead of duplicating
            // them.
            listBeanList.clear();
            listBeanList.addAll(center.getList());
            centerAdapter.notifyDataSetChanged();
        }
        super.dataBack(result, tag);
    }
}
