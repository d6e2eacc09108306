/*
 * Gates two InputFee_Fragment actions behind runtime permissions: pay needs the camera, and
 * startQuery needs external storage read and write. Each WithCheck method runs the action at once
 * if the permissions are held, and otherwise asks the fragment to request them under a fixed
 * request code. The fragment must forward its permission results to onRequestPermissionsResult,
 * which runs the action when every permission was granted. A pay call's flag is parked in a static
 * pending request that holds the fragment weakly until the result arrives.
 */
package cn.telveza.lcpay.fragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class InputFee_FragmentPermissionsDispatcher {
  private static final int REQUEST_PAY = 5;

  private static final String[] PERMISSION_PAY = new String[]{"android.permission.CAMERA"};

  /**
   * This field holds at most one pending pay across all fragments. A second payWithCheck before
   * the first result arrives replaces the first request.
   */
  private static GrantableRequest PENDING_PAY;

  private static final int REQUEST_STARTQUERY = 6;

  private static final String[] PERMISSION_STARTQUERY = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private InputFee_FragmentPermissionsDispatcher() {
  }

  static void payWithCheck(InputFee_Fragment target, String flag) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_PAY)) {
      target.pay(flag);
    } else {
      // The flag is stored so that pay can be replayed with the same argument once the permission
      // result comes back.
      PENDING_PAY = new PayPermissionRequest(target, flag);
      target.requestPermissions(PERMISSION_PAY, REQUEST_PAY);
    }
  }

  static void startQueryWithCheck(InputFee_Fragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTQUERY)) {
      target.startQuery();
    } else {
      // No pending object is stored because startQuery takes no arguments. The result handler
      // calls the target directly.
      target.requestPermissions(PERMISSION_STARTQUERY, REQUEST_STARTQUERY);
    }
  }

  static void onRequestPermissionsResult(InputFee_Fragment target, int requestCode,
                                         int[] grantResults) {
    switch (requestCode) {
      case REQUEST_PAY:
        // When the app targets an SDK below 23 and the permission is still not held, this returns
        // without running pay and leaves PENDING_PAY as it is.
        if ((PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils
            .hasSelfPermissions(target.getActivity(), PERMISSION_PAY))) {
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_PAY != null) {
            PENDING_PAY.grant();
          }
        }
        // The pending request is cleared whether permission was granted or denied, so a denial
        // drops the queued pay.
        PENDING_PAY = null;
        break;
      case REQUEST_STARTQUERY:
        if ((PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils
            .hasSelfPermissions(target.getActivity(), PERMISSION_STARTQUERY))) {
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startQuery();
        }
        break;
      default:
        break;
    }
  }

  private static final class PayPermissionRequest implements GrantableRequest {
    /**
     * A weak reference keeps the static pending request from holding the fragment alive. If the
     * fragment has been collected, grant and proceed do nothing.
     */
    private final WeakReference<InputFee_Fragment> weakTarget;

    private final String flag;

    private PayPermissionRequest(InputFee_Fragment target, String flag) {
      this.weakTarget = new WeakReference<>(target);
      this.flag = flag;
    }

    @Override
    public void grant() {
      InputFee_Fragment target = weakTarget.get();
      if (target != null) {
        target.pay(flag);
      }
    }

    @Override
    public void cancel() {
    }

    /**
     * Re-issues the camera request under REQUEST_PAY, so its result comes back through the same
     * branch of onRequestPermissionsResult.
     */
    @Override
    public void proceed() {
      InputFee_Fragment target = weakTarget.get();
      if (target != null) {
        target.requestPermissions(PERMISSION_PAY, REQUEST_PAY);
      }
    }
  }
}
