/*
 * Profile screen of the signed-in user. onResume reads the stored UserInfo and AccountInfo and
 * fills the avatar, name, phone and count labels through showUserInfo. A pull-to-refresh sends a
 * user-info request with code 1, and dataBack parses its reply, saves it and shows it the same
 * way. finishBack then stops the refresh indicator, and each remaining tap opens one account, list
 * or settings screen through onMyOnclick.
 */
package com.quasavio.allpeoplecustomer.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.AccountInfo;
import com.quasavio.allpeoplecustomer.model.entity.UserInfo;
import com.quasavio.allpeoplecustomer.model.utils.DataSaveUtils;
import com.quasavio.allpeoplecustomer.model.utils.ImageUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.view.activity.AboutUsActivity;
import com.quasavio.allpeoplecustomer.view.activity.AuthenticationActivity;
import com.quasavio.allpeoplecustomer.view.activity.CommissionActivity;
import com.quasavio.allpeoplecustomer.view.activity.CouponActivity;
import com.quasavio.allpeoplecustomer.view.activity.InviteFiendActivity;
import com.quasavio.allpeoplecustomer.view.activity.MyCustomerActivity;
import com.quasavio.allpeoplecustomer.view.activity.MyPointActivity;
import com.quasavio.allpeoplecustomer.view.activity.OpinionFeedBackActivity;
import com.quasavio.allpeoplecustomer.view.activity.PersonInfoActivity;
import com.quasavio.allpeoplecustomer.view.activity.RankingActivity;
import com.quasavio.allpeoplecustomer.view.activity.ServiceCenterActivity;
import com.quasavio.allpeoplecustomer.view.activity.SetActivity;

public class MineFragment extends BaseFragment {

    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.refresh)
    XRefreshView refresh;
    @BindView(R.id.tv_commission)
    TextView tvCommission;
    @BindView(R.id.tv_coupon_count)
    TextView tvCouponCount;
    @BindView(R.id.tv_customer_count)
    TextView tvCustomerCount;
    @BindView(R.id.tv_rz_state)
    TextView tvRzState;
    @BindView(R.id.tv_point_count)
    TextView tvPointCount;

    /**
     * Newer source of profile data; showUserInfo prefers it over accountInfo whenever it is not
     * null.
     */
    private UserInfo userInfo;
    /**
     * Fallback read in onResume, used only when no UserInfo has been stored.
     */
    private AccountInfo accountInfo;

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    /**
     * Nothing to set up here; the views are filled in onResume and after a refresh.
     */
    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initData() {
        // Auto refresh triggers onXRefresh, so the profile is fetched again on first show.
        // Load-more is turned off because the profile is a single item with no pages.
        refresh.setAutoRefresh(true);
        refresh.setPullLoadEnable(false);
        XRefreshAddListener(refresh);
    }

    @OnClick({R.id.tv_rank, R.id.bt_set_info, R.id.img_set, R.id.rl_my_customer, R.id.rl_zh_rz,
            R.id.ll_commission, R.id.ll_coupon, R.id.tv_invite_friend, R.id.tv_opinion_back, R.id.ll_point,
            R.id.tv_kf_center, R.id.tv_about_us})
    @Override
    public void onMyOnclick(View view) {
        // Each view id maps to one target screen; ids not listed do nothing.
        switch (view.getId()) {
            case R.id.tv_rank://排行榜
                skipUtils.startNewActivity(RankingActivity.class);
                break;
            case R.id.bt_set_info:
                skipUtils.startNewActivity(PersonInfoActivity.class);
                break;
            case R.id.img_set:
                skipUtils.startNewActivity(SetActivity.class);
                break;
            case R.id.rl_my_customer:
                skipUtils.startNewActivity(MyCustomerActivity.class);
                break;
            case R.id.rl_zh_rz:
                skipUtils.startNewActivity(AuthenticationActivity.class);
                break;
            case R.id.ll_commission:
                skipUtils.startNewActivity(CommissionActivity.class);
                break;
            case R.id.ll_coupon:
                skipUtils.startNewActivity(CouponActivity.class);
                break;
            case R.id.tv_invite_friend:
                skipUtils.startNewActivity(InviteFiendActivity.class);
                break;
            case R.id.tv_opinion_back:
                skipUtils.startNewActivity(OpinionFeedBackActivity.class);
                break;
            case R.id.ll_point:
                skipUtils.startNewActivity(MyPointActivity.class);
                break;
            case R.id.tv_kf_center:
                skipUtils.startNewActivity(ServiceCenterActivity.class);
                break;
            case R.id.tv_about_us:
                skipUtils.startNewActivity(AboutUsActivity.class);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Code 1 is the only request sent here and the only one dataBack handles.
        httpCent.upDateUserInfo(this, 1);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        if (requestCode == 1) {
            // Saving the parsed reply means the next onResume reads this fresher copy from
            // storage.
            userInfo = MyGsonUtils.getBeanByJson(data, UserInfo.class);
            DataSaveUtils.getInstance().saveUserInfo(userInfo);
            showUserInfo();
        }
        // The fragment handles its own code first, then passes the reply on to the base class.
        super.dataBack(data, requestCode);
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Only stopRefresh is needed, since load-more is disabled in initData.
        refresh.stopRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so profile data saved elsewhere while the user was away
        // shows up on return.
        userInfo = DataSaveUtils.getInstance().getUserInfo();
        accountInfo = DataSaveUtils.getInstance().getAccountInfo();
        showUserInfo();
    }

    /**
     * With a UserInfo, seven of the views are set. With only an AccountInfo, the coupon and
     * customer counts are not set and keep whatever text they already had.
     */
    public void showUserInfo() {
        if (userInfo != null) {
            ImageUtils.displayCircleImage(userInfo.getHead_img(), imgAvatar, R.mipmap.head_no_have);
            tvName.setText(userInfo.getNick_name());
            tvPhone.setText(userInfo.getPhone());
            tvCommission.setText(userInfo.getCommission());
            tvPointCount.setText(userInfo.getIntegral());
            tvCouponCount.setText(userInfo.getCoupon_number());
            tvCustomerCount.setText(userInfo.getClient_number());
        } else {
            ImageUtils.displayCircleImage(accountInfo.getHead_img(), imgAvatar, R.mipmap.head_no_have);
            tvName.setText(accountInfo.getNick_name());
            tvPhone.setText(accountInfo.getPhone());
            tvCommission.setText(accountInfo.getCommission());
            tvPointCount.setText(accountInfo.getIntegral());
        }
    }

}
