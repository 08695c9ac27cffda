/*
 * Runs one video transcode from start to finish. It checks the requested output and then reads the
 * source file's size and duration. It builds an AudioClipSettings from these and a codec device
 * list stored as JSON in MMKV. It then hands the settings to a lazily created VideoExporter and
 * reports the outcome to the listener. Each early failure goes to listener.onError with its own
 * CompressError and ends the call. The cancelled flag is cleared at the start and checked after
 * export, so setting it while export runs suppresses the final callback.
 */
package unnamed;

import android.media.MediaMetadataRetriever;
import android.util.Size;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public final class TaskExecutor2 {
    /**
     * Cleared by each startTranscode call; if it is true when export returns, neither onSuccess
     * nor onError is sent.
     */
    public boolean cancelled;
    /**
     * The exporter is created on the first transcode and reused by later ones.
     */
    public final Lazy transcoder = LazyKt.lazy(new LazyInitializer2((byte) 10));

    public final void startTranscode(TranscodeParams request, CompressListener listener) {
        Long longOrNull;
        this.cancelled = false;
        int bitrate = request.bitrate;
        byte gopSize = request.gopSize;
        String path = request.path;
        Size targetSize = request.targetSize;
        // Accepted ranges are bitrate 100000 to 20000000, GOP 1 to 100, and width and height 320
        // to 3840, all inclusive. The checks run in that order, so a request with both a bad
        // bitrate and a bad GOP reports TranscodeBitrateError.
        CompressError outputCheck = bitrate < 100000 || bitrate >= 20000001
                ? CompressError.TranscodeBitrateError
                : (gopSize < 1 || gopSize >= 101)
                ? CompressError.TranscodeGopError
                : (targetSize.getWidth() < 320 || targetSize.getWidth() >= 3841)
                ? CompressError.TranscodeOutputVideoSizeError
                : (targetSize.getHeight() < 320 || targetSize.getHeight() >= 3841)
                ? CompressError.TranscodeOutputVideoSizeError
                : CompressError.NoError;
        if (outputCheck != CompressError.NoError) {
            listener.onError(outputCheck);
            return;
        }
        VideoUtils videoUtils = VideoUtils.INSTANCE;
        Size videoSize = VideoUtils.getVideoSize(new MediaMetadataRetriever(), path);
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        if (HashUtils.isVideoPath(path)) {
            try {
                mediaMetadataRetriever.setDataSource(path);
                // Key 9 is MediaMetadataRetriever.METADATA_KEY_DURATION. A missing or non-numeric
                // value, a path that fails isVideoPath, or an exception while opening the file all
                // leave the duration null.
                String strExtractMetadata = mediaMetadataRetriever.extractMetadata(9);
                mediaMetadataRetriever.release();
                longOrNull = strExtractMetadata != null ? StringsKt.toLongOrNull(strExtractMetadata) : null;
            } catch (Exception unused) {
                longOrNull = null;
            }
        } else {
            longOrNull = null;
        }
        // A source whose size or duration cannot be read is FileNotSupported. This is checked
        // before the 320 to 3840 bounds, which also apply to the input.
        CompressError inputCheck = videoSize == null || longOrNull == null
                ? CompressError.FileNotSupported
                : videoSize.getWidth() < 320 || videoSize.getWidth() >= 3841
                ? CompressError.TranscodeInputVideoSizeError
                : videoSize.getHeight() < 320 || videoSize.getHeight() >= 3841
                ? CompressError.TranscodeInputVideoSizeError
                : CompressError.NoError;
        if (inputCheck != CompressError.NoError) {
            listener.onError(inputCheck);
            return;
        }
        Size videoSize2 = VideoUtils.getVideoSize(new MediaMetadataRetriever(), path);
        MediaMetadataRetriever mediaMetadataRetriever2 = new MediaMetadataRetriever();
        Long duration;
        if (HashUtils.isVideoPath(path)) {
            try {
                mediaMetadataRetriever2.setDataSource(path);
                String strExtractMetadata = mediaMetadataRetriever2.extractMetadata(9);
                mediaMetadataRetriever2.release();
                duration = strExtractMetadata != null ? StringsKt.toLongOrNull(strExtractMetadata) : null;
            } catch (Exception unused) {
                duration = null;
            }
        } else {
            duration = null;
        }
        AudioClipSettings settings = new AudioClipSettings();
        settings.callback = null;
        settings.inputPath = path;
        settings.outputFormat = request.outputFormat;
        settings.enabled = true;
        videoSize2.getClass();
        settings.sourceSize = videoSize2;
        // output dimensions are rounded to the nearest multiple of 16
        int outputWidth = (int) (targetSize.getWidth() * 1.0F / 16.0F + 0.5F) * 16;
        // For example, a 1000 by 721 target becomes 1008 by 720: 62.5 + 0.5 truncates to 63, and
        // 45.06 + 0.5 truncates to 45.
        int outputHeight = (int) (targetSize.getHeight() * 1.0F / 16.0F + 0.5F) * 16;
        settings.outputSize = new Size(outputWidth, outputHeight);
        settings.extraDelayMs = null;
        settings.customOutputExtras = request.customOutputExtras;
        settings.bitrate = bitrate;
        settings.gopSize = gopSize;
        settings.videoMime = "video/avc";
        // If decoding this JSON throws, the failure is logged with the raw text and
        // codecDeviceList stays null.
        String str = (String) MmkvPrefs.getMmkvValue("softCodecDeviceList", "");
        Object codecDevices = null;
        try {
            re7 json = DateSerializerModule.defaultFormat;
            json.getClass();
            codecDevices = json.b(new al1(CodecEntry.Companion.serializer(), (byte) 0), str);
        } catch (z2c e) {
            LogCategory logCategory = LogCategory.Util;
            HashUtils.logSerializationFailure(HashUtils.joinMessage("Failed to deserialize ", List.class, " object from JSON >> ", str, " <<: "), e, logCategory);
        } catch (IllegalArgumentException e2) {
            LogCategory logCategory2 = LogCategory.Util;
            HashUtils.logArgumentFailure(HashUtils.joinMessage("Failed to deserialize ", List.class, " object from JSON >> ", str, " <<: "), e2, logCategory2);
        }
        settings.codecDeviceList = (List) codecDevices;
        // The listener and the probed duration reach the exporter through this callback, separate
        // from the final result reported below.
        settings.callback = new TaggedDelegate2(listener, duration, (byte) 29);
        Lazy transcoder = this.transcoder;
        ((VideoExporter) transcoder.getValue()).prepare(settings);
        // The boolean from export decides the outcome, so startTranscode returns only after export
        // does.
        boolean exported = ((VideoExporter) transcoder.getValue()).export(false);
        if (this.cancelled) {
            return;
        }
        if (exported) {
            listener.onSuccess();
        } else {
            listener.onError(CompressError.TranscodeFailed);
        }
    }
}
