/*
 * Pays through the app's screens and checks the trades on the server's PayStore: a scanned
 * customer code, a code the server refuses, a payment waiting for the customer's password, a QR
 * code paid by the customer, an unpaid QR code, and a coupon verified twice. Each test signs in
 * first. The amount is typed as key events on the first tab and the function is picked from its
 * grid; Robolectric only records the intents that screens start, so each next screen is built from
 * the recorded intent by hand. Trades are found on the server by the out_trade_no the detail
 * screen receives.
 */
package cn.telveza.lcpay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.util.Arrays;
import java.util.Collections;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.TestSupport;
import cn.telveza.lcpay.core.common.bean.Payinfo;
import cn.telveza.lcpay.entity.OneFunction;
import cn.telveza.lcpay.utils.Flag;
import stubserver.PayStore;

public class PayTest extends TestSupport {

    @Before
    public void signedIn() {
        signIn();
    }

    /** Types the amount on the main screen's first tab and chooses a function; returns the screen it opens. */
    private static Intent fromTab(String flag, String amount) {
        // Returns the intent the chosen function starts, not a built screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText fee = (EditText) main.findViewById(R.id.et_fee);
        fee.requestFocus();
        for (char c : amount.toCharArray()) {
            // A digit maps to KEYCODE_0 plus its value and '.' to KEYCODE_PERIOD; for example
            // "12.50" sends 1, 2, period, 5, 0 to the focused fee field, each as a down and an up.
            int key = c == '.' ? KeyEvent.KEYCODE_PERIOD : KeyEvent.KEYCODE_0 + c - '0';
            main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        GridView grid = (GridView) main.findViewById(R.id.gv_function);
        // Every grid item whose title equals the flag is clicked; with no match nothing starts and
        // null is returned.
        for (int i = 0; i < grid.getCount(); i++) {
            if (((OneFunction) grid.getItemAtPosition(i)).getFunctiontitle().equals(flag)) {
                grid.performItemClick(null, i, i);
            }
        }
        return shadowOf(main).getNextStartedActivity();
    }

    /** Opens the scanner and holds a QR code of the text before its camera. */
    private static Capture_Activity scan(Intent intent, String text) throws Exception {
        Capture_Activity capture = Robolectric.buildActivity(Capture_Activity.class, intent).setup().get();
        // The QR code is written into a 640 by 480 NV21 preview frame: 460800 bytes, of which the
        // first 307200 are luma and the rest chroma left at neutral 128.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 640, 480);
        byte[] nv21 = new byte[640 * 480 * 3 / 2];
        Arrays.fill(nv21, (byte) 128);
        for (int i = 0; i < 640 * 480; i++) {
            // Pixel i lies at x = i % 640 and y = i / 640; dark modules become luma 16 and light
            // ones 235.
            nv21[i] = (byte) (code.get(i % 640, i / 640) ? 16 : 235);
        }
        // The frame goes to the scanner's preview callback; after decoding it the scanner must
        // finish.
        shadowOf(capture.camera).invokePreviewCallback(nv21);
        assertTrue(capture.isFinishing());
        return capture;
    }

    private static Func_Pay_Activity payScreen(String authNo, String fee, String payType) {
        // Builds the pay screen straight from a bundle with the auth code, fee and pay type,
        // skipping the tab and the scanner.
        Bundle bundle = new Bundle();
        bundle.putString("total_fees", fee);
        bundle.putString("order_body", "");
        bundle.putString("auth_no", authNo);
        bundle.putString("topaytype", payType);
        Intent intent = new Intent(app(), Func_Pay_Activity.class).putExtra("bundle", bundle);
        return Robolectric.buildActivity(Func_Pay_Activity.class, intent).setup().get();
    }

    private static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null while no dialog has been shown.
        return dialog == null ? null : ((TextView) dialog.findViewById(R.id.title_text)).getText().toString();
    }

