// Stand-in for the Alibaba Cloud intelligent speech SDK (com.alibaba.idst.nui), which no registry serves.
package com.alibaba.idst.nui;

public final class Constants {
    private Constants() {
    }

    public enum ModeType {
        MODE_TTS
    }

    public enum LogLevel {
        LOG_LEVEL_INFO, LOG_LEVEL_WARNING
    }
}
