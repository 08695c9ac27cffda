// Stand-in for MediaInformation of ffmpeg-kit (com.arthenica:ffmpeg-kit-full), which no registry
// serves: the parsed FFprobe JSON output of a media file (format, streams, chapters).
package com.arthenica.ffmpegkit;

import org.json.JSONObject;

public class MediaInformation {
    /** The whole FFprobe output, as parsed. */
    public final JSONObject json;

    public MediaInformation(JSONObject json) {
        this.json = json;
    }
}
