/*
 * Mixes several audio tracks into an output PCM stream in two phases. decodeAll first decodes each
 * track to a 16-bit PCM file at a chosen sample rate and channel count, and drops tracks that
 * fail. mixInto is then called once per output buffer with that buffer's byte range. On first use
 * it turns each track's start, duration and source offset into byte windows, then reads the
 * matching slice of each decoded file and blends it into the buffer in place. setTracks resets the
 * window and probe flags, and deleteDecodedFiles removes the PCM files afterwards.
 */
package unnamed;

import android.media.MediaExtractor;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * 将多条音轨解码为 PCM 文件，并按时间窗口混入输出缓冲区的音频工具类。
 */
public final class AudioMixExporter {
    
    /**
     * 日志分类。
     */
    public static final LogCategory codecTag = LogCategory.Codec;

    /**
     * Multiplies each track's own gain in mixInto, and is read again for every track of every
     * call.
     */
    public volatile double masterGain = 1.0;
    /**
     * Holds one track's decoded bytes during mixInto. It is grown to target's length and never
     * shrunk, so it can be longer than the current target.
     */
    public byte[] scratchBuffer;
    /**
     * Set by decodeAll and reused by decodeTrack and mixInto for byte conversions. While it is 0,
     * bytesForDuration yields 0-byte windows.
     */
    public int targetSampleRate = 0;
    public int channelCount = 1;
    /**
     * Raw list of AudioMixInfo. setTracks and decodeAll replace the whole list instead of editing
     * it, so a reader that copied the reference keeps a stable list.
     */
    public volatile ArrayList tracks = new ArrayList();
    /**
     * decodeAll creates a decoder before each track and releases and clears it afterwards, so this
     * is null outside that loop.
     */
    public Mp4AudioDecoder processor = null;
    public volatile boolean cancelled = false;
    /**
     * False until mixInto has computed the byte windows of the current tracks.
     */
    public volatile boolean windowsPrepared = false;
    /**
     * Limits the probe log to the first track of the first mixInto call after setTracks.
     */
    public volatile boolean firstFrameProbed = false;

    /**
     * 按时长计算 16 位 PCM 的字节数（按帧大小对齐）。
     *
     * @param sampleRate   目标采样率
     * @param channelCount 目标通道数
     * @param durationUs   时长（微秒）
     * @return 对齐后的字节数；结果或帧大小不为正时返回 0
     */
    public static long bytesForDuration(int sampleRate, int channelCount, long durationUs) {
        // Two bytes per channel, e.g. 4 for stereo.
        long frameBytes = channelCount * 2L;
        // Computed in double and truncated: 44100 Hz, 2 channels and 1010 us give 176400 × 0.00101
        // = 178.164, so 178 bytes.
        long BytePerSeconds = (long) (sampleRate * 2.0 * channelCount * durationUs / 1000000d);
        if (BytePerSeconds <= 0 || frameBytes <= 0) {
            return 0L;
        }
        // Rounds down to a whole frame so positions never fall mid-sample: 178 − 178 % 4 = 176.
        return BytePerSeconds - BytePerSeconds % frameBytes;
    }

    /**
     * 对 16 位有符号 little-endian PCM 字节流按 gain 就地进行线性增益；
     * gain == 1.0 或数据为 null 时不做处理。
     *
     * @param pcm16LittleEndian 原始 PCM 数据
     * @param length            有效字节数
     * @param gain              增益系数
     */
    public static void applyGain(byte[] pcm16LittleEndian, int length, float gain) {
        if (pcm16LittleEndian == null || gain == 1.0f) {
            return;
        }
        // Only bytes inside both the given length and the array are touched, and an odd trailing
        // byte is left as is.
        int usable = Math.min(length, pcm16LittleEndian.length);
        for (int i = 0; i + 1 < usable; i += 2) {
            int lo = pcm16LittleEndian[i] & 0xFF;
            // The high byte keeps its sign when shifted, so 0x00, 0x40 reads as 16384 and 0x00,
            // 0xC0 as -16384.
            short sample = (short) (lo | (pcm16LittleEndian[i + 1] << 8));
            // Truncated toward zero; with gain 2.5, 16384 becomes 40960, is clamped to 32767 and
            // is written back as 0xFF, 0x7F.
            int scaled = (int) (sample * gain);
            // 截断到 16 位范围，防止溢出时出现回绕。
            if (scaled > 32767) scaled = 32767;
            else if (scaled < -32768) scaled = -32768;
            pcm16LittleEndian[i] = (byte) (scaled & 0xFF);
            pcm16LittleEndian[i + 1] = (byte) ((scaled >> 8) & 0xFF);
        }
    }

