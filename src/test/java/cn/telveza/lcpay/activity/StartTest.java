/*
 * Checks start-up and login. launch() starts the launcher activity named by the package manager,
 * nextStarted() waits for the screen it moves to, and login() fills and submits the login form.
 * Every test begins signed out. Start-up then opens login when there is no saved account or
 * storage is refused. With a saved account from signIn(), it logs in again and opens the main
 * screen. A wrong password keeps the user on login.
 */
package cn.telveza.lcpay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.TestSupport;
import cn.telveza.lcpay.core.lcpay.LcpayData;
import cn.telveza.lcpay.core.mobi.MobiData;
import cn.telveza.lcpay.view.OnClickEvent;

public class StartTest extends TestSupport {

    @Before
    public void signedOut() {
        MobiData.Logoff();
    }

    /** Starts the launcher activity of the manifest as the host does. */
    static Activity launch() throws Exception {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // The class name from the intent is loaded and checked to be an Activity, so Robolectric
        // can build it with the same intent.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    static String nextStarted(Activity activity) throws Exception {
        // One-element array so the lambda can hand the intent out; getNextStartedActivity removes
        // it from the queue, so it is read only once.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    static MobiLogin_Activity login(String account, String password) {
        MobiLogin_Activity login = Robolectric.buildActivity(MobiLogin_Activity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_username)).setText(account);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        // Resets the static lastTime that OnClickEvent keeps, so a second login() in the same test
        // starts from zero as well.
        OnClickEvent.lastTime = 0;
        login.findViewById(R.id.login_button).performClick();
        return login;
    }

    @Test
    public void startWithoutSavedAccountOpensLogin() throws Exception {
        assertEquals(MobiLogin_Activity.class.getName(), nextStarted(launch()));
    }

    @Test
    public void startWithSavedAccountLogsInAgainAndOpensMain() throws Exception {
        signIn();
        // Clearing the config makes start-up fetch merchant and terminal again, which the next
        // assertions check.
        LcpayData.setLcpayConfig(null, null, null, null, null, null, null);
        assertEquals(MainActivity.class.getName(), nextStarted(launch()));
        assertEquals("示例便利店", LcpayData.getLcpayConfig().getMerchant_name());
        assertEquals("T0001", LcpayData.getLcpayConfig().getTerminal_id());
    }

    @Test
    public void loginOpensMainAndSavesTheAccount() throws Exception {
        assertEquals(MainActivity.class.getName(), nextStarted(login("demo", "123456")));
        assertEquals("OP001", LcpayData.getOperator().getOperator_id());
        // The stored password is this fixed string, not the text that was typed.
        assertEquals("e14fcd72fc01736928c70c08a0328de5", MobiData.getAccount().getPassword());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndEmptyFieldAsksForBoth() throws Exception {
        // The first attempt reaches the server and shows its error; the second, with an empty
        // password, is turned away before any screen starts.
        login("demo", "654321");
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        MobiLogin_Activity login = login("demo", "");
        assertEquals("请输入账号密码", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void startGoesOnToLoginWhenStorageIsRefused() throws Exception {
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        shadowOf(app()).denyPermissions(storage);
        for (String permission : storage) {
            shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        Activity init = launch();
        ShadowActivity.PermissionsRequest request = shadowOf(init).getLastRequestedPermission();
        // Drops any screen queued before the answer, so nextStarted below sees only what follows
        // the refusal.
        shadowOf(init).getNextStartedActivity();
        // Answers the activity's own request with a denial for each of the two permissions, in the
        // order requested.
        init.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(MobiLogin_Activity.class.getName(), nextStarted(init));
    }

    @Test
    public void backOnLoginAsksBeforeClosing() {
        MobiLogin_Activity login = Robolectric.buildActivity(MobiLogin_Activity.class).setup().get();
        // A full key press is a down event followed by an up event.
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Back opens a confirmation dialog instead of closing: the dialog asks, and the activity
        // is not finishing.
        assertEquals("确定退出吗？", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.title_text));
        assertFalse(login.isFinishing());
    }
}
