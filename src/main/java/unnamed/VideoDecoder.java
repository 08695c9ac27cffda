/*
 * Picks and configures a MediaCodec decoder for a MediaFormat by trying candidate decoder names
 * with several configuration variants until one configures. The constructor takes the video size
 * from the caller or the format and runs configureCodec; on any failure it releases a codec
 * already held and rethrows as IllegalArgumentException. configureCodec collects candidates in
 * priority order: an optional software decoder, the platform's preferred decoder, then every
 * decoder that declares the MIME type. It leaves the working codec in the inherited codec field.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class VideoDecoder extends BaseDecoder {
    public final int rotation;
    public final int pendingCount;
    public final int outputIndex;
    /**
     * The caller-supplied size when given, otherwise width and height from the format; its surface
     * is the output target when configuring video.
     */
    public final VideoSize2 videoSize;

    public VideoDecoder(MediaFormat mediaFormat, VideoSize2 videoSize2, CheckUtils outputCallback, List<CodecEntry> codecEntries) {
        this.rotation = 0;
        this.pendingCount = 0;
        this.outputIndex = 0;

        try {
            int width = mediaFormat.getInteger("width");
            int height = mediaFormat.getInteger("height");
            // Width and height are read before configuring, so a format missing either key throws
            // here and goes through the release path.
            this.videoSize = videoSize2 == null ? new VideoSize2(width, height) : videoSize2;

            configureCodec(mediaFormat, true, codecEntries);
            this.configured = true;
        } catch (Exception e) {
            MediaCodec codec = this.codec;
            if (codec != null) {
                try {
                    codec.release();
                } catch (Exception ignored) {
                }
            }
            Logger5.error(logTag, "VideoDecoder Init", e);
            // Wraps any setup failure so callers see a single IllegalArgumentException carrying
            // the original cause.
            throw new IllegalArgumentException("Unable to configure video decoder", e);
        }
    }

    @Override
    public final void onOutputFormatChanged(MediaFormat mediaFormat) {
    }

    @Override
    public final void onOutputBuffer(ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo, boolean z) {
        if (byteBuffer != null && !this.configured && this.pendingCount != 0 && bufferInfo.flags != 4) {
            byteBuffer.get(null);
            throw null;
        }
    }

    public final void configureCodec(MediaFormat format, boolean isVideo, List<CodecEntry> codecEntries) {
        String mime = format.getString("mime");
        // LinkedHashSet keeps first-insertion priority and drops duplicates, for example when the
        // preferred decoder shows up again in the full codec scan.
        Set candidates = new LinkedHashSet();

        if (mime != null) {

            CodecAttempt attempt;

            Exception lastException = null;

            // Preference read through MmkvPrefs with a default of false; when true, the soft
            // decoder is probed whatever the codec entries say.
            boolean isSoftCodecEnabled = (Boolean) MmkvPrefs.get("force_soft_encode", Boolean.FALSE);
            LogTag tag = BaseDecoder.logTag;
            // The soft codec is probed when forced or when it is listed in the codec entries
            boolean found = false;
            if (isSoftCodecEnabled) {
                found = true;
            } else if (codecEntries != null) {
                CodecNames codecNames = CodecNames.INSTANCE;
                // Only an exact name match against an entry enables the soft decoder probe.
                String softCodecName = CodecNames.softDecoderName();
                for (CodecEntry codecEntry : codecEntries) {
                    if (softCodecName.equals(codecEntry.name)) {
                        found = true;
                        break;
                    }
                }
            }
            if (found) {
                try {
                    // A probe failure is logged and ignored, leaving the remaining candidates.
                    String string = probeSoftCodec(format, mime, 1);

                    if (string != null) {
                        candidates.add(string);
                    }
                } catch (Exception e) {
                    Logger5.error(tag, "VideoDecoder soft codec probe failed", e);
                }
            }

            MediaCodecList codecList = new MediaCodecList(0);
            try {
                // The platform's choice for the full format comes after any soft decoder.
                String findDecoderForFormat = codecList.findDecoderForFormat(format);
                if (findDecoderForFormat != null) {
                    candidates.add(findDecoderForFormat);
                }
            } catch (Exception e2) {
                Logger5.error(tag, "VideoDecoder preferred codec probe failed", e2);
            }

            MediaCodecInfo[] codecInfos = codecList.getCodecInfos();
            // Every non-encoder whose supported types contain the MIME type, compared
            // case-insensitively, is added in list order.
            for (MediaCodecInfo codecInfo : codecInfos) {
                if (!codecInfo.isEncoder()) {
                    String[] supportedTypes = codecInfo.getSupportedTypes();
                    for (String supportedType : supportedTypes) {
                        if (mime.equalsIgnoreCase(supportedType)) {
                            candidates.add(codecInfo.getName());
                            break;
                        }
                    }
                }
            }

            ArrayList<String> attempts;
            attempts = new ArrayList(candidates);
            int sdkInt = Build.VERSION.SDK_INT;
            boolean hasAllowFrameDropSupport = sdkInt >= 31;
            // Variants tried per candidate, in order. On API 31+: first frame drop with surface
            // format, then no frame drop with surface format. Below 31: a single no-frame-drop,
            // surface-format variant. For video, a final variant with neither. For example, on API
            // 33 with video there are 3 variants, so 2 candidates mean up to 6 configure calls.
            ArrayList<CodecAttempt> configureAttempts = new ArrayList();

            configureAttempts.add(new CodecAttempt(hasAllowFrameDropSupport, true));
            if (hasAllowFrameDropSupport) {
                attempt = new CodecAttempt(false, true);
                configureAttempts.add(attempt);
            }
            if (isVideo) {
                CodecAttempt codecAttempt2 = new CodecAttempt(false, false);
                configureAttempts.add(codecAttempt2);
            }

            for (Object o : attempts) {
                String codecCandidateName = (String) o;
                for (int i = 0; i < configureAttempts.size(); i++) {
                    CodecAttempt configureAttempt = (CodecAttempt) configureAttempts.get(i);
                    // The same format object is reused across attempts, so each attempt sets or
                    // removes the keys it depends on.
                    if (Build.VERSION.SDK_INT >= 31) {

                        if (configureAttempt.allowFrameDrop) {
                            format.setInteger("allow-frame-drop", 0);
                        } else {
                            FormatHelper.removeAllowFrameDrop(format);
                        }
                    }

                    // Surface variants write the color-format key; other variants remove it on API
                    // 29+.
                    if (configureAttempt.useSurfaceFormat) {
                        format.setInteger("color-format", 2130708361);
                    } else if (Build.VERSION.SDK_INT >= 29) {
                        FormatHelper.removeColorFormat(format);
                    }

                    MediaCodec createdCodec = null;
                    try {
                        createdCodec = MediaCodec.createByCodecName(codecCandidateName);
                        boolean isFormatSupported = false;
                        try {
                            MediaCodecInfo codecInfo2 = createdCodec.getCodecInfo();

                            // isFormatSupported is only logged. Configure is attempted either way,
                            // and its exception decides failure.
                            isFormatSupported = codecInfo2.getCapabilitiesForType(mime).isFormatSupported(format);
                        } catch (Exception e7) {
                            Logger5.error(tag, "VideoDecoder capability probe failed codec:" + createdCodec.getName(), e7);
                        }
                        Logger5.info(tag, "VideoDecoder configure attempt:%d codec:%s supported:%s format:%s", i, codecCandidateName, isFormatSupported, format);
                        Surface surface2 = isVideo ? this.videoSize.surface : null;
                        createdCodec.configure(format, surface2, null, 0);
                        // The first successful configure ends the search; codec is assigned only
                        // here.
                        this.codec = createdCodec;
                        return;
                    } catch (Exception e8) {
                        // Each failed codec is released before the next try, and the last
                        // exception becomes the cause if nothing works.
                        lastException = e8;
                        Logger5.warn(BaseDecoder.logTag, "VideoDecoder configure failed attempt:%d codec:%s format:%s error:%s", i, codecCandidateName, format, lastException);
                        if (createdCodec != null) {
                            try {
                                createdCodec.release();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
            }
            // Reached when every candidate and variant failed or no candidate was found; in the
            // latter case the cause is null.
            throw new IllegalArgumentException("No decoder accepted format " + format + ", candidates=" + attempts, lastException);
        }

        // A format without a MIME type skips all probing and goes to the failure reporter.
        ErrorReporter2.fail("Video format has no mime type");
    }
}
