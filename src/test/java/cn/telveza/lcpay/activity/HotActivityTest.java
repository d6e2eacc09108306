/*
 * Checks the hot-activities list opened from the cloud tab: paging, a refused page, an empty list,
 * the toolbar, and the native and web detail screens with their poster download. The test
 * registers itself on EventBus and keeps the last String event; list() waits for "0" after
 * opening, and each loadData() is followed by a wait for "2", so loads are matched by event
 * instead of by time. Screens built through start() are collected in a static list and destroyed
 * after each test, after the test has unregistered from the bus.
 */
package cn.telveza.lcpay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.TestSupport;
import cn.telveza.lcpay.activity.HotMoudle.HotActivityWebView;
import cn.telveza.lcpay.core.lcpay.LcpayData;
import cn.telveza.lcpay.view.BaseToolbar;

public class HotActivityTest extends TestSupport {

    /**
     * Last String event received; the waits compare it with "0" or "2".
     */
    private String loaded;

    /**
     * Receives every String posted on the default bus, from any sender.
     */
    @Subscribe
    public void onEvent(String type) {
        loaded = type;
    }

    @Before
    public void setUp() {
        // TestSupport drops the default EventBus after each test, so registration has to be done
        // again for each test on the new default bus.
        signIn();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // JUnit runs this @After before the superclass's, so unregistering happens on the same bus
        // this test registered on.
        EventBus.getDefault().unregister(this);
        closeScreens();
    }

    /** The screens the test started; closed after it so that they no longer get EventBus events. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // The controller is recorded so closeScreens can take the screen through pause, stop and
        // destroy.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent);
        screens.add(screen);
        return screen.setup().get();
    }

    static void closeScreens() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        // The list is static and shared by all tests of the class, so it is emptied after closing.
        screens.clear();
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Throws a NullPointerException if nothing was started; the assertion then checks the
        // expected screen class.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    static View row(RecyclerView list, int position) {
        // A RecyclerView makes row views only after measure and layout; 480 by 4000 pixels gives
        // room for the rows these tests ask for, and findViewHolderForAdapterPosition returns null
        // for a row that was not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Hot_Activity list() throws Exception {
        // T0Test.tab opens the main screen on the cloud tab; btn_wait_d0 then starts the list
        // screen.
        MainActivity main = T0Test.tab(R.id.rb_content_fragment_cloud);
        click(main, R.id.btn_wait_d0);
        Hot_Activity activity = next(main, Hot_Activity.class);
        waitFor(() -> "0".equals(loaded));
        return activity;
    }

    @Test
    public void listsRunningActivitiesFirstPageByPage() throws Exception {
        Hot_Activity activity = list();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerview);
        // The adapter holds two rows besides the activities, so a count of 5 means 3 activities.
        assertEquals(3, list.getAdapter().getItemCount() - 2);
        // Activities sit at positions 1 to 3; each shows the view that matches its state, such as
        // ll_start, ll_over or rl_dead_over.
        assertEquals("新商户开通D0即时到账", text(row(list, 1), R.id.tv_title));
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.ll_start).getVisibility());
        assertEquals("2024.01.20-2024.02.29", text(row(list, 3), R.id.tv_activity_time));
        assertEquals(View.VISIBLE, row(list, 3).findViewById(R.id.rl_dead_over).getVisibility());
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.ll_over).getVisibility());

        // Asking for the next page must leave the count at 3.
        activity.loadData();
        waitFor(() -> "2".equals(loaded));
        assertEquals(3, list.getAdapter().getItemCount() - 2);
    }

    @Test
    public void toolbarTakesATitleAfterItIsAttachedAgain() throws Exception {
        BaseToolbar toolbar = list().getToolbar();
        // The toolbar is detached and attached again; setTitle must still reach its
        // android.R.id.title view.
        ViewGroup parent = (ViewGroup) toolbar.getParent();
        parent.removeView(toolbar);
        parent.addView(toolbar);
        toolbar.setTitle("活动");
        assertEquals("活动", text(toolbar, android.R.id.title));
    }

    @Test
    public void refusedPageEndsLoadMoreAndShowsTheServersMessage() throws Exception {
        Hot_Activity activity = list();
        // Merchant number M999 makes the server refuse the page; the toast must be the server's
        // own message and the rows already shown must stay.
        LcpayData.getLcpayConfig().setMerchant_no("M999");
        activity.loadData();
        waitFor(() -> "2".equals(loaded));
        assertEquals("商户不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount() - 2);
    }

    @Test
    public void detailClosedBeforeItsReplyTakesNoReply() throws Exception {
        // The detail screen is destroyed straight after creation, before its request can be
        // answered.
        Robolectric.buildActivity(Hot_Activity_Detail.class, new Intent(app(), Hot_Activity_Detail.class).putExtra("hotactivity", "1"))
                .create().start().postCreate(null).destroy();
        // The main looper is idled for a second so a late reply would be handled; no toast then
        // means the reply was dropped.
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyListShowsNoRows() throws Exception {
        JsonObject hot = server.data.getAsJsonObject("hot");
        // The activities array is swapped for an empty one and put back in finally, since the
        // server's data is shared by the class.
        JsonElement activities = hot.remove("activities");
        hot.add("activities", new JsonArray());
        try {
            RecyclerView list = (RecyclerView) list().findViewById(R.id.recyclerview);
            // With no activities only the two extra rows are left.
            assertEquals(0, list.getAdapter().getItemCount() - 2);
        } finally {
            hot.add("activities", activities);
        }
    }

    @Test
    public void rowOpensNativeDetailWhoseDownloadSavesThePoster() throws Exception {
        Hot_Activity activity = list();
        // Row 2 opens the native detail screen; its WebView content must contain a given
        // percent-encoded text.
        row((RecyclerView) activity.findViewById(R.id.recyclerview), 2).performClick();
        Hot_Activity_Detail detail = next(activity, Hot_Activity_Detail.class);
        assertEquals("扫码支付满减活动", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.wb_content)).getLastLoadData().data.contains("%E6%B4%BB%E5%8A%A8%E5%86%85%E5%AE%B9"));

        // The download must end with the saved toast and a non-empty poster1.png in the public
        // Pictures directory.
        detail.findViewById(R.id.ll_download).performClick();
        waitFor(() -> "海报已保存到手机相册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "poster1.png").length() > 0);
    }

    @Test
    public void rowWithPageOpensWebDetail() throws Exception {
        Hot_Activity activity = list();
        // Row 1 opens the web detail screen, which loads the server's hot/2.html.
        row((RecyclerView) activity.findViewById(R.id.recyclerview), 1).performClick();
        Hot_Activity_Detail_WebView detail = next(activity, Hot_Activity_Detail_WebView.class);
        assertEquals(server.url() + "hot/2.html", shadowOf((WebView) detail.findViewById(R.id.wb_content)).getLastLoadedUrl());
    }

    @Test
    public void activityWebViewLoadsPageAndReportsFailedDownload() throws Exception {
        // The image URL points at a file the server does not have, so the download must end with
        // the failure toast.
        Intent intent = new Intent(app(), HotActivityWebView.class).putExtra("weburl", server.url() + "hot/2.html")
                .putExtra("imgurl", server.url() + "hot/missing.png");
        HotActivityWebView activity = start(HotActivityWebView.class, intent);
        assertEquals(server.url() + "hot/2.html", shadowOf((WebView) activity.findViewById(R.id.wb_content)).getLastLoadedUrl());
        activity.findViewById(R.id.ll_download).performClick();
        waitFor(() -> "海报下载失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
