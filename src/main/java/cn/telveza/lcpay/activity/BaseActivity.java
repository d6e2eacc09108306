/*
 * Common base for the app's screens. onCreate reports app start to the push SDK, sets the
 * analytics scenario and adds the activity to the shared collector. onPostCreate binds views and
 * onDestroy unbinds them. It also wraps runtime permission requests: each request method stores
 * one PermissionHandler and calls the generated dispatcher, which calls back into the annotated
 * handle, denied and never-ask methods. Because these share a single handler field, a callback
 * reaches only the handler of the latest request.
 */
package cn.telveza.lcpay.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.utils.ActivityCollector;
import cn.telveza.lcpay.view.sweetAlert.SweetAlertDialog;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public abstract class BaseActivity extends AppCompatActivity {


    /**
     * Set in onPostCreate and released in onDestroy.
     */
    private Unbinder mUnbinder;
    /**
     * Handler of the most recent permission request. Each request method overwrites it, and the
     * grant, deny and dialog-cancel callbacks read it.
     */
    private PermissionHandler mHandler;


    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the subclass's onCreate has set its layout, so the views exist to be bound.
        mUnbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(this).onAppStart();
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        // Each subclass that calls super.onCreate is added here. The screens shown remove
        // themselves in their own onDestroy.
        ActivityCollector.getActivityCollector().addActivity(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which picks the grant, denial or never-ask callback
        // by request code.
        BaseActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    //请求相机权限
    protected void requestCameraPermission(PermissionHandler permissionHandler) {
        // The handler must be stored before dispatching. When the permission is already held, the
        // dispatcher calls handleCameraPermission straight away, and that method reads mHandler.
        mHandler = permissionHandler;
        BaseActivityPermissionsDispatcher.handleCameraPermissionWithCheck(this);
    }

    /**
     * Called by the dispatcher when the permission is already held or has just been granted. It is
     * package-private so that the dispatcher in the same package can call it.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    void handleCameraPermission() {
        if (mHandler != null)
            mHandler.onGranted();
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    void deniedCameraPermission() {
        if (mHandler != null)
            mHandler.onDenied();
    }

    /**
     * Runs when the user refused and asked not to be asked again. The handler hears of the denial
     * only if the dialog's cancel button is pressed.
     */
    @OnNeverAskAgain(Manifest.permission.CAMERA)
    void OnCameraNeverAskAgain() {
        showDialog("[相机]");
    }


    //请求拨打电话权限
    protected void requestCallPermission(PermissionHandler permissionHandler) {
        mHandler = permissionHandler;
        BaseActivityPermissionsDispatcher.handleCallPermissionWithCheck(this);
    }

    @NeedsPermission(Manifest.permission.CALL_PHONE)
    void handleCallPermission() {
        if (mHandler != null)
            mHandler.onGranted();
    }

    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    void deniedCallPermission() {
        if (mHandler != null)
            mHandler.onDenied();
    }

    @OnNeverAskAgain(Manifest.permission.CALL_PHONE)
    void OnCallNeverAskAgain() {
        showDialog("[电话]");
    }

    //请求读写外部存储权限
    protected void requestStoragePermission(PermissionHandler permissionHandler) {
        mHandler = permissionHandler;
        BaseActivityPermissionsDispatcher.handleStoragePermissionWithCheck(this);
    }

    /**
     * Both storage permissions form one group, requested together under a single request code.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void handleStoragePermission() {
        if (mHandler != null)
            mHandler.onGranted();
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void deniedStoragePermission() {
        if (mHandler != null)
            mHandler.onDenied();
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void OnStorageNeverAskAgain() {
        // The dialog names the storage group with its own label.
        showDialog("[数据库]");
    }

    //请求麦克风权限
    protected void requestRecordPermission(PermissionHandler permissionHandler) {
        mHandler = permissionHandler;
        BaseActivityPermissionsDispatcher.handleRecordPermissionWithCheck(this);
    }

    /**
     * The microphone has only this granted callback and no denial or never-ask method. A refusal
     * therefore reaches no handler.
     */
    @NeedsPermission({Manifest.permission.RECORD_AUDIO})
    void handleRecordPermission() {
        if (mHandler != null)
            mHandler.onGranted();
    }

    //请求读取手机状态权限
    protected void requestPhoneStatePermission(PermissionHandler permissionHandler) {
        mHandler = permissionHandler;
        BaseActivityPermissionsDispatcher.handlePhoneStatePermissionWithCheck(this);
    }

    @NeedsPermission({Manifest.permission.READ_PHONE_STATE})
    void handlePhoneStatePermission() {
        if (mHandler != null)
            mHandler.onGranted();
    }

    @OnPermissionDenied(Manifest.permission.READ_PHONE_STATE)
    void deniedPhoneStatePermission() {
        if (mHandler != null)
            mHandler.onDenied();
    }

    @OnNeverAskAgain(Manifest.permission.READ_PHONE_STATE)
    void OnPhoneStateNeverAskAgain() {
        showDialog("[手机信息]");
    }

    /**
     * Explains where to turn on the named permission. Cancel reports a denial to the current
     * handler. Confirm opens this app's system details page and sends no callback to the handler.
     */
    public void showDialog(String permission) {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("权限申请")
                .setContentText("在设置-应用-" + getString(R.string.app_name) + "-权限中开启" + permission + "权限，以正常使用功能")
                .setCancelText("取消")
                .setConfirmText("去开启")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        if (mHandler != null)
                            mHandler.onDenied();
                        sDialog.dismiss();
                    }
                }).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The "package" scheme with this app's package name points the settings screen at
                // this app.
                Uri uri = Uri.fromParts("package", BaseActivity.this.getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                sDialog.dismiss();
            }
        }).show();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers the case where onPostCreate never bound anything. Setting the field to null stops
        // a second unbind, which the binding rejects.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }


    /**
     * This is an inner, non-static class, so instances are created from within a BaseActivity.
     * onDenied does nothing by default, so only onGranted must be written.
     */
    public abstract class PermissionHandler {

        public abstract void onGranted();

        public void onDenied() {
        }
    }

}
