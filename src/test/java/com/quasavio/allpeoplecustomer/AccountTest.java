/*
 * Robolectric tests that drive the account screens against StandInServer, after storing a
 * logged-in account with login. Tests build a screen, fill fields by id and tap buttons through
 * click, then check the toast, the next started activity, or the server's user record read with
 * serverUser. A screen reached by a tap is taken with open, which asserts the class of the next
 * started intent. Server answers are awaited with waitFor, which keeps running the main looper
 * until the condition holds.
 */
package com.quasavio.allpeoplecustomer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quasavio.allpeoplecustomer.model.utils.DataSaveUtils;
import com.quasavio.allpeoplecustomer.view.activity.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import server.StandInServer;

/**
 * Settings, password, commission and withdrawal, authentication, personal info and
 * the invite picture.
 */
public class AccountTest extends AppTestCase {

    /**
     * Sets the text of any TextView-based field by id; EditText fields qualify because they extend
     * TextView.
     */
    private static void fill(Activity screen, int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }

    /** Taps submit and returns the message it gives at once. */
    private static String submit(Activity screen) {
        // click idles the main looper after the tap, so a check that fails on the input has shown
        // its toast before toast() reads it. A check that goes to the server needs waitFor
        // instead.
        click(screen.findViewById(R.id.bt_submit));
        return toast();
    }

