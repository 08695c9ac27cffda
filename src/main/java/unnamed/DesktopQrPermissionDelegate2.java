/*
 * Carries out the camera-permission steps of a QR flow for a WebView bridge: it checks the
 * permission, opens app settings, and shows or closes a permission dialog. The open dialog is kept
 * in the controller's dialog field, which showPermissionDialog sets and dismissDialog clears, so
 * both work on shared controller state rather than on their own state. isActive gates the flow on
 * the controller still waiting on this same fragment while its host is attached.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.rennovel.vlogger.R;

public final class DesktopQrPermissionDelegate2 implements QrPermissionDelegate {

	public final WebViewBridgeController host;
	public final MultiRoleHolder fragment;

	public DesktopQrPermissionDelegate2 (WebViewBridgeController searchService,  MultiRoleHolder webMessageBridgeHost) {
		this.host = searchService;
		this.fragment = webMessageBridgeHost;
	}

	@Override
	public final boolean isActive() {
		// All three must hold: the fragment reports idle, the controller's pending request is this
		// exact fragment object (a reference comparison), and the host is added.
		return this.fragment.isIdle() && this.host.pendingRequest == this.fragment && this.host.webViewHost.isAdded();
	}

	@Override
	public final boolean hasCameraPermission() {
		// A result of 0 is PackageManager.PERMISSION_GRANTED, so any other value counts as not
		// granted.
		return ContextCompat.checkSelfPermission((Context) this.host.webViewHost.requireContext(), "android.permission.CAMERA") == 0;
	}


	@Override
	public final void invokeCallback() {
		this.host.nativeBridge.invoke();
	}

	@Override
	public final boolean isNetworkAvailable() {
		Context ctx3 = this.host.webViewHost.requireContext();
		// getClass here only makes a null context fail at once with NullPointerException.
		ctx3.getClass();
		// The result is whatever PermissionHelper.openAppSettings returns for the host context.
		return PermissionHelper.openAppSettings(ctx3);
	}

	@Override
	public final void dismissDialog() {
		WebViewBridgeController webViewBridgeController = this.host;
		Dialog2 alertDialog = webViewBridgeController.dialog;
		if (alertDialog != null) {
			alertDialog.dismiss();
		}
		// The field is cleared even when no dialog was open, so a later call always sees no
		// dialog.
		webViewBridgeController.dialog = null;
	}

	@Override
	public final void showPermissionDialog() {
		WebViewBridgeController webViewBridgeController = this.host;
		Context requireContext = webViewBridgeController.webViewHost.requireContext();
		requireContext.getClass();
		AlertDialog.Builder builder = new AlertDialog.Builder(requireContext);
		wz0 alertParams = builder.a;
		// The title and message are set on the builder's parameters directly, not through builder
		// methods.
		alertParams.d = alertParams.a.getText(com.rennovel.vlogger.R.string.desktop_qr_permission_title);
		alertParams.f = alertParams.a.getText(com.rennovel.vlogger.R.string.desktop_qr_permission_message);
		// Both buttons get null listeners here; their real handlers are attached after show.
		// DialogCancelListener with case 1 is given the controller.
		builder.setNegativeButton(com.rennovel.vlogger.R.string.desktop_qr_permission_cancel, null).setPositiveButton(com.rennovel.vlogger.R.string.desktop_qr_permission_settings, null).a(new DialogCancelListener((byte) 1, webViewBridgeController));
		AlertDialog alertDialogCreate = builder.create();
		alertDialogCreate.getClass();
		// A touch outside the dialog does not close it, so the user has to choose a button.
		alertDialogCreate.setCanceledOnTouchOutside(false);
		alertDialogCreate.show();
		// AlertDialog creates its buttons only when shown, so getButton (-2 negative, -1 positive)
		// needs show first. Setting the view listener directly also replaces the default handler
		// that would close the dialog on click.
		alertDialogCreate.getButton(-2).setOnClickListener(new DialogButtonListener(webViewBridgeController, (byte) 0));
		alertDialogCreate.getButton(-1).setOnClickListener(new DialogButtonListener(webViewBridgeController, (byte) 1));
		// Kept on the controller so that dismissDialog can close this dialog later.
		webViewBridgeController.dialog = alertDialogCreate;
	}
}
