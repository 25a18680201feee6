/*
 * Fetches the address of the user's invite picture and shows it. A long press offers to save it in
 * a popup anchored at the bottom. url links the two steps: dataBack sets it and the long-press
 * listener reads it.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.view.Gravity;
import android.widget.ImageView;

import butterknife.BindView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.utils.ImageUtils;
import com.quasavio.allpeoplecustomer.view.pupupWindow.ImageSavePopupWindow;

/**
 * 邀请好友: the user's invite picture; a long press offers to save it.
 */
public class InviteFiendActivity extends BaseActivity {
    @BindView(R.id.img_invite)
    ImageView imgInvite;
    private String url;

    @Override
    protected int getLayout() {
        return R.layout.activity_invite_friend;
    }

    @Override
    public void initView() {
        setTitle("邀请好友");
    }

    @Override
    public void initData() {
        httpCent.getInviteImage(this, 1);
    }

    @Override
    public void initListener() {
        super.initListener();
        imgInvite.setOnLongClickListener(v -> {
            // Before the address arrives there is nothing to save. Returning false leaves the
            // press unconsumed.
            if (url == null) {
                return false;
            }
            ImageSavePopupWindow popupWindow = new ImageSavePopupWindow(this);
            popupWindow.setUrl(url);
            popupWindow.showAtLocation(imgInvite, Gravity.BOTTOM, 0, 0);
            return true;
        });
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        if (requestCode == 1) {
            // The answer to request 1 is cast straight to the address string, not parsed as JSON.
            url = (String) data;
            ImageUtils.displayImage(url, imgInvite);
        }
        super.dataBack(data, requestCode);
    }
}
