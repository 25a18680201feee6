/*
 * Runs the withdrawal screen. Every onResume asks the server for the user's info as request 1.
 * dataBack shows the account and the available commission from it, and switches between the
 * account row and the add-account prompt. Submit checks the typed amount against that info and
 * sends it as request 2, whose answer shows success and closes the screen.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.UserInfo;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyTextUtils;

/**
 * 提现: the commission goes to the user's withdrawal account. The account and the available money
 * are read from the server each time the screen shows.
 */
public class WithdrawalsActivity extends BaseActivity {
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.rl_top_change)
    RelativeLayout rlTop;
    /**
     * Last answer of request 1; it is null until the first answer arrives, which submit checks.
     */
    private UserInfo userInfo;

    @Override
    protected int getLayout() {
        return R.layout.activity_withdrawals;
    }

    @Override
    public void initView() {
        setTitle("提现");
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so an account added in AuthenticationActivity shows
        // up when the user comes back.
        httpCent.upDateUserInfo(this, 1);
    }

    @OnClick({R.id.tv_default, R.id.rl_top_change, R.id.tv_all, R.id.bt_submit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_default:
            case R.id.rl_top_change:
                skipUtils.startNewActivity(AuthenticationActivity.class);
                break;
            case R.id.tv_all:
                // Copies the shown available amount into the input, for withdrawing all of it.
                editMoney.setText(tvAllMoney.getText());
                break;
            case R.id.bt_submit:
                String money = MyTextUtils.getValueByEditText(editMoney);
                // The account is checked first, so with no account the user is told to add one
                // whatever amount was typed.
                if (userInfo == null || TextUtils.isEmpty(userInfo.getAccount())) {
                    showInfo("请先添加提现账户");
                    return;
                }
                if (TextUtils.isEmpty(money)) {
                    showInfo("请输入提现金额");
                    return;
                }
                double amount;
                // Text that is not a number becomes 0 and gets the same message as zero or a
                // negative amount; "abc" and "-5" both end there.
                try {
                    amount = Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                if (amount <= 0) {
                    showInfo("请输入正确的提现金额");
                    return;
                }
                // Compares numbers, not text: with commission "100.50", input "100.5" passes and
                // "100.51" is refused.
                if (amount > Double.parseDouble(userInfo.getCommission())) {
                    showInfo("提现金额不能大于可提现金额");
                    return;
                }
                // The typed text is sent as it is, not the parsed double, so "10.50" keeps its
                // form.
                httpCent.withdraw(money, this, 2);
                break;
        }
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        switch (requestCode) {
            case 1:
                userInfo = MyGsonUtils.getBeanByJson(data, UserInfo.class);
                // TextUtils.isEmpty treats null like empty, so a missing account shows the
                // tvDefault prompt and hides the account row.
                boolean hasAccount = !TextUtils.isEmpty(userInfo.getAccount());
                rlTop.setVisibility(hasAccount ? View.VISIBLE : View.GONE);
                tvDefault.setVisibility(hasAccount ? View.GONE : View.VISIBLE);
                tvAccount.setText(userInfo.getAccount());
                tvAllMoney.setText(userInfo.getCommission());
                break;
            case 2:
                showInfo("提现成功");
                finish();
                break;
        }
        super.dataBack(data, requestCode);
    }
}
