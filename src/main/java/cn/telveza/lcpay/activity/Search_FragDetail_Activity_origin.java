/*
 * Shows the details of one queried payment transaction and lets an operator reverse it. The
 * activity is started with a Parcels-wrapped OutTradeQueryReturn, copies its trade serial into a
 * ContentInfo, renders it, and decides whether the cancel button is visible. Pressing cancel picks
 * a path. For a trade of this terminal, a password dialog sends the MD5 of the password for server
 * validation, then submits a refund with no code. Otherwise, depending on operator role and store,
 * a verification-code dialog sends a code to the bound phone or email and then submits the refund
 * with that code. A successful refund posts a refresh event on EventBus and finishes the activity.
 */
package cn.telveza.lcpay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.core.common.LcPayUser;
import cn.telveza.lcpay.core.common.bean.BaseResult;
import cn.telveza.lcpay.core.lcpay.LcpayData;
import cn.telveza.lcpay.core.lcpay.LcpayMain;
import cn.telveza.lcpay.core.lcpay.LcpayPrefs;
import cn.telveza.lcpay.core.lcpay.bean.RefundRe;
import cn.telveza.lcpay.core.mobi.MobiMain;
import cn.telveza.lcpay.core.unionpay.util.StringUtil;
import cn.telveza.lcpay.core.utils.MD5;
import cn.telveza.lcpay.entity.ContentInfo;
import cn.telveza.lcpay.entity.EventBusMessage;
import cn.telveza.lcpay.entity.OutTradeQueryReturn;
import cn.telveza.lcpay.entity.SendMessageReturn;
import cn.telveza.lcpay.utils.ActivityCollector;
import cn.telveza.lcpay.utils.DateUtils;
import cn.telveza.lcpay.utils.EventBusMessageFlag;
import cn.telveza.lcpay.utils.InputTools;
import cn.telveza.lcpay.utils.RestUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.UnsupportedEncodingException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.apache.http.entity.StringEntity;
import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Search_FragDetail_Activity_origin extends BaseActivity {

  /**
   * Intent extra key: start() stores the wrapped query result under it and onCreate reads it back.
   */
  private static final String QUERYRETURN = "queryreturn";
  /**
   * Send-type codes passed to initSendMessageHttp to choose whether the verification code goes to
   * a phone or an email.
   */
  private static final int SEND_TYPE_PHONE = 1;
  private static final int SEND_TYPE_EMAIL = 2;

  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.r_01)
  TextView mR01;
  @BindView(R.id.r_02)
  TextView mR02;
  @BindView(R.id.r_03)
  TextView mR03;
  @BindView(R.id.r_04)
  TextView mR04;
  @BindView(R.id.l_01)
  TextView mL01;
  @BindView(R.id.l_02)
  TextView mL02;
  @BindView(R.id.l_03)
  TextView mL03;
  @BindView(R.id.l_04)
  TextView mL04;
  @BindView(R.id.t_01)
  TextView mT01;
  @BindView(R.id.t_02)
  TextView mT02;
  @BindView(R.id.t_03)
  TextView mT03;
  @BindView(R.id.b_01)
  TextView mB01;
  @BindView(R.id.b_02)
  TextView mB02;
  @BindView(R.id.b_03)
  TextView mB03;
  @BindView(R.id.b_04)
  TextView mB04;
  @BindView(R.id.b_05)
  TextView mB05;
  @BindView(R.id.account_name)
  TextView mAccountName;
  @BindView(R.id.account_iamge)
  CircleImageView mAccountIamge;
  @BindView(R.id.search_img)
  ImageView mSearchImg;
  @BindView(R.id.searchdetail_money)
  TextView mSearchdetailMoney;
  @BindView(R.id.cancle_button)
  Button mCancleButton;
  @BindView(R.id.search_result)
  TextView mSearchResult;
  private EditText mPassword;
  /**
   * Verification-code dialog. It is built in initDialog, opened by Cancle, and its clicks are
   * handled by clickListener.
   */
  private DialogPlus dialogPlus;
  /**
   * Sixty-second countdown that locks the obtain-code button. It is created in initDialog, started
   * when a code is requested, and cancelled and finished when the dialog is dismissed.
   */
  TimeCount time;
  /**
   * Code input inside dialogPlus, read when the confirm button is pressed.
   */
  EditText editText;

  /**
   * Flattened copy of the trade, built in onCreate; every display and refund method reads from it.
   */
  private ContentInfo contentInfo;

  /**
   * Holds "phone" or "email". It is set first by initDialog from the operator's bound contact and
   * again by Cancle, and decides which send type clickListener uses.
   */
  String check_type;
  /**
   * Obtain-code button inside dialogPlus whose label, colour and clickability TimeCount drives.
   */
  private Button btn_obtain_type;

  /**
   * Cleared whenever the verification dialog is dismissed.
   */
  private String auth_code;


  /**
   * The query result is wrapped with Parcels so it can travel as a Parcelable extra.
   */
  public static void start(Context context, OutTradeQueryReturn outTradeQueryReturn) {
    Intent starter = new Intent(context, Search_FragDetail_Activity_origin.class);
    starter.putExtra(QUERYRETURN, Parcels.wrap(outTradeQueryReturn));
    context.startActivity(starter);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.searchdetail_new);
    ButterKnife.bind(this);
    // Both dialogs are built before any click can happen, because the handlers and TimeCount rely
    // on the views and fields these calls assign.
    initDialog();
    initSoftDialog();


    setSupportActionBar(mToolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    mToolbar.setNavigationIcon(R.drawable.backimg);
    mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });


    // Unwraps the same Parcels object that start() stored under QUERYRETURN.
    OutTradeQueryReturn queryReturn =
        Parcels.unwrap(getIntent().getParcelableExtra(QUERYRETURN));


    if (queryReturn != null) {
      contentInfo = new ContentInfo();
      contentInfo.returnmsg = queryReturn.result_msg;
      contentInfo.total_fee = queryReturn.tradeSerial.total_fee;
      // getType turns the numeric type into the three-character code that initView and the
      // visibility checks compare against, e.g. 1 becomes "010".
      contentInfo.type = getType(queryReturn.tradeSerial.type);
      contentInfo.end_time = queryReturn.tradeSerial.end_time;
      contentInfo.merchant_no = queryReturn.tradeSerial.merchant_no;
      contentInfo.out_trade_no = queryReturn.tradeSerial.out_trade_no;
      contentInfo.terminal_id = queryReturn.tradeSerial.terminal_id;
      contentInfo.merchant_name = queryReturn.tradeSerial.merchant_name;
      contentInfo.terminal_trace = queryReturn.tradeSerial.terminal_trace;

      contentInfo.operator_id = queryReturn.tradeSerial.operator_id;
      contentInfo.order_body = queryReturn.tradeSerial.order_body;
      contentInfo.pay_status = queryReturn.tradeSerial.pay_status;
      contentInfo.pay_status_msg = queryReturn.tradeSerial.payStatusMsg;
      contentInfo.refund_status = queryReturn.tradeSerial.refund_status;
      contentInfo.refund_status_msg = queryReturn.tradeSerial.refund_status_msg;
      // Concatenation turns the store id into a String so cancelOp can compare it with the
      // configured store id.
      contentInfo.storeid = queryReturn.tradeSerial.storeid+"";
    }
    // Must run after contentInfo is filled, since every view value comes from it.
    initView();

    // The button starts visible unless pay_status is "02". The two later checks can only hide it,
    // so a type of "030" or a refund_status of "01" also hides it whatever the pay status is.
    if ("02".equals(contentInfo.pay_status)) {
      mCancleButton.setVisibility(View.INVISIBLE);
    } else {
      mCancleButton.setVisibility(View.VISIBLE);
    }
    if ("030".equals(contentInfo.type)) {
      mCancleButton.setVisibility(View.INVISIBLE);
    }
    if ("01".equals(contentInfo.refund_status)) {
      mCancleButton.setVisibility(View.INVISIBLE);
    }

  }

  /**
   * Builds the trade type code by placing the number between two zeros: 2 gives "020" and 8 gives
   * "080". A two-digit value such as 12 gives "0120", which matches no case in initView and gets
   * the default label.
   */
  private String getType(int type) {
    StringBuilder typeStr = new StringBuilder();
    typeStr.append(0);
    typeStr.append(type);
    typeStr.append(0);
    return typeStr.toString();
  }

  /**
   * Fills the header from stored user info and config, then the status image and result text, then
   * the detail rows.
   */
  private void initView() {



    // Avatar URL from the private "user_info" preferences, or an empty string if none is stored;
    // Glide loads it into the round image.
    String mUrl = getSharedPreferences("user_info", MODE_PRIVATE).getString("url", "");

    mAccountName.setText(LcpayData.getLcpayConfig().getMerchant_name());
    Glide.with(this).load(mUrl).crossFade().fitCenter().into(mAccountIamge);


    // A refund_status of "01" shows the refund message in the result texts; any other value shows
    // the pay message. In both branches "02" gets the fail image and "01" and "03" to "05" the
    // success image. A pay_status outside "01" to "05" leaves the image and both result texts
    // unset.
    if (Objects.equals(contentInfo.refund_status, "01")) {
      switch (contentInfo.pay_status) {
        case "01":
          mSearchImg.setImageResource(R.drawable.tradesus);
          setRefundPayResult();
          break;
        case "02":
          mSearchImg.setImageResource(R.drawable.tradefail);
          setRefundPayResult();
          break;
        case "03":
          mSearchImg.setImageResource(R.drawable.tradesus);
          setRefundPayResult();
          break;
        case "04":
          mSearchImg.setImageResource(R.drawable.tradesus);
          setRefundPayResult();
          break;
        case "05":
          mSearchImg.setImageResource(R.drawable.tradesus);
          setRefundPayResult();
          break;
      }
    } else {
      switch (contentInfo.pay_status) {
        case "01":
          mSearchImg.setImageResource(R.drawable.tradesus);
          setPayResult();
          break;
        case "02":
          mSearchImg.setImageResource(R.drawable.tradefail);
          setPayResult();
          break;
        case "03":
          mSearchImg.setImageResource(R.drawable.tradesus);
          setPayResult();
          break;
        case "04":
          mSearchImg.setImageResource(R.drawable.tradesus);
          setPayResult();
          break;
        case "05":
          mSearchImg.setImageResource(R.drawable.tradesus);
          setPayResult();
          break;
      }
    }


    // An empty or null order body falls back to a placeholder label.
    if (!"".equals(contentInfo.order_body) && contentInfo.order_body != null) {
      mR01.setText(contentInfo.order_body);
    } else {
      mR01.setText("未填写");
    }

    mR02.setText(contentInfo.merchant_no);
    mR03.setText(contentInfo.terminal_id);
        /*交易类型*/
    switch (contentInfo.type) {
      // Codes come from getType; any code not listed here falls to the default label.
      case "010":
        mR04.setText("微信支付");
        break;
      case "020":
        mR04.setText("支付宝支付");
        break;
      case "030":
        mR04.setText("银行卡支付");
        break;
      case "040":
        mR04.setText("现金支付");
        break;
      case "050":
        mR04.setText("无卡支付");
        break;
      case "060":
        mR04.setText("QQ钱包支付");
        break;
      case "080":
        mR04.setText("京东钱包支付");
        break;
      default:
        mR04.setText("默认支付");

    }

    // total_fee is held in cents: "1234" becomes 12.34 and is shown as "+12.34". The terminal
    // trace row is only filled when an amount exists.
    if (contentInfo.total_fee != null) {
      Double money_double = Double.parseDouble(contentInfo.total_fee + "");
      money_double = money_double / 100;
      String showFee = String.format("%.2f", money_double);
      mSearchdetailMoney.setText("+" + showFee);
      mB01.setText(contentInfo.terminal_trace);
    }


    // DateUtils converts end_time for display; a missing end time shows a placeholder.
    if (contentInfo.end_time != null) {
      String date = DateUtils.timeStringChange(contentInfo.end_time);
      mB02.setText(date);
    } else {
      mB02.setText("无");
    }

    mB03.setText(contentInfo.out_trade_no);
    mB04.setText(contentInfo.operator_id);


  }

  /**
   * Writes the same refund message to both the large result line and the status row.
   */
  private void setRefundPayResult() {
    mSearchResult.setText(contentInfo.refund_status_msg);
    mB05.setText(contentInfo.refund_status_msg);
  }

  /**
   * Same as setRefundPayResult but with the payment status message.
   */
  private void setPayResult() {
    mSearchResult.setText(contentInfo.pay_status_msg);
    mB05.setText(contentInfo.pay_status_msg);
  }

  /**
   * Only "phone" or "email" records the contact type and opens the verification dialog; any other
   * value does nothing.
   */
  private void Cancle(String type) {
    if (Objects.equals(type, "phone")) {
      check_type = type;
      dialogPlus.show();

    } else if (Objects.equals(type, "email")) {
      check_type = type;
      dialogPlus.show();
    }

  }

  /**
   * Used on the same-terminal path. An empty password only shows a toast. Otherwise the MD5 of the
   * password is posted with the configured merchant and terminal to the VALIDATEPAYCODE endpoint.
   * A result_code of "1" calls sureMethod with a null code; any other code shows the server's
   * result_msg.
   */
  private void testingServicePsw(String psw) {

    String merchant_no = LcpayData.getLcpayConfig().getMerchant_no();
    String terminal_id = LcpayData.getLcpayConfig().getTerminal_id();

    if (TextUtils.isEmpty(psw)) {

      Toast.makeText(Search_FragDetail_Activity_origin.this, "请输入密码", Toast.LENGTH_SHORT).show();
    } else {

      // Only the MD5 digest is sent, never the typed password.
      String newPassword = MD5.MD5Encode(psw);

      HttpUtils httpUtils = new HttpUtils();

      final String json = LcPayUser.getNewLogin(merchant_no, terminal_id, newPassword);
      String url = RestUtil.getUrl(RestUtil.Method.VALIDATEPAYCODE);
      RequestParams params = new RequestParams();
      params.addHeader("Content-Type", "application/json");
      try {
        params.setBodyEntity(new StringEntity(json));
      } catch (UnsupportedEncodingException e1) {
        e1.getStackTrace();
      }

      httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
        @Override
        public void onFailure(HttpException arg0, String arg1) {
        }

        @Override
        public void onSuccess(ResponseInfo<String> arg0) {
          Gson gson = new Gson();
          BaseResult br = gson.fromJson(arg0.result, BaseResult.class);

          if ("1".equals(br.getResult_code())) {
            sureMethod(null);

          } else {
            Toast.makeText(Search_FragDetail_Activity_origin.this, br.getResult_msg(), Toast
                .LENGTH_SHORT).show();

          }
        }
      });
    }
  }

  /**
   * Posts the refund for the displayed trade to the REFUND endpoint with the trade type, the
   * amount in cents, out_trade_no and the verification code, which is null on the password path.
   * The request runs asynchronously and its callbacks update the UI.
   */
  public void sureMethod(String code) {


    if (contentInfo != null) {
      // total_fee must be a plain integer string of cents; Integer.parseInt throws
      // NumberFormatException on values such as "12.50".
      int total_fee = Integer.parseInt(contentInfo.total_fee);
      Integer type = Integer.valueOf(contentInfo.type);


      String json = LcpayMain.getRefund(contentInfo.type, total_fee, contentInfo.out_trade_no,
          code);

      RequestParams params = new RequestParams();
      params.addHeader("Content-Type", "application/json");
      try {
        params.setBodyEntity(new StringEntity(json));
      } catch (UnsupportedEncodingException e1) {
        e1.getStackTrace();
      }

      HttpUtils http = new HttpUtils();
      String url = RestUtil.getUrl(RestUtil.Method.REFUND);
      http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

        @Override
        public void onFailure(HttpException arg0, String arg1) {
          Toast.makeText(Search_FragDetail_Activity_origin.this, "网络错误", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSuccess(ResponseInfo<String> arg0) {

          RefundRe refundRe = LcpayMain.toRefundRe(arg0.result);
          // Success needs both return_code and result_code to equal "01". It then shows a toast,
          // posts the refresh event and closes. Any other reply shows return_msg and keeps the
          // screen open, so the operator can try again.
          if ("01".equals(refundRe.getReturn_code()) && "01".equals(refundRe.getResult_code())) {
            Toast.makeText(Search_FragDetail_Activity_origin.this, "撤销成功", Toast.LENGTH_SHORT)
                .show();
            // Posted before finish() so subscribers of Search_Fragment_refresh learn about the
            // reversal as this screen closes.
            EventBus.getDefault().post(new EventBusMessage(EventBusMessageFlag
                .Search_Fragment_refresh));
            finish();

          } else {

            Toast.makeText(Search_FragDetail_Activity_origin.this, refundRe.getReturn_msg(),
                Toast.LENGTH_SHORT).show();
          }
        }

      });


    } else {

      int total_fee = Integer.parseInt(contentInfo.total_fee);

      String json = LcpayMain.getRefund(contentInfo.type, total_fee, contentInfo.out_trade_no,
          code);

      RequestParams params = new RequestParams();
      params.addHeader("Content-Type", "application/json");
      try {
        params.setBodyEntity(new StringEntity(json));
      } catch (UnsupportedEncodingException e1) {
        e1.getStackTrace();
      }

      HttpUtils http = new HttpUtils();
      String url = RestUtil.getUrl(RestUtil.Method.REFUND);
      http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

        @Override
        public void onFailure(HttpException arg0, String arg1) {
          Toast.makeText(Search_FragDetail_Activity_origin.this, "网络错误", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSuccess(ResponseInfo<String> arg0) {

          // In this branch every reply closes the screen, and no refresh event is posted.
          // return_msg is shown first, then a success toast when both codes are "01", or else
          // return_msg again or a fixed failure text when it is null.
          RefundRe refundRe = LcpayMain.toRefundRe(arg0.result);
          System.out.println(refundRe);
          Toast.makeText(Search_FragDetail_Activity_origin.this, refundRe.getReturn_msg(), Toast
              .LENGTH_LONG).show();
          if ("01".equals(refundRe.getReturn_code()) && "01".equals(refundRe.getResult_code())) {
            Toast.makeText(Search_FragDetail_Activity_origin.this, "撤销成功", Toast.LENGTH_SHORT)
                .show();
            finish();

          } else {
            if (refundRe.getReturn_msg() != null) {
              Toast.makeText(Search_FragDetail_Activity_origin.this, refundRe.getReturn_msg(),
                  Toast.LENGTH_SHORT).show();
              finish();

            } else {

              Toast.makeText(Search_FragDetail_Activity_origin.this, "撤销失败", Toast.LENGTH_SHORT)
                  .show();
              finish();
            }

          }
        }

      });


    }


  }

  /**
   * Removes this activity class from ActivityCollector before the superclass teardown.
   */
  @Override
  protected void onDestroy() {
    ActivityCollector.getActivityCollector().finishActivity(Search_FragDetail_Activity_origin.class);
    super.onDestroy();
  }

  /**
   * Handles the cancel button. A trade from the configured terminal goes to the password dialog.
   * Otherwise the operator's role_type decides: 1 always takes the verification-code path, 2 only
   * when the trade's store id equals the configured store id, and 3 is refused. Any other numeric
   * role does nothing, and a non-numeric role makes Integer.valueOf throw.
   */
  @OnClick(R.id.cancle_button)
  void cancelOp() {


    if (contentInfo != null) {
      boolean isThisTid =
        contentInfo.terminal_id.equals(LcpayPrefs.getLcPayConfig().getTerminal_id());

      if(isThisTid) {
        //输入服务器密码
        show_soft_dialog() ;
      }else {
        switch( Integer.valueOf( LcpayPrefs.getOperator().getRole_type() ) ) {
          case 3:
            Toast.makeText(this, "非该终端交易无权退款", Toast.LENGTH_SHORT).show();
            break;
          case 1:
            toRefundWithCode();
            break;
          case 2:

            // A trade without a store id can never match the operator's store, so it is refused
            // before the comparison.
            if(StringUtil.isNull(contentInfo.storeid)){
              Toast.makeText(this, "非该终端交易无权退款", Toast.LENGTH_SHORT).show();
              break;
            }

            if(contentInfo.storeid.equals( LcpayPrefs.getLcPayConfig().getStore_id() )){
              toRefundWithCode();
              break;
            }

            Toast.makeText(this, "非该终端交易无权退款", Toast.LENGTH_SHORT).show();
            break;
        }
      }


    }

  }

  /**
   * The dialog is not cancelable, so it only closes through its quit or cancel buttons or after a
   * refund. Every dismissal clears the typed code and auth_code and resets the countdown.
   */
  private void initDialog() {
    dialogPlus = DialogPlus.newDialog(this)
        .setContentHolder(new ViewHolder(R.layout.seachmessage_pop))

        .setGravity(Gravity.CENTER)
        .setContentBackgroundResource(R.color.transparent)
        .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        .setExpanded(true, ViewGroup.LayoutParams.WRAP_CONTENT)
        .setOnClickListener(clickListener)
        .setOnDismissListener(new OnDismissListener() {

          @Override
          public void onDismiss(DialogPlus dialog) {

            EditText editText = (EditText) dialogPlus.findViewById(R.id.editText);
            editText.setText("");
            auth_code = "";
            // cancel() alone does not call onFinish on a CountDownTimer, so it is called by hand
            // to restore the obtain-code button at once.
            time.cancel();
            time.onFinish();

          }

        })

        .setCancelable(false)
        .create();

    btn_obtain_type = (Button) dialogPlus.findViewById(R.id.btn_obtain_type);

    TextView sendMessageContent = (TextView) dialogPlus.findViewById(R.id.textView5);
    // Phone takes priority over email when both are bound, the same order toRefundWithCode uses.
    // The shown contact is the address the code is later sent to.
    if (StringUtil.isNotNull(LcpayData.getOperator().getPhone())) {
      sendMessageContent.setText(LcpayData.getOperator().getPhone());
      check_type = "phone";
    } else if (StringUtil.isNotNull(LcpayData.getOperator().getEmail())) {
      sendMessageContent.setText(LcpayData.getOperator().getEmail());
      check_type = "email";
    }


    editText = (EditText) dialogPlus.findViewById(R.id.editText);
    // A 60000 ms total with 1000 ms ticks makes the button count down from about 59 seconds before
    // it unlocks.
    time = new TimeCount(60000, 1000);

  }

  private EditText safetyCodeEditText;
  private DialogPlus soft_dialogPlus;
  /**
   * Builds the top-anchored password dialog used when the trade belongs to this terminal. Close
   * dismisses it and hides the keyboard. Confirm starts validation and dismisses the dialog at
   * once, without waiting for the server reply.
   */
  private void  initSoftDialog(){
    soft_dialogPlus = DialogPlus.newDialog(this)
        .setContentHolder(new ViewHolder(R.layout.t0_tixian_inputpsw_pop))
        .setGravity(Gravity.TOP)
        .setContentBackgroundResource(R.color.transparent)
        .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        .setExpanded(true, ViewGroup.LayoutParams.WRAP_CONTENT)
        .setCancelable(false)
        .create();

    // Kept in a field so show_soft_dialog can focus it and hide_soft_dialog can close its
    // keyboard.
    safetyCodeEditText = (EditText) soft_dialogPlus.findViewById(R.id.sc_edt_input);
    Button sureButton = (Button) soft_dialogPlus.findViewById(R.id.pop_confirm);
    View closeButton = soft_dialogPlus.findViewById(R.id.quit);
    closeButton.setOnClickListener( new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        soft_dialogPlus.dismiss();
        hide_soft_dialog();
      }
    });

    sureButton.setOnClickListener( new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String safetyCode = safetyCodeEditText.getText().toString();
        // testingServicePsw returns before the server answers, so the dismissal below happens
        // whatever the validation result.
        testingServicePsw(safetyCode);
        soft_dialogPlus.dismiss();
      }
    });

  }

  /**
   * The field is made focusable and focused before showSoftInput, because the keyboard only opens
   * for a view that holds focus.
   */
  private void show_soft_dialog(){
    soft_dialogPlus.show();
    safetyCodeEditText.setFocusable(true);
    safetyCodeEditText.setFocusableInTouchMode(true);
    safetyCodeEditText.requestFocus();
    InputMethodManager inputManager =
        (InputMethodManager)safetyCodeEditText.getContext().getSystemService(INPUT_METHOD_SERVICE);
    inputManager.showSoftInput(safetyCodeEditText, 0);
  }


  /**
   * Delegates to InputTools with the password field, whose window token the keyboard is tied to.
   */
  private void hide_soft_dialog(){
    InputTools.HideKeyboard(safetyCodeEditText);
  }

  /**
   * Prefers the bound phone, then the email. With neither bound it only asks the operator to bind
   * one and opens no dialog.
   */
  private void toRefundWithCode(){
    if (StringUtil.isNotNull(LcpayData.getOperator().getPhone())) {
      Cancle("phone");
    } else if (StringUtil.isNotNull(LcpayData.getOperator().getEmail())) {
      Cancle("email");
    } else {
      Toast.makeText(this, "请绑定邮箱或者手机号", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Handles clicks inside the verification dialog by view id; quit and cancel both just dismiss,
   * which triggers the reset in the dismiss listener.
   */
  OnClickListener clickListener = new OnClickListener() {
    @Override
    public void onClick(DialogPlus dialog, View view) {

      switch (view.getId()) {
        case R.id.quit:
          dialog.dismiss();
          break;
        case R.id.btn_obtain_type:
          // The countdown starts before the request is sent, whatever its outcome. The target
          // address is read from textView5, which initDialog filled.
          time.start();
          if (Objects.equals(check_type, "phone")) {
            initSendMessageHttp(SEND_TYPE_PHONE,((TextView) dialog.findViewById(R.id.textView5)).getText().toString().trim());
          } else if (Objects.equals(check_type, "email")) {
            initSendMessageHttp(SEND_TYPE_EMAIL,((TextView) dialog.findViewById(R.id.textView5)).getText().toString().trim());
          }
          break;


        case R.id.iv_seachdeatil_cancel:
          dialog.dismiss();
          break;
        case R.id.but_seachdeatil_sure:
          // An empty code shows a toast. Both contact types then call sureMethod the same way;
          // check_type only matters when sending the code.
          if (!Objects.equals(editText.getText().toString(), "")) {
            if (Objects.equals(check_type, "phone")) {
              sureMethod(editText.getText().toString().trim());
            } else if (Objects.equals(check_type, "email")) {
              sureMethod(editText.getText().toString().trim());
            }

          } else {
            Toast.makeText(Search_FragDetail_Activity_origin.this, "请输入验证码", Toast.LENGTH_LONG).show();
          }
          break;

        // Closes the dialog, then opens ChangePhoneActivity after a 500 ms Rx timer.
        case R.id.messageChange:
          dialog.dismiss();
          Observable.timer(500, TimeUnit.MILLISECONDS)
              .observeOn(Schedulers.newThread())
              .subscribeOn(AndroidSchedulers.mainThread())
              .subscribe(aLong -> startActivity(new Intent(Search_FragDetail_Activity_origin.this, ChangePhoneActivity.class)));
          break;
      }
    }
  };

  /**
   * 计时器
   */
  class TimeCount extends CountDownTimer {
    public TimeCount(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval); // 参数依次为总时长,和计时的时间间隔
    }

    /**
     * Restores the obtain-code label, colour and clickability. It also runs directly from the
     * dialog's dismiss listener, not only when the timer ends.
     */
    @Override
    public void onFinish() {  // 计时完毕时触发
      if (btn_obtain_type != null) {
        btn_obtain_type.setText("获取验证码");
        btn_obtain_type.setTextColor(getResources().getColor(R.color.popbtncolor));
        btn_obtain_type.setClickable(true); // 重新获得点击
      }
    }

    /**
     * Integer division gives whole seconds: 59400 ms remaining shows 59. The button stays
     * unclickable on every tick.
     */
    @Override
    public void onTick(long millisUntilFinished) {  // 计时过程显示
      if (btn_obtain_type != null) {
        btn_obtain_type.setClickable(false);
        btn_obtain_type.setTextColor(getResources().getColor(R.color.black30));
        btn_obtain_type.setText("重新获取（" + millisUntilFinished / 1000 + "）");
      }
    }
  }

  /**
   * Posts to the Mobi_GetAuthCode endpoint a body built by MobiMain.getRefund_Message from the
   * send type and the phone number or email. The reply is parsed into SendMessageReturn, and the
   * countdown the caller started runs regardless of the outcome.
   */
  final void initSendMessageHttp(int type, String etPhoneContext) {
    HttpUtils httpUtils = new HttpUtils();
    String url = RestUtil.getUrl(RestUtil.Method.Mobi_GetAuthCode);
    RequestParams params = new RequestParams();
    params.addHeader("Content-Type", "application/json");

    final String json = MobiMain.getRefund_Message(type, etPhoneContext);
    try {
      params.setBodyEntity(new StringEntity(json));
    } catch (UnsupportedEncodingException e1) {
      e1.getStackTrace();
    }
    httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

      @Override
      public void onFailure(HttpException arg0, String arg1) {
      }

      @Override
      public void onSuccess(ResponseInfo<String> arg0) {
        Gson gson = new Gson();
        SendMessageReturn smr = gson.fromJson(arg0.result, SendMessageReturn.class);
      }

    });
  }
}
