/*
 * Checks both fields in order, shows a message for the first empty one, and otherwise sends them
 * to the server under request code 1; an accepted answer closes the screen.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.utils.MyTextUtils;

/**
 * 账户认证: binds the withdrawal account, in the user's real name, on the server.
 */
public class AuthenticationActivity extends BaseActivity {
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_account)
    EditText editAccount;

    @Override
    protected int getLayout() {
        return R.layout.activity_authentication;
    }

    @Override
    public void initView() {
        setTitle("账户认证");
    }

    @Override
    public void initData() {
    }

    @OnClick(R.id.bt_submit)
    @Override
    public void onClick(View view) {
        String name = MyTextUtils.getValueByEditText(editName);
        String account = MyTextUtils.getValueByEditText(editAccount);
        // The text is trimmed, so a name of only spaces counts as empty.
        if (TextUtils.isEmpty(name)) {
            showInfo("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(account)) {
            showInfo("请输入支付宝账号");
            return;
        }
        // The answer comes to dataBack only if the server accepts it; a refusal is shown as a
        // toast by HttpCent and leaves the screen open.
        httpCent.authentication(name, account, this, 1);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        if (requestCode == 1) {
            showInfo("认证成功");
            finish();
        }
        // Passed on so the base hook still runs.
        super.dataBack(data, requestCode);
    }
}
