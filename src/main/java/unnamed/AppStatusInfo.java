/*
 * Holds one immutable status snapshot: app version, package, SDK version, timestamp, a validity
 * flag, an error code and an error message. fromJson and toJson move it to and from org.json under
 * the same seven keys. The text fields are read leniently and the other three strictly.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppStatusInfo {
   public final String appVersion;
   public final String appPackage;
   public final String sdkVersion;
   public final long timeStamp;
   public final boolean valid;
   public final int errorCode;
   public final String errorMessage;

   public AppStatusInfo(String appVersion, String appPackage, String sdkVersion, long timeStamp, boolean valid, int errorCode, String errorMessage) {
      this.appVersion = appVersion;
      this.appPackage = appPackage;
      this.sdkVersion = sdkVersion;
      this.timeStamp = timeStamp;
      this.valid = valid;
      this.errorCode = errorCode;
      this.errorMessage = errorMessage;
   }


   /**
    * optString gives an empty string for a missing key. getLong, getBoolean and getInt throw
    * JSONException when timeStamp, valid or errorCode is absent or cannot be converted, so only
    * those three keys are required.
    */
   public static AppStatusInfo fromJson(String jsonString) throws JSONException {
      JSONObject json = new JSONObject(jsonString);
      String appVersion = json.optString("appVersion");
      String appPackage = json.optString("appPackage");
      String sdkVersion = json.optString("sdkVersion");
      long timeStamp = json.getLong("timeStamp");
      boolean valid = json.getBoolean("valid");
      int errorCode = json.getInt("errorCode");
      String errorMessage = json.optString("errorMessage");
      return new AppStatusInfo(appVersion, appPackage, sdkVersion, timeStamp, valid, errorCode, errorMessage);
   }

   public final JSONObject toJson() throws JSONException {
      JSONObject json = new JSONObject();
      // putOpt skips a pair whose value is null, so a null string field is left out of the JSON.
      // The boxed primitives below are never null and are always written.
      json.putOpt("appVersion", this.appVersion);
      json.putOpt("appPackage", this.appPackage);
      json.putOpt("sdkVersion", this.sdkVersion);
      json.putOpt("timeStamp", this.timeStamp);
      json.putOpt("valid", this.valid);
      json.putOpt("errorCode", this.errorCode);
      json.putOpt("errorMessage", this.errorMessage);
      return json;
   }
}
