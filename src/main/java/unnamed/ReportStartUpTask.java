/*
 * Builds a start-up report for a delivery setting, but only while the weakly held context is still
 * referenced. A sampling check at rate 1000 decides the path. On a miss the task logs a skip
 * message and returns. On a hit it fills a parameter map with the common fields plus the sampling
 * rate, bundle id, cost and result, and the map then appears only in a log line. Both log calls
 * need a non-null logger on the setting.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;

public final class ReportStartUpTask extends WeakRefHolder {
    public final RDeliverySetting params;
    public final boolean success;
    public final long costMillis;

    public ReportStartUpTask(Context context, RDeliverySetting rDeliverySetting, boolean z, long j) {
        super(context);
        this.params = rDeliverySetting;
        this.success = z;
        this.costMillis = j;
    }

    @Override
    public final void run() {
        // Nothing at all runs once the referent has been cleared.
        if (getReferent() != null) {
            RDeliverySetting setting = this.params;
            MultiTypeHolder multiTypeHolder = setting.logger;
            String se = setting.cacheKey;

            // hitSampling gets the same rate, 1000, that is later written under "sampling".
            if (!CollectionConstructor.hitSampling(1000, multiTypeHolder)) {
                MultiTypeHolder publicRequestEntity = setting.logger;
                // A sampling miss with no logger ends silently.
                if (publicRequestEntity != null) {
                    String e = LogTagProvider.buildTag("RDelivery_Reporter", se);
                    publicRequestEntity.logIfEnabled(e, "reportStartUp return for miss sampling", true);
                    return;
                }
            } else {
                LinkedHashMap errorEvent = new LinkedHashMap<>();
                CollectionConstructor.putCommonParams(errorEvent, setting);

                errorEvent.put("sampling", String.valueOf(1000));
                errorEvent.put("bundle_id", setting.scene);
                errorEvent.put("cost", String.valueOf(this.costMillis));
                // The result is "0" for success and "1" for failure.
                errorEvent.put("result", this.success ? "0" : "1");

                MultiTypeHolder multiTypeHolder1 = setting.logger;
                if (multiTypeHolder1 != null) {
                    String tag = LogTagProvider.buildTag("RDelivery_Reporter", se);
                    multiTypeHolder1.logIfEnabled(tag, "reportStartUp params = " + errorEvent, true);
                }
            }
        }
    }
}
