/*
 * Shows a two-choice dialog whose title and option labels are set by the caller, and reports the
 * chosen option as an integer to a registered listener before closing. The layout is inflated and
 * bound in the constructor, so the setters can be used right after construction.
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

public class GenderDialog extends Dialog implements View.OnClickListener{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_man)
    TextView textMan;
    @BindView(R.id.tv_woman)
    TextView textWoman;
    /**
     * Must be set through setDialogClickListener before the user taps an option, because onClick
     * calls it without a null check.
     */
    private DialogClickListener dialogClickListener;
    private Context context;

    public GenderDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
    }

    private void initView(){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sex_layout,null);
        setContentView(view);
        // Binding after setContentView fills the three TextView fields and routes taps on both
        // options to onClick.
        ButterKnife.bind(this,view);
    }

    public void setAlert(String alert){
        tvTitle.setText(alert);
    }

    public void setTextOne(String textOne){
        textMan.setText(textOne);
    }

    public void setTextTwo(String textTwo){
        textWoman.setText(textTwo);
    }

    @OnClick({R.id.tv_man,R.id.tv_woman})
    @Override
    public void onClick(View view) {
            // The man option reports 1 and the woman option reports 0; any other id does nothing
            // and leaves the dialog open.
            switch (view.getId()){
                case R.id.tv_man:
                    dialogClickListener.gender(1);
                    dismiss();
                    break;
                case R.id.tv_woman:
                    dialogClickListener.gender(0);
                    dismiss();
                    break;
            }
    }
    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }
    public interface DialogClickListener{
        void gender(int gender);
    }
}
