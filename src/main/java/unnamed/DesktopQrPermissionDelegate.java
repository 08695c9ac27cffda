/*
 * Supplies the camera-permission steps of the desktop QR flow, each acting on the host's activity.
 * It checks readiness and the CAMERA grant, and it starts the runtime request through the activity
 * result registry. It also shows or dismisses a dialog that points to settings. The dialog is
 * stored in host.dialog, which is how show and dismiss refer to the same instance.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.rennovel.vlogger.R;

public final class DesktopQrPermissionDelegate implements PermissionDelegate {
   public final QrPermissionHost host;
   public final MultiRoleHolder owner;

   public DesktopQrPermissionDelegate(QrPermissionHost host, MultiRoleHolder owner) {
      this.host = host;
      this.owner = owner;
   }

   @Override
   public final boolean isReady() {
      // Ready only while the owner is idle and the activity is not finishing.
      return owner.isIdle() && !host.activity.isFinishing();
   }

   @Override
   public final boolean hasCameraPermission() {
      // 0 is PackageManager.PERMISSION_GRANTED.
      return ContextCompat.checkSelfPermission(host.activity, "android.permission.CAMERA") == 0;
   }

   @Override
   public final void requestCameraPermission() {
      QrPermissionHost host = this.host;
      // The key is built from the current count, and the count is then incremented, so the next
      // call passes a higher number.
      String key = ObfuscationHelpers.concatIntString(host.requestCount++, "mine_desktop_qr_camera_");
      host.activity.getActivityResultRegistry()
            .c(key, new PickerContract((byte)5), new ActivityResultDispatcher((byte)6, host))
            .a("android.permission.CAMERA");
   }

   @Override
   public final void showPermissionDialog() {
      QrPermissionHost host = this.host;
      AlertDialog.Builder builder = new AlertDialog.Builder(host.activity);
      // Title and message are written straight into the builder's parameters.
      wz0 params = builder.a;
      params.d = params.a.getText(R.string.desktop_qr_permission_title);
      params.f = params.a.getText(R.string.desktop_qr_permission_message);
      AlertDialog dialog = builder.setNegativeButton(R.string.desktop_qr_permission_cancel, null)
            .setPositiveButton(R.string.desktop_qr_permission_settings, null)
            .a(new DialogCancelListener((byte)2, host))
            .create();
      // Touches outside the dialog do not cancel it.
      dialog.setCanceledOnTouchOutside(false);
      dialog.show();
      // Set after show because getButton returns the buttons only once the dialog is shown. -2 is
      // the negative button and -1 the positive one. These listeners replace the dialog's own
      // click handling, so closing the dialog is left to ButtonClickHandler.
      dialog.getButton(-2).setOnClickListener(new ButtonClickHandler(host, (byte)0));
      dialog.getButton(-1).setOnClickListener(new ButtonClickHandler(host, (byte)1));
      // Stored so that dismissPermissionDialog can close this dialog later.
      host.dialog = dialog;
   }

   @Override
   public final boolean shouldShowRationale() {
      return PermissionHelper.openAppSettings(host.activity);
   }

   @Override
   public final void dismissPermissionDialog() {
      QrPermissionHost host = this.host;
      Dialog2 dialog = host.dialog;
      if (dialog != null) {
         dialog.dismiss();
      }

      // Cleared even when no dialog exists, so calling dismiss again does nothing further.
      host.dialog = null;
   }
}
