// Stand-in for Log of ffmpeg-kit (com.arthenica:ffmpeg-kit-full), which no registry serves: one
// line a session printed, with its level as the session code compares it.
package com.arthenica.ffmpegkit;

public class Log {
    public final int level;
    public final String message;

    public Log(int level, String message) {
        this.level = level;
        this.message = message;
    }
}
