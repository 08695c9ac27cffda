/*
 * Mutable holder of device and app details, with a static instance slot. toString prints appIdBiz
 * as a number and writes fixed 'null' text for deviceAbi, brand, channel and appAbi, which have no
 * fields here.
 */
package unnamed;

public final class TrackerConfig {
   public static TrackerConfig instance;
   public String deviceId;
   public String osVersionName;
   public int osVersionCode;
   public String model;
   public byte appIdBiz;
   public String appVersionName;
   public int appVersionCode;
   public OptionalModuleInstaller config;

   @Override
   public String toString() {
      return "TrackerConfig{deviceId='" + this.deviceId + "', osVersionName='" + this.osVersionName + "', osVersionCode=" + this.osVersionCode + ", deviceAbi='null', brand='null', model='" + this.model + "', appIdBiz=" + (int)this.appIdBiz + ", appVersionName='" + this.appVersionName + "', appVersionCode=" + this.appVersionCode + ", channel='null', appAbi='null', config=" + this.config + "}";
   }
}
