/*
 * Robolectric tests of the start screen and of login against StandInServer. launcherShowsLogin
 * resolves the launcher intent, renders the login screen with native graphics to a PNG file and
 * prints each shown text or hint. The other tests type into the phone and password fields and tap
 * login, then check the toast, the stored account and the next started activity.
 */
package com.quasavio.allpeoplecustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.quasavio.allpeoplecustomer.model.utils.DataSaveUtils;
import com.quasavio.allpeoplecustomer.view.activity.LoginActivity;
import com.quasavio.allpeoplecustomer.view.activity.MainActivity;
import com.quasavio.allpeoplecustomer.view.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

/**
 * The start and the login against the stand-in server.
 */
public class LoginTest extends AppTestCase {

    /** The start: the manifest's launcher shows the login screen, left as target/screen.png. */
    @Test
    public void launcherShowsLogin() throws Exception {
        // The launch intent comes from the package manager, so this checks that the manifest's
        // launcher entry points at LoginActivity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        View screen = Robolectric.buildActivity(LoginActivity.class, launch).setup().get().getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; the screen is drawn into it and written
        // as PNG to target/screen.png, relative to the working directory.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        printTexts(screen);
        assertTrue(screen.findViewById(R.id.bt_login).isShown());
    }

    /**
     * Walks the view tree depth-first, printing each shown TextView's text, or its hint in
     * brackets when the text is empty; buttons and edit fields print too because they extend
     * TextView.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            System.out.println(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]");
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            printTexts(((ViewGroup) view).getChildAt(i));
        }
    }

    @Test
    public void emptyFieldsAndWrongPasswordStoreNothing() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The fields are checked in order before any request: first an empty phone is refused,
        // then an empty password.
        click(login.findViewById(R.id.bt_login));
        assertEquals("请输入手机号", toast());
        ((EditText) login.findViewById(R.id.edit_phone)).setText(PHONE);
        click(login.findViewById(R.id.bt_login));
        assertEquals("请输入密码", toast());
        ((EditText) login.findViewById(R.id.edit_password)).setText("654321");
        click(login.findViewById(R.id.bt_login));
        // A wrong password does reach the server, so its refusal is awaited; afterwards nothing is
        // stored and no screen has been started.
        waitFor(() -> "手机号或密码错误".equals(toast()));
        assertNull(DataSaveUtils.getInstance().getAccountInfo());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void loginOpensMainScreenWithFiveTabs() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_phone)).setText(PHONE);
        ((EditText) login.findViewById(R.id.edit_password)).setText("123456");
        click(login.findViewById(R.id.bt_login));
        // A successful login finishes the login screen and stores the server's account, whose nick
        // name is checked.
        waitFor(login::isFinishing);
        assertEquals("小王", DataSaveUtils.getInstance().getAccountInfo().getNick_name());
        MainActivity main = open(MainActivity.class);
        ViewGroup tabs = main.findViewById(R.id.rg_tab);
        StringBuilder names = new StringBuilder();
        // The radio buttons' labels are joined in order, so one assertion checks all the tab
        // names.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            names.append(((RadioButton) tabs.getChildAt(i)).getText());
        }
        assertEquals("首页分类推荐积分我的", names.toString());
        // The first attached fragment is the home tab, which shows the account's city.
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
        assertEquals("成都", text(main, R.id.tv_city));
    }

    @Test
    public void storedAccountSkipsLogin() {
        // With an account already stored, LoginActivity finishes during setup and starts
        // MainActivity.
        login(PHONE);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(login.isFinishing());
        open(MainActivity.class);
    }
}
