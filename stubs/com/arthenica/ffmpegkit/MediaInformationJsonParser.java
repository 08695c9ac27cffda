// Stand-in for MediaInformationJsonParser of ffmpeg-kit (com.arthenica:ffmpeg-kit-full), which no
// registry serves: turns FFprobe's JSON output into a MediaInformation.
package com.arthenica.ffmpegkit;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaInformationJsonParser {
    private MediaInformationJsonParser() {
    }

    /** The parsed output, or null (with a logged warning) when it is not valid JSON. */
    public static MediaInformation from(String ffprobeJsonOutput) {
        try {
            return new MediaInformation(new JSONObject(ffprobeJsonOutput));
        } catch (JSONException e) {
            android.util.Log.w("ffmpeg-kit", "MediaInformation parsing failed.\n" + android.util.Log.getStackTraceString(e));
            return null;
        }
    }
}