    /**
     * 读取文件前 8 个字节并格式化为十六进制，用于在日志中排查无法解码的源文件。
     *
     * @param path 源文件路径
     * @return 首字节十六进制字符串，或说明原因的占位文案
     */
    public static String readMagicHex(String path) {
        if (path == null) {
            return "<null path>";
        }
        // Any failure, including a missing file, becomes a descriptive string, so callers building
        // log text never get an exception.
        try (FileInputStream input = new FileInputStream(path)) {
            byte[] buffer = new byte[8];
            // A single read; only the bytes it returns are formatted.
            int read = input.read(buffer);
            if (read <= 0) {
                return "<empty>";
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < read; i++) {
                // Each byte becomes two uppercase hex digits and a space, so 0x0A, 0xFF gives "0A
                // FF" once the trailing space is trimmed.
                sb.append(String.format("%02X ", buffer[i]));
            }
            return sb.toString().trim();
        } catch (Exception e) {
            return "<unreadable: " + e.getMessage() + ">";
        }
    }

    /**
     * 设置待混音的音轨，忽略没有源路径的条目，并重置混音窗口与首帧探针状态。
     */
    public final void setTracks(List list) {
        // Builds a new list, so the caller's list is unchanged, and a null list yields no tracks.
        // Each element must be a non-null AudioMixInfo.
        ArrayList valid = new ArrayList();
        if (list != null) {
            for (AudioMixInfo track : (List<AudioMixInfo>) list) {
                if (track.sourcePath != null) {
                    valid.add(track);
                }
            }
        }
        tracks = valid;
        // Forces mixInto to recompute byte windows for the new tracks and to log its probe again.
        windowsPrepared = false;
        firstFrameProbed = false;
    }

    /**
     * 按顺序逐条解码 tracks 并写盘；
     * 某条解码失败只跳过并记日志，不影响后续条目。
     *
     * @param targetSampleRate 目标采样率
     * @param channelCount 目标输出通道数
     */
    public final void decodeAll(int targetSampleRate, int channelCount) {
        // Stored first because decodeTrack and later mixInto calls read these fields.
        this.channelCount = channelCount;
        this.targetSampleRate = targetSampleRate;
        ArrayList survivors = new ArrayList();
        for (AudioMixInfo track : (ArrayList<AudioMixInfo>) tracks) {
            // Checked before each track, so a track already being decoded finishes. On cancel, the
            // list shrinks to the tracks decoded so far.
            if (cancelled) {
                Logger5.debug(codecTag, "decodeM4a cancelled, 已解 " + survivors.size() + "/" + tracks.size() + " 条");
                break;
            }
            // Always null here after the previous iteration's finally block, so each track gets a
            // fresh decoder.
            if (processor == null) {
                processor = new Mp4AudioDecoder(0.0, 0.0, 0.0);
            }
            try {
                decodeTrack(track);
                survivors.add(track);
            } catch (Exception e) {
                // The source's first bytes go into the log to help tell why it could not be
                // decoded.
                Logger5.warn(codecTag, "decodeM4a skip undecodable track: " + track.sourcePath + " magic=" + readMagicHex(track.sourcePath), e);
            } finally {
                // 每条音轨解码后释放解码器，下一条重新创建。
                processor.release();
                processor = null;
            }
        }
        // Failed tracks are dropped, so mixInto and deleteDecodedFiles only see tracks that have a
        // pcmPath.
        tracks = survivors;
    }

