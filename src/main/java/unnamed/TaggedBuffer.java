/*
 * Multi-purpose holder whose behavior depends on a kind byte fixed at construction, with one
 * untyped data slot and one int position. As a check-group listener it switches which sub-panel of
 * a record-settings or virtual-background control view is visible, animates the view's height, and
 * keeps the last checked id in position. Over a long array it acts as a small set, over a char
 * array as a growable string builder, and over a byte array as a big-endian reader whose reads
 * advance position. As a view predicate it passes position to a bottom sheet behavior.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.Event;
import com.rennovel.vlogger.android.view.CheckGroup;
import com.rennovel.vlogger.android.view.control.RecordVideoSettingsControlView;
import com.rennovel.vlogger.android.view.control.VirtualBackgroundControlView;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.ranges.RangesKt;

public class TaggedBuffer implements ViewPredicate, CheckGroupListener {
    /**
     * Set by the constructor: 1 bottom sheet, 2 byte reader, 4 list, 6 record settings, 7 virtual
     * background, 8 connection result; other kinds use the byte-only constructor.
     */
    public final byte kind;

    /**
     * Serves as the used length of data for the array kinds, the read offset for byte reading, and
     * the last checked id for the listener kinds.
     */
    public int position;

    public Object data;

    @Override
    public void onCheckChanged(CheckGroup checkGroup, int checkedId) {
        // Kind 6 is handled explicitly; every other kind, including 7, takes the virtual
        // background branch.
        switch (kind) {
            case 6:
                RecordVideoSettingsControlView recordVideoSettingsControlView = (RecordVideoSettingsControlView) data;
                int stableFlags = RecordVideoSettingsControlView.stableFlags;
                CountdownControls binding = recordVideoSettingsControlView.binding;
                // Every panel is first made invisible (4) so that at most one is visible (0) once
                // the id is matched; an unmatched id leaves all panels hidden.
                binding.aspectRatioControl.setVisibility(4);
                binding.resolutionControl.setVisibility(4);
                binding.compositionControl.setVisibility(4);
                binding.countdownTimeControl.setVisibility(4);
                binding.frameRateControl.setVisibility(4);
                binding.bluetoothControl.setVisibility(4);
                binding.mirrorControl.setVisibility(4);
                binding.optimizeControl.setVisibility(4);
                if (checkedId == R.id.record_video_aspect_ratio_control) {
                    binding.aspectRatioControl.setVisibility(0);
                } else if (checkedId != R.id.record_video_mirror_control) {
                    if (checkedId == R.id.record_video_resolution_ratio_control) {
                        binding.resolutionControl.setVisibility(0);
                    } else if (checkedId == R.id.record_video_frame_rate_control) {
                        binding.frameRateControl.setVisibility(0);
                    } else if (checkedId == R.id.record_video_composition_control) {
                        binding.compositionControl.setVisibility(0);
                    } else if (checkedId == R.id.record_video_countdown_time_control) {
                        binding.countdownTimeControl.setVisibility(0);
                    } else if (checkedId == R.id.record_video_optimize_control) {
                        AnalyticsLogger.logEvent(Event.VideoQualityOptimizationClick);
                        binding.optimizeControl.setVisibility(0);
                    } else if (checkedId == R.id.record_video_bluetooth_control) {
                        binding.bluetoothControl.setVisibility(0);
                    }
                } else {
                    binding.mirrorControl.setVisibility(0);
                }
                // Collapse when the selection is cleared or re-selected, expand when a first control is picked.
                int i = position;
                // Example: position 5 and checkedId 5 make z true, so the second branch runs.
                // Position -1 and checkedId 5 take the first branch. Position 5 and checkedId 7
                // animate nothing.
                boolean z = (checkedId == -1 || checkedId == i) && i != -1;
                if (checkedId != -1 && i == -1) {
                    recordVideoSettingsControlView.animateHeight(recordVideoSettingsControlView.getResources().getDimensionPixelSize(R.dimen.camera_activity_record_video_control_view_content_height), 0);
                } else if (z) {
                    recordVideoSettingsControlView.animateHeight(0, recordVideoSettingsControlView.getResources().getDimensionPixelSize(R.dimen.camera_activity_record_video_control_view_content_height));
                }
                // The id is stored even when it is -1, so after the selection is cleared the next
                // pick takes the first animation branch.
                position = checkedId;
                break;
            default:
                VirtualBackgroundControlView virtualBackgroundControlView = (VirtualBackgroundControlView) data;
                int stableFlags2 = VirtualBackgroundControlView.stableFlags;
                VirtualBackgroundBindings binding2 = virtualBackgroundControlView.binding;
                binding2.secondContainer.setVisibility(4);
                binding2.thirdContainer.setVisibility(4);
                if (checkedId == R.id.virtual_bg_control) {
                    binding2.secondContainer.setVisibility(0);
                    // Showing the second container also replays the currently checked button of
                    // its toggle group.
                    virtualBackgroundControlView.onControlChecked(binding2.secondButtonToggleGroup.getCheckedButtonId());
                } else if (checkedId == R.id.virtual_bg_mode_control) {
                    binding2.thirdContainer.setVisibility(0);
                }
                int i2 = position;
                z = (checkedId == -1 || checkedId == i2) && i2 != -1;
                if (checkedId != -1 && i2 == -1) {
                    virtualBackgroundControlView.animateHeight(virtualBackgroundControlView.getResources().getDimensionPixelSize(R.dimen.camera_activity_virtual_bg_control_view_content_height), 0);
                } else if (z) {
                    virtualBackgroundControlView.animateHeight(0, virtualBackgroundControlView.getResources().getDimensionPixelSize(R.dimen.camera_activity_virtual_bg_control_view_content_height));
                }
                position = checkedId;
                break;
        }
    }

    /**
     * Duplicates are ignored. Otherwise the array grows to at least double its length when full,
     * and the value goes at index position.
     */
    public void appendLong(long j) {
        if (!containsLong(j)) {
            int i = position;
            long[] longs = (long[]) data;
            if (i >= longs.length) {
                longs = Arrays.copyOf(longs, Math.max(i + 1, longs.length * 2));
                data = longs;
            }
            longs[i] = j;
            if (i >= position) {
                position = i + 1;
            }
        }
    }

    public boolean containsLong(long j) {
        // Scans only the first position slots; entries beyond position are ignored.
        for (int i = 0; i < position; i++) {
            if (((long[]) data)[i] == j) {
                return true;
            }
        }
        return false;
    }

    /**
     * Grows the char array to at least i + i2, or to 2·i if that is larger. With i 10 and i2 3 on
     * an array of length 12, the new length is 20. The array also grows when its length exactly
     * equals i + i2.
     */
    public void ensureCapacity(int i, int i2) {
        int i3 = i2 + i;
        char[] chars = (char[]) data;
        if (chars.length <= i3) {
            data = Arrays.copyOf(chars, RangesKt.coerceAtLeast(i3, i * 2));
        }
    }

    public int peekUnsignedByte(int i) {
        int i2;
        try {
            // An index past the array lands in the catch, which turns it into -1, so reading off
            // the end reports end of input and returns 0.
            i2 = ((byte[]) data)[position + i] & 255;
        } catch (RuntimeException unused) {
            i2 = -1;
        }
        if (i2 < 0) {
            Logger3.onEndOfInput();
            return 0;
        }
        return i2;
    }

    /**
     * Returns -1 at the end instead of throwing, and leaves position unchanged.
     */
    public int readUnsignedByte() {
        try {
            byte[] bArr = (byte[]) data;
            int i = position;
            int i2 = bArr[i] & 255;
            position = i + 1;
            return i2;
        } catch (RuntimeException unused) {
            return -1;
        }
    }

    public void skipByte() {
        try {
            byte[] bArr = (byte[]) data;
            int i = position;
            byte b = bArr[i];
            position = i + 1;
        } catch (RuntimeException unused) {
        }
    }

    /**
     * A negative length is reported through ErrorThrowers, and a request longer than the bytes
     * left is reported through Logger3.onEndOfInput. Both paths return null and leave position as
     * it was.
     */
    public byte[] readBytes(int i) {
        if (i < 0) {
            ErrorThrowers.throwIOException("length is negative");
            return null;
        }
        int length = ((byte[]) data).length;
        int i2 = position;
        if (length - i2 < i) {
            Logger3.onEndOfInput();
            return null;
        }
        byte[] bArr = new byte[i];
        System.arraycopy(data, i2, bArr, 0, i);
        position += i;
        return bArr;
    }

    /**
     * Big-endian: the bytes 0x01 0x02 0x03 0x04 give 0x01020304. If any read hit the end, its -1
     * makes the OR negative and the result is 0.
     */
    public int readInt() {
        int readUnsignedByte = readUnsignedByte();
        int readUnsignedByte2 = readUnsignedByte();
        int readUnsignedByte3 = readUnsignedByte();
        int readUnsignedByte4 = readUnsignedByte();
        if ((readUnsignedByte | readUnsignedByte2 | readUnsignedByte3 | readUnsignedByte4) >= 0) {
            return (readUnsignedByte << 24) | (readUnsignedByte2 << 16) | (readUnsignedByte3 << 8) | readUnsignedByte4;
        }
        Logger3.onEndOfInput();
        return 0;
    }


    /**
     * Reads a single unsigned byte, and returns 0 after reporting end of input.
     */
    public int readVarint() {
        int readUnsignedByte = readUnsignedByte();
        if (readUnsignedByte >= 0) {
            return readUnsignedByte;
        }
        Logger3.onEndOfInput();
        return 0;
    }

    /**
     * Builds a big-endian 16-bit value from two unsigned bytes, or returns 0 on end of input.
     */
    public int readShort() {
        int readUnsignedByte = readUnsignedByte();
        int readUnsignedByte2 = readUnsignedByte();
        if ((readUnsignedByte | readUnsignedByte2) >= 0) {
            return (readUnsignedByte << 8) | readUnsignedByte2;
        }
        Logger3.onEndOfInput();
        return 0;
    }

    /**
     * Hands the char array to the shared PendingQueue under its lock. The array is queued only
     * while the queue's total char count plus this array's length stays below
     * JsonPoolConfig.poolSize; otherwise it is not queued.
     */
    public void recycleChars() {
        PendingQueue pendingQueue = PendingQueue.INSTANCE;
        char[] cArr = (char[]) data;
        pendingQueue.getClass();
        cArr.getClass();
        synchronized (pendingQueue) {
            int depth = pendingQueue.depth;
            if (cArr.length + depth < JsonPoolConfig.poolSize) {
                pendingQueue.depth = depth + cArr.length;
                pendingQueue.queue.addLast(cArr);
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Removes the first match by shifting later entries left by one slot and decrementing
     * position; a missing value leaves everything unchanged.
     */
    public void removeLong(long j) {
        for (int i = 0; i < position; i++) {
            if (j == ((long[]) data)[i]) {
                int i2 = position - 1;
                while (i < i2) {
                    ((long[]) data)[i] = ((long[]) data)[i + 1];
                    i = i + 1;
                }
                position--;
                return;
            }
        }
    }


    /**
     * Copies the string's chars in at position after making room; an empty string returns before
     * ensureCapacity is called.
     */
    public void appendString(String str) {
        str.getClass();
        int length = str.length();
        if (length == 0) {
            return;
        }
        int i = position;
        ensureCapacity(i, length);
        str.getChars(0, str.length(), (char[]) data, i);
        position += length;
    }

    /**
     * Always returns true, after handing position to the behavior's K method.
     */
    @Override
    public boolean accepts(View view) {
        BottomSheetBehavior sheetBehavior = (BottomSheetBehavior) this.data;
        int i = position;
        sheetBehavior.K(i);
        return true;
    }

    public TaggedBuffer(byte b) {
        this.kind = b;
    }

    public TaggedBuffer(VirtualBackgroundControlView virtualBackgroundControlView) {
        this.kind = (byte) 7;
        this.data = virtualBackgroundControlView;
        // Position starts at this control's id rather than -1, so the view is treated as already
        // having a checked control.
        this.position = R.id.virtual_bg_control;
    }

    public TaggedBuffer(BottomSheetBehavior bottomSheetBehavior, int i) {
        kind = 1;
        this.data = bottomSheetBehavior;
        position = i;
    }


    public TaggedBuffer(RecordVideoSettingsControlView recordVideoSettingsControlView) {
        kind = 6;
        this.data = recordVideoSettingsControlView;
        position = R.id.record_video_aspect_ratio_control;
    }


    public TaggedBuffer(ConnectionResult connectionResult, int i) {
        kind = 8;
        VideoUiKt.checkNotNull(connectionResult);
        data = connectionResult;
        position = i;
    }

    public TaggedBuffer(int i, List list) {
        this.kind = (byte) 4;
        this.position = i;
        this.data = list;
    }

    /**
     * Reading starts at offset 0 of the given array.
     */
    public TaggedBuffer(byte[] data) {
        kind = 2;
        position = 0;

        this.data = data;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 3:
                // Kind 3 builds a string from the first position chars of the char array.
                return new String((char[]) data, 0, position);
            default:
                return super.toString();
        }
    }


}
