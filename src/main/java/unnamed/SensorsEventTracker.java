/*
 * Sends analytics events and user profile properties to the Sensors Data SDK. trackEvent drops
 * events whose type StringsKt.Z matches against any primary filter entry. Event types listed as
 * one-time are let through only while their persisted MMKV flag is unset. The event name gets the
 * "sd_" prefix, and the property JSON is rewritten: reserved or excluded keys are moved under the
 * same prefix and ignored keys are removed. The two static helpers set profile properties: one
 * writes the media source directly, and the other first serializes a SensorsUserProfile to JSON
 * and sets nothing if that fails.
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.rennovel.foundation.network.response.UserType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class SensorsEventTracker {

    /**
     * Prepended to every event name and to every renamed property key.
     */
    public static final String PREFIX;

    /**
     * Holds two name lists; trackEvent reads only primary, comparing each entry with the event
     * type through StringsKt.Z.
     */
    public final CaptionTrackHost eventFilter;

    /**
     * A property key that StringsKt.Z matches against any of these is renamed with PREFIX.
     */
    public final List reservedPrefixes;

    /**
     * Exact, case-sensitive key names that are renamed with PREFIX.
     */
    public final List reservedKeys;

    /**
     * Keys deleted from the properties after renaming, without being renamed.
     */
    public final List ignoredKeys;

    /**
     * Keys renamed with PREFIX in the same way as reserved ones.
     */
    public final List excludedKeys;

    /**
     * Event types sent at most once, each guarded by its own persisted flag.
     */
    public final List oneTimeEvents;

    static {
        Lazy lazy = AnalyticsInit.lazy;
        PREFIX = "sd_";
    }

    public SensorsEventTracker() {
        CaptionTrackHost captionTrackHost = new CaptionTrackHost((byte) 17, false);
        captionTrackHost.primary = CollectionsKt.listOf(new String[]{"EnterBackgroundEvent", "ScreenOffEvent",
                "ErrorInfo", "Session", "NetworkMetrics", "Benchmark", "GetCaidTimeCost", "AppBootInfo",
                "ApnDeviceToken", "IdfaInformation", "DeviceBenchmark", "HardwareInfo", "Error", "OnTrimMemory",
                "AsrModelDownloadEvent", "KestrelModelLoadStatus", "cert_pin_failed", "cert_pin_config_invalid",
                "LoginFailure", "RecordSuccess", "RecordFailed", "ExportSuccess", "WeChatAuthorizationResult",
                "StartASR"});
        captionTrackHost.secondary = CollectionsKt.listOf(new String[]{"MembershipPaymentSuccess",
                "MembershipPaymentClick", "AIRemovalButtonClick", "BlurRemovalButtonClick"});
        this.eventFilter = captionTrackHost;
        Lazy lazy = AnalyticsInit.lazy;
        reservedPrefixes = CollectionsKt.listOf(new String[]{"$", "identity_", "user_tag", "user_group", "segment_"});
        reservedKeys = CollectionsKt.listOf(new String[]{"user_id", "distinct_id", "original_id", "time", "properties",
                "id", "first_id", "second_id", "users", "events", "event", "date", "datetime", "project", "event_id",
                "event_bucket", "day", "week_id", "month_id", "_offset", "sampling_group"});
        ignoredKeys = CollectionsKt.listOf("$s");
        excludedKeys = CollectionsKt.listOf(new String[]{"template_id", "microphone_type", "subtitle_position",
                "title_duration"});
        oneTimeEvents = CollectionsKt.listOf("install");
    }

    public static void reportMediaSource(String mediaSource) {
        try {
            JSONObject jSONObject = new JSONObject();
            // The stored profile key becomes "sd_media_source".
            jSONObject.put(PREFIX + "media_source", mediaSource);
            SensorsDataAPI.sharedInstance().profileSet(jSONObject);
        } catch (JSONException e) {
            // JSONException is rethrown unchecked, so this method needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    public static void reportUserProfile(SensorsEventTracker sensorsEventTracker, UserType userType, String phone,
            int defaults) throws JSONException {
        String strD = null;
        // Bit 1 of defaults replaces userType with null and bit 4 replaces phone with null; other
        // bits are not read here. Example: defaults 5 sends neither value.
        UserType type = (defaults & 1) != 0 ? null : userType;
        String phoneValue = (defaults & 4) != 0 ? null : phone;
        // Only userType and phone are filled in. The first five slots are null, and 31 is passed
        // as the last argument.
        SensorsUserProfile sensorsUserProfile = new SensorsUserProfile(null, null, null, null, null, type, phoneValue, 31);
        try {
            JsonCodec jsonPretty = DateSerializerModule.jsonPretty;
            // Both catch blocks log the failure and leave strD null, so no profile update is sent.
            strD = jsonPretty.encodeToString((Serializer) SensorsUserProfile.Companion.serializer(), sensorsUserProfile);
        } catch (SerialFormatException e) {
            CameraHelpers.logSerializationFailure("Failed to serialize ", SensorsUserProfile.class, " object to JSON: ", e, LogCategory.Util);
        } catch (IllegalArgumentException e2) {
            CameraHelpers.logArgumentFailure("Failed to serialize ", SensorsUserProfile.class, " object to JSON: ", e2, LogCategory.Util);
        }
        if (strD != null) {
            // new JSONObject can throw JSONException, which this method declares rather than
            // wrapping.
            SensorsDataAPI.sharedInstance().profileSet(new JSONObject(strD));
        }
    }

    public final void trackEvent(SensorsEvent bi, String properties) {
        // Any JSONException raised below is rethrown unchecked by the catch at the end.
        try {
            String type = bi.getType();
            // Events whose type starts with a filtered prefix are not reported
            for (String filtered : (List<String>) eventFilter.primary) {
                if (StringsKt.Z(type, filtered)) {
                    return;
                }
            }
            if (oneTimeEvents.contains(type)) {
                // One flag per event type, e.g. "BI_REPORTED_KEY_install" for the install event.
                String strConcat = "BI_REPORTED_KEY_".concat(type);
                if ((Boolean) MmkvPrefs.getMmkvValue(strConcat, Boolean.FALSE)) {
                    return;
                }
                // The flag is stored before the event is sent, so a later exception in this method
                // still leaves the event marked as reported.
                MmkvPrefs.putMmkvValue(strConcat, Boolean.TRUE);
            }
            SensorsDataAPI api = SensorsDataAPI.sharedInstance();
            String prefix = PREFIX;
            String eventName = StringHelpers.concat(prefix, bi.getType());
            // properties must be a JSON object string; anything else makes the constructor throw
            // JSONException.
            JSONObject json = new JSONObject(properties);
            // Keys are copied to a list first, so the object can be changed by the loops below
            // without iterating its live key set.
            List keys = SequencesKt.toList(SequencesKt.asSequence(json.keys()));
            // Keys that clash with reserved names get the prefix
            ArrayList<String> renamedKeys = new ArrayList<>();
            for (Object key : keys) {
                String name = (String) key;
                boolean reserved = reservedKeys.contains(name);
                if (!reserved) {
                    for (String reservedPrefix : (List<String>) reservedPrefixes) {
                        if (StringsKt.Z(name, reservedPrefix)) {
                            reserved = true;
                            break;
                        }
                    }
                }
                // Example: "time" is a reserved key and "template_id" is an excluded key; they end
                // up as "sd_time" and "sd_template_id".
                if (reserved || excludedKeys.contains(name)) {
                    renamedKeys.add(name);
                }
            }
            for (String key : renamedKeys) {
                // remove returns the old value. If it returns null, no prefixed key is written and
                // the entry is simply dropped.
                Object value = json.remove(key);
                if (value != null) {
                    json.put(prefix + key, value);
                }
            }
            // Runs after renaming, so it deletes only keys that still exist under these exact
            // names.
            for (String key : (List<String>) ignoredKeys) {
                json.remove(key);
            }
            // The event is sent under the prefixed name with the rewritten properties.
            api.track(eventName, json);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original checked exception propagates
        // unchanged. The return type exists only so callers can write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
