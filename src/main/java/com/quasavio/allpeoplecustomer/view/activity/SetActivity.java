/*
 * Runs the settings screen. initView reads the new-message switch from preferencesUtils, and
 * initData sums the bytes under the cache folder into tvCache. onClick toggles and stores the
 * switch, empties the cache, opens password change, or logs out. The switch is kept as the text
 * "true" or "false" under NEW_MESSAGE. Emptying the cache calls initData again, so the shown size
 * is counted afresh from disk.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.content.Intent;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.utils.DataSaveUtils;

import java.io.File;

/**
 * 设置: the kept new-message switch, the cache, the password, and logging out.
 */
public class SetActivity extends BaseActivity {
    private static final String NEW_MESSAGE = "new_message";
    @BindView(R.id.cb_new_message)
    ImageView cbNewMessage;
    @BindView(R.id.tv_cache)
    TextView tvCache;

    @Override
    protected int getLayout() {
        return R.layout.activity_set;
    }

    @Override
    public void initView() {
        setTitle("设置");
        // Any value but the exact text "false" shows the switch on, including no stored value yet,
        // so a first start shows it selected.
        cbNewMessage.setSelected(!"false".equals(preferencesUtils.getString(NEW_MESSAGE)));
    }

    @Override
    public void initData() {
        tvCache.setText(Formatter.formatFileSize(this, size(getCacheDir())));
    }

    @OnClick({R.id.cb_new_message, R.id.tv_change_password, R.id.rl_clear_cache, R.id.bt_exit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_new_message:
                cbNewMessage.setSelected(!cbNewMessage.isSelected());
                // The state is read back after setSelected, so the stored text always matches what
                // is shown.
                preferencesUtils.put(NEW_MESSAGE, String.valueOf(cbNewMessage.isSelected()));
                break;
            case R.id.tv_change_password:
                skipUtils.startNewActivity(ChangePasswordActivity.class);
                break;
            case R.id.rl_clear_cache:
                delete(getCacheDir());
                // Recounts the emptied folder so tvCache shows what is left rather than the old
                // size.
                initData();
                showInfo("缓存已清除");
                break;
            case R.id.bt_exit:
                DataSaveUtils.getInstance().clear();
                Intent intent = new Intent(this, LoginActivity.class);
                // NEW_TASK with CLEAR_TASK starts LoginActivity in a fresh task and drops every
                // activity of the old one from the back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
        }
    }

    /**
     * A plain file counts its own length. A folder, whose listFiles is not null, resets to zero
     * and adds up its children, because File.length of a folder is not the size of its contents.
     * For example, a folder holding files of 100 and 250 bytes gives 350.
     */
    private long size(File file) {
        long size = file.length();
        File[] files = file.listFiles();
        if (files != null) {
            size = 0;
            for (File child : files) {
                size += size(child);
            }
        }
        return size;
    }

    /**
     * Empties the folder and keeps it.
     */
    private void delete(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File child : files) {
                delete(child);
                // The child is emptied first because File.delete removes a folder only when it is
                // empty. The top folder passed in is not itself deleted.
                child.delete();
            }
        }
    }
}
