/*
 * Callback for report requests of an RDeliverySetting that only logs outcomes through the
 * setting's logger. The no-argument onSuccess and the String onError log under the fixed tag
 * "RDelivery_Reporter". The String onSuccess and the SurfaceEvent onError log under a tag built
 * from "SDKReportRequest" and the setting's cacheKey.
 */
package unnamed;

public final class ReportDeliveryCallback implements ResultCallback4, JsonResultCallback {
    public final RDeliverySetting this$0;

    public ReportDeliveryCallback(RDeliverySetting rDeliverySetting) {
        this.this$0 = rDeliverySetting;
    }

    @Override
    public void onSuccess() {
        // The logger is read from the setting on each call. When it is null, nothing is logged and
        // the callback returns with no other effect.
        MultiTypeHolder multiTypeHolder = this.this$0.logger;
        if (multiTypeHolder != null) {
            multiTypeHolder.logIfEnabled("RDelivery_Reporter", "reportSavedPullEventReportRecord doReportPullEvent onSuccess", true);
        }
    }

    @Override
    public void onSuccess(String str) {
        RDeliverySetting setting = this.this$0;
        MultiTypeHolder multiTypeHolder = setting.logger;
        if (multiTypeHolder != null) {
            multiTypeHolder.logIfEnabled(LogTagProvider.tagFor("SDKReportRequest", setting.cacheKey), "doRequest onSuccess = " + str, true);
        }
    }

    @Override
    public void onError(SurfaceEvent surfaceEvent) {
        RDeliverySetting setting = this.this$0;
        MultiTypeHolder multiTypeHolder = setting.logger;
        if (multiTypeHolder != null) {
            multiTypeHolder.logIfEnabled(LogTagProvider.tagFor("SDKReportRequest", setting.cacheKey), "doRequest onFail", true);
        }
    }

    @Override
    public void onError(String str) {
        MultiTypeHolder multiTypeHolder = this.this$0.logger;
        if (multiTypeHolder != null) {
            multiTypeHolder.logIfEnabled("RDelivery_Reporter", "reportSavedPullEventReportRecord doReportPullEvent onFail,reason = " + str, true);
        }
    }
}
