/*
 * Groups unrelated static helpers: platform attribute id tables for vector drawable elements, a
 * composable that shows a quota-limit dialog, and a streaming zip reader. showQuotaDialog follows
 * the Compose restart-group protocol: it builds change flags, skips when nothing changed, caches a
 * dialog spec keyed on its first two parameters, and registers itself to run again on
 * recomposition. unzip reads local file headers one after another, passes each entry's bytes to a
 * sink obtained from a callback, and checks size and CRC before going on to the next entry.
 */
package unnamed;

import java.util.HashSet;
import java.util.zip.Inflater;

import kotlin.UInt;
import kotlin.jvm.functions.Function0;
import kotlin.text.UStringsKt;

public abstract class ZipExtractor {
    public static SharedState sharedState;
    /**
     * Attribute ids for vector, group, path and clip-path elements; each id's position in its
     * array is its index, so reordering an array changes those indices.
     */
    public static final int[] VECTOR_ATTRS = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    public static final int[] GROUP_ATTRS = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY};
    public static final int[] PATH_ATTRS = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int[] CLIP_PATH_ATTRS = {android.R.attr.name, android.R.attr.pathData};

    /**
     * Shows the quota dialog whose title, texts and buttons depend on svipMapping; defaultFlags
     * bits 0x10 and 0x20 mark cancelable and fontFamily as defaulted.
     */
    public static final void showQuotaDialog(SvipMappingHolder svipMapping, SyncOutcome syncOutcome, Function0 onConfirm, Function0 onDismiss, boolean cancelable, FontFamily2 fontFamily, Composer composer, int changed, int defaultFlags) {
        composer.startRestartGroup(-502070021);
        // Change flags of the parameters, as Compose expects them
        int dirty = (composer.changed(svipMapping.ordinal()) ? 4 : 2) | changed | (composer.changed(syncOutcome) ? 32 : 16) | (composer.changedInstance(onConfirm) ? 256 : 128);
        Function0 dismissAction = onDismiss;
        dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        // A defaulted cancelable gets slot code 0x6000, which includes the 8192 "unchanged" bit,
        // so it never forces execution.
        int cancelableDefault = defaultFlags & 0x10;
        if (cancelableDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(cancelable) ? 16384 : 8192;
        }
        // fontFamily uses the next 3-bit slot, bits 16-18; 0x30000 again includes the unchanged
        // bit 65536.
        int fontFamilyDefault = defaultFlags & 0x20;
        FontFamily2 resolvedFontFamily = fontFamily;
        if (fontFamilyDefault != 0) {
            dirty |= 0x30000;
        } else {
            dirty |= composer.changed(fontFamily) ? 131072 : 65536;
        }
        // 0x12493 selects bit 0 plus the low bit of each 3-bit slot; 74898 =
        // 2+16+128+1024+8192+65536 is the pattern in which all six slots report unchanged, and
        // only then may the body be skipped.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Default values are substituted only when the body runs.
            if (cancelableDefault != 0) {
                cancelable = false;
            }
            if (fontFamilyDefault != 0) {
                resolvedFontFamily = null;
            }
            // The spec must be rebuilt when svipMapping (slot 0 = 4) or syncOutcome (slot 1 = 32)
            // was reported as changed.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object rememberedValue = composer.rememberedValue();
            // It is also built when the remembered slot still holds BufferPools.bytePool, which
            // the code treats as no stored spec.
            if (invalid != 0 || rememberedValue == BufferPools.bytePool) {
                switch (QuotaDialogMappings.$EnumSwitchMapping$0[svipMapping.ordinal()]) {
                    case 1:
                        rememberedValue = new AiHighlightQuotaDialogSpec("\u4eca\u65e5\u751f\u6210\u6b21\u6570\u5df2\u8fbe\u4e0a\u9650",
                                "\u60a8\u4eca\u65e5\u7684\u3010\u667a\u80fd\u5212\u91cd\u70b9\u3011\u6b21\u6570\u5df2\u7528\u5c3d\uff0c\u660e\u65e50\u70b9\u540e\u5c06\u81ea\u52a8\u6062\u590d\uff5e",
                                "\u6211\u77e5\u9053\u4e86", null, false);
                        break;
                    case 2:
                        // Only this spec reads syncOutcome, placing svipDailyLimit between two
                        // text pieces; this case and the next set the last flag to true, while
                        // case 1 has a null dismiss text and false.
                        rememberedValue = new AiHighlightQuotaDialogSpec("\u4f7f\u7528\u6b21\u6570\u4e0d\u8db3\uff01",
                                TextJoiner.surround(syncOutcome.svipDailyLimit,
                                "\u60a8\u4eca\u65e5\u7684\u3010\u667a\u80fd\u5212\u91cd\u70b9\u3011\u6b21\u6570\u5df2\u7528\u5c3d\uff0c\u5347\u7ea7SVIP\u4f1a\u5458\u53ef\u89e3\u9501\u6bcf\u65e5",
                                "\u6b21\u751f\u6210\u673a\u4f1a\uff5e"), "\u524d\u5f80\u67e5\u770b",
                                "\u518d\u60f3\u60f3", true);
                        break;
                    case 3:
                        rememberedValue = new AiHighlightQuotaDialogSpec("\u514d\u8d39\u4f53\u9a8c\u6b21\u6570\u4e0d\u8db3\uff01",
                                "\u60a8\u7684\u3010\u667a\u80fd\u5212\u91cd\u70b9\u3011\u514d\u8d39\u4f53\u9a8c\u6b21\u6570\u5df2\u7528\u5c3d\uff0c\u6210\u4e3a\u8bf4\u5f97AI\u4f1a\u5458\uff0c\u6700\u9ad8\u7545\u4eab\u65e0\u9650\u7528\uff5e",
                                "\u524d\u5f80\u67e5\u770b", "\u518d\u60f3\u60f3", true);
                        break;
                    // An unmapped ordinal is logged, and the method returns without showing a
                    // dialog.
                    default:
                        Logger3.logUnknownMapping();
                        return;
                }
                // The spec is stored so that later recompositions with unchanged inputs reuse it.
                composer.updateRememberedValue(rememberedValue);
            }
            AiHighlightQuotaDialogSpec aiHighlightQuotaDialogSpec = (AiHighlightQuotaDialogSpec) rememberedValue;
            String str = aiHighlightQuotaDialogSpec.title;
            String str2 = aiHighlightQuotaDialogSpec.message;
            String str3 = aiHighlightQuotaDialogSpec.confirmButtonText;
            String str4 = aiHighlightQuotaDialogSpec.dismissButtonText;
            // When the spec's last flag is false, both buttons run onConfirm; otherwise the
            // secondary button runs onDismiss.
            Function0 secondaryAction = !aiHighlightQuotaDialogSpec.confirmOpensMembership ? onConfirm : dismissAction;
            // The flags are remapped to ShowDialog's parameter slots: dirty<<3 & 0x1c00 moves
            // onConfirm (bits 7-9) to slot 3, and dirty<<12 puts onConfirm in slot 6, cancelable
            // (bits 13-15) in slot 8 and fontFamily (bits 16-18) in slot 9.
            int shifted = dirty << 12;
            DialogStyles.ShowDialog(str, str2, str3, onConfirm, secondaryAction, str4, onConfirm, 0L, cancelable, resolvedFontFamily, composer,
                    dirty << 3 & 0x1c00 | 0x380000 & shifted | 0xe000000 & shifted | shifted & 0x70000000, 128);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On recomposition the same call runs again with the original arguments, except
            // fontFamily, which is passed as resolved here.
            endRestartGroup.updateBlock = new DelegatingInvoker(svipMapping, syncOutcome, onConfirm, onDismiss, cancelable, resolvedFontFamily, changed, defaultFlags);
        }
    }

    /**
     * Fails with ZipFormatException on any structural, size or CRC problem; a null sink from entry
     * means the entry is still read and checked, but its bytes are discarded.
     */
    public static void unzip(PcmReader unzip, ComposeBlock entry) {
        try {
            HashSet hashSet = new HashSet<>();
            try {
                // Each record needs a 4-byte signature; if the input ends before a terminating
                // record, the loop exits into the truncated error.
                while (unzip.hasAtLeast(4L)) {
                    int signature = unzip.readIntLe();
                    // The central directory header signature (0x02014b50) means all local entries
                    // have been read, so reading stops.
                    if (signature == 33639248) {
                        return;
                    }
                    // Local file header (0x04034b50); the version field that follows is skipped.
                    if (signature == 67324752) {
                        unzip.readShortLe();
                        // Bit 3 of the general-purpose flags means the sizes and CRC come after
                        // the data, but this reader needs them up front.
                        if ((unzip.readShortLe() & 8) != 0) {
                            throw new ZipFormatException("data descriptor unsupported", null);
                        }
                        short compressionMethod = unzip.readShortLe();
                        if (compressionMethod != 0 && compressionMethod != 8) {
                            StringBuilder stringBuilder = new StringBuilder("unsupported compression method ");
                            stringBuilder.append((int) compressionMethod);
                            stringBuilder.append(" (STORED/DEFLATED only)");
                            throw new ZipFormatException(stringBuilder.toString(), null);
                        }
                        // The modification time and date are skipped.
                        unzip.readShortLe();
                        unzip.readShortLe();
                        int expectedCrc = unzip.readIntLe();
                        // The sizes are masked to unsigned 32-bit values; for example, a raw -1
                        // becomes 4294967295.
                        long compressedSize = unzip.readIntLe() & 0xffffffffL;
                        long size = 0xffffffffL & unzip.readIntLe();
                        // A stored entry is copied byte for byte, so its two sizes must agree.
                        if (compressionMethod == 0 && size != compressedSize) {
                            throw new ZipFormatException("size fields mismatch for entry", null);
                        }
                        // The name and extra-field lengths are unsigned 16-bit values, from 0 to
                        // 65535.
                        int nameLength = unzip.readShortLe() & 0xffff;
                        int extraLength = 0xffff & unzip.readShortLe();
                        String name = unzip.readByteString(nameLength).readUtf8();
                        unzip.skip(extraLength);
                        // A repeated entry name is rejected before any data is passed to a sink.
                        if (!hashSet.add(name)) {
                            StringBuilder stringBuilder = new StringBuilder("duplicate entry ");
                            stringBuilder.append(name);
                            throw new ZipFormatException(stringBuilder.toString(), null);
                        }
                        Sink sink = (Sink) entry.invoke(name, size);
                        // Reading is capped at compressedSize, so the next header starts right
                        // after this entry's data even if the sink stops early.
                        PcmReader source = new PcmReader(new BoundedSource(unzip, compressedSize));
                        if (compressionMethod != 0) {
                            PcmReader rawSource = new PcmReader(source);
                            // nowrap mode inflates raw deflate data, as zip entries carry no zlib
                            // header or trailer.
                            Inflater inflater = new Inflater(true);
                            PcmReader inflaterInput = new PcmReader(rawSource);
                            InflaterSource inflaterSource = new InflaterSource(inflaterInput, inflater);
                            source = new PcmReader(inflaterSource);
                        }
                        Buffer buffer = new Buffer();
                        // CRC-32 starts from all ones and is inverted at the end, and total counts
                        // the uncompressed bytes for the size check.
                        int crc = -1;
                        long total = 0L;
                        try {
                            while (true) {
                                // Reads at most 64 KiB per pass; -1 marks the end of this entry's
                                // bounded data.
                                long read = source.read(buffer, 65536L);
                                if (read == -1L) {
                                    break;
                                }
                                total += read;
                                byte[] bytes = buffer.readByteArray(buffer.size);
                                // CRC-32 over the uncompressed entry data
                                for (byte b : bytes) {
                                    // The low byte of crc XOR the input byte indexes the table,
                                    // and the result is mixed into crc shifted right by 8.
                                    crc = crc >>> 8 ^ CrcTable.table[(crc ^ b) & 0xff];
                                }
                                if (sink != null) {
                                    // The sink receives its own buffer holding a copy of the
                                    // chunk.
                                    Buffer chunk = new Buffer();
                                    chunk.write(bytes, 0, bytes.length);
                                    sink.write2(chunk, bytes.length);
                                }
                            }
                            if (total != size) {
                                StringBuilder stringBuilder = new StringBuilder("entry ");
                                stringBuilder.append(name);
                                stringBuilder.append(" size mismatch: ");
                                stringBuilder.append(total);
                                stringBuilder.append(" != ");
                                stringBuilder.append(size);
                                throw new ZipFormatException(stringBuilder.toString(), null);
                            }
                            // The stored CRC is compared against the inverted running value.
                            if (~crc != expectedCrc) {
                                StringBuilder stringBuilder = new StringBuilder("crc mismatch for ");
                                stringBuilder.append(name);
                                throw new ZipFormatException(stringBuilder.toString(), null);
                            }
                            // Moves on to the next header only after the size and CRC checks pass.
                            continue;
                        } finally {
                            // The sink and source are closed even when a check fails or a read
                            // throws.
                            if (sink != null) {
                                sink.close();
                            }
                            source.close();
                        }
                    }
                    // The local-header branch always continues or throws, so any signature here
                    // other than the end-of-central-directory record (0x06054b50) is an error,
                    // printed as unsigned hex; for example, -1 shows as ffffffff.
                    if (signature != 101010256) {
                        StringBuilder stringBuilder = new StringBuilder("bad signature 0x");
                        stringBuilder.append(UStringsKt.toString_V7xB4Y4(UInt.constructor_impl(signature), 16));
                        throw new ZipFormatException(stringBuilder.toString(), null);
                    }
                    return;
                }
                // The input ran out with fewer than 4 bytes left before either terminating record
                // appeared.
                throw new ZipFormatException("truncated zip", null);
            } catch (ZipFormatException e) {
                throw e;
            } catch (Exception e2) {
                StringBuilder stringBuilder4 = new StringBuilder("corrupt zip: ");
                stringBuilder4.append(e2.getMessage());
                throw new ZipFormatException(stringBuilder4.toString(), e2);
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows whatever was caught without declaring a checked exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
