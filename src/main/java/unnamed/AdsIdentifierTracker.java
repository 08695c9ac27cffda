/*
 * Bridges the AppLog SDK to the app's attribution flow. The constructor prepares an InitConfig,
 * and as an OAID and data observer the tracker keeps the latest device id from onIdLoaded and
 * onRemoteIdGet. fetchOaid runs a lookup block under a 500 ms timeout. onOaidLoaded hands a
 * delivered OAID to oaidContinuation when one is set, and logs a timeout analytics event when none
 * is. logActivation and reportEvent log and then launch coroutine work on the app scope, so both
 * return before that work runs.
 */
package unnamed;

import android.content.Context;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.InitConfig;
import com.rennovel.vlogger.android.RecorderApp;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;

import java.util.Set;

import kotlin.Result;
import kotlin.collections.SetsKt;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import org.json.JSONObject;

public final class AdsIdentifierTracker implements IOaidObserver, IDataObserver {
   public final Context appContext;
   /**
    * Holds the did from whichever id callback ran last; it stays null until one arrives, so
    * logActivation may log null.
    */
   public String deviceId;
   public final InitConfig initConfig;
   /**
    * Resumed with the OAID string by onOaidLoaded; null means no caller is waiting.
    */
   public Continuation2 oaidContinuation;
   public static final LogCategory logCategory = LogCategory.Ads;
   /**
    * A set of four event names.
    */
   public static final Set<String> trackedEvents = SetsKt.setOf(
      new String[]{"MembershipPaymentSuccess", "MembershipPaymentClick", "AIRemovalButtonClick", "BlurRemovalButtonClick"}
   );

   public AdsIdentifierTracker(RecorderApp app, String channel) {
      super();
      // A null channel throws a NullPointerException before any config is built.
      channel.getClass();
      this.appContext = app.getApplicationContext();
      InitConfig config = new InitConfig("YOUR_APPLOG_APP_ID", channel);
      // IMEI, MAC, auto-track, fragment auto-track and exposure collection are switched off here,
      // as is SDK logging, while play is enabled.
      config.setUriConfig(0);
      config.setImeiEnable(false);
      config.setAutoTrackEnabled(false);
      config.setAutoTrackFragmentEnabled(false);
      config.setExposureEnabled(false);
      config.setMacEnable(false);
      config.setLogEnable(false);
      config.setEnablePlay(true);
      this.initConfig = config;
   }

   // Looks up the OAID, giving up after 500 ms.
   public static Object fetchOaid(AdsIdentifierTracker tracker, SuspendContinuation continuation) {
      Duration.Companion companion = Duration.Companion;
      // The 500 ms Duration is converted back to plain milliseconds for runWithTimeout.
      long timeout = DurationKt.toDuration(500, DurationUnit.MILLISECONDS);
      tracker.getClass();
      Logger5.info(logCategory, "BytedanceAdsSdk getOaid");
      IndexedSuspendLambda block = new IndexedSuspendLambda(tracker, null, (byte)22);
      return Timeouts.runWithTimeout(DelayHelpers.toDelayMillis(timeout), block, continuation);
   }

   // Bits 2 and 4 of the mask leave out the optional detail and amount.
   public static void reportEvent(AdsIdentifierTracker tracker, String name, String detail, Integer amount, int mask) {
      // Example: mask 6 sets both bits, so the event goes out with null detail and null amount;
      // mask 0 keeps both values.
      String detailOrNull = (mask & 2) != 0 ? null : detail;
      Integer amountOrNull = (mask & 4) != 0 ? null : amount;
      name.getClass();
      // The send runs asynchronously on the app scope, so the caller neither waits for it nor sees
      // its failures.
      CoroutineLaunchers.launch(
         DefaultDispatchers.appScope, null, new TaggedSuspendLambda(name, detailOrNull, tracker, amountOrNull, null, (byte)14), 3
      );
   }

   public final void logActivation(String oaid, String vid) {
      String currentDeviceId = this.deviceId;
      String message = CameraHelpers.startBuilder("logActivation oaid: ", oaid, " bd vid: ", vid, ", bd did: ")
         .append(currentDeviceId)
         .toString();
      Logger5.info(logCategory, message);
      CoroutineScope2 scope = DefaultDispatchers.appScope;
      // The attribution task gets the OAID and vid as arguments but is handed this tracker too, so
      // any device id it reads depends on which id callback has run.
      CoroutineLaunchers.launch(scope, ThemeDefaults2.dispatcher, new AdsAttributionTask(oaid, vid, this, null), 2);
   }

   @Override
   public final void onAbVidsChange(String vids, String version) {
      vids.getClass();
      version.getClass();
   }

   @Override
   public final void onIdLoaded(String did, String vid, String installId) {
      Registry.requireIds(did, vid, installId);
      Logger5.info(logCategory, "on did loaded : ".concat(did));
      this.deviceId = did;
   }

   @Override
   public final void onOaidLoaded(IOaidObserver.Oaid oaid) {
      oaid.getClass();
      String id = oaid.id;
      LogCategory category = logCategory;
      RuntimeHelpers.logConcat("onOaidLoaded ", id, category);
      // A null continuation means nothing was waiting, which is treated as the lookup having timed
      // out and is reported as an analytics event.
      if (this.oaidContinuation == null) {
         AnalyticsLogger logger = AnalyticsLogger.instance;
         AnalyticsLogger.logEvent(category, "BYTEDANCE_ADS_ERROR#TIMEOUT");
      }

      Continuation2 continuation = this.oaidContinuation;
      if (continuation != null) {
         Result.Companion companion = Result.Companion;
         continuation.resumeWith(Result.constructor_impl(oaid.id));
      }

      // Unregisters after the first delivery, so later OAID changes are not observed.
      AppLog.getInstance().removeOaidObserver(this);
   }

   @Override
   public final void onRemoteAbConfigGet(boolean changed, JSONObject abVids) {
      abVids.getClass();
   }

   @Override
   public final void onRemoteConfigGet(boolean changed, JSONObject config) {
   }

   @Override
   public final void onRemoteIdGet(
      boolean changed, String vid, String did, String install, String ssid, String aid, String udid
   ) {
      did.getClass();
      install.getClass();
      ssid.getClass();
      aid.getClass();
      udid.getClass();
      Logger5.info(logCategory, "on new did loaded : ".concat(did));
      // Overwrites any did set by onIdLoaded; the most recent callback wins.
      this.deviceId = did;
   }
}
