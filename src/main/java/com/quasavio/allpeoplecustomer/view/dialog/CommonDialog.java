/*
 * Shows a message with confirm and cancel. The constructor inflates dialog_common_layout and binds
 * it, and setAlert sets the text. onClick is wired to both buttons through the binding: it calls
 * dialogSure only for tv_sure and dismisses the dialog in either case.
 */
package com.quasavio.allpeoplecustomer.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasavio.allpeoplecustomer.R;

/**
 * A message with confirm and cancel: confirm tells the listener, and both close the dialog.
 */
public class CommonDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.tv_alert)
    TextView tvAlert;
    private DialogClickListener dialogClickListener;

    public CommonDialog(Context context) {
        super(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_layout, null);
        setContentView(view);
        // Binding happens after setContentView, so tvAlert is set before any call to setAlert.
        ButterKnife.bind(this, view);
    }

    public void setAlert(String alert) {
        tvAlert.setText(alert);
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    @OnClick({R.id.tv_sure, R.id.tv_cancel})
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_sure) {
            dialogClickListener.dialogSure();
        }
        // Runs for both buttons, after the listener in the confirm case.
        dismiss();
    }

    public interface DialogClickListener {
        void dialogSure();
    }
}
