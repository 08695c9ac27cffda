// Stand-in for FFmpegKitConfig of ffmpeg-kit (com.arthenica:ffmpeg-kit-full), which no registry
// serves. The library runs FFmpeg/FFprobe through its native library, which is not on this
// machine: every execution fails the way the library reports a failed run (the session ends in
// the failed state with the reason), and nothing is produced.
package com.arthenica.ffmpegkit;

import android.util.Log;

import java.util.Date;

import unnamed.FFmpegSessionRecord;

public class FFmpegKitConfig {
    private static final String TAG = "ffmpeg-kit";
    private static final String NOT_AVAILABLE = "ffmpeg-kit native library is not available";

    /** Log redirection strategy that new sessions take (the R8 name the session code reads). */
    public static int i = 0;

    private FFmpegKitConfig() {
    }

    /** Joins the arguments with single spaces, as they are logged. */
    public static String argumentsToString(String[] arguments) {
        if (arguments == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder();
        for (int n = 0; n < arguments.length; n++) {
            if (n > 0) {
                builder.append(" ");
            }
            builder.append(arguments[n]);
        }
        return builder.toString();
    }

    /** Runs FFprobe natively; the native library is missing, so the run fails. */
    public static int nativeFFprobeExecute(long sessionId, String[] arguments) {
        throw new UnsupportedOperationException(NOT_AVAILABLE);
    }

    /** Runs an FFmpeg session; without the native library it ends failed. */
    public static void ffmpegExecute(FFmpegSessionRecord session) {
        session.state = 2;
        session.startTime = new Date();
        UnsupportedOperationException e = new UnsupportedOperationException(NOT_AVAILABLE);
        session.failStackTrace = Log.getStackTraceString(e);
        session.state = 3;
        session.endTime = new Date();
        Log.w(TAG, "FFmpeg execute failed: " + argumentsToString(session.arguments) + ". " + NOT_AVAILABLE);
    }
}
