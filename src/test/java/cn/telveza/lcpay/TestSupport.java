package cn.telveza.lcpay;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.Callable;

import cn.telveza.lcpay.activity.MainActivity;
import cn.telveza.lcpay.core.lcpay.LcpayData;
import cn.telveza.lcpay.core.mobi.MobiData;
import cn.telveza.lcpay.view.OnClickEvent;
import stubserver.StubServer;

/**
 * Base of the app's tests: the stand-in server runs in-process on a free port for each test class,
 * and the lcpay.server setting points the app at it before the application starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TestSupport {

    protected static StubServer server;

    /**
     * Port 0 takes any free port. The data file comes from -Dlcpay.data when that is set.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0, System.getProperty("lcpay.data", StubServer.DEFAULT_DATA));
        // This must be set before the application starts, and Robolectric starts it for each test,
        // after this method.
        System.setProperty("lcpay.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so that the next test class never points at a server that has stopped.
        System.clearProperty("lcpay.server");
    }

    @Before
    public void grantPermissions() {
        // Granted up front so the app's permission checks pass and no permission request is shown.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA);
    }

    /** Ends the voice threads of the main screens a test started: they never end by themselves. */
    @After
    public void stopVoiceThreads() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Keeps interrupting, yielding so the thread gets to run, until it is no longer alive.
            while (thread instanceof MainActivity.VoiceQueueThread && thread.isAlive()) {
                thread.interrupt();
                Thread.yield();
            }
        }
    }

    /**
     * Gives the next test an EventBus of its own: the screens a test leaves open would else answer
     * its events, through the server of their own test.
     */
    @After
    public void dropEventBusSubscribers() throws Exception {
        // Clearing the static default instance makes the next EventBus.getDefault() build a new,
        // empty bus.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Points the app at a port of this machine that nothing listens on; a test's finally points it back at the server. */
    protected static void serverUnreachable() throws IOException {
        // Binding port 0 and closing the socket at once gives a port that was free a moment ago,
        // so connections to it are refused.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty("lcpay.server", "http://127.0.0.1:" + closed.getLocalPort() + "/");
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Sets the signed-in state of the data file's first operator the way MobiLogin_Activity does
     * after a successful login.
     */
    protected static void signIn() {
        // Uses the first operator, merchant, store and terminal. Each of these arrays in the data
        // file needs at least one entry.
        JsonObject op = server.data.getAsJsonArray("operators").get(0).getAsJsonObject();
        JsonObject merchant = server.data.getAsJsonArray("merchants").get(0).getAsJsonObject();
        JsonObject store = merchant.getAsJsonArray("stores").get(0).getAsJsonObject();
        JsonObject terminal = store.getAsJsonArray("terminals").get(0).getAsJsonObject();
        LcpayData.setLcpayConfig(text(merchant, "id"), text(merchant, "merchant_name"),
                text(merchant, "merchant_no"), text(store, "store_id"), text(store, "store_name"),
                text(terminal, "terminal_id"), text(terminal, "access_token"));
        LcpayData.setOperator(text(op, "operator_id"), op.get("role_type").getAsInt(), text(op, "nickname"),
                text(op, "username"), text(op, "phone"), text(op, "email"));
        MobiData.setAccount(text(op, "username"), text(op, "phone"), text(op, "email"), text(op, "password"));
    }

    private static String text(JsonObject object, String name) {
        // A missing field makes get() return null, so this throws a NullPointerException.
        return object.get(name).getAsString();
    }

    /** Runs the main looper until the condition holds: answers arrive from other threads. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Ten-second limit. The main looper is idled before every check, so a condition that
        // already holds returns without sleeping.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            Thread.sleep(10);
        }
    }

    protected static <T extends Activity> T click(T activity, int id) {
        // Zeroes OnClickEvent.lastTime before every click, so the time of an earlier click plays
        // no part.
        OnClickEvent.lastTime = 0;
        activity.findViewById(id).performClick();
        // Runs what the click posted before returning.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Posts the app's request body to the server; returns its answer. */
    protected static JsonObject post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        // setDoOutput makes HttpURLConnection send a POST, even when the body is empty. Paths are
        // appended to server.url() as given, without a leading slash.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes("UTF-8"));
        }
        // The \A delimiter makes next() return the whole answer as one token. An empty answer
        // throws, and the answer must be a JSON object.
        return JsonParser.parseString(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next()).getAsJsonObject();
    }
}
