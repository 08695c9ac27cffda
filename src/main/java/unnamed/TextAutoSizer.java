/*
 * Holds auto-size settings for a text view and normalizes preset size lists. Unset sizes are -1
 * and the type starts at 0.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.os.Build;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public final class TextAutoSizer {
    public int autoSizeTextType = 0;
    /**
     * -1 marks the min, max and granularity values as not configured.
     */
    public float minTextSize = -1.0f;
    public float maxTextSize = -1.0f;
    public float granularity = -1.0f;
    public int[] presetSizes = new int[0];
    public boolean autoSizeEnabled = false;
    public final TextView textView;
    public final Context context;

    static {
        new RectF();
        new ConcurrentHashMap();
    }

    public TextAutoSizer(TextView textView) {
        this.textView = textView;
        this.context = textView.getContext();
        if (Build.VERSION.SDK_INT >= 29) {
            new DefaultRecordHolder();
            return;
        }
        new RecordHolderBase();
    }

    public final boolean isNotEditText() {
        return !(this.textView instanceof AppCompatEditText);
    }

    /**
     * Returns the sizes sorted ascending, with zero, negative and duplicate values removed. An
     * empty array comes back unchanged.
     */
    public static int[] cleanupPresetSizes(int[] sizes) {
        int length = sizes.length;
        if (length == 0) {
            return sizes;
        }
        // Sorts the caller's array in place, so the input is modified even when it is returned as
        // is.
        Arrays.sort(sizes);
        ArrayList uniqueSizes = new ArrayList();
        for (int i = 0; i < length; i++) {
            int size = sizes[i];
            // The binary search is valid because sizes are added in ascending order. For example,
            // [3,1,3,0] becomes [1,3].
            if (size > 0 && Collections.binarySearch(uniqueSizes, Integer.valueOf(size)) < 0) {
                uniqueSizes.add(Integer.valueOf(size));
            }
        }
        // A new array is built only when something was dropped; otherwise the sorted input itself
        // is returned.
        if (length != uniqueSizes.size()) {
            int size2 = uniqueSizes.size();
            int[] result = new int[size2];
            for (int i = 0; i < size2; i++) {
                result[i] = (Integer) uniqueSizes.get(i);
            }
            return result;
        }
        return sizes;
    }
}
