/*
 * Static helpers that read MediaFormat entries through getInteger or getFloat with a fallback
 * value, so a missing key returns that value instead of throwing. Most helpers fall back to -1,
 * which callers can take as "unknown". getInt, rotation, encoder delay and encoder padding fall
 * back to 0. One helper also starts a NonAITeleprompterService in the foreground.
 */
package unnamed;

import android.app.Notification;
import android.media.MediaFormat;

import com.rennovel.vlogger.android.teleprompter.hover.NonAITeleprompterService;

public abstract class MediaFormatReader {
    public static int getInt(MediaFormat mediaFormat, String mediaFormatKey) {
        // The key is caller-supplied, and a missing entry yields 0.
        return mediaFormat.getInteger(mediaFormatKey, 0);
    }

    public static void startForegroundNotification(NonAITeleprompterService service, Notification notification) {
        // Uses the three-argument startForeground overload, passing notification id 123 and a
        // service type argument of 2 as they stand.
        service.startForeground(123, notification, 2);
    }

    public static int getWidth(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("width", -1);
    }

    public static int getHeight(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("height", -1);
    }

    public static int getMaxInputSize(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("max-input-size", -1);
    }

    public static int getBitrate(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("bitrate", -1);
    }

    public static float getFrameRate(MediaFormat mediaFormat) {
        // Frame rate is stored as a float, so the float getter is used with -1.0f as the fallback.
        return mediaFormat.getFloat("frame-rate", -1.0f);
    }

    public static int getRotationDegrees(MediaFormat mediaFormat) {
        // A missing rotation reads as 0 degrees instead of -1.
        return mediaFormat.getInteger("rotation-degrees", 0);
    }

    public static int getChannelCount(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("channel-count", -1);
    }

    public static int getSampleRate(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("sample-rate", -1);
    }

    public static int getColorStandard(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("color-standard", -1);
    }

    public static int getColorRange(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("color-range", -1);
    }

    public static int getColorTransfer(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("color-transfer", -1);
    }

    public static int getEncoderDelay(MediaFormat mediaFormat) {
        // A missing delay reads as 0, like a missing padding below.
        return mediaFormat.getInteger("encoder-delay", 0);
    }

    public static int getEncoderPadding(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("encoder-padding", 0);
    }

    public static int getPcmEncoding(MediaFormat mediaFormat) {
        // Reads the key "exo-pcm-encoding" rather than a plain "pcm-encoding" key, and falls back
        // to -1.
        return mediaFormat.getInteger("exo-pcm-encoding", -1);
    }
}
