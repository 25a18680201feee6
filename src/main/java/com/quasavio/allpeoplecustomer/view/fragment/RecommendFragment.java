/*
 * Collects a customer referral. Name, phone, community and remarks are typed in, while area,
 * stage, style and grade are chosen from option pickers filled from string arrays. On submit, each
 * required value is checked in turn and the first failure stops with a message. If a shopId was
 * supplied through setShopId, the parameters go straight to httpCent.recommendClient; otherwise
 * they are passed to RecommendShopListActivity. A successful recommendation (backFlag 1) opens
 * MyCustomerActivity, clears the form and posts an event code with true on the event bus.
 */
package com.quasavio.allpeoplecustomer.view.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.RecommendParams;
import com.quasavio.allpeoplecustomer.model.utils.Debug;
import com.quasavio.allpeoplecustomer.model.utils.EventBusUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyTextUtils;
import com.quasavio.allpeoplecustomer.view.activity.MyCustomerActivity;
import com.quasavio.allpeoplecustomer.view.activity.RecommendShopListActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RecommendFragment extends BaseFragment {
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_village)
    EditText editVillage;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_stage)
    TextView tvStage;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.edit_remarks)
    EditText editRemarks;
    private OptionsPickerView pvOptions;
    /**
     * Optional target shop; a null or empty value sends the submit to the shop list screen instead
     * of the server.
     */
    private String shopId;

    @Override
    protected int getLayout() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initView(View view) {
        isImmersionBarEnabled();
    }

    @Override
    protected void initData() {

    }

    /**
     * Must be called before submit to take effect, because submit reads shopId at that moment to
     * choose its path.
     */
    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    @OnClick({R.id.bt_submit, R.id.tv_area, R.id.tv_stage, R.id.tv_style, R.id.tv_grade})
    @Override
    protected void onMyOnclick(View view) {
        // The keyboard is closed on every bound click, so it is out of the way before a picker
        // opens or a validation message is shown.
        closeKeyboard();
        String clientName, phone, village, remark;
        String area, stage, style, grade;
        switch (view.getId()) {
            case R.id.tv_area:
                optionChoose(1);
                break;
            case R.id.tv_stage:
                optionChoose(2);
                break;
            case R.id.tv_style:
                optionChoose(3);
                break;
            case R.id.tv_grade:
                optionChoose(4);
                break;
            case R.id.bt_submit://提交
                // All values are read at submit time from the current contents of the inputs and
                // the picker result labels.
                clientName = MyTextUtils.getValueByEditText(editName);
                phone = MyTextUtils.getValueByEditText(editPhone);
                village = MyTextUtils.getValueByEditText(editVillage);
                remark = MyTextUtils.getValueByEditText(editRemarks);
                area = MyTextUtils.getValueByTextView(tvArea);
                stage = MyTextUtils.getValueByTextView(tvStage);
                style = MyTextUtils.getValueByTextView(tvStyle);
                grade = MyTextUtils.getValueByTextView(tvGrade);
                // The checks run in form order and return at the first failure, so the user sees
                // only one message at a time.
                if (TextUtils.isEmpty(clientName)) {
                    showInfo("请输入客户姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    showInfo("请输入客户电话");
                    return;
                }
                // Only the length is checked, so exactly 11 characters pass. For example, a
                // 10-digit number is rejected, while any 11-character text is accepted.
                if (phone.length() != 11) {
                    showInfo("电话号码格式不正确");
                    return;
                }
                if (TextUtils.isEmpty(village)) {
                    showInfo("请输入客户小区");
                    return;
                }
                if (TextUtils.isEmpty(area)) {
                    showInfo("请选择装修面积");
                    return;
                }
                if (TextUtils.isEmpty(stage)) {
                    showInfo("请选择装修阶段");
                    return;
                }
                if (TextUtils.isEmpty(style)) {
                    showInfo("请选择装修风格");
                    return;
                }
                if (TextUtils.isEmpty(grade)) {
                    showInfo("请选择装修档次");
                    return;
                }
                // The remark is the only field that is not validated and may be empty; shopId may
                // still be null here.
                RecommendParams params = new RecommendParams();
                params.setClient_name(clientName);
                params.setPhone(phone);
                params.setCommunity(village);
                params.setArea(area);
                params.setStage(stage);
                params.setStyle(style);
                params.setGrade(grade);
                params.setRemark(remark);
                params.setShopId(shopId);
                // An empty shopId counts as absent just like null. For example, setShopId("")
                // still routes the submit to RecommendShopListActivity.
                if (!TextUtils.isEmpty(shopId)) {
                    httpCent.recommendClient(params, this, 1);
                } else {
                    skipUtils.startNewActivityWithData(RecommendShopListActivity.class, params);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void dataBack(Object object, int backFlag) {
        switch (backFlag) {
            case 1:
                showInfo("推荐成功");
                skipUtils.startNewActivity(MyCustomerActivity.class);
                // The inputs are cleared only after success, so a failed request leaves the user's
                // entries in place for a retry.
                clearInputContent();
                new EventBusUtils<Object>().post(10005, true);
                break;
        }
        super.dataBack(object, backFlag);
    }

    /**
     * 装修面积、装修阶段、装修风格、装修档次
     */
    private void optionChoose(int flag) {
        // options2Items stays null for every flag except 2; only the stage picker has a second
        // level.
        List<String> options1Items = null;
        List<List<String>> options2Items = null;
        switch (flag) {
            case 1://装修面积
                options1Items = Arrays.asList(getResources().getStringArray(R.array.area));
                break;
            case 2:
                List<String> stageOne = Arrays.asList(getResources().getStringArray(R.array.stage_one));
                List<String> stageOneOne = Arrays.asList(getResources().getStringArray(R.array.stage_one_one));
                List<String> stageOneTwo = Arrays.asList(getResources().getStringArray(R.array.stage_one_two));
                List<String> stageOneThree = Arrays.asList(getResources().getStringArray(R.array.stage_one_three));

                options1Items = stageOne;

                options2Items = new ArrayList<>();
                // Entry i of options2Items lists the sub-options for the i-th stageOne item. The
                // stage selection lookup therefore expects stage_one to have exactly as many
                // entries as these three lists.
                Collections.addAll(options2Items, stageOneOne, stageOneTwo, stageOneThree);
                break;
            case 3:
                options1Items = Arrays.asList(getResources().getStringArray(R.array.style));
                break;
            case 4:
                options1Items = Arrays.asList(getResources().getStringArray(R.array.grade));
                break;

        }
        // The listener is an anonymous class, so it reads these final copies. flag is captured the
        // same way and must not be reassigned.
        final List<String> finalOptions1Items = options1Items;
        final List<List<String>> finalOptions2Items = options2Items;
        // A new picker is built on every call and replaces the previous one in pvOptions, so each
        // opening uses the lists for the current flag.
        pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = finalOptions1Items.get(options1);
                switch (flag) {
                    case 1:
                        tvArea.setText(tx);
                        break;
                    case 2:
                        // Stage text joins both levels. For example, first-level item "A" with
                        // sub-item "B" gives "A--B".
                        tx = finalOptions1Items.get(options1) + "--" + finalOptions2Items.get(options1).get(option2);
                        tvStage.setText(tx);
                        break;
                    case 3:
                        tvStyle.setText(tx);
                        break;
                    case 4:
                        tvGrade.setText(tx);
                        break;
                }
                Debug.logI("选择", tx);
            }
        })
                .build();
        // Only the stage picker gets the two-level lists; passing the null options2Items for the
        // other flags is avoided here.
        if (flag == 2) {
            pvOptions.setPicker(options1Items, options2Items);
        } else {
            pvOptions.setPicker(options1Items);
        }
        pvOptions.show();
    }

    /**
     * 清空输入内容
     */
    private void clearInputContent() {
        // After clearing, the picker labels are empty again, so the next submit requires all four
        // choices to be made again.
        editName.setText("");
        editPhone.setText("");
        editVillage.setText("");
        editRemarks.setText("");
        tvArea.setText("");
        tvStage.setText("");
        tvStyle.setText("");
        tvGrade.setText("");
    }

}
