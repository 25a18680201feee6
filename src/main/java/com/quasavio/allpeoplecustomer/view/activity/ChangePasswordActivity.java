/*
 * Takes the old password and the new one typed twice, checks them on the device, and sends them to
 * the server. onClick stops at the first failed check and shows a message, so a request goes out
 * only when all three checks pass. dataBack closes the screen only for the request code onClick
 * passed.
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
 * 修改密码: the server checks the old password before it takes the new one.
 */
public class ChangePasswordActivity extends BaseActivity {
    @BindView(R.id.edit_old_password)
    EditText editOldPassword;
    @BindView(R.id.edit_new_password)
    EditText editNewPassword;
    @BindView(R.id.edit_again_password)
    EditText editAgainPassword;

    @Override
    protected int getLayout() {
        return R.layout.activity_change_password;
    }

    @Override
    public void initView() {
        setTitle("修改密码");
    }

    @Override
    public void initData() {
    }

    @OnClick(R.id.bt_submit)
    @Override
    public void onClick(View view) {
        String oldPassword = MyTextUtils.getValueByEditText(editOldPassword);
        String newPassword = MyTextUtils.getValueByEditText(editNewPassword);
        String againPassword = MyTextUtils.getValueByEditText(editAgainPassword);
        if (TextUtils.isEmpty(oldPassword)) {
            showInfo("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(newPassword)) {
            showInfo("请输入新密码");
            return;
        }
        // By this point isEmpty has ruled out null, so equals is safe. The repeat must match
        // exactly, so "abc" against "abd" stops here.
        if (!newPassword.equals(againPassword)) {
            showInfo("两次输入的新密码不一致");
            return;
        }
        // The 1 is the request code dataBack matches to treat the answer as a successful change.
        httpCent.changePassword(oldPassword, newPassword, this, 1);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        // Only request 1's answer means the change went through. Any other code goes straight on
        // to the base class.
        if (requestCode == 1) {
            showInfo("密码修改成功");
            finish();
        }
        super.dataBack(data, requestCode);
    }
}