    private static Payinfo detailOf(android.app.Activity screen) {
        // After the confirm, the trade detail screen is started with the Payinfo under "payinfo".
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Search_FragDetail_Activity.class.getName(), detail.getComponent().getClassName());
        return (Payinfo) detail.getSerializableExtra("payinfo");
    }

    @Test
    public void scanningTheCustomersCodePaysAndOpensTheTrade() throws Exception {
        // A code starting with 13 is scanned for a WeChat payment of 12.50.
        Intent pay = shadowOf(scan(fromTab(Flag.WEIXIN_SCAN, "12.50"), "134567890123456789")).getNextStartedActivity();
        Func_Pay_Activity screen = Robolectric.buildActivity(Func_Pay_Activity.class, pay).setup().get();
        waitFor(() -> "收款成功".equals(dialogTitle()));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        PayStore.Trade trade = PayStore.of(server).find(detailOf(screen).getOut_trade_no());
        assertEquals("01", trade.status);
        assertEquals("010", trade.pay_type);
        // 12.50 is stored in cents: 1250, with pay type 010 and status 01.
        assertEquals(1250, trade.total_fee);
        assertEquals("134567890123456789", trade.auth_no);
    }

    @Test
    public void aCodeOfAnotherShapeIsRefusedWithTheServersMessage() throws Exception {
        // The same 28-prefixed code that pay type 020 takes below is refused for pay type 010 with
        // the server's message.
        payScreen("284567890123456789", "100", "010");
        waitFor(() -> "付款码无效，请扫描顾客的微信付款码".equals(dialogTitle()));
    }

    @Test
    public void aPaymentAwaitingThePasswordIsQueriedUntilPaid() throws Exception {
        Func_Pay_Activity screen = payScreen("284567890123456789", "200000", "020");
        // The trade waits at status 03 with its auth code until the customer pays.
        waitFor(() -> PayStore.of(server).trades().stream().anyMatch(t -> "03".equals(t.status) && t.auth_no != null));
        // Opening the server's customer pay URL for that code pays the trade; the screen's later
        // queries then report success.
        new URL(server.url() + "stub/customer/pay?code=284567890123456789").openStream().close();
        waitFor(() -> "支付成功".equals(dialogTitle()));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        assertEquals("01", detailOf(screen).getResult_code());
    }

    @Test
    public void theQrCodeShownIsPaidByTheCustomer() throws Exception {
        Func_Prepay_Activity screen = Robolectric.buildActivity(Func_Prepay_Activity.class, fromTab(Flag.ALIPAY_QR, "8")).setup().get();
        assertEquals("请使用支付宝扫码支付", ((TextView) screen.findViewById(R.id.tishi)).getText().toString());
        ImageView image = (ImageView) screen.findViewById(R.id.geterweimaimage);
        waitFor(() -> image.getDrawable() != null);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The image is a bare code, so zxing decodes it with the PURE_BARCODE hint; its text is a
        // URL.
        String qr = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // Opening the decoded URL pays the trade as the customer would; the screen then finishes
        // and opens the trade detail.
        new URL(qr).openStream().close();
        waitFor(screen::isFinishing);
        Payinfo info = detailOf(screen);
        // An amount of 8 is stored as 800 cents.
        assertEquals("800", info.getTotal_fee());
        assertEquals("01", PayStore.of(server).find(info.getOut_trade_no()).status);
    }

    @Test
    public void anUnpaidQrCodeClosesAfterFiveQueries() throws Exception {
        Intent intent = new Intent(app(), Func_Prepay_Activity.class).putExtra("total_fees", "100")
                .putExtra("pay_type", "010").putExtra("order_body", "");
        Func_Prepay_Activity screen = Robolectric.buildActivity(Func_Prepay_Activity.class, intent).setup().get();
        // Waits up to 40 one-second steps, idling the main looper after each, for the screen to
        // give up.
        for (int s = 0; s < 40 && !screen.isFinishing(); s++) {
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.isFinishing());
        // The screen closes without a detail screen and the trade stays at status 03.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("03", PayStore.of(server).trades().get(0).status);
    }

    @Test
    public void aScannedCouponIsVerifiedOnceOnly() throws Exception {
        Consumer_Activity consumer = Robolectric.buildActivity(Consumer_Activity.class, fromTab(Flag.WEIXIN_CARD, "")).setup().get();
        consumer.findViewById(R.id.bt_scan).performClick();
        // The scanner is started for a result, which receiveResult hands back to the coupon screen
        // by hand.
        Intent scanner = shadowOf(consumer).getNextStartedActivityForResult().intent;
        Capture_Activity capture = scan(scanner, "801234567890");
        shadowOf(consumer).receiveResult(scanner, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        Intent verify = shadowOf(consumer).getNextStartedActivity();
        Consumer_ScanState_Activity first = Robolectric.buildActivity(Consumer_ScanState_Activity.class, verify).setup().get();
        waitFor(first::isFinishing);
        Consumer_Result_Activity result = Robolectric.buildActivity(Consumer_Result_Activity.class,
                shadowOf(first).getNextStartedActivity()).setup().get();
        assertEquals("核销成功", ((TextView) result.findViewById(R.id.tv_result)).getText().toString());
        // The same verify intent a second time must show that the coupon is already used.
        TextView again = (TextView) Robolectric.buildActivity(Consumer_ScanState_Activity.class, verify).setup().get().findViewById(R.id.addtoast);
        waitFor(() -> "卡券已核销".equals(again.getText().toString()));
    }
}
