/*
 * Builds a serializable log record for the app entering the background, with user, device, SDK
 * version, timestamp, OS and event type fields. The bitmask constructor fills each field left out
 * of its input from a runtime default, while the no-argument one takes every default. Both give
 * the record a new id from FileNameGenerator.next(), which getId returns. getType and
 * getYearAndMonth read back the stored event type and the first seven characters of the timestamp.
 */
package unnamed;

import com.rennovel.foundation.util.HardwareUtil;

@AutoSerializable
public final class BackgroundEventLog implements SensorsEvent {
   public static final BackgroundEventLogCompanion Companion = new BackgroundEventLogCompanion();
   public final String appName;
   public final String deviceId;
   public final String sdkVersion;
   public final String timestamp;
   public final String osName;
   public final String eventType;
   public final String eventId;

   /**
    * seen marks which fields were supplied, with bit 1 for appName through bit 32 for eventType,
    * and a clear bit takes the default. Example: seen = 5 (bits 1 and 4) keeps the given appName
    * and sdkVersion and defaults the other four.
    */
   public BackgroundEventLog(int seen, String appName, String deviceId, String sdkVersion, String timestamp, String osName, String eventType) {
      if ((seen & 1) == 0) {
         this.appName = BiEventReporter.userId;
      } else {
         this.appName = appName;
      }

      if ((seen & 2) == 0) {
         this.deviceId = HardwareUtil.deviceSerial;
      } else {
         this.deviceId = deviceId;
      }

      if ((seen & 4) == 0) {
         this.sdkVersion = AppInfo.sdkVersion;
      } else {
         this.sdkVersion = sdkVersion;
      }

      if ((seen & 8) == 0) {
         this.timestamp = DateUtils.nowUtcIso();
      } else {
         this.timestamp = timestamp;
      }

      if ((seen & 16) == 0) {
         this.osName = "Android";
      } else {
         this.osName = osName;
      }

      if ((seen & 32) == 0) {
         this.eventType = "EnterBackgroundEvent";
      } else {
         this.eventType = eventType;
      }

      // The id is never taken from the arguments, so even with all six bits set the record gets a
      // freshly generated id.
      this.eventId = FileNameGenerator.next();
   }

   public BackgroundEventLog() {
      String userId = BiEventReporter.userId;
      String deviceSerial = HardwareUtil.deviceSerial;
      String sdkVersion = AppInfo.sdkVersion;
      String timestamp = DateUtils.nowUtcIso();
      // The user id is not among the values passed to NullChecks.requireAll, so appName is stored
      // without that check.
      NullChecks.requireAll(deviceSerial, sdkVersion, timestamp, "Android", "EnterBackgroundEvent");
      this.appName = userId;
      this.deviceId = deviceSerial;
      this.sdkVersion = sdkVersion;
      this.timestamp = timestamp;
      this.osName = "Android";
      this.eventType = "EnterBackgroundEvent";
      this.eventId = FileNameGenerator.next();
   }

   @Override
   public final String getCustomizedIndex() {
      return null;
   }

   @Override
   public final String getId() {
      return this.eventId;
   }

   @Override
   public final String getParentId() {
      return null;
   }

   @Override
   public final String getType() {
      return this.eventType;
   }

   @Override
   public final String getYearAndMonth() {
      // Throws StringIndexOutOfBoundsException when the timestamp is shorter than seven
      // characters.
      return this.timestamp.substring(0, 7);
   }
}
