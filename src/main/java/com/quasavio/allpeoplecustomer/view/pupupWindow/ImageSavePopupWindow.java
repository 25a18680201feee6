/*
 * Shows a full-width popup with save and cancel buttons for one image URL. The save button passes
 * the URL and the activity to MyFileUtils.saveImage and then dismisses the popup, while cancel
 * only dismisses it. Showing it with showAtLocation dims the whole activity window to alpha 0.5,
 * and any dismissal restores alpha 1 through the dismiss listener. setUrl should be called before
 * the user can press save.
 */
package com.quasavio.allpeoplecustomer.view.pupupWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.utils.MyFileUtils;

public class ImageSavePopupWindow extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.bt_cancel)
    Button btCancel;

    private View popView;
    private Activity activity;
    /**
     * Stays null until setUrl is called, and is handed to saveImage unchanged.
     */
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }

    public ImageSavePopupWindow(Activity context) {
        super(context);
        // The activity is kept because backgroundAlpha changes that activity's window.
        activity = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(R.layout.popupwindow_save_image, null);
        initView();
    }

    private void initView() {
        // A focusable popup with a non-null background can be closed by touching outside it or
        // pressing back, and each of those closes still reaches onDismiss.
        super.setFocusable(true);
        super.setBackgroundDrawable(new BitmapDrawable());
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setContentView(popView);
        // Binding happens after setContentView on the inflated view, which fills both button
        // fields and routes their clicks to onClick.
        ButterKnife.bind(this, popView);
        this.setOnDismissListener(this);
    }

    @OnClick({R.id.bt_save, R.id.bt_cancel})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_save: {
                MyFileUtils.saveImage(url, activity);
                dismiss();
                break;
            }
            case R.id.bt_cancel: {
                dismiss();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Only this show method dims the window. Other show paths leave the alpha unchanged, though
     * dismissing still sets it to 1.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x,
                               int y) {
        super.showAtLocation(parent, gravity, x, y);
        backgroundAlpha(0.5f);
    }

    /**
     * The value sets the alpha of the whole activity window, from 0.0 (invisible) to 1.0 (opaque).
     * For example, 0.5 draws the activity behind the popup at half opacity.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void onDismiss() {
        backgroundAlpha(1f);
    }
}