    /**
     * 将单条音轨解码为目标格式的 PCM 文件，并记录其路径。
     */
    public final void decodeTrack(final AudioMixInfo track) throws IOException {
        // Requires processor to be set, which decodeAll does before calling this.
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(track.sourcePath);
            // Always decodes the container's first track.
            extractor.selectTrack(0);
            processor.targetChannels = channelCount;
            if (track.soundTouchEnabled) {
                // Tempo and pitch apply only when SoundTouch is enabled, and the same flag is
                // passed to decodeFile.
                processor.configure(track.tempo, track.pitch, channelCount);
            }
            // A random ten-letter name under the export PCM directory keeps each decoded file
            // separate.
            String outPath = StringUtils2.randomLetters(10).concat(".pcm");
            String outputPath = VectorResourceUtils.getExportPcmDir().concat(outPath);
            processor.decodeFile(extractor, 0, targetSampleRate, track.soundTouchEnabled, processor.sourcePath, outputPath);
            // Set only after decodeFile returns. If decoding throws, the extractor is still
            // released and the exception reaches decodeAll.
            track.pcmPath = outputPath;
        } finally {
            extractor.release();
        }
        // 时长未知时按解码出的 PCM 字节数推算，并扣除源偏移。
        if (track.durationUs == 0) {
            long pcmBytes = new File(track.pcmPath).length();
            // Bytes divided by 2 per sample, the rate and the channel count give the length:
            // 1,764,000 bytes at 44100 Hz stereo is 10,000,000 us, and a 2000 ms offset leaves
            // 8,000,000. Negative results become 0.
            track.durationUs = targetSampleRate > 0 && channelCount > 0
                    ? Math.max(pcmBytes * 1000000L / 2L / targetSampleRate / channelCount - track.sourceOffsetMs * 1000L, 0L)
                    : 0L;
        }
        Log.d("packaging_template_audio", "[DEBUG-export-mix] 解码完成 pcmBytes=" + new File(track.pcmPath).length() + " target=" + targetSampleRate + "Hz/" + channelCount + "ch durationUs=" + track.durationUs + " SoundTouch=" + track.soundTouchEnabled);
    }

    /**
     * 删除解码过程中写入磁盘的 PCM 文件，不影响原始音频。
     */
    public final void deleteDecodedFiles() {
        // Expects each track to carry a pcmPath, as decodeAll leaves them; a file already gone is
        // skipped.
        if (!tracks.isEmpty()) {
            Iterator it = tracks.iterator();
            while (it.hasNext()) {
                AudioMixInfo track = (AudioMixInfo) it.next();
                File file = new File(track.pcmPath);
                if (file.exists()) {
                    file.delete();
                }
            }
        }
    }

    /**
     * 将处于当前窗口内的音轨按增益混入输出缓冲区（16 位 PCM，就地写回）。
     *
     * @param current 本帧起始位置（字节）
     * @param target 输出 PCM 缓冲区
     * @param nextAudioTimeStamp 本帧结束位置（字节）
     */
    public final void mixInto(long current, byte[] target, long nextAudioTimeStamp) throws IOException {
        // Reads the field once so a concurrent setTracks or decodeAll cannot swap the list during
        // this call.
        ArrayList tracks = this.tracks;
        if (!tracks.isEmpty()) {
            // Windows use the format stored by decodeAll, so decodeAll must run before mixing.
            if (!windowsPrepared) {
                Iterator<AudioMixInfo> pit = tracks.iterator();
                while (pit.hasNext()) {
                    AudioMixInfo t = (AudioMixInfo) pit.next();
                    // The file length is kept only for the log line; windowBytes is replaced by
                    // the duration-based size two lines below.
                    long pcmBytes = t.windowBytes = new File(t.pcmPath).length();
                    t.startBytes = bytesForDuration(targetSampleRate, channelCount, t.startUs);
                    t.windowBytes = bytesForDuration(targetSampleRate, channelCount, t.durationUs);
                    t.sourceOffsetBytes = bytesForDuration(targetSampleRate, channelCount, t.sourceOffsetMs * 1000L);
                    Log.d("packaging_template_audio", "[DEBUG-export-mix] 混音窗口 pcmBytes=" + pcmBytes + " start=" + t.startBytes + " windowBytes=" + t.windowBytes + " sourceOffset=" + t.sourceOffsetBytes + " format=" + targetSampleRate + "Hz/" + channelCount + "ch");
                }
                windowsPrepared = true;
            }
            // Grows only when too small, and an older, larger buffer is kept.
            if (scratchBuffer == null || scratchBuffer.length < target.length) {
                scratchBuffer = new byte[target.length];
            }
            Iterator it = tracks.iterator();
            while (it.hasNext()) {
                AudioMixInfo track = (AudioMixInfo) it.next();
                // 按混音模式取共享的读取策略，首次使用时创建。
                DurationPicker[] pickers = DurationPickers.cache;
                // Pickers are shared per mix mode and built under a lock on DurationPickers when
                // the slot is empty. Slot 1 gets a picker built with 1, slot 2 one built with 0,
                // and any other slot one built with 2.
                int slot = ExceptionFactory.ordinalOf(track.mixMode);
                if (pickers[slot] == null) {
                    synchronized (DurationPickers.class) {
                        if (pickers[slot] == null) {
                            if (slot == 1) {
                                pickers[slot] = new DurationPicker((byte) 1);
                            } else if (slot == 2) {
                                pickers[slot] = new DurationPicker((byte) 0);
                            } else {
                                pickers[slot] = new DurationPicker((byte) 2);
                            }
                        }
                    }
                }
                DurationPicker strategy = pickers[slot];
                // Byte position in the decoded file for this buffer's start: current 88200,
                // startBytes 44100 and sourceOffsetBytes 17640 give 61740. A negative value points
                // before the file's start.
                int readOffset = (int) (current - track.startBytes + track.sourceOffsetBytes);
                // Cleared for every track so no earlier track's bytes are mixed again.
                Arrays.fill(scratchBuffer, (byte) 0);
                // 首帧探针：只在第一次混音时记录源、原始输出与混音后输出的摘要。
                boolean probed = firstFrameProbed;
                // Hashed before mixing so the probe can show the buffer before and after.
                int originalHashFirstFrame = 0;
                if (!probed) {
                    originalHashFirstFrame = Arrays.hashCode(target);
                }

                byte[] source = scratchBuffer;
                int read;
                switch (strategy.kind) {
                    case 1: {
                        // 从源偏移处开始循环读取，读到文件末尾后回到源偏移处。
                        read = 0;
                        long windowEnd = track.windowBytes + track.startBytes;
                        // The buffer overlaps the window only when it ends at or after the window
                        // start and starts before the window end.
                        if (nextAudioTimeStamp >= track.startBytes && current < windowEnd) {
                            // Distance from the track's start. Before the start, read stays 0 and
                            // nothing is mixed.
                            long relative = readOffset - track.sourceOffsetBytes;
                            if (relative < 0L) {
                                Arrays.fill(source, (byte) 0);
                                break;
                            }
                            RandomAccessFile file = new RandomAccessFile(track.pcmPath, "r");
                            try {
                                long loopStart = Math.max(track.sourceOffsetBytes, 0L);
                                // Looping covers the bytes from the source offset to the end of
                                // the file; an empty range leaves read at 0.
                                long loopLength = file.length() - loopStart;
                                if (loopLength > 0L) {
                                    // Wraps into the loop range: a 100000-byte file with loopStart
                                    // 20000 has loopLength 80000, so relative 170000 maps to
                                    // 170000 % 80000 + 20000 = 30000.
                                    long position = relative % loopLength + loopStart;
                                    // An odd position moves up one byte to stay on a 16-bit sample
                                    // boundary, but never past the end of the file.
                                    file.seek(Math.min(position + position % 2L, file.length()));
                                    int count;
                                    // Reads until the buffer is full, seeking back to loopStart at
                                    // each end of file; a second empty read stops the loop.
                                    for (read = 0; read < source.length; read += count) {
                                        count = file.read(source, read, source.length - read);
                                        if (count <= 0) {
                                            file.seek(loopStart);
                                            count = file.read(source, read, source.length - read);
                                            if (count <= 0) {
                                                break;
                                            }
                                        }
                                    }
                                }
                            } finally {
                                file.close();
                            }
                        }
                        break;
                    }
                    default: {
                        long windowEnd = track.startBytes + track.windowBytes;
                        if (nextAudioTimeStamp >= track.startBytes && current < windowEnd) {
                            if (readOffset < 0 || windowEnd < nextAudioTimeStamp) {
                                Arrays.fill(source, (byte) 0);
                            }
                            String pcmPath = track.pcmPath;
                            switch (strategy.kind) {
                                case 0: {
                                    // 偏移按文件长度取模，读到末尾时从文件开头补齐。
                                    RandomAccessFile file = new RandomAccessFile(pcmPath, "r");
                                    // Java's remainder keeps the sign of readOffset, so negative
                                    // offsets stay negative. With a 50000-byte file, 120001 wraps
                                    // to 20001.
                                    int wrapped = (int) (readOffset % file.length());
                                    // Adds the remainder mod 2 to reach an even byte: 20001
                                    // becomes 20002, and -3 becomes -4.
                                    int aligned = wrapped % 2 + wrapped;
                                    file.seek(Math.max(aligned, 0));
                                    // A negative start reads from file position 0 into the buffer
                                    // after its first -aligned bytes. Those bytes stay zero as
                                    // lead-in silence, and the buffer counts as full.
                                    if (aligned < 0) {
                                        file.read(source, -aligned, source.length + aligned);
                                        read = source.length;
                                    } else {
                                        read = file.read(source);
                                    }
                                    // A short read near the end of the file is topped up from the
                                    // file's start.
                                    if (read < source.length) {
                                        file.seek(0L);
                                        read = file.read(source, read, source.length - read);
                                    }
                                    file.close();
                                    break;
                                }
                                case 2: {
                                    // 按偏移读取一次，不回绕。
                                    RandomAccessFile file = new RandomAccessFile(pcmPath, "r");
                                    // Same lead-in handling as above, but without wrapping, so
                                    // reading past the end of the file gives -1 and nothing is
                                    // mixed.
                                    file.seek(Math.max(readOffset, 0));
                                    if (readOffset < 0) {
                                        file.read(source, -readOffset, source.length + readOffset);
                                        read = source.length;
                                    } else {
                                        read = file.read(source);
                                    }
                                    file.close();
                                    break;
                                }
                                default:
                                    read = 0;
                                    break;
                            }
                        } else {
                            read = 0;
                        }
                        break;
                    }
                }

                // A read of 0 or -1 leaves target untouched.
                if (read > 0) {
                    // 两路样本各自按增益缩放后叠加，结果截断到 16 位范围并写回 target。
                    byte[] mixSource = scratchBuffer;
                    // Track and master gain combine, e.g. 0.5 × 2.0 = 1.0.
                    double gain = track.gain * masterGain;
                    if (target != null || mixSource != null) {
                        double primaryGain = 1.0;
                        double secondaryGain;
                        byte[] primary;
                        byte[] secondary;
                        int secondaryLength;
                        // The loop stops at target's end. On equal lengths, scratch is primary
                        // with the track gain and target is secondary at unity.
                        if (target != null && mixSource != null) {
                            if (target.length > mixSource.length) {
                                secondaryGain = gain;
                                secondary = mixSource;
                                primary = target;
                            } else {
                                secondaryGain = 1.0;
                                primaryGain = gain;
                                secondary = target;
                                primary = mixSource;
                            }
                            secondaryLength = secondary.length;
                        } else {
                            if (target == null) {
                                primary = mixSource;
                                primaryGain = gain;
                            } else {
                                primary = target;
                            }
                            secondaryGain = gain;
                            secondary = null;
                            secondaryLength = 0;
                        }
                        for (int frame = 0; frame < target.length / 2; frame++) {
                            int lo = frame * 2;
                            int hi = lo + 1;
                            int first = (int) ((short) ((primary[lo] & 0xFF) | (primary[hi] << 8)) * primaryGain);
                            if (first > 32767) {
                                first = 32767;
                            }
                            if (first < -32768) {
                                first = -32768;
                            }
                            short firstSample = (short) first;
                            short secondSample;
                            // Only indexes below secondaryLength read from secondary; the others
                            // use a silent second sample.
                            if (frame < secondaryLength) {
                                int second = (int) ((short) ((secondary[lo] & 0xFF) | (secondary[hi] << 8)) * secondaryGain);
                                if (second > 32767) {
                                    second = 32767;
                                }
                                if (second < -32768) {
                                    second = -32768;
                                }
                                secondSample = (short) second;
                            } else {
                                secondSample = 0;
                            }
                            int mixed;
                            // Soft mix a + b − a·b/32767, or /−32768 when both are negative, so
                            // same-sign sums bend toward the limit: 16384 and 16384 give 32768 −
                            // 8192 = 24576, and two −16384 give −24576.
                            if (firstSample < 0 && secondSample < 0) {
                                mixed = firstSample + secondSample - secondSample * firstSample / -32768;
                            } else {
                                mixed = firstSample + secondSample - secondSample * firstSample / 32767;
                            }
                            if (mixed > 32767) {
                                mixed = 32767;
                            }
                            if (mixed < -32768) {
                                mixed = -32768;
                            }
                            short result = (short) mixed;
                            // Written back low byte first, replacing target's previous sample.
                            target[lo] = (byte) (result & 0xFF);
                            target[hi] = (byte) (result >> 8 & 0xFF);
                        }
                    }
                }

                // The flag is set right after the first log, so later tracks and calls skip the
                // probe.
                if (!probed) {
                    firstFrameProbed = true;
                    Log.d("packaging_template_audio", "[DEBUG-export-mix] 首帧探针 current=" + current + " end=" + nextAudioTimeStamp + " offset=" + readOffset + " read=" + read + " sourceHash=" + Arrays.hashCode(scratchBuffer) + " originalHash=" + originalHashFirstFrame + " outputHash=" + Arrays.hashCode(target) + " gain=" + track.gain + " masterGain=" + masterGain);
                }
            }
        }
    }
}
