/*
 * Checks the main screen: each of the five tab buttons shows its fragment and toolbar title, and
 * closing the screen ends its voice thread.
 */
package cn.telveza.lcpay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.TestSupport;
import cn.telveza.lcpay.fragment.Clouds_Fagment;
import cn.telveza.lcpay.fragment.InputFee_Fragment;
import cn.telveza.lcpay.fragment.Mine_Fagment;
import cn.telveza.lcpay.fragment.Search_Fragment;
import cn.telveza.lcpay.fragment.Statistics_Fragment;

public class MainActivityTest extends TestSupport {

    @Test
    public void eachTabShowsWhenItsButtonIsChosen() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.rb_content_fragment_shouyi, R.id.rb_content_fragment_search,
                R.id.rb_content_fragment_tongji, R.id.rb_content_fragment_cloud, R.id.rb_content_fragment_mine};
        Class<?>[] tabs = {InputFee_Fragment.class, Search_Fragment.class, Statistics_Fragment.class,
                Clouds_Fagment.class, Mine_Fagment.class};
        String[] titles = {"扫码收款", "查询", "交易统计", "我的账户", "个人中心"};
        // Runs from the last button to the first, so the first tab, already chosen when the screen
        // opens, is clicked only after another tab replaced it.
        for (int i = buttons.length - 1; i >= 0; i--) {
            main.findViewById(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(tabs[i].isInstance(main.getVisibleFragment()));
            assertEquals(titles[i], ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());
        }
    }

    @Test
    public void closingTheMainScreenStopsItsPollAndVoiceThread() throws Exception {
        signIn();
        // The screen is taken through pause, stop and destroy, then the main looper runs ten
        // seconds of posted work.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Each voice thread left gets up to two seconds to end; one still alive after that fails
        // the test.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof MainActivity.VoiceQueueThread) {
                thread.join(2000);
                assertFalse(thread.isAlive());
            }
        }
    }
}
