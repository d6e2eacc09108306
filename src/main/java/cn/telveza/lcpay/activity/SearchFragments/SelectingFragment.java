/*
 * Shows a search filter panel with a start and end date, one payment-method choice and one
 * transaction-state choice, restoring earlier picks from shared preferences and saving new ones.
 * onCreateView inflates and binds the layout once, then onViewCreated calls initDialogContentView.
 * That method wires one shared date picker to both date buttons through the flag field and
 * preselects radio buttons from the stored strings. Confirming runs sureSearch, which reads the
 * checked labels, writes all four values back under the same keys and posts an EventBus message
 * for the host. Reset posts a dismiss message without saving anything.
 */
package cn.telveza.lcpay.activity.SearchFragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.entity.EventBusMessage;
import cn.telveza.lcpay.fragment.BaseFragment;
import cn.telveza.lcpay.utils.BaseSharedPreferences;
import cn.telveza.lcpay.utils.DateUtils;
import cn.telveza.lcpay.utils.MyRadioGroup;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class SelectingFragment extends BaseFragment {

    @BindView(R.id.cb_weixin)
    RadioButton cbWeixin;
    @BindView(R.id.cb_zhifubao)
    RadioButton cbZhifubao;
    @BindView(R.id.cb_qq)
    RadioButton cbQq;
    @BindView(R.id.cb_baidu)
    RadioButton cbBaidu;
    @BindView(R.id.cb_jingdong)
    RadioButton cbJingdong;
    @BindView(R.id.cb_yinglian)
    RadioButton cbYinglian;
    @BindView(R.id.cb_allwaypay)
    RadioButton cbAllwaypay;
    /**
     * Holds the payment-method buttons; the code below expects them nested one level down inside
     * LinearLayout rows, so it walks rows rather than direct children.
     */
    @BindView(R.id.MyGroup)
    MyRadioGroup MyGroup;
    @BindView(R.id.start_time)
    Button startTime;
    @BindView(R.id.end_time)
    Button endTime;
    @BindView(R.id.cb_allstate)
    RadioButton cbAllstate;
    @BindView(R.id.cb_success)
    RadioButton cbSuccess;
    @BindView(R.id.cb_fail)
    RadioButton cbFail;
    @BindView(R.id.cb_chexiao)
    RadioButton cbChexiao;
    @BindView(R.id.cb_chexiaotrue)
    RadioButton cbChexiaotrue;
    /**
     * Transaction-state group, laid out and scanned the same way as MyGroup.
     */
    @BindView(R.id.MyGroupType)
    MyRadioGroup MyGroupType;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_sure)
    Button btnSure;

    /**
     * Inflated once and kept across onCreateView calls, so the same view hierarchy is reused when
     * the fragment's view is rebuilt.
     */
    private View view;
    /**
     * A single picker shared by both date buttons; flag records which button opened it.
     */
    public TimePickerView mPvTime;
    /**
     * Set by sureSearch from the checked radio labels and then saved under GROUPTYPE and GROUP.
     */
    private String groupTypetext;
    private String grouptext;
    /**
     * Which date button opened mPvTime, STARTTIME or ENDTIME; it is 0 until a button is tapped,
     * and while it is 0 a picked date updates neither button.
     */
    private int flag = 0;
    private static final int STARTTIME = 1;
    private static final int ENDTIME = 2;
    /**
     * Shared-preference keys; initDialogContentView reads the same four keys that sureSearch
     * writes, so the two must stay in step.
     */
    private static final String TIMESTART = "search_dialog_start";
    private static final String TIMEEND = "search_dialog_end";
    private static final String GROUP = "group";
    private static final String GROUPTYPE = "grouptype";
    private static final String NOTIFYCOMPLETE = "notifycomplete";

    /**
     * No arguments are passed; all restored state comes from shared preferences.
     */
    public static SelectingFragment create() {
        return new SelectingFragment();
    }

    @Override
    protected int getFragmentLayout() {
        return 0;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView has bound the views, so the listeners and restored values below
        // find the annotated fields set.
        initDialogContentView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with a null parent and cached in view, so a second onCreateView on the same
        // instance returns the existing hierarchy instead of a new one.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_searchselectleft, null);
        }

        // A reused view may still be attached to the previous container, and Android lets a view
        // have only one parent, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }

        // Binding runs on every call, including when the cached view is returned, so the annotated
        // fields point at that view again.
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Configures the picker for whole days from 2010 to the current year, hooks up the four
     * buttons, then restores saved dates and selections; clearChecked runs before preselecting so
     * only the stored choice ends up checked.
     */
    private void initDialogContentView() {
        //时间选择器
        mPvTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY);
        //时间范围
        mPvTime.setRange(2010, Calendar.getInstance().get(Calendar.YEAR));
        //初始化时间
        mPvTime.setTime(new Date());
        //循环滚动
        mPvTime.setCyclic(false);
        //滚动外部点击取消
        mPvTime.setCancelable(true);
        //时间选择后回调
        mPvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {

                // The one callback serves both buttons; flag, set just before show(), decides
                // which button receives the date formatted by DateUtils.getTime.
                switch (flag) {
                    case STARTTIME:
                        startTime.setText(DateUtils.getTime(date));
                        break;
                    case ENDTIME:
                        endTime.setText(DateUtils.getTime(date));
                        break;
                    default:
                        break;
                }
            }
        });

        // Sets flag before show() so the shared callback writes into the start button.
        startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = STARTTIME;
                //弹出时间选择器
                mPvTime.show();
            }
        });

        // Sets flag before show() so the shared callback writes into the end button.
        endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = ENDTIME;
                //弹出时间选择器
                mPvTime.show();
            }
        });

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No preference is written here, so the stored filter stays as it was when the
                // panel closes.
                EventBus.getDefault().post(new EventBusMessage("dialogDismiss"));
            }
        });

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sureSearch saves the choice and asks the host to apply it and dismiss; after a
                // failed validation it only shows its toast and the dialog stays open.
                sureSearch();
            }

        });

        // Restores the last confirmed dates; an empty stored value falls back to today's date,
        // formatted the same way the picker callback formats it.
        String start = BaseSharedPreferences.getString(getActivity(), TIMESTART);
        String end = BaseSharedPreferences.getString(getActivity(), TIMEEND);
        if (start.equals("")) {
            startTime.setText(DateUtils.getTime(new Date()));
        } else {
            startTime.setText(start);
        }
        if (end.equals("")) {
            endTime.setText(DateUtils.getTime(new Date()));
        } else {
            endTime.setText(end);
        }

        String groupString = BaseSharedPreferences.getString(getActivity(), GROUP);
        String grouptypeString = BaseSharedPreferences.getString(getActivity(), GROUPTYPE);

        // Unchecks every button first, so stale checks left in a reused view don't remain beside
        // the restored one.
        clearChecked(MyGroup);
        clearChecked(MyGroupType);

        // A stored text checks the button whose label it matches, and an unknown text leaves the
        // group with nothing checked. An empty value checks the all-methods button and saves that
        // label, so the next load finds it.
        if (!groupString.equals("")) {
            switch (groupString) {
                case "微信支付":
                    cbWeixin.setChecked(true);
                    break;
                case "支付宝支付":
                    cbZhifubao.setChecked(true);
                    break;
                case "QQ支付":
                    cbQq.setChecked(true);
                    break;
                case "百度钱包":
                    cbBaidu.setChecked(true);
                    break;
                case "京东钱包":
                    cbJingdong.setChecked(true);
                    break;
                case "银联支付":
                    cbYinglian.setChecked(true);
                    break;
                case "全部":
                    cbAllwaypay.setChecked(true);
                    break;
                default:
                    break;
            }
        } else {
            cbAllwaypay.setChecked(true);
            BaseSharedPreferences.setString(getActivity(), GROUP, "全部");
        }
        // Same rule as above.
        if (!grouptypeString.equals("")) {
            switch (grouptypeString) {
                case "全部":
                    cbAllstate.setChecked(true);
                    break;
                case "交易成功":
                    cbSuccess.setChecked(true);
                    break;
                case "交易失败":
                    cbFail.setChecked(true);
                    break;
                case "已退款":
                    cbChexiao.setChecked(true);
                    break;
                case "已撤销":
                    cbChexiaotrue.setChecked(true);
                    break;
                default:
                    break;
            }
        } else {
            // With no saved state, the default is the success button rather than the all-states
            // one, and that label is persisted.
            cbSuccess.setChecked(true);
            BaseSharedPreferences.setString(getActivity(), GROUPTYPE, "交易成功");
        }
    }

    /**
     * 清空选中
     */
    private void clearChecked(MyRadioGroup myRadioGroup) {
        // Looks only at buttons inside LinearLayout children of the group, matching the row
        // layout; a RadioButton placed directly in the group would be skipped.
        for (int i = 0; i < myRadioGroup.getChildCount(); i++) {
            if (myRadioGroup.getChildAt(i) instanceof LinearLayout) {
                LinearLayout view = (LinearLayout) myRadioGroup.getChildAt(i);
                for (int j = 0; j < view.getChildCount(); j++) {
                    if (view.getChildAt(j) instanceof RadioButton) {
                        RadioButton radioButton = (RadioButton) view.getChildAt(j);
                        radioButton.setChecked(false);
                    }

                }
            }
        }
    }

    /**
     * Collects the checked label of each group and stops with a toast if a group yields no text.
     * Otherwise it stores both dates and both labels, then posts the change message.
     */
    private void sureSearch() {

        //获取选择的支付方式文字
        for (int i = 0; i < MyGroup.getChildCount(); i++) {
            if (MyGroup.getChildAt(i) instanceof LinearLayout) {
                LinearLayout view = (LinearLayout) MyGroup.getChildAt(i);
                for (int j = 0; j < view.getChildCount(); j++) {
                    RadioButton radioButton = (RadioButton) view.getChildAt(j);
                    if (radioButton.isChecked()) {
                        grouptext = radioButton.getText().toString();
                        // break leaves only the inner row loop, so later rows are still scanned;
                        // if several buttons are checked, the last one found wins.
                        break;
                    }
                }
            }
        }
        //验证交易支付方式是否选择
        if (grouptext == null || grouptext.equals("")) {
            Toast.makeText(getActivity(), "请选择支付方式", Toast.LENGTH_SHORT).show();
            return;
        }

        //获取选择的交易状态文字
        for (int i = 0; i < MyGroupType.getChildCount(); i++) {
            if (MyGroupType.getChildAt(i) instanceof LinearLayout) {
                LinearLayout view = (LinearLayout) MyGroupType.getChildAt(i);
                for (int j = 0; j < view.getChildCount(); j++) {
                    RadioButton radioButton = (RadioButton) view.getChildAt(j);
                    if (radioButton.isChecked()) {
                        groupTypetext = radioButton.getText().toString();
                        break;
                    }
                }
            }
        }
        //验证交易状态是否选择
        if (groupTypetext == null || groupTypetext.equals("")) {
            Toast.makeText(getActivity(), "请选择交易状态", Toast.LENGTH_SHORT).show();
            return;
        }

        //保存选择的数据
        BaseSharedPreferences.setString(getActivity(), TIMESTART, startTime.getText().toString());
        BaseSharedPreferences.setString(getActivity(), TIMEEND, endTime.getText().toString());
        BaseSharedPreferences.setString(getActivity(), GROUP, grouptext);
        BaseSharedPreferences.setString(getActivity(), GROUPTYPE, groupTypetext);
        // Posted only after all four values are stored, so a receiver that reads the preferences
        // sees the new filter.
        EventBus.getDefault().post(new EventBusMessage("dialogChangeAndDismiss"));
    }

}
