/*
 * Account settings screen. It inflates its layout, binds views through ButterKnife, then fills the
 * merchant name from LcpayData's config and the avatar from the user_info preferences. Row taps
 * open the matching activity. The account switch row asks for confirmation, logs off locally,
 * posts an unbind request, and opens the login screen. While its view exists, the fragment is
 * registered on the default EventBus and reloads the avatar whenever a UserInfoEvent carries an
 * image URI.
 */
package cn.telveza.lcpay.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.activity.AboutMe_Activity;
import cn.telveza.lcpay.activity.D0Acitivitys.T0_qingsuan_search_activity;
import cn.telveza.lcpay.activity.Feedback_Activity;
import cn.telveza.lcpay.activity.LittlePage_Activity;
import cn.telveza.lcpay.activity.Mine_InfoActivity;
import cn.telveza.lcpay.activity.MobiLogin_Activity;
import cn.telveza.lcpay.activity.SettingActivity;
import cn.telveza.lcpay.activity.Sharetofriends_Activity;
import cn.telveza.lcpay.activity.ZhanghuInfo_Activity;
import cn.telveza.lcpay.core.lcpay.LcpayData;
import cn.telveza.lcpay.core.mobi.MobiData;
import cn.telveza.lcpay.core.mobi.MobiMain;
import cn.telveza.lcpay.entity.UserInfoEvent;
import cn.telveza.lcpay.utils.NoticeUtil;
import cn.telveza.lcpay.utils.RestUtil;
import cn.telveza.lcpay.view.percentLayout.PercentLinearLayout;
import cn.telveza.lcpay.view.percentLayout.PercentRelativeLayout;
import cn.telveza.lcpay.view.sweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class Mine_Fagment extends BaseFragment implements View.OnClickListener {
    private View ll_account_switch, ll_paper_manage, ll_casher_manage, ll_psw_manage, ll_merchant_info, ll_shanghu_info, ll_suggest_support, ll_mine, ll_about_me;
    private View ll_sharetofriends;
    private Toolbar mToolbar;
    /**
     * mNickname and mIsman are read from user_info in initViews, defaulting to "" and true, and
     * are not used elsewhere in the shown code.
     */
    private String mNickname;
    private Boolean mIsman;
    private String mUrl;

    @BindView(R.id.account_iamge) CircleImageView mAccountIamge;
    @BindView(R.id.account_name) TextView mAccountName;
    @BindView(R.id.mine_Info) PercentRelativeLayout mMineInfo;
    @BindView(R.id.ll_shanghu_info) PercentLinearLayout mLlShanghuInfo;
    @BindView(R.id.ll_merchant_info) PercentLinearLayout mLlMerchantInfo;
    @BindView(R.id.ll_paper_manage) PercentLinearLayout mLlPaperManage;
    @BindView(R.id.ll_casher_manage) PercentLinearLayout mLlCasherManage;
    @BindView(R.id.ll_psw_manage) PercentLinearLayout mLlPswManage;
    @BindView(R.id.ll_suggest_support) PercentLinearLayout mLlSuggestSupport;
    @BindView(R.id.ll_sharetofriends) PercentLinearLayout mLlSharetofriends;
    @BindView(R.id.ll_about_me) PercentLinearLayout mLlAboutMe;
    @BindView(R.id.ll_account_switch) PercentLinearLayout mLlAccountSwitch;
    /**
     * Returns 0 because onCreateView is overridden here and inflates R.layout.account_settings
     * itself.
     */
    @Override
    protected int getFragmentLayout() {
        return 0;
    }


    /**
     * initViews never looks this row up, so it is the one bound field passed directly to
     * viewSetOnClickListener.
     */
    @BindView(R.id.ll_t0_test) PercentLinearLayout llT0Test;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, so the root's layout parameters are not
        // resolved against the container.
        View currentView = inflater.inflate(R.layout.account_settings, null, false);
        // Binding must come before initViews, because initViews writes to mAccountName and
        // mAccountIamge.
        ButterKnife.bind(this, currentView);
        initViews(currentView);
        // initViews has to run first, because every argument must already be non-null.
        // setOnClickListener on a null entry would throw.
        viewSetOnClickListener(ll_account_switch, ll_paper_manage, ll_casher_manage, ll_merchant_info, ll_psw_manage, ll_shanghu_info, ll_suggest_support,ll_about_me, ll_mine, ll_sharetofriends,llT0Test);
        return currentView;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs again for each new view, so onDestroyView unregisters; events arriving while the
        // view is destroyed are not received.
        EventBus.getDefault().register(this);
        System.out.println("nihao1");

    }


    /**
     * Registers this fragment as the single click handler for every given view, and onClick then
     * tells them apart by view ID.
     */
    private void viewSetOnClickListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    private void initViews(View view) {
        ll_mine = view.findViewById(R.id.mine_Info);
        ll_account_switch = view.findViewById(R.id.ll_account_switch);
        ll_paper_manage = view.findViewById(R.id.ll_paper_manage);
        ll_casher_manage = view.findViewById(R.id.ll_casher_manage);
        ll_psw_manage = view.findViewById(R.id.ll_psw_manage);
        ll_merchant_info = view.findViewById(R.id.ll_merchant_info);
        ll_shanghu_info = view.findViewById(R.id.ll_shanghu_info);
        ll_suggest_support = view.findViewById(R.id.ll_suggest_support);
        ll_about_me = view.findViewById(R.id.ll_about_me);
        ll_sharetofriends = view.findViewById(R.id.ll_sharetofriends);
        //商户name
        LcpayData.getLcpayConfig();
        // Reads the private user_info preferences file. A missing url key yields "", which skips
        // the avatar load below.
        SharedPreferences settings = getActivity().getSharedPreferences("user_info", Context.MODE_PRIVATE);
        mUrl = settings.getString("url", "");
        mNickname = settings.getString("nick", "");
        // The name comes from the LcpayData config, not from the nick preference read just above.
        mAccountName.setText(LcpayData.getLcpayConfig().getMerchant_name());
        mIsman = settings.getBoolean("isman", true);
        // An empty or null URL leaves the image view with whatever the layout supplies.
        if (mUrl == null || "".equals(mUrl)) {
        } else {
            // Glide.with(this) ties the load to this fragment's lifecycle. The image cross-fades
            // in and is scaled with fitCenter.
            Glide.with(this)
                .load(mUrl)
                .crossFade()
                .fitCenter()
                .into(mAccountIamge);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * This is delivered only between register in onActivityCreated and unregister in
     * onDestroyView. Events with a null image URI are ignored.
     */
    @Subscribe
    public void onEvent(UserInfoEvent event) {
        String imgUri = event.getImgUri();
        if (imgUri != null) {
            Glide.with(this)
                .load(imgUri)
                .crossFade()
                .fitCenter()
                .into(mAccountIamge);
        }
    }

    @Override
    public void onClick(View v) {
        // ll_merchant_info and ll_casher_manage also have this listener but no case below, so
        // their taps fall through to default and do nothing.
        switch (v.getId()) {
            case R.id.mine_Info://个人信息
                startActivity(new Intent().setClass(getActivity(), Mine_InfoActivity.class));
                break;
            case R.id.ll_t0_test://T+0减款测试
                startActivity(new Intent().setClass(getActivity(), T0_qingsuan_search_activity.class));
                break;
            case R.id.ll_shanghu_info://账户信息
                startActivity(new Intent().setClass(getActivity(), ZhanghuInfo_Activity.class));
                break;
            case R.id.ll_paper_manage://小票管理
                startActivity(new Intent().setClass(getActivity(), LittlePage_Activity.class));
                break;
            case R.id.ll_psw_manage://修改登录密码
                startActivity(new Intent().setClass(getActivity(), SettingActivity.class));
                break;
            case R.id.ll_suggest_support://意见反馈
                startActivity(new Intent().setClass(getActivity(), Feedback_Activity.class));
                // The feedback counter is reset to 0 right after the feedback screen is launched.
                NoticeUtil.setmFeedbackNum(0);

                break;
            case R.id.ll_sharetofriends://分享好友
                startActivity(new Intent().setClass(getActivity(), Sharetofriends_Activity.class));
                break;
            case R.id.ll_about_me://关于我们
                startActivity(new Intent().setClass(getActivity(), AboutMe_Activity.class));
                break;
            case R.id.ll_account_switch://账户切换
                // The account switch only acts after confirmation. Cancel just dismisses the
                // dialog.
                new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("切换帐号")
                    .setContentText("将注销本帐号")
                    .setCancelText("取消")
                    .setConfirmText("确定")
                    .showCancelButton(true)
                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.dismiss();
                        }
                    })
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.dismiss();
                            // 解绑
                            MobiData.Logoff();
                            HttpUtils http = new HttpUtils();
                            String json;
                            String url = RestUtil.getUrl(RestUtil.Method.Mobi_RELIEVE_BIND);
                            RequestParams params = new RequestParams();
                            // The body is declared as JSON, and StringEntity is built with the
                            // library's default charset.
                            params.addHeader("Content-Type", "application/json");
                            json = MobiMain.getLogoff();
                            try {
                                // If building the entity throws, params keeps no body, and the
                                // POST below is still sent.
                                params.setBodyEntity(new StringEntity(json));
                            } catch (UnsupportedEncodingException e) {
                               e.getStackTrace();
                            }
                            // HttpUtils sends asynchronously. Both callbacks ignore the outcome,
                            // so the unbind result is never checked.
                            http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                                @Override
                                public void onSuccess(ResponseInfo<String> responseInfo) {
                                    String result = responseInfo.result;
                                }

                                @Override
                                public void onFailure(HttpException e, String s) {

                                }
                            });
                            // The login screen opens immediately after the request is queued,
                            // without waiting for the server reply, and this screen is not
                            // finished.
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), MobiLogin_Activity.class);
                            startActivity(intent);
                        }
                    })
                    .show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This unregister pairs with the register in onActivityCreated.
        EventBus.getDefault().unregister(this);
    }
}
