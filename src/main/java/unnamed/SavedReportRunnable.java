/*
 * Runs one of two jobs, chosen by kind. With kind 0 the target is an RDeliveryManager: saved
 * records whose keys pass the "rp_record_key_" test are read from its settings' CaptionTrackHost
 * and parsed as JSON objects. If at least one parses, they are posted together in one request
 * through EventFactory.post. Any other kind treats the target as a Function0 and invokes it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SavedReportRunnable extends BaseRunnable {
    public final byte kind;
    public final Object target;

    public SavedReportRunnable(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                RDeliveryManager rDeliveryManager = (RDeliveryManager) target;
                xva rDeliverySetting = rDeliveryManager.settings;
                MediaInfo3 mediaInfo3 = (MediaInfo3) rDeliveryManager.dependencies.mediaInfo;
                boolean logEnabled = rDeliverySetting.B;
                String tagSuffix = rDeliverySetting.a;
                CaptionTrackHost captionTrackHost = rDeliverySetting.k;
                // With no CaptionTrackHost there are no keys, so the job ends with an empty array
                // and nothing is posted.
                String[] keys = captionTrackHost != null ? captionTrackHost.getStringKeys() : null;
                JSONArray jsonArray = new JSONArray();
                if (keys != null) {
                    ArrayList arrayList = new ArrayList();
                    int length = keys.length;
                    for (int i = 0; i < length; i++) {
                        String key = keys[i];
                        // Null keys are skipped before StringsKt.d0 is called. Matching keys are
                        // collected first and handled in a second pass.
                        if (key != null && StringsKt.d0(key, "rp_record_key_")) {
                            arrayList.add(key);
                        }
                    }
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        String key = (String) it.next();
                        MultiTypeHolder multiTypeHolder = rDeliverySetting.b;
                        if (multiTypeHolder != null) {
                            multiTypeHolder.logIfEnabled(LogTagProvider.buildTag("RDeliverySetting", tagSuffix), "reportSavedPullEventReportRecord it key = " + key, logEnabled);
                        }
                        CaptionTrackHost captionTrackHost2 = rDeliverySetting.k;
                        // The stored value is read before setSettingString is called with the same
                        // key, and that call happens whether or not the value parses.
                        String value = captionTrackHost2 != null ? captionTrackHost2.getString(key, null) : null;
                        CaptionTrackHost captionTrackHost3 = rDeliverySetting.k;
                        if (captionTrackHost3 != null) {
                            captionTrackHost3.setSettingString(key);
                        }
                        JSONObject jsonObject = null;
                        if (value != null) {
                            try {
                                jsonObject = new JSONObject(value);
                            } catch (Exception e) {
                                MultiTypeHolder multiTypeHolder2 = rDeliverySetting.b;
                                if (multiTypeHolder2 != null) {
                                    multiTypeHolder2.logError(LogTagProvider.buildTag("RDeliverySetting", tagSuffix), "reportSavedPullEventReportRecord Exception", e);
                                }
                            }
                        }
                        if (jsonObject != null) {
                            jsonArray.put(jsonObject);
                        }
                    }
                }
                MultiTypeHolder multiTypeHolder3 = rDeliverySetting.b;
                if (multiTypeHolder3 != null) {
                    multiTypeHolder3.logIfEnabled(LogTagProvider.buildTag("RDeliverySetting", tagSuffix), "reportSavedPullEventReportRecord jsonArray.length() = " + jsonArray.length(), logEnabled);
                }
                // Only a non-empty batch is sent. The request carries the array as secondary and a
                // ReportDeliveryCallback for the same settings as primary.
                if (jsonArray.length() > 0) {
                    ReportDeliveryCallback reportDeliveryCallback = new ReportDeliveryCallback(rDeliverySetting);
                    CaptionTrackHost developerInfoReq = new CaptionTrackHost((byte) 12, false);
                    developerInfoReq.secondary = jsonArray;
                    developerInfoReq.primary = reportDeliveryCallback;
                    EventFactory.post(developerInfoReq, mediaInfo3, rDeliverySetting);
                    return;
                }
                return;
            default:
                ((Function0) target).invoke();
                return;
        }
    }
}
