// Stand-in for ByteDance RangersAppLog (com.bytedance.applog:RangersAppLog-Lite-cn), which no registry serves.
// The settings AppLog is started with.
package com.bytedance.applog;

public class InitConfig {
    private final String aid;
    private final String channel;
    private int uriConfig;
    private boolean imeiEnable;
    private boolean autoTrackEnabled;
    private boolean autoTrackFragmentEnabled;
    private boolean exposureEnabled;
    private boolean macEnable;
    private boolean logEnable;
    private boolean enablePlay;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) { this.uriConfig = uriConfig; }
    public void setImeiEnable(boolean enable) { this.imeiEnable = enable; }
    public void setAutoTrackEnabled(boolean enable) { this.autoTrackEnabled = enable; }
    public void setAutoTrackFragmentEnabled(boolean enable) { this.autoTrackFragmentEnabled = enable; }
    public void setExposureEnabled(boolean enable) { this.exposureEnabled = enable; }
    public void setMacEnable(boolean enable) { this.macEnable = enable; }
    public void setLogEnable(boolean enable) { this.logEnable = enable; }
    public void setEnablePlay(boolean enable) { this.enablePlay = enable; }
}
