/*
 * Handles a dialog being cancelled by switching on kind, and casts target to the type that kind
 * expects. Kind 0 stops loading in a TaggedHolder's web view and then clears its history. Kind 1,
 * and any other value, call handlePrompt on a LegacyBarcodeScanner taken from the target, and do
 * nothing when that scanner is null. If target does not match kind, the cast throws
 * ClassCastException.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.WebView;

import com.rennovel.vlogger.android.activity.BaseActivity;
import com.rennovel.vlogger.android.view.VloggerWebView;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final byte kind;
    public final Object target;

    public DialogCancelListener(byte kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override 
    public final void onCancel(DialogInterface dialogInterface) {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                TaggedHolder taggedHolder = (TaggedHolder) obj;
                int i = BaseActivity.NO_FLAG;
                WebView webView = (VloggerWebView) taggedHolder.webView;
                // Loading is stopped before the history is cleared.
                webView.stopLoading();
                webView.clearHistory();
                return;
            case 1:
                LegacyBarcodeScanner legacyBarcodeScanner = ((WebViewBridgeController) obj).activeJob;
                if (legacyBarcodeScanner != null) {
                    legacyBarcodeScanner.handlePrompt();
                    return;
                }
                return;
            // Every kind other than 0 and 1 lands here and expects a CloseActionOwner.
            default:
                LegacyBarcodeScanner legacyBarcodeScanner2 = ((CloseActionOwner) obj).scanner;
                if (legacyBarcodeScanner2 != null) {
                    legacyBarcodeScanner2.handlePrompt();
                    return;
                }
                return;
        }
    }
}
