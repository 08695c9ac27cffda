// Stand-in for ReturnCode of ffmpeg-kit (com.arthenica:ffmpeg-kit-full), which no registry serves:
// the exit code a finished session reports (0 = success).
package com.arthenica.ffmpegkit;

public class ReturnCode {
    private final int value;

    public ReturnCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
