/*
 * Collects and submits the bank settlement details for D0 registration: account name, ID number,
 * opening-bank province and city, parent and branch bank, card number, reserved phone and one
 * ID-holding photo. When started with a Factorinformation4_queryReturn, it fills the fields from
 * that record and shows the stored photo, either from a cached local copy or by downloading it.
 * Province, city and bank lists come from T0_regesiterService and appear as fragments inside one
 * bottom DialogPlus. Its two radio tabs are relabelled for each picker, and picks arrive as
 * EventBus messages that set the checked-index fields. Submitting first uploads the photo to OSS,
 * and only when the upload succeeds does it send the merged form; any value not picked in this
 * session falls back to the prefilled record.
 */
package cn.telveza.lcpay.activity.D0Acitivitys;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.telveza.lcpay.R;
import cn.telveza.lcpay.activity.BaseActivity;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.BankParentReturn;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.BankReturn;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.CityReturn;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.Factorinformation4_queryReturn;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.PrivinceReturn;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.Timelystatus_queryReturn;
import cn.telveza.lcpay.activity.D0Acitivitys.fragment.BankListFragment;
import cn.telveza.lcpay.activity.D0Acitivitys.fragment.BankParentListFragment;
import cn.telveza.lcpay.activity.D0Acitivitys.fragment.CityBaseListFragment;
import cn.telveza.lcpay.activity.D0Acitivitys.fragment.ProvinceBaseListFragment;
import cn.telveza.lcpay.activity.D0Acitivitys.network.ApiServe;
import cn.telveza.lcpay.activity.D0Acitivitys.network.service.T0_regesiterService;
import cn.telveza.lcpay.activity.D0Acitivitys.widiget.BGASortableNinePhotoLayout;
import cn.telveza.lcpay.activity.base.BaseToolbarActivity;
import cn.telveza.lcpay.core.lcpay.LcpayMain;
import cn.telveza.lcpay.entity.EventBusMessage;
import cn.telveza.lcpay.utils.BaseSharedPreferences;
import cn.telveza.lcpay.utils.DownLoadImageService;
import cn.telveza.lcpay.utils.ImageDownLoadCallBack;
import cn.telveza.lcpay.utils.OSSTools;
import cn.telveza.lcpay.utils.PictureUtil;
import cn.telveza.lcpay.utils.uuidUtils;
import cn.telveza.lcpay.view.BaseToolbar;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * D0即时到账
 * <p>
 * 根据传入的资料进行展示，有值需要先展示
 */

