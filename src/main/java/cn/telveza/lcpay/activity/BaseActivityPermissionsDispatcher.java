/*
 * Runs the runtime permission checks for BaseActivity. Each WithCheck method calls the activity's
 * handle method at once when its permission group is held. Otherwise it asks the system, using the
 * group's request code. onRequestPermissionsResult then maps that code back to the group and picks
 * the granted, denied or never-ask callback. The request codes 0 to 4 are the only link between a
 * request and its result, so they must stay distinct.
 */
package cn.telveza.lcpay.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class BaseActivityPermissionsDispatcher {

    /**
     * Each request code pairs with the permission array declared after it. The same pair is used
     * both to request and to check again when the result arrives.
     */
    private static final int REQUEST_HANDLECAMERAPERMISSION = 0;

    private static final String[] PERMISSION_HANDLECAMERAPERMISSION = new String[]{"android.permission.CAMERA"};

    private static final int REQUEST_HANDLECALLPERMISSION = 1;

    private static final String[] PERMISSION_HANDLECALLPERMISSION = new String[]{"android.permission.CALL_PHONE"};

    private static final int REQUEST_HANDLESTORAGEPERMISSION = 2;

    /**
     * Storage is one group of two permissions, sent in one request and answered together.
     */
    private static final String[] PERMISSION_HANDLESTORAGEPERMISSION = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_HANDLERECORDPERMISSION = 3;

    private static final String[] PERMISSION_HANDLERECORDPERMISSION = new String[]{"android.permission.RECORD_AUDIO"};

    private static final int REQUEST_HANDLEPHONESTATEPERMISSION = 4;

    private static final String[] PERMISSION_HANDLEPHONESTATEPERMISSION = new String[]{"android.permission.READ_PHONE_STATE"};

    /**
     * The constructor is private because only the static methods are used.
     */
    private BaseActivityPermissionsDispatcher() {
    }

    /**
     * Example: if the camera permission is already held, handleCameraPermission runs during this
     * call. Otherwise the answer arrives later in onRequestPermissionsResult with code 0.
     */
    static void handleCameraPermissionWithCheck(BaseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_HANDLECAMERAPERMISSION)) {
            target.handleCameraPermission();
        } else {
            // The request is asynchronous. The user's answer returns through
            // BaseActivity.onRequestPermissionsResult, which calls the method below.
            ActivityCompat.requestPermissions(target, PERMISSION_HANDLECAMERAPERMISSION, REQUEST_HANDLECAMERAPERMISSION);
        }
    }

    static void handleCallPermissionWithCheck(BaseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_HANDLECALLPERMISSION)) {
            target.handleCallPermission();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_HANDLECALLPERMISSION, REQUEST_HANDLECALLPERMISSION);
        }
    }

    static void handleStoragePermissionWithCheck(BaseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_HANDLESTORAGEPERMISSION)) {
            target.handleStoragePermission();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_HANDLESTORAGEPERMISSION, REQUEST_HANDLESTORAGEPERMISSION);
        }
    }

    static void handleRecordPermissionWithCheck(BaseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_HANDLERECORDPERMISSION)) {
            target.handleRecordPermission();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_HANDLERECORDPERMISSION, REQUEST_HANDLERECORDPERMISSION);
        }
    }

    static void handlePhoneStatePermissionWithCheck(BaseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target,
                PERMISSION_HANDLEPHONESTATEPERMISSION)) {
            target.handlePhoneStatePermission();
        } else {
            ActivityCompat.requestPermissions(target,
                    PERMISSION_HANDLEPHONESTATEPERMISSION,
                    REQUEST_HANDLEPHONESTATEPERMISSION);
        }
    }

    /**
     * requestCode selects the group. A code outside 0 to 4 matches no case and is ignored. No
     * permissions array is passed in, because each case checks its own fixed array.
     */
    static void onRequestPermissionsResult(BaseActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_HANDLECAMERAPERMISSION:
                // When the target SDK is below 23, the current permission state is checked in
                // place of grantResults. If the permission is not held, only the denial callback
                // runs and the method returns.
                if ((PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_HANDLECAMERAPERMISSION))) {
                    target.deniedCameraPermission();
                    return;
                }
                // verifyPermissions decides from the grant results alone. For the storage group,
                // every result must be granted to reach the handle method.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.handleCameraPermission();
                } else {
                    // After a refusal, a false answer from shouldShowRequestPermissionRationale is
                    // treated as "don't ask again" and shows the settings dialog. A true answer
                    // means an ordinary denial.
                    if (!PermissionUtils
                            .shouldShowRequestPermissionRationale(target, PERMISSION_HANDLECAMERAPERMISSION)) {
                        target.OnCameraNeverAskAgain();
                    } else {
                        target.deniedCameraPermission();
                    }
                }

                break;
            case REQUEST_HANDLECALLPERMISSION:
                // Same low-target check as for the camera, for the call-phone group.
                if ((PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_HANDLECALLPERMISSION))) {
                    target.deniedCallPermission();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.handleCallPermission();
                } else {
                    // Rationale false after a refusal leads to the settings dialog; rationale true
                    // leads to a plain denial.
                    if (!PermissionUtils
                            .shouldShowRequestPermissionRationale(target, PERMISSION_HANDLECALLPERMISSION)) {
                        target.OnCallNeverAskAgain();
                    } else {
                        target.deniedCallPermission();
                    }
                }

                break;
            case REQUEST_HANDLESTORAGEPERMISSION:
                // Same check for the two storage permissions. If they are not held under a low
                // target SDK, only deniedStoragePermission runs.
                if ((PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_HANDLESTORAGEPERMISSION))) {
                    target.deniedStoragePermission();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.handleStoragePermission();
                } else {
                    // A refusal of the storage group goes to the never-ask dialog or to a plain
                    // denial, by the same rationale test.
                    if (!PermissionUtils
                            .shouldShowRequestPermissionRationale(target, PERMISSION_HANDLESTORAGEPERMISSION)) {
                        target.OnStorageNeverAskAgain();
                    } else {
                        target.deniedStoragePermission();
                    }

                }
                break;
            case REQUEST_HANDLERECORDPERMISSION:
                // The record group has no denial callbacks. A failure under a low target SDK
                // returns with no call at all.
                if ((PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target,
                        PERMISSION_HANDLERECORDPERMISSION))) {
                    return;
                }
                // A refused microphone result falls through to the break without any callback.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.handleRecordPermission();
                }
                break;
            case REQUEST_HANDLEPHONESTATEPERMISSION:
                // For phone state the flow matches the camera case: low-target check, then grant,
                // then never-ask or denial.
                if ((PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_HANDLEPHONESTATEPERMISSION))) {
                    target.deniedPhoneStatePermission();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.handlePhoneStatePermission();
                } else {
                    // A false rationale after refusal shows the settings dialog for the
                    // phone-state permission.
                    if (!PermissionUtils
                            .shouldShowRequestPermissionRationale(target, PERMISSION_HANDLEPHONESTATEPERMISSION)) {
                        target.OnPhoneStateNeverAskAgain();
                    } else {
                        target.deniedPhoneStatePermission();
                    }
                }
                break;
        }
    }
}
