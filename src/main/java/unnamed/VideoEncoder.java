/*
 * Sets up and runs a MediaCodec video encoder that takes input from a Surface and forwards encoded
 * buffers and format changes to a CodecOutputListener. The constructor calls configureCodec, which
 * picks a forced-soft, blocklist-matched or default encoder, builds the MediaFormat, clamps
 * bitrate and frame rate, sets profile, level and bitrate mode, checks size support with an AVC
 * soft fallback, then creates the input Surface. Values under MmkvPrefs keys carry outcomes to
 * later instances: the constructor and startEncoder write them after failures, configureCodec
 * reads them, and retryHardwareEncode clears them. A long side of 1920 separates forced soft
 * encoding from the HEVC attempt.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Range;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

public final class VideoEncoder extends BaseDecoder {
    /**
     * Receives each encoded buffer from onOutputBuffer, or the codec's output format when a
     * codec-config buffer arrives.
     */
    public final CodecOutputListener callback;
    /**
     * CodecEntry items matched against DeviceNameResolver's cached name in configureCodec; null
     * skips the lookup.
     */
    public final List codecBlocklist;
    /**
     * Starts as the requested type, but configureCodec may switch it to HEVC (forced) or AVC (soft
     * fallback); createMediaFormat and the capability queries read it, so it must be set before
     * them.
     */
    public String mimeType;
    /**
     * Null until configureCodec builds it, in which case the constructor's error log prints
     * "null"; applyBitrateAndFrameRate, setBitrateMode and setProfileLevel all write into it.
     */
    public MediaFormat mediaFormat;
    /**
     * Stays null unless configureCodec reaches its last step with a codec.
     */
    public Surface inputSurface = null;
    /**
     * True for forced-soft, blocklist-bypass and soft-fallback codecs; it also turns on the
     * short-side shortcut in canSupportEncode and gates retryHardwareEncode.
     */
    public boolean softEncoding = false;
    /**
     * Holds the longer side, so 1080x1920 and 1920x1080 both give 1920; compared with 1920 to
     * choose between soft-encode and HEVC recovery.
     */
    public int encodeFrameWidth = 0;

    public VideoEncoder(int width, int height, String mimeType, int maxBitRate, int maxFrameRate, int frameInternal, CodecOutputListener listener, List codecBlocklist) {
        this.callback = listener;
        this.codecBlocklist = codecBlocklist;
        this.mimeType = mimeType;
        this.encodeFrameWidth = Math.max(width, height);
        try {
            this.configureCodec(width, height, maxBitRate, maxFrameRate, frameInternal);
        } catch (Exception e) {
            LogCategory logCategory = BaseDecoder.LOG_CATEGORY;
            String s = "VideoEncoder error mediaFormat:" + (this.mediaFormat != null ? this.mediaFormat.toString() : "null");
            Logger5.error(logCategory, s);
            Logger5.exception(logCategory, "VideoEncoder Init failed", e);
            // Only a long side of at most 1920 forces software for the next instance; larger sizes
            // are not flagged here.
            if (encodeFrameWidth <= 1920) {
                MmkvPrefs.putMmkvValue("force_soft_encode", true);
            }
        }
    }

    /**
     * Checks width, then height, then frame rate against the capability ranges, stopping at the
     * first miss; e.g. with widths 176..1920, a width of 2560 fails before height is read.
     */
    public static boolean isSizeAndRateSupported(MediaCodecInfo.VideoCapabilities capabilities, int width, int height, int frameRate) {
        Range heightRange = capabilities.getSupportedHeights();
        Range widthRange = capabilities.getSupportedWidths();
        Range frameRateRange = capabilities.getSupportedFrameRates();
        boolean isSupported = widthRange.contains(Integer.valueOf(width));
        if (isSupported) {
            isSupported = heightRange.contains(Integer.valueOf(height));
        }
        if (isSupported) {
            isSupported = frameRateRange.contains(frameRate);
        }
        return isSupported;
    }

    @Override
    public final void retryHardwareEncode(MediaFormat mediaFormat) {
        // Does nothing for a hardware encoder.
        if (this.softEncoding) {
            // retryCount is the value before this call's increment, so the reset below first
            // becomes possible on the sixth soft call (read 5, stored 6).
            long retryCount = (Long) MmkvPrefs.getMmkvValue("soft_encode_count", 0L);
            MmkvPrefs.putMmkvValue("soft_encode_count", retryCount + 1);
            try {
                MediaCodec codec = MediaCodec.createEncoderByType(this.mimeType);
                // Here softEncoding is true and min(1920, 1080) = 1080 is at most 1088, so
                // canSupportEncode returns true without reading capabilities; the reset then
                // depends on retryCount and on createEncoderByType succeeding.
                if (retryCount >= 5 && this.canSupportEncode(codec, this.mimeType, 1920, 1080, 30)) {
                    // Clearing all three keys lets the next configureCodec try a hardware encoder
                    // with a fresh failure count.
                    MmkvPrefs.putMmkvValue("soft_encode_count", 0);
                    MmkvPrefs.putMmkvValue("force_soft_encode", false);
                    MmkvPrefs.putMmkvValue("encode_failed_count", 0);
                }
                // The probe codec is only created and released, never configured.
                codec.release();
            } catch (IOException e) {
                UnknownFieldHandler.report(e);
            }
        }
    }

    @Override
    public final void onOutputBuffer(ByteBuffer outputBuffer, MediaCodec.BufferInfo bufferInfo, boolean endOfStream) {
        // A buffer whose flags equal BUFFER_FLAG_CODEC_CONFIG (2) is reported as a format change
        // using the codec's current output format instead of its bytes; every other buffer, end of
        // stream included, goes to onOutputBufferAvailable.
        if (bufferInfo.flags == 2) {
            this.callback.onOutputFormatChanged(this.mediaCodec.getOutputFormat());
        } else {
            this.callback.onOutputBufferAvailable(outputBuffer, bufferInfo);
        }
    }

    @Override
    public final void startEncoder() {
        try {
            // Both branches below record the failure in stored flags for the next instance and
            // then rethrow, so the caller still sees the original exception.
            super.startEncoder();
        } catch (Exception e) {
            LogCategory logCategory = BaseDecoder.LOG_CATEGORY;
            Logger5.exception(logCategory, "VideoEncoder start failed", e);
            // Above 1920 the failure is counted and HEVC is probed; at or below 1920 the code
            // after this block forces software.
            if (encodeFrameWidth > 1920) {
                boolean supportHEVCEncoder = false;
                int encodeFailedCount = (int)MmkvPrefs.getMmkvValue("encode_failed_count", 0);
                // Soft encoding is forced once the stored count is 3 or more; an HEVC result below
                // can still undo it.
                if (encodeFailedCount > 2) {
                    Logger5.info(logCategory, "VideoEncoder start failed, force soft encode because failed count > 2 encodeFailedCount:" + encodeFailedCount + " encodeFrameWidth:" + encodeFrameWidth);
                    MmkvPrefs.putMmkvValue("force_soft_encode", true);
                }

                // Check whether the HEVC encoder supports the current format
                MediaCodec hevcCodec = null;
                try {
                    hevcCodec = MediaCodec.createEncoderByType("video/hevc");
                    // Reads back this instance's own format, which may already be the AVC
                    // fallback; a missing key throws IllegalArgumentException, caught below.
                    int width = mediaFormat.getInteger(MediaFormat.KEY_WIDTH);
                    int height = mediaFormat.getInteger(MediaFormat.KEY_HEIGHT);
                    int frameRate = mediaFormat.getInteger(MediaFormat.KEY_FRAME_RATE);
                    // With softEncoding true and a short side of at most 1088 this is true without
                    // consulting HEVC; for 3840x2160 (short side 2160) the real ranges are checked
                    // in both orientations.
                    supportHEVCEncoder = canSupportEncode(hevcCodec, "video/hevc", width, height, frameRate);
                } catch (IOException | IllegalArgumentException | MediaCodec.CodecException e2) {
                    Logger5.error(logCategory, "CanSupportHEVCEncode error e:" + e2.toString());
                } finally {
                    if (hevcCodec != null) {
                        hevcCodec.release();
                    }
                }

                // HEVC support sets force_hevc_encode and clears force_soft_encode, overriding the
                // count rule; e.g. with a stored count of 3 and HEVC supported, the next
                // configureCodec uses HEVC and the count becomes 4.
                if (supportHEVCEncoder) {
                    Logger5.info(logCategory, "VideoEncoder start failed, try hevc encode encodeFrameWidth:" + encodeFrameWidth);
                    MmkvPrefs.putMmkvValue("force_hevc_encode", true);
                    MmkvPrefs.putMmkvValue("force_soft_encode", false);
                } else {
                    Logger5.info(logCategory, "VideoEncoder start failed, force soft encode because can not support hevc encode encodeFrameWidth:" + encodeFrameWidth);
                }
                MmkvPrefs.putMmkvValue("encode_failed_count", encodeFailedCount + 1);
                throw e;
            }
            // Long sides up to 1920 go straight to software on the next configureCodec.
            Logger5.info(logCategory, "VideoEncoder start failed, force soft encode encodeFrameWidth:" + encodeFrameWidth);
            MmkvPrefs.putMmkvValue("force_soft_encode", true);
            throw e;
        }
    }

    public final void applyBitrateAndFrameRate(int maxBitrate, int maxFrameRate) {
        // This lookup sits outside the try, so an IllegalArgumentException here reaches the
        // caller; mediaCodec and mediaFormat must already be set.
        MediaCodecInfo.VideoCapabilities videoCapabilities = this.mediaCodec.getCodecInfo().getCapabilitiesForType(this.mimeType).getVideoCapabilities();
        Range<Integer> bitrateRange = videoCapabilities.getBitrateRange();
        Range<Integer> frameRateRange = videoCapabilities.getSupportedFrameRates();
        // Clamps to the codec's upper bounds, e.g. a 40,000,000 request against an upper bound of
        // 20,000,000 gives 20,000,000; lower bounds are not applied.
        int configuredBitrate = Math.min(bitrateRange.getUpper(), maxBitrate);
        int configuredFrameRate = Math.min(frameRateRange.getUpper(), maxFrameRate);
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, configuredBitrate);
        mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, configuredFrameRate);

        try {
            MediaCodecInfo.CodecCapabilities capabilities = this.mediaCodec.getCodecInfo().getCapabilitiesForType(this.mimeType);
            MediaCodecInfo.EncoderCapabilities encoderCapabilities = capabilities.getEncoderCapabilities();
            // Only AVC (Main, level 5.2) and HEVC (Main, Main tier level 6.1) get a profile and
            // level cap; other types keep the codec default.
            if (mimeType.equals(MediaFormat.MIMETYPE_VIDEO_AVC)) {
                setProfileLevel(capabilities.profileLevels, MediaCodecInfo.CodecProfileLevel.AVCProfileMain, MediaCodecInfo.CodecProfileLevel.AVCLevel52);
            } else if (mimeType.equals(MediaFormat.MIMETYPE_VIDEO_HEVC)) {
                setProfileLevel(capabilities.profileLevels, MediaCodecInfo.CodecProfileLevel.HEVCProfileMain, MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel61);
            }

            // Bitrate mode is left to the codec when no encoder capabilities are reported.
            if (encoderCapabilities != null) {
                setBitrateMode(encoderCapabilities);
            }
        } catch (IllegalArgumentException e) {
            LogCategory category = BaseDecoder.LOG_CATEGORY;
            Logger5.exception(category, "setBitRateMode", e);
        }
    }


    public MediaFormat createMediaFormat(int width, int height, int maxBitRate, int maxFrameRate, int frameInternal) {
        // Uses the mimeType field rather than a parameter, so configureCodec sets mimeType before
        // each call.
        MediaFormat device = MediaFormat.createVideoFormat(this.mimeType, width, height);
        device.setInteger(MediaFormat.KEY_BIT_RATE, maxBitRate);
        device.setInteger(MediaFormat.KEY_FRAME_RATE, maxFrameRate);
        // Fixed BT.709 limited-range SDR color with Surface input; frameInternal is the I-frame
        // interval in seconds.
        device.setInteger(MediaFormat.KEY_COLOR_RANGE, MediaFormat.COLOR_RANGE_LIMITED);
        device.setInteger(MediaFormat.KEY_COLOR_STANDARD, MediaFormat.COLOR_STANDARD_BT709);
        device.setInteger(MediaFormat.KEY_COLOR_TRANSFER, MediaFormat.COLOR_TRANSFER_SDR_VIDEO);
        device.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        device.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, frameInternal);
        device.setInteger(MediaFormat.KEY_PRIORITY, 1);
        // SDK_INT >= 31 is checked first because Build.SOC_MODEL exists only from API 31; the
        // first listed model matches on any later API, the rest only up to API 34.
        boolean isRiskySegType = Build.VERSION.SDK_INT >= 31 &&
                ("SDM845".equals(Build.SOC_MODEL)
                        || (Build.VERSION.SDK_INT <= 34 && (
                        Build.SOC_MODEL.equals("SM8550") || Build.SOC_MODEL.equals("SM7450")
                                || Build.SOC_MODEL.equals("SM6450") || Build.SOC_MODEL.equals("SC9863A")
                                || Build.SOC_MODEL.equals("T612") || Build.SOC_MODEL.equals("T606")
                                || Build.SOC_MODEL.equals("T603"))));
        // Listed SoC models get an operating rate of 1000; all others get the largest int value.
        if (isRiskySegType) {
            device.setInteger(MediaFormat.KEY_OPERATING_RATE, 1000);
        } else {
            device.setInteger(MediaFormat.KEY_OPERATING_RATE, 2147483647);
        }
        return device;
    }

    public final void configureCodec(int width, int height, int maxBitRate, int maxFrameRate, int frameInternal) throws IOException {
        // Flags written by earlier instances' constructor, startEncoder and retryHardwareEncode
        // decide the codec path here.
        boolean forceSoftEncode = (boolean) MmkvPrefs.getMmkvValue("force_soft_encode", false);
        boolean forceHEVCEncode = (boolean) MmkvPrefs.getMmkvValue("force_hevc_encode", false);
        // HEVC forcing applies only above a 1920 long side and must come before createMediaFormat,
        // which reads mimeType.
        if (forceHEVCEncode && encodeFrameWidth > 1920) {
            mimeType = MediaFormat.MIMETYPE_VIDEO_HEVC;
        }

        mediaFormat = createMediaFormat(width, height, maxBitRate, maxFrameRate, frameInternal);

        if (forceSoftEncode) {
            // The forced-soft path skips the blocklist.
            mediaCodec = BaseDecoder.createSoftCodec(mimeType);
            softEncoding = true;
        } else {
            MediaCodec bypassCodec = null;
            if (codecBlocklist != null) {
                String deviceCodename = DeviceNameResolver.getCachedName();
                // Only the first entry for this device is used; the loop breaks even when no codec
                // name is found, leaving the default encoder.
                for (Iterator iterator = codecBlocklist.iterator(); iterator.hasNext(); ) {
                    CodecEntry codecEntry = (CodecEntry) iterator.next();
                    if (!deviceCodename.equals(codecEntry.deviceName)) {
                        continue;
                    }
                    String codecName = BaseDecoder.findCodecName(mediaFormat, mediaFormat.getString("mime"), 2);
                    if (codecName != null) {
                        bypassCodec = MediaCodec.createByCodecName(codecName);
                    }
                    break;
                }
            }

            mediaCodec = bypassCodec;
            if (bypassCodec == null) {
                // Use the default encoder for the MIME type
                MediaCodec hardwareCodec = MediaCodec.createEncoderByType(mimeType);
                mediaCodec = hardwareCodec;
                softEncoding = false;
            } else {
                softEncoding = true; // Codec found via bypass
            }
        }

        // Needs both mediaCodec and mediaFormat set, since it queries the codec and writes the
        // format.
        applyBitrateAndFrameRate(maxBitRate, maxFrameRate);

        MediaCodecInfo.VideoCapabilities capabilities = mediaCodec.getCodecInfo().getCapabilitiesForType(mimeType).getVideoCapabilities();
        // This result and the values below are only logged; the configure decision uses
        // canSupportEncode further down.
        boolean isSizeAndRateSupported = capabilities.areSizeAndRateSupported(width, height, maxFrameRate)
                || capabilities.areSizeAndRateSupported(height, width, maxFrameRate);
        Range<Integer> bitrateRange = capabilities.getBitrateRange();
        Range<Integer> frameRateRange = capabilities.getSupportedFrameRates();
        int heightAlignment = capabilities.getHeightAlignment();
        int widthAlignment = capabilities.getWidthAlignment();
        Range<Integer> supportedHeights = capabilities.getSupportedHeights();
        Range<Integer> supportedWidths = capabilities.getSupportedWidths();

        Logger5.info(BaseDecoder.LOG_CATEGORY, "codec=" + mediaCodec.getName() + "");
        Logger5.info(BaseDecoder.LOG_CATEGORY, "sizeAndRateSupported=" + isSizeAndRateSupported + "");
        Logger5.info(BaseDecoder.LOG_CATEGORY, "bitrateRange=" + bitrateRange.toString() + "");
        Logger5.info(BaseDecoder.LOG_CATEGORY, "frameRateRange=" + frameRateRange.toString() + "");
        Logger5.info(BaseDecoder.LOG_CATEGORY, "heightAlignment=" + heightAlignment + ", widthAlignment=" + widthAlignment);
        Logger5.info(BaseDecoder.LOG_CATEGORY, "supportedHeights=" + supportedHeights.toString() + "");
        Logger5.info(BaseDecoder.LOG_CATEGORY, "supportedWidths=" + supportedWidths.toString() + "");
        Logger5.info(BaseDecoder.LOG_CATEGORY, "VideoEncoder Init mediaFormat:" + mediaFormat.toString());

        // For a soft codec with a short side of at most 1088 this passes without a capability
        // check.
        if (canSupportEncode(mediaCodec, mimeType, width, height, maxFrameRate)) {
            // No output surface or crypto; the encoder's input comes from the Surface created at
            // the end.
            mediaCodec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        } else {
            // If soft encoding is already active, don't try to fall back further if unsupported
            if (softEncoding) {
                 Logger5.error(BaseDecoder.LOG_CATEGORY, "Device (SoftCodec) does not support format::" + mediaFormat.toString());
            } else {
                Logger5.info(BaseDecoder.LOG_CATEGORY, "Hardware codec failed support check. Switching to soft codec... default is H.264");
                // Fall back to a soft H.264 codec
                mimeType = MediaFormat.MIMETYPE_VIDEO_AVC; // Default to H.264 for soft codec fallback
                mediaFormat = createMediaFormat(width, height, maxBitRate, maxFrameRate, frameInternal); // Recreate format for new mime type

                // The AVC format is rebuilt before this codec exists, so applyBitrateAndFrameRate
                // clamps it against the new codec afterwards.
                mediaCodec = BaseDecoder.createSoftCodec(mimeType);
                if (mediaCodec != null) {
                    softEncoding = true;
                    applyBitrateAndFrameRate(maxBitRate, maxFrameRate); // Re-apply bitrate/framerate for new mimeType
                    
                    MediaCodecInfo.VideoCapabilities softCapabilities = mediaCodec.getCodecInfo().getCapabilitiesForType(mimeType).getVideoCapabilities();
                    Range<Integer> softBitrateRange = softCapabilities.getBitrateRange();
                    Range<Integer> softFrameRateRange = softCapabilities.getSupportedFrameRates();
                    
                    int softConfiguredBitrate = Math.min(softBitrateRange.getUpper(), mediaFormat.getInteger(MediaFormat.KEY_BIT_RATE));
                    int softConfiguredFrameRate = Math.min(softFrameRateRange.getUpper(), mediaFormat.getInteger(MediaFormat.KEY_FRAME_RATE));
                    mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, softConfiguredBitrate);
                    mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, softConfiguredFrameRate);

                    Logger5.info(BaseDecoder.LOG_CATEGORY, "Switch to soft codec mediaFormat:" + mediaFormat.toString());
                    mediaCodec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                } else {
                     Logger5.error(BaseDecoder.LOG_CATEGORY, "Fallback to soft codec failed: Codec not found.");
                }
            }
        }

        if (mediaCodec != null) {
            // createInputSurface is valid only between configure and start, so it comes last.
            inputSurface = mediaCodec.createInputSurface();
        }
    }

    /**
     * Reads the softEncoding field rather than anything about the passed codec, so probes of other
     * codecs inherit this instance's shortcut.
     */
    public final boolean canSupportEncode(MediaCodec mediaCodec, String mimeType, int width, int height, int maxFrameRate) {
        // Soft codecs skip the capability check when the short side is at most 1088
        if (softEncoding && Math.min(width, height) <= 1088) {
            return true;
        }

        // A codec reporting no video capabilities is rejected.
        MediaCodecInfo.VideoCapabilities caps = mediaCodec.getCodecInfo().getCapabilitiesForType(mimeType).getVideoCapabilities();
        if (caps == null) {
            return false;
        }

        // Both orientations are tried, so a 1080x1920 request passes when 1920x1080 fits the
        // ranges.
        return isSizeAndRateSupported(caps, width, height, maxFrameRate) || isSizeAndRateSupported(caps, height, width, maxFrameRate);
    }

    public final void setBitrateMode(MediaCodecInfo.EncoderCapabilities encoderCapabilities) {
        // VBR is preferred and CBR is the fallback; if neither is supported no bitrate mode key is
        // set.
        if (encoderCapabilities.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR)) {
            mediaFormat.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR);
            Logger5.debug(BaseDecoder.LOG_CATEGORY, "BITRATE_MODE_VBR");
        } else if (encoderCapabilities.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR)) {
            mediaFormat.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);
            Logger5.debug(BaseDecoder.LOG_CATEGORY, "BITRATE_MODE_CBR");
            // With CBR the highest quality and complexity values in the codec's ranges are also
            // requested.
            Range<Integer> qualityRange = encoderCapabilities.getQualityRange();
            mediaFormat.setInteger(MediaFormat.KEY_QUALITY, qualityRange.getUpper());
            Range<Integer> complexityRange = encoderCapabilities.getComplexityRange();
            mediaFormat.setInteger(MediaFormat.KEY_COMPLEXITY, complexityRange.getUpper());
        }
    }

    public final void setProfileLevel(MediaCodecInfo.CodecProfileLevel[] codecProfileLevels, int profile, int level) {
        LogCategory logCategory = BaseDecoder.LOG_CATEGORY;
        for (MediaCodecInfo.CodecProfileLevel codecProfileLevel : codecProfileLevels) {
            Logger5.info(logCategory, "profile=" + codecProfileLevel.profile + ", level=" + codecProfileLevel.level);
        }
        // Scans from the end toward the front and takes the first entry whose profile and level
        // are both no greater than those requested; if none qualifies nothing is set. E.g. for AVC
        // a High entry is passed over since its constant (8) exceeds Main's (2).
        for (int i = codecProfileLevels.length - 1; i > 0 ; i--) {
            MediaCodecInfo.CodecProfileLevel profileLevel = codecProfileLevels[i];
            if (profileLevel.profile <= profile && profileLevel.level <= level) {
                mediaFormat.setInteger(MediaFormat.KEY_PROFILE, profileLevel.profile);
                mediaFormat.setInteger(MediaFormat.KEY_LEVEL, codecProfileLevels[i].level);
                Logger5.info(logCategory, "use profile=" + codecProfileLevels[i].profile + ", level=" + codecProfileLevels[i].level);
                return;
            }
        }
    }
}