public class T0_register_activity extends BaseToolbarActivity implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Photo grid limited to MAX_PHOTO_COUNT (one) image; subMit reads only index 0 of its data as
     * the photo to upload.
     */
    @BindView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout snplMomentAddPhotos;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    /**
     * Card number input; it is sent as account_no.
     */
    @BindView(R.id.tv_bank_no)
    EditText tvBankNo;
    @BindView(R.id.textView7)
    TextView textView7;
    /**
     * ID number input; it is sent as merchant_id_no with merchant_id_type fixed at 0.
     */
    @BindView(R.id.tv_number)
    EditText tvNumber;
    @BindView(R.id.textView8)
    TextView textView8;
    /**
     * Reserved phone input; subMit rejects it only when it is exactly empty.
     */
    @BindView(R.id.tv_remain_phone)
    EditText tvRemainPhone;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    /**
     * Tapping this shows show_pic, which initDialog builds, so it works only after onPostCreate
     * has run.
     */
    @BindView(R.id.tv_remain_picture)
    TextView tvRemainPicture;
    /**
     * subMit compares its text with the placeholder "请填写开户人姓名" to decide whether a name was
     * entered.
     */
    @BindView(R.id.tv_account)
    TextView tvAccount;
    private static final String EXTRA_MOMENT = "EXTRA_MOMENT";
    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER = 1;
    /**
     * Matched in onActivityResult only together with RESULT_OK, while REQUEST_CODE_PHOTO_PREVIEW
     * is applied for any result code.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1;
    private static final int REQUEST_CODE_PHOTO_PREVIEW = 2;

    /**
     * Tab strip of dialog_adress; initDialog gives its two buttons ids 0 and 1, the values
     * changeFragment and changeBankFragment compare against.
     */
    private RadioGroup radioGroup;
    /**
     * Container fl_content inside dialog_adress that the list fragments replace.
     */
    private FrameLayout frameLayout;
    private DialogPlus show_pic;
    /**
     * One dialog serves both the address picker and the bank picker; ChooseAddress and ChooseBank
     * retitle it, relabel its tabs and swap the tab listener each time it opens.
     */
    private DialogPlus dialog_adress;
    private T0_regesiterService service;
    /**
     * Province list, loaded once and then reused by ChooseAddress; while it is null, the next tap
     * fetches it again.
     */
    private ArrayList<PrivinceReturn> privinceData;
    /**
     * Cities of the last picked province, replaced on each province pick; while it is null,
     * changeFragment refuses the city tab.
     */
    private ArrayList<CityReturn> cityData;
    /**
     * Index into cityData for the city picked in this session; -1 blocks ChooseBank and makes the
     * upload send the prefilled city code.
     */
    private int cityCheckedId = -1;
    private int bankParentCheckedId = -1;
    /**
     * Index into bankReturnDatas, set only by a branch pick; -1 makes the upload send all three
     * prefilled bank codes.
     */
    private int bankCheckedId = -1;
    private int provinceCheckId = -1;
    private ArrayList<BankParentReturn> bankParentDatas;
    private ArrayList<BankReturn> bankReturnDatas;
    /**
     * Remote photo URL whose download is cached in shared preferences under "imageholder".
     */
    private String imageholder;
    /**
     * Local file of the cached photo download. It is assigned only when onPostCreate reuses that
     * cache, and subMit compares the selected photo with it to choose between reuse and a fresh
     * upload.
     */
    private String imageholder_path;
    /**
     * Parceler wrapper read from the "content" extra; it stays null when the activity is started
     * without data.
     */
    private Parcelable content;
    /**
     * Prefilled record used for every fallback in the upload callback; it is null when
     * start(Context) was used.
     */
    private Factorinformation4_queryReturn unwrap;

    @OnClick(R.id.tv_remain_picture)
    public void showPicture() {
        // Dialog built in initDialog, which onPostCreate runs before any click can reach this
        // method.
        show_pic.show();
    }

    //启动本页面并传入已有资料
    public static void start(Context baseActivity, Factorinformation4_queryReturn content) {
        // Parcels.wrap turns the record into a Parcelable so it fits into the Bundle under
        // "content", the key onPostCreate reads back.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        Parcelable wrap = Parcels.wrap(content);
        bundle.putParcelable("content", wrap);
        intent.putExtras(bundle);
        intent.setClass(baseActivity, T0_register_activity.class);
        baseActivity.startActivity(intent);
    }

    //启动本页面（直接启动本页面，未传值过来）
    public static void start(Context baseActivity) {
        // Without extras, content and unwrap stay null and the form starts from its layout
        // defaults.
        Intent intent = new Intent();
        intent.setClass(baseActivity, T0_register_activity.class);
        baseActivity.startActivity(intent);
    }

    @Override
    public int getContentLayoutRes() {
        // Layout that the base toolbar activity inflates.
        return R.layout.activity_t0_register;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        getToolbar().showBackButton(true).setOnButtonClickListener(new BaseToolbar.OnButtonClickListener() {
            @Override
            public void onBackButtonClick(View view) {
                finish();
            }
        }).setTitle("D0即时到账");
        // The photo grid delegate and both dialogs must exist before the prefill below, which
        // writes into the grid.
        setupViews();
        initDialog();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            content = extras.getParcelable("content");
        }
        if (content != null) {
            // Fields are filled only when the record has them; fields left empty keep their
            // placeholders, so subMit still asks for them.
            unwrap = Parcels.unwrap(content);

            if (unwrap.account_name != null) {
                tvAccount.setText(unwrap.account_name);
            }

            if (unwrap.merchant_id_no != null) {
                tvNumber.setText(unwrap.merchant_id_no);
            }

            // The address is shown only when both names are present, as a plain concatenation,
            // e.g. "A" + "B" gives "AB". This replaces the placeholder, so subMit accepts it while
            // provinceCheckId and cityCheckedId stay -1 and the upload sends the prefilled codes.
            if (unwrap.card_bank_province_name != null && unwrap.card_bank_city_name != null) {
                tvAddress.setText(unwrap.card_bank_province_name + unwrap.card_bank_city_name);
            }

            if (unwrap.bank_no != null) {
                tvBankNo.setText(unwrap.account_no);
            }

            // A phone number made only of spaces is treated as missing, e.g. "  " trims to "", so
            // the field keeps its placeholder.
            if (unwrap.account_phone != null && !Objects.equals(unwrap.account_phone.trim(), "")) {
                tvRemainPhone.setText(unwrap.account_phone);
            }

            if (unwrap.bank_name != null) {
                tvBank.setText(unwrap.bank_name);
            }

            // If the stored photo URL equals the one cached in preferences, the local file saved
            // with it is shown and no download happens; any other URL is downloaded again.
            if (unwrap.img_idcard_holding != null) {
                imageholder = BaseSharedPreferences.getString(this, "imageholder");
                if (!unwrap.img_idcard_holding.equals(imageholder)) {
                    onDownLoad(unwrap.img_idcard_holding);
                } else {
                    imageholder_path = BaseSharedPreferences.getString(this, "imageholder_path");
                    // An empty cached path leaves the grid empty, so the user has to choose a
                    // photo before submitting.
                    if (!imageholder_path.equals("")) {
                        ArrayList<String> strings = new ArrayList<>();
                        strings.add(imageholder_path);
                        snplMomentAddPhotos.setData(strings);
                    }
                }
            }

        }
    }

    /**
     * Downloads the photo on a new thread. On success, the grid update and the cache writes are
     * posted to the main thread, so a later open with the same URL takes the cached branch in
     * onPostCreate. A failed download does nothing, so the grid stays empty.
     */
    private void onDownLoad(final String url) {
        DownLoadImageService service = new DownLoadImageService(getApplicationContext(),
                url,
                new ImageDownLoadCallBack() {
                    @Override
                    public void onDownLoadSuccess(File file) {
                        final String absolutePath1 = file.getAbsolutePath();
                        final ArrayList<String> strings = new ArrayList<>();
                        strings.add(absolutePath1);
                        // Observable.empty completes at once, and observeOn makes the
                        // doOnTerminate block run on the main thread after completion; the Rx
                        // chain is used only to switch threads.
                        rx.Observable.empty().observeOn(AndroidSchedulers.mainThread()).doOnTerminate(() -> {
                            snplMomentAddPhotos.setData(strings);
                            BaseSharedPreferences.setString(T0_register_activity.this, "imageholder", url);
                            BaseSharedPreferences.setString(T0_register_activity.this, "imageholder_path", absolutePath1);
                        }).subscribe();
                    }

                    @Override
                    public void onDownLoadSuccess(Bitmap bitmap) {
                    }

                    @Override
                    public void onDownLoadFailed() {
                    }
                });
        //启动图片下载线程
        new Thread(service).start();
    }

    /*执行线程池*/
    private static ExecutorService singleExecutor = null;

    /**
     * Creates one static single-thread executor on first use and shares it across all instances,
     * so submitted tasks run one at a time in submission order.
     */
    public void runOnQueue(Runnable runnable) {
        if (singleExecutor == null)
            singleExecutor = Executors.newSingleThreadExecutor();

        singleExecutor.submit(runnable);
    }

    private void setupViews() {
        // The delegate routes the grid's add, delete and item clicks to the three callbacks below.
        snplMomentAddPhotos.init(this);
        // 设置拖拽排序控件的代理
        snplMomentAddPhotos.setDelegate(this);
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Camera permission is requested first, then choicePhotoWrapper asks for storage
        // permission before opening the picker.
        requestCameraPermission(new BaseActivity.PermissionHandler() {
            @Override
            public void onGranted() {
                choicePhotoWrapper();
            }
        });
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removing the only photo empties the grid, so subMit shows "请选择图片" until another one is
        // picked.
        snplMomentAddPhotos.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens a preview with the current list as both the full and the selected set, starting at
        // the tapped position; the result comes back under REQUEST_CODE_PHOTO_PREVIEW.
        startActivityForResult(BGAPhotoPickerPreviewActivity.newIntent(this, MAX_PHOTO_COUNT, models, models, position, false), REQUEST_CODE_PHOTO_PREVIEW);
    }

    // 最多添加的图片数量（可编辑的9宫格照片控件添加图片）
    private static final int MAX_PHOTO_COUNT = 1;

    private void choicePhotoWrapper() {
        requestStoragePermission(new BaseActivity.PermissionHandler() {

            @Override
            public void onGranted() {
                // Directory on external storage where the picker saves photos taken with the
                // camera.
                File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");

                // The current grid data is passed as the already selected list, so a photo chosen
                // earlier shows as selected in the picker.
                startActivityForResult(BGAPhotoPickerActivity.newIntent(T0_register_activity.this, takePhotoDir, MAX_PHOTO_COUNT, snplMomentAddPhotos.getData()), REQUEST_CODE_CHOOSE_PHOTO);
            }

            @Override
            public void onDenied() {
                super.onDenied();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            // The picker's selection replaces the grid contents rather than being appended to
            // them.
            snplMomentAddPhotos.setData(BGAPhotoPickerActivity.getSelectedImages(data));
        } else if (requestCode == REQUEST_CODE_PHOTO_PREVIEW) {
            snplMomentAddPhotos.setData(BGAPhotoPickerPreviewActivity.getSelectedImages(data));
        }
    }

    /*选择地址*/
    @OnClick(R.id.tv_address)
    public void ChooseAddress() {

        ((TextView) dialog_adress.findViewById(R.id.checkedProvince)).setText("");
        ((TextView) dialog_adress.findViewById(R.id.pop_title)).setText("开户地址选择");

        // Relabels the two tabs for provinces and cities. The loop assumes the strip holds exactly
        // the two buttons added in initDialog, matching this two-item list.
        ArrayList<String> strings = new ArrayList<>();
        strings.add("开户省");
        strings.add("开户市");
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            ((RadioButton) radioGroup.findViewById(radioGroup.getChildAt(i).getId())).setText(strings.get(i));
        }

        // Replaces the bank listener left by ChooseBank, so tab changes now swap the province and
        // city fragments.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                changeFragment(id);
            }
        });

        // Provinces cached from an earlier load are shown at once; otherwise they are fetched on
        // the io scheduler and the dialog opens on the main thread once they arrive.
        if (privinceData != null) {

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.fl_content, ProvinceBaseListFragment.create(privinceData));
            transaction.commit();
            dialog_adress.show();
        } else {

            Observable<ArrayList<PrivinceReturn>> getprovince = this.service.GETPROVINCE();

            getprovince.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new rx.Subscriber<ArrayList<PrivinceReturn>>() {
                        @Override
                        public void onCompleted() {

                        }

                        // A failed fetch leaves privinceData null and the dialog closed, so the
                        // next tap tries again.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(ArrayList<PrivinceReturn> privinceReturns) {
                            privinceData = new ArrayList<>();
                            privinceData = privinceReturns;

                            FragmentManager fm = getSupportFragmentManager();
                            FragmentTransaction transaction = fm.beginTransaction();
                            transaction.replace(R.id.fl_content, ProvinceBaseListFragment.create(privinceData));
                            transaction.commit();

                            dialog_adress.show();
                        }
                    });

        }

    }

    @OnClick(R.id.tv_bank)
    public void ChooseBank() {
        // getBank needs the id of a city picked in this session; a city that was only prefilled
        // does not count.
        if (cityCheckedId == -1) {
            Toast.makeText(this, "请先选择城市", Toast.LENGTH_SHORT).show();
            return;
        }

        ((TextView) dialog_adress.findViewById(R.id.checkedProvince)).setText("");
        ((TextView) dialog_adress.findViewById(R.id.pop_title)).setText("银行选择");

        ArrayList<String> strings = new ArrayList<>();
        strings.add("主行选择");
        strings.add("支行选择");
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            ((RadioButton) radioGroup.findViewById(radioGroup.getChildAt(i).getId())).setText(strings.get(i));
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                changeBankFragment(id);
            }
        });

        // The parent-bank list is fetched once and reused, while branch lists are fetched again
        // for each parent pick in onEventMainThread.
        if (bankParentDatas != null) {

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.fl_content, BankParentListFragment.create(bankParentDatas));
            transaction.commit();
            dialog_adress.show();
        } else {

            Observable<ArrayList<BankParentReturn>> getBankParent = this.service.getBankParent();

            getBankParent.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new rx.Subscriber<ArrayList<BankParentReturn>>() {
                        @Override
                        public void onCompleted() {

                        }

                        // On failure, bankParentDatas stays null and the dialog does not open, so
                        // the next tap fetches again.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(ArrayList<BankParentReturn> bankParentReturns) {
                            bankParentDatas = new ArrayList<>();
                            bankParentDatas = bankParentReturns;

                            FragmentManager fm = getSupportFragmentManager();
                            FragmentTransaction transaction = fm.beginTransaction();
                            transaction.replace(R.id.fl_content, BankParentListFragment.create(bankParentDatas));
                            transaction.commit();

                            dialog_adress.show();
                        }
                    });

        }

    }

    /**
     * Tab ids equal tab positions because initDialog set them. Asking for tab 1 before any cities
     * are loaded shows a toast and re-checks tab 0, which calls this method again with id 0 and
     * shows the provinces.
     */
    private void changeFragment(int id) {
        if (id == 0) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.fl_content, ProvinceBaseListFragment.create(privinceData));
            transaction.commitAllowingStateLoss();
        } else if (id == 1) {
            if (cityData == null) {
                Toast.makeText(T0_register_activity.this, "请先选择省份", Toast.LENGTH_SHORT).show();
                ((RadioButton) radioGroup.findViewById(radioGroup.getChildAt(0).getId())).setChecked(true);
            } else {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(R.id.fl_content, CityBaseListFragment.create(cityData));
                transaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Same pattern as changeFragment: tab 0 shows the parent banks, and tab 1 shows branches only
     * after a parent pick has loaded bankReturnDatas; otherwise it falls back to tab 0.
     */
    private void changeBankFragment(int id) {
        if (id == 0) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.fl_content, BankParentListFragment.create(bankParentDatas));
            transaction.commitAllowingStateLoss();
        } else if (id == 1) {
            if (bankReturnDatas == null) {
                Toast.makeText(T0_register_activity.this, "请先选择省份", Toast.LENGTH_SHORT).show();
                ((RadioButton) radioGroup.findViewById(radioGroup.getChildAt(0).getId())).setChecked(true);
            } else {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(R.id.fl_content, BankListFragment.create(bankReturnDatas));
                transaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Builds both dialogs once. Their views are looked up right after creation, so radioGroup and
     * frameLayout are ready before any picker opens.
     */
    private void initDialog() {
        show_pic = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.show_picture))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.transparent)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setExpanded(true, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {

                    }
                })
                .setCancelable(true).create();

        dialog_adress = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.t0register_address_pop))
                .setGravity(Gravity.BOTTOM)
                .setContentBackgroundResource(R.color.transparent)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setExpanded(true, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // Only the quit button closes the picker dialog; other clicks inside it
                        // are left to the fragments.
                        switch (view.getId()) {

                            case R.id.quit:
                                dialog_adress.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {

                    }
                })
                .setCancelable(true).create();

        radioGroup = (RadioGroup) dialog_adress.findViewById(R.id.rg_container);
        frameLayout = (FrameLayout) dialog_adress.findViewById(R.id.fl_content);

        ArrayList<String> strings = new ArrayList<>();
        strings.add("主行选择");
        strings.add("支行选择");

        for (int i = 0; i < strings.size(); i++) {
            // The buttons are inflated in code rather than declared in the dialog layout, so their
            // labels here are only initial values that each picker overwrites.
            RadioButton tempButton = (RadioButton) LayoutInflater.from(T0_register_activity.this).inflate(R.layout.item_radio_button, null);
            // Ids 0 and 1 are the ids that changeFragment and changeBankFragment check, so they
            // must stay equal to the tab positions.
            tempButton.setId(i);
            tempButton.setText(strings.get(i));
            radioGroup.addView(tempButton, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        }
        radioGroup.getChildAt(0).setSelected(true);
        // Tab 0 starts checked. No listener is attached yet, so this does not swap any fragment.
        radioGroup.check(0);
    }

    /**
     * Handles list picks and photo refreshes posted over EventBus. Each message's position indexes
     * the list that was on screen when it was posted, so the matching list field must still hold
     * that list.
     */
    @Subscribe
    public void onEventMainThread(EventBusMessage msg) {

        switch (msg.getMsg()) {
            // Picking a province loads its cities and then switches to tab 1, which shows the city
            // list through changeFragment. The city and address are reset until a city of this
            // province is picked, and the bank text because a bank chosen earlier belonged to the
            // previous city.
            case "province":

                provinceCheckId = msg.getPosition();
                cityCheckedId = -1;
                tvAddress.setText("请选择开户地址");
                ((TextView) dialog_adress.findViewById(R.id.checkedProvince)).setText(privinceData.get(provinceCheckId).name);

                // Cities are requested by the picked province's id; the response arrives on the
                // main thread.
                service.GETCITY(privinceData.get(provinceCheckId).id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<ArrayList<CityReturn>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(ArrayList<CityReturn> cityReturns) {

                                cityData = new ArrayList<CityReturn>();
                                cityData = cityReturns;

                                ((RadioButton) radioGroup.findViewById(radioGroup.getChildAt(1).getId())).setChecked(true);
                                tvBank.setText("请选择开户行");
                            }
                        });

                break;

            case "city":
                // Closing the dialog and then re-checking tab 0 makes the tab listener show the
                // province list again, ready for the next open.
                cityCheckedId = msg.getPosition();
                dialog_adress.dismiss();
                ((RadioButton) radioGroup.findViewById(radioGroup.getChildAt(0).getId())).setChecked(true);
                // For example, a province named "A" and a city named "B" are shown as "AB",
                // replacing the placeholder that subMit checks.
                tvAddress.setText(privinceData.get(provinceCheckId).name + cityData.get(cityCheckedId).name);
                break;

            case "bank":
                // Picking a parent bank loads its branches for the chosen city. This relies on
                // cityCheckedId not being -1, which ChooseBank ensures before the dialog opens.
                bankParentCheckedId = msg.getPosition();
                ((TextView) dialog_adress.findViewById(R.id.checkedProvince)).setText(bankParentDatas.get(bankParentCheckedId).parentBankName);

                // Branch lists depend on both the city id and the parent-bank id, so changing
                // either needs a new fetch.
                service.getBank(cityData.get(cityCheckedId).id, bankParentDatas.get(bankParentCheckedId).id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<ArrayList<BankReturn>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(ArrayList<BankReturn> bankReturns) {

                                // Checking tab 1 after this assignment lets changeBankFragment
                                // find the branch list and show it.
                                bankReturnDatas = new ArrayList<>();
                                bankReturnDatas = bankReturns;

                                ((RadioButton) radioGroup.findViewById(radioGroup.getChildAt(1).getId())).setChecked(true);


                            }
                        });
                break;

            case "bank_sub":
                // Only a branch pick sets bankCheckedId, which the upload callback uses to choose
                // between new and prefilled bank codes.
                bankCheckedId = msg.getPosition();
                dialog_adress.dismiss();
                ((RadioButton) radioGroup.findViewById(radioGroup.getChildAt(0).getId())).setChecked(true);
                // Writing the branch name replaces the "请选择开户行" placeholder, so subMit accepts the
                // bank.
                tvBank.setText(bankReturnDatas.get(bankCheckedId).bankName);

                break;

            // Replaces the grid with the single path carried in the message content.
            case "refreshImage":
                ArrayList<String> strings = new ArrayList<>();
                String content = msg.getContent();
                strings.add(content);
                snplMomentAddPhotos.setData(strings);
                break;

            default:
                break;
        }

    }

    private String bucket;
    private OSSTools ossTools;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // onCreate runs before onPostCreate, so the EventBus registration, the OSS client, the
        // bucket name and service all exist before any prefill or click needs them.
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        ossTools = new OSSTools();
        ossTools.main(this);
        bucket = OSSTools.bucketName;

        // Creates a "test" folder under the public Pictures directory if it is not there yet.
        srcFileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
        dir = new File(srcFileDir, "test");

        if (!dir.exists()) {
            dir.mkdir();
        }

        service = ApiServe.createToRegisterService();
    }

    /**
     * Validation compares field texts with the exact placeholder strings, so those strings must
     * match the layout placeholders and the reset texts set in onEventMainThread.
     */
    @OnClick(R.id.btnSubmit)
    public void subMit() {

        if (!tvAddress.getText().toString().equals("请选择开户地址") && !tvBank.getText().toString().equals("请选择开户行") && !tvAccount.getText().toString().equals("请填写开户人姓名")
                && !tvNumber.getText().toString().equals("") && !tvBankNo.getText().toString().equals("") && !tvRemainPhone.getText().toString().equals("")) {

            // The grid holds at most one path, so the first entry is the photo to submit.
            final ArrayList<String> data = snplMomentAddPhotos.getData();
            if (data.size() != 0) {
                final String filepath = data.get(0);

                try {
                    // imageholder_path is assigned only when onPostCreate reused the cached
                    // download. The old object key is therefore kept only when that same file is
                    // still selected; every other photo is compressed and uploaded under a new
                    // key.
                    if (imageholder_path != null) {
                        if (!imageholder_path.equals("")) {
                            if (imageholder_path.equals(filepath)) {
                                updateWithOutImage(filepath);
                            } else {
                                updateImage(filepath);
                            }
                        } else {
                            updateImage(filepath);
                        }
                    } else {
                        updateImage(filepath);
                    }

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
            }

        } else {

            // Each failed check shows one message, in this order of priority: address, bank, card
            // number, ID number, phone.
            if (tvAddress.getText().toString().equals("请选择开户地址")) {
                Toast.makeText(this, "请选择开户地址", Toast.LENGTH_SHORT).show();
            } else if (tvBank.getText().toString().equals("请选择开户行")) {
                Toast.makeText(this, "请选择开户行", Toast.LENGTH_SHORT).show();
            } else if (tvBankNo.getText().toString().equals("")) {
                Toast.makeText(this, "请填写银行卡号", Toast.LENGTH_SHORT).show();
            } else if (tvNumber.getText().toString().equals("")) {
                Toast.makeText(this, "请填写证件号", Toast.LENGTH_SHORT).show();
            } else if (tvRemainPhone.getText().toString().equals("")) {
                Toast.makeText(this, "请填写预留手机号", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /*图片没改变时，沿用原有的图片对象名提交*/
    private void updateWithOutImage(String filepath) {

        // This path is reached only when the cached photo is still selected, which means unwrap is
        // non-null. The file is put again under the stored img_idcard_holding value, which the
        // upload callback recognises so it can keep that value.
        resumableUpload(T0_register_activity.this, filepath, unwrap.img_idcard_holding);

    }

    /*当用户重新编辑此页面时，如果图片改变，则需要重新上传*/
    private void updateImage(final String filepath) throws FileNotFoundException {

        // The selected file is downscaled and re-encoded as JPEG at quality 75, and the result
        // overwrites that same file before it is uploaded.
        Bitmap localBitmap = PictureUtil.getSmallBitmap(filepath);

        FileOutputStream fos = new FileOutputStream(filepath);
        localBitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos);

        // The new object key is a random UUID plus ".jpg"; the upload callback prefixes it with
        // OSSTools.photoUrl to form the stored image URL.
        String objectKey = uuidUtils.getRandomUUID() + ".jpg";

        resumableUpload(T0_register_activity.this, filepath, objectKey);

    }

    /**
     * Looks up the file path through the DATA column of the media store. Any exception, such as a
     * missing column, falls back to the URI's own path.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String res;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = this.managedQuery(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            res = cursor.getString(column_index);
        } catch (Exception e) {
            res = contentUri.getPath();
        }
        return res;
    }

    /*将图片放入oss里*/
    public void resumableUpload(final Context context, String filepath_local, final String objectKey) {
        // Uploads the local file to the configured bucket under objectKey as image/jpeg. The form
        // is submitted only from the success callback, so a failed upload sends nothing.
        PutObjectRequest put = new PutObjectRequest(bucket, objectKey, filepath_local);

        ObjectMetadata metadata = new ObjectMetadata();

        metadata.setContentType("image/jpeg");
        put.setMetadata(metadata);

        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Progress is only logged; nothing on screen shows it.
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        //异步上传文件
        ossTools.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                Log.d("PutObject", "UploadSuccess");

                // The request record is rebuilt from the trimmed field texts at upload time, so
                // edits made while the upload runs are included.
                final Factorinformation4_queryReturn factorinformation4_queryReturn = new Factorinformation4_queryReturn();

                factorinformation4_queryReturn.account_name = tvAccount.getText().toString().trim();
                factorinformation4_queryReturn.account_no = tvBankNo.getText().toString().trim();
                factorinformation4_queryReturn.account_phone = tvRemainPhone.getText().toString().trim();
                factorinformation4_queryReturn.bank_name = tvBank.getText().toString().trim();
                factorinformation4_queryReturn.merchant_id_type = 0;
                factorinformation4_queryReturn.merchant_id_no = tvNumber.getText().toString().trim();

                // A set bankCheckedId implies a parent pick happened first, because branches load
                // only after a "bank" message, so bankParentCheckedId is valid here.
                if (bankCheckedId != -1) {
                    factorinformation4_queryReturn.bank_parent_code = bankParentDatas.get(bankParentCheckedId).parentBankNo;
                    factorinformation4_queryReturn.bank_parent_no = bankReturnDatas.get(bankCheckedId).quickUnionBankNo;
                    factorinformation4_queryReturn.bank_no = bankReturnDatas.get(bankCheckedId).unionBankNo;
                } else {
                    factorinformation4_queryReturn.bank_parent_code = unwrap.bank_parent_code;
                    factorinformation4_queryReturn.bank_parent_no = unwrap.bank_parent_no;
                    factorinformation4_queryReturn.bank_no = unwrap.bank_no;
                }

                // Province and city fall back the same way, each on its own. Picking a province
                // clears the city and the address, so a new province is sent only with its city.
                if (provinceCheckId != -1) {
                    factorinformation4_queryReturn.card_bank_province_code = privinceData.get(provinceCheckId).code;
                } else {
                    factorinformation4_queryReturn.card_bank_province_code = unwrap.card_bank_province_code;
                }

                if (cityCheckedId != -1) {
                    factorinformation4_queryReturn.card_bank_city_code = cityData.get(cityCheckedId).code;
                } else {
                    factorinformation4_queryReturn.card_bank_city_code = unwrap.card_bank_city_code;
                }

                // updateWithOutImage passes unwrap.img_idcard_holding itself as the key, so this
                // identity check holds on that path; a freshly generated UUID key never matches,
                // and gets the photoUrl prefix instead.
                if (unwrap != null && objectKey == unwrap.img_idcard_holding) {
                    factorinformation4_queryReturn.img_idcard_holding = unwrap.img_idcard_holding;
                } else {
                    factorinformation4_queryReturn.img_idcard_holding = OSSTools.photoUrl + objectKey;
                }

                // LcpayMain.perfecttimelyinformation turns the record into the JSON string that is
                // sent as the request body.
                String json = LcpayMain.perfecttimelyinformation(factorinformation4_queryReturn);
                RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);

                // The update runs on the io scheduler and its result is handled on the main
                // thread, even though this callback comes from the OSS client.
                service.updatebankinformation4(body).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Timelystatus_queryReturn>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Timelystatus_queryReturn aReturn) {

                                // Only when both return_code and result_code are "01" does the
                                // flow open T0_isOpening_activity with status 2 and close this
                                // screen. A "02" in either code shows return_msg, and any other
                                // code does nothing.
                                if (aReturn.return_code.equals("01")) {
                                    if (aReturn.result_code.equals("01")) { /*成功*/

                                        Bundle bundle = new Bundle();
                                        bundle.putInt("status", 2);
                                        T0_isOpening_activity.start(T0_register_activity.this, bundle);
                                        finish();

                                    } else if (aReturn.result_code.equals("02")) { /*失败*/
                                        Toast.makeText(T0_register_activity.this, aReturn.return_msg, Toast.LENGTH_SHORT).show();
                                    }
                                } else if (aReturn.return_code.equals("02")) {
                                    Toast.makeText(T0_register_activity.this, aReturn.return_msg, Toast.LENGTH_SHORT).show();
                                }

                            }
                        });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Either exception may be null, so each is checked before it is logged.
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }

                // The toast is posted through runOnUiThread because this callback may arrive off
                // the main thread.
                T0_register_activity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(T0_register_activity.this, "照片上传失败", Toast.LENGTH_SHORT).show();
                    }
                });


            }
        });
    }

    /**
     * Folder created in onCreate under the Pictures directory.
     */
    private File dir;
    private File srcFileDir;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so EventBus stops delivering messages to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