    @Test
    public void settingsKeepTheSwitchClearTheCacheAndLogOut() throws Exception {
        login(PHONE);
        // Puts a 4096-byte file in the cache folder, so the shown cache size is not zero before
        // clearing.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached").toPath(), new byte[4096]);
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertFalse(Formatter.formatFileSize(set, 0).equals(text(set, R.id.tv_cache)));
        View newMessage = set.findViewById(R.id.cb_new_message);
        assertTrue(newMessage.isSelected());
        click(newMessage);
        // A freshly built SetActivity reads the switch again, so this shows that the off state was
        // stored and not just displayed.
        assertFalse(Robolectric.buildActivity(SetActivity.class).setup().get().findViewById(R.id.cb_new_message).isSelected());
        click(set.findViewById(R.id.rl_clear_cache));
        // Clearing empties the cache folder and resets the shown size to the zero-byte text.
        assertEquals(0, set.getCacheDir().list().length);
        assertEquals(Formatter.formatFileSize(set, 0), text(set, R.id.tv_cache));
        // Logging out clears the stored account and starts LoginActivity with CLEAR_TASK, so no
        // earlier screen stays behind it.
        click(set.findViewById(R.id.bt_exit));
        assertNull(DataSaveUtils.getInstance().getAccountInfo());
        Intent next = shadowOf(set).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void serverChecksTheOldPasswordBeforeTakingTheNewOne() throws Exception {
        login(PHONE);
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // The input checks run in order, each before any request: first an empty old password is
        // refused, then the two new passwords must match.
        assertEquals("请输入原密码", submit(change));
        fill(change, R.id.edit_old_password, "000000");
        fill(change, R.id.edit_new_password, "654321");
        fill(change, R.id.edit_again_password, "654320");
        assertEquals("两次输入的新密码不一致", submit(change));
        fill(change, R.id.edit_again_password, "654321");
        // With matching new passwords the request goes out carrying a wrong old password, so the
        // refusal arrives later and has to be awaited.
        submit(change);
        waitFor(() -> "原密码错误".equals(toast()));
        fill(change, R.id.edit_old_password, "123456");
        submit(change);
        waitFor(change::isFinishing);
        // After the screen finished on the correct old password, the server is asked for a login
        // with the new one.
        StandInServer.answer("login", Map.of("phone", PHONE, "password", "654321"));
    }

    @Test
    public void withdrawalNeedsAnAccountAndAnAmountWithinTheCommission() throws Exception {
        login(PHONE);
        CommissionActivity commission = Robolectric.buildActivity(CommissionActivity.class).setup().get();
        // The commission comes from the server, so the test waits for it; the later withdrawals
        // are measured against this 200.
        waitFor(() -> text(commission, R.id.tv_commission).equals("200"));
        click(commission.findViewById(R.id.bt_withdraw));
        // The withdraw button starts WithdrawalsActivity, which open checks and builds from the
        // started intent.
        WithdrawalsActivity noAccount = open(WithdrawalsActivity.class);
        waitFor(() -> text(noAccount, R.id.tv_all_money).equals("200"));
        fill(noAccount, R.id.edit_money, "10");
        // Without a withdrawal account the refusal names the missing account, even though a valid
        // amount is filled in.
        assertEquals("请先添加提现账户", submit(noAccount));
        // The tv_default link leads to the authentication screen, which checks the name first and
        // then the account.
        click(noAccount.findViewById(R.id.tv_default));
        AuthenticationActivity authentication = open(AuthenticationActivity.class);
        assertEquals("请输入真实姓名", submit(authentication));
        fill(authentication, R.id.edit_name, "王五");
        assertEquals("请输入支付宝账号", submit(authentication));
        fill(authentication, R.id.edit_account, "wang@pay.com");
        submit(authentication);
        waitFor(authentication::isFinishing);
        // A new WithdrawalsActivity is built so that it loads the account just added;
        // rl_top_change shows once that account arrives.
        WithdrawalsActivity withdrawals = Robolectric.buildActivity(WithdrawalsActivity.class).setup().get();
        waitFor(() -> withdrawals.findViewById(R.id.rl_top_change).isShown());
        assertEquals("wang@pay.com", text(withdrawals, R.id.tv_account));
        // The all button copies the full available amount into the amount field.
        click(withdrawals.findViewById(R.id.tv_all));
        assertEquals("200", text(withdrawals, R.id.edit_money));
        // Each row pairs an amount with the message it draws: empty, zero, and one cent over the
        // 200 available.
        String[][] refused = {{"", "请输入提现金额"}, {"0", "请输入正确的提现金额"}, {"200.01", "提现金额不能大于可提现金额"}};
        for (String[] amount : refused) {
            fill(withdrawals, R.id.edit_money, amount[0]);
            assertEquals(amount[1], submit(withdrawals));
        }
        // None of the refused amounts changed the server's commission.
        assertEquals("200", serverUser().get("commission").getAsString());
        fill(withdrawals, R.id.edit_money, "50.5");
        submit(withdrawals);
        waitFor(withdrawals::isFinishing);
        // An accepted withdrawal of 50.5 lowers the server's commission from 200 to 149.5.
        assertEquals("149.5", serverUser().get("commission").getAsString());
    }

    @Test
    public void genderChosenInTheDialogIsSavedOnTheServer() throws Exception {
        login(PHONE);
        PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        // The profile arrives from the server showing the male value before the dialog is opened.
        waitFor(() -> text(info, R.id.tv_gender).equals("男"));
        click(info.findViewById(R.id.rl_gender));
        // getLatestDialog returns the dialog that the gender row just opened; its title and female
        // option are read from its decor view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("选择性别女", text(dialog.getWindow().getDecorView(), R.id.tv_title) + text(dialog.getWindow().getDecorView(), R.id.tv_woman));
        click(dialog.findViewById(R.id.tv_woman));
        waitFor(() -> text(info, R.id.tv_gender).equals("女"));
        // The choice is checked in two places: 0 on the server's record and 0 in the locally
        // stored UserInfo, so it was both sent and saved.
        assertEquals(0, serverUser().get("gender").getAsInt());
        assertEquals(0, DataSaveUtils.getInstance().getUserInfo().getGender());
    }

    @Test
    public void longPressOffersToSaveTheInvitePicture() throws Exception {
        login(PHONE);
        InviteFiendActivity invite = Robolectric.buildActivity(InviteFiendActivity.class).setup().get();
        View picture = invite.findViewById(R.id.img_invite);
        // The long press is retried until performLongClick reports that a listener handled it.
        waitFor(picture::performLongClick);
        idle();
        // The options appear in a PopupWindow rather than a dialog, so the popup is fetched from
        // the application shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.bt_cancel));
        assertFalse(popup.isShowing());
        // A second long press opens a fresh popup, which is read again as the latest one.
        picture.performLongClick();
        idle();
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.bt_save));
        // The saved picture is looked for in the app's external pictures folder.
        File folder = invite.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        waitFor(() -> toast() != null && toast().startsWith("图片已保存到"));
        // The saved file must match the bytes of the server's img/invite.png resource, so the
        // picture was written unchanged.
        assertArrayEquals(StandInServer.class.getResourceAsStream("img/invite.png").readAllBytes(), Files.readAllBytes(folder.listFiles()[0].toPath()));
    }
}
