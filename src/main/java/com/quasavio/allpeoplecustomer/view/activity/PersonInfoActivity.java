/*
 * Loads the user's profile, stores it and fills in the avatar, name, phone and gender. Tapping the
 * gender row opens GenderDialog, whose choice is sent to the server as request 2. dataBack never
 * reads the request code, so the answers to requests 1 and 2 go through the same store-and-redraw
 * steps.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.UserInfo;
import com.quasavio.allpeoplecustomer.model.utils.DataSaveUtils;
import com.quasavio.allpeoplecustomer.model.utils.ImageUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.view.dialog.GenderDialog;

/**
 * 个人资料: the profile as the server has it; the gender chosen in GenderDialog is saved there.
 * Both answers are the profile as it now stands, stored and shown.
 */
public class PersonInfoActivity extends BaseActivity implements GenderDialog.DialogClickListener {
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_gender)
    TextView tvGender;

    @Override
    protected int getLayout() {
        return R.layout.activity_person_info;
    }

    @Override
    public void initView() {
        setTitle("个人资料");
    }

    @Override
    public void initData() {
        httpCent.upDateUserInfo(this, 1);
    }

    @OnClick(R.id.rl_gender)
    @Override
    public void onClick(View view) {
        GenderDialog genderDialog = new GenderDialog(this);
        genderDialog.setAlert("选择性别");
        genderDialog.setTextOne("男");
        genderDialog.setTextTwo("女");
        genderDialog.setDialogClickListener(this);
        genderDialog.show();
    }

    @Override
    public void gender(int gender) {
        // The dialog's value is passed through unchanged. The server's answer comes back as
        // request 2.
        httpCent.setGender(gender, this, 2);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        // Every answer reaching here is parsed as a user record, so any request added to this
        // screen must also answer with one.
        UserInfo userInfo = MyGsonUtils.getBeanByJson(data, UserInfo.class);
        DataSaveUtils.getInstance().saveUserInfo(userInfo);
        ImageUtils.displayCircleImage(userInfo.getHead_img(), imgAvatar, R.mipmap.head_no_have);
        tvName.setText(userInfo.getNick_name());
        tvPhone.setText(userInfo.getPhone());
        // Only 1 shows 男. Every other value, including 0, shows 女.
        tvGender.setText(userInfo.getGender() == 1 ? "男" : "女");
        super.dataBack(data, requestCode);
    }
}
