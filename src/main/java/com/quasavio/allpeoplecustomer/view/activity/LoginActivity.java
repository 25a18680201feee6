/*
 * Handles the first screen in two ways. If an account is already stored, it moves straight to
 * MainActivity and closes. Otherwise it checks that phone and password are filled, sends them, and
 * on answer 1 stores the returned account and moves on. Calling finish after starting MainActivity
 * removes this screen, so pressing back on the main screen does not return here.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.AccountInfo;
import com.quasavio.allpeoplecustomer.model.utils.DataSaveUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyTextUtils;

/**
 * 登录界面, the launcher. A stored account goes straight on to the main screen; otherwise the
 * server checks phone and password and its account is stored.
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_password)
    EditText editPassword;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        hideTitleBar();
    }

    @Override
    public void initData() {
        // Only the presence of a stored account decides; it is not checked with the server here.
        if (DataSaveUtils.getInstance().getAccountInfo() != null) {
            skipUtils.startNewActivity(MainActivity.class);
            finish();
        }
    }

    @OnClick(R.id.bt_login)
    @Override
    public void onClick(View view) {
        String phone = MyTextUtils.getValueByEditText(editPhone);
        String password = MyTextUtils.getValueByEditText(editPassword);
        if (TextUtils.isEmpty(phone)) {
            showInfo("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showInfo("请输入密码");
            return;
        }
        closeKeyboard();
        httpCent.login(phone, password, this, 1);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        if (requestCode == 1) {
            // initData checks this stored account on the next launch, so a login here skips this
            // screen next time.
            DataSaveUtils.getInstance().saveAccountInfo(MyGsonUtils.getBeanByJson(data, AccountInfo.class));
            skipUtils.startNewActivity(MainActivity.class);
            finish();
        }
        super.dataBack(data, requestCode);
    }
}
