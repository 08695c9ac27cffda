/*
 * Receives share responses from the Kwai SDK and logs every field of any response whose errorCode
 * is not 1. Both mode values run the same check and message, so mode does not change the outcome.
 */
package unnamed;

import com.kwai.opensdk.sdk.model.base.BaseResp;
import com.kwai.opensdk.sdk.openapi.IKwaiAPIEventListener;

public final class KwaiShareResultListener implements IKwaiAPIEventListener {
    public final byte mode;

    public KwaiShareResultListener(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onRespResult(BaseResp baseResp) {
        switch (this.mode) {
            case 0:
                // errorCode 1 produces no log. Any other code, including 0, is logged with its
                // message, command, transaction and platform.
                if (baseResp.errorCode != 1) {
                    Logger5.log(LogCategory.App, "share to Kwai: errorCode=" + baseResp.errorCode + ", errorMsg=" + baseResp.errorMsg + ", cmd=" + baseResp.getCommand() + ", transaction=" + baseResp.transaction + ", platform=" + baseResp.platform);
                    break;
                }
                break;
            default:
                if (baseResp.errorCode != 1) {
                    Logger5.log(LogCategory.App, "share to Kwai: errorCode=" + baseResp.errorCode + ", errorMsg=" + baseResp.errorMsg + ", cmd=" + baseResp.getCommand() + ", transaction=" + baseResp.transaction + ", platform=" + baseResp.platform);
                    break;
                }
                break;
        }
    }
}
