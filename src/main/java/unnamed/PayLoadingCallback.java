/*
 * Payment callback that hides the PayTask's loading indicator when a() is called and does nothing
 * when b() is called.
 */
package unnamed;

import com.alipay.sdk.app.PayTask;

public final class PayLoadingCallback implements com.alipay.sdk.m.u.h.g {
    public final PayTask payTask;

    public PayLoadingCallback(PayTask payTask) {
        this.payTask = payTask;
    }

    @Override // com.alipay.sdk.m.u.h.g
    public final void a() {
        this.payTask.dismissLoading();
    }

    @Override // com.alipay.sdk.m.u.h.g
    public final void b() {
    }
}
