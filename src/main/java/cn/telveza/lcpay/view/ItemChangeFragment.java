/*
 * Abstract fragment that, on creation, builds a map from Flag payment labels to ready-made
 * Intents, each carrying the extras its target activity expects. Scan payments go to
 * Capture_Activity with a service id and pay type. Collection codes go to Func_Prepay_Activity
 * with a pay type only. Coupon write-offs go to Consumer_Activity with a card type. A lookup by
 * label returns the prepared Intent, or null for labels without an entry, such as
 * Flag.BANK_CARD_PAY or Flag.CRASH_PAY.
 */
package cn.telveza.lcpay.view;

import android.content.Intent;
import android.os.Bundle;

import cn.telveza.lcpay.activity.Capture_Activity;
import cn.telveza.lcpay.activity.Consumer_Activity;
import cn.telveza.lcpay.activity.Func_Prepay_Activity;
import cn.telveza.lcpay.core.unionpay.bean.CardReaderConfig;
import cn.telveza.lcpay.fragment.BaseFragment;

import java.util.HashMap;
import java.util.Map;

public abstract class ItemChangeFragment extends BaseFragment {

    /**
     * Extra keys and codes shared with the target activities. The codes are strings, not numbers,
     * so compare them with equals.
     */
    public static String SERVICE_ID = "service_id";

    /**
     * 交易类
     */
    public static String SERVICE_ID_BANK_PAY = "000";  //刷卡交易
    public static String SERVICE_ID_SCAN = "010";      //扫码交易
    public static String SERVICE_ID_QR = "011";        //获取二维码图片
    public static String  SERVICE_ID_CRASH = "040";    //现金交易

    /**
     * 支付方式
     */
    public static String PAY_TYPE = "pay_type";
    /**
     * Values repeat across groups; for example, "010" is SERVICE_ID_SCAN, PAY_TYPE_WEIXIN and
     * CARD_WEIXIN. A code only has meaning together with the extra key it is stored under.
     */
    public static String PAY_TYPE_WEIXIN = "010";
    public static String PAY_TYPE_ALIPAY = "020";
    public static String PAY_TYPE_QQ = "060";
    public static String PAY_TYPE_BANK_PAY = "030";
    public static String  PAY_TYPE_CRASH = "040";

    /**
     * Card-type codes used only by the two coupon entries, stored under CARD_TYPE rather than
     * PAY_TYPE.
     */
    public static String CARD_TYPE = "cardtype";
    public static String CARD_WEIXIN = "010";
    public static String CARD_ALI = "020";

    /**
     * Declared apart from the other pay types but used the same way, for both a scan entry and a
     * collection-code entry.
     */
    public static String PAY_TYPE_JINGDONG = "080";

    /**
     * Keys come from cn.telveza.lcpay.utils.Flag, so lookups must use those same label strings.
     */
    public Map<String,Intent>functionIntentMap=new HashMap<String,Intent>();

    @Override
     public void onCreate(Bundle savedInstanceState) {
        Intent intent = new Intent();

        CardReaderConfig config = new CardReaderConfig();
        config.setType("SALE");

        intent= new Intent();
        // Scan entries set SERVICE_ID_SCAN plus a PAY_TYPE and target Capture_Activity.
        intent.putExtra(ItemChangeFragment.SERVICE_ID, ItemChangeFragment.SERVICE_ID_SCAN);
        intent.putExtra(ItemChangeFragment.PAY_TYPE, ItemChangeFragment.PAY_TYPE_ALIPAY);
        intent.setClass(getActivity(), Capture_Activity.class);
        // The map keeps these Intent objects themselves, so extras a caller adds to a looked-up
        // Intent stay on it for later lookups.
        functionIntentMap.put(cn.telveza.lcpay.utils.Flag.ALIPAY_SCAN, intent);

        intent= new Intent();
        intent.putExtra(ItemChangeFragment.SERVICE_ID, ItemChangeFragment.SERVICE_ID_SCAN);
        intent.putExtra(ItemChangeFragment.PAY_TYPE, ItemChangeFragment.PAY_TYPE_QQ);
        intent.setClass(getActivity(), Capture_Activity.class);
        functionIntentMap.put(cn.telveza.lcpay.utils.Flag.QQ_SCAN,intent);

        intent = new Intent();
        intent.putExtra(ItemChangeFragment.SERVICE_ID, ItemChangeFragment.SERVICE_ID_SCAN);
        intent.putExtra(ItemChangeFragment.PAY_TYPE, ItemChangeFragment.PAY_TYPE_WEIXIN);
        intent.setClass(getActivity(), Capture_Activity.class);
        functionIntentMap.put(cn.telveza.lcpay.utils.Flag.WEIXIN_SCAN, intent);

        intent = new Intent();
        // Collection-code entries carry only PAY_TYPE, with no SERVICE_ID, and open
        // Func_Prepay_Activity.
        intent.putExtra(ItemChangeFragment.PAY_TYPE, ItemChangeFragment.PAY_TYPE_ALIPAY);
        intent.setClass(getActivity(), Func_Prepay_Activity.class);
        functionIntentMap.put(cn.telveza.lcpay.utils.Flag.ALIPAY_QR, intent);

        intent = new Intent();
        intent.putExtra(ItemChangeFragment.PAY_TYPE, ItemChangeFragment.PAY_TYPE_WEIXIN);
        intent.setClass(getActivity(), Func_Prepay_Activity.class);
        functionIntentMap.put(cn.telveza.lcpay.utils.Flag.WEIXIN_QR, intent);

        intent = new Intent();
        intent.putExtra(ItemChangeFragment.PAY_TYPE, ItemChangeFragment.PAY_TYPE_QQ);
        intent.setClass(getActivity(), Func_Prepay_Activity.class);
        functionIntentMap.put(cn.telveza.lcpay.utils.Flag.QQ_QR, intent);

        intent = new Intent();
        intent.putExtra(ItemChangeFragment.SERVICE_ID, ItemChangeFragment.SERVICE_ID_SCAN);
        intent.putExtra(ItemChangeFragment.PAY_TYPE, ItemChangeFragment.PAY_TYPE_JINGDONG);
        intent.setClass(getActivity(), Capture_Activity.class);
        functionIntentMap.put(cn.telveza.lcpay.utils.Flag.JINGDONG_SCAN, intent);

        intent = new Intent();
        intent.putExtra(ItemChangeFragment.PAY_TYPE, ItemChangeFragment.PAY_TYPE_JINGDONG);
        intent.setClass(getActivity(), Func_Prepay_Activity.class);
        functionIntentMap.put(cn.telveza.lcpay.utils.Flag.JINGDONG_QR, intent);

        intent = new Intent();
        // Coupon entries use CARD_TYPE in place of PAY_TYPE and open Consumer_Activity.
        intent.putExtra(ItemChangeFragment.CARD_TYPE, ItemChangeFragment.CARD_WEIXIN);
        intent.setClass(getActivity(), Consumer_Activity.class);
        functionIntentMap.put(cn.telveza.lcpay.utils.Flag.WEIXIN_CARD, intent);

        intent = new Intent();
        intent.putExtra(ItemChangeFragment.CARD_TYPE, ItemChangeFragment.CARD_ALI);
        intent.setClass(getActivity(), Consumer_Activity.class);
        functionIntentMap.put(cn.telveza.lcpay.utils.Flag.ALI_CARD, intent);
        // The superclass runs after all ten entries are in the map. A repeated onCreate on the
        // same instance replaces each entry with a fresh Intent under the same key.
        super.onCreate(savedInstanceState);
    }
}
