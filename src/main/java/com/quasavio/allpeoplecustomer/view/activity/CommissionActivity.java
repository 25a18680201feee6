/*
 * Shows the commission figure the server reports and opens the withdrawal screen from its button.
 * The figure is fetched in onResume rather than initData. That way it is fetched again each time
 * the screen returns to view, for example after the withdrawal screen closes.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.UserInfo;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;

/**
 * 我的佣金: the user's commission as the server now has it, and the way to withdraw it.
 */
public class CommissionActivity extends BaseActivity {
    @BindView(R.id.tv_commission)
    TextView tvCommission;

    @Override
    protected int getLayout() {
        return R.layout.activity_commission;
    }

    @Override
    public void initView() {
        setTitle("我的佣金");
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // dataBack matches request 1 and reads the commission out of the returned user record.
        httpCent.upDateUserInfo(this, 1);
    }

    @OnClick(R.id.bt_withdraw)
    @Override
    public void onClick(View view) {
        skipUtils.startNewActivity(WithdrawalsActivity.class);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        if (requestCode == 1) {
            tvCommission.setText(MyGsonUtils.getBeanByJson(data, UserInfo.class).getCommission());
        }
        super.dataBack(data, requestCode);
    }
}
