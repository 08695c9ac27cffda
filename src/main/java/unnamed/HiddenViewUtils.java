/*
 * Calls View methods that may not exist on every platform version, each guarded by a static flag.
 * The first NoSuchMethodError clears its flag, and after that calls skip the method without error.
 * The flags are static, so one failure disables the method for every instance. On SDK 28,
 * setViewFlagsMasked instead looks up the mViewFlags field once by reflection and writes it
 * directly.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class HiddenViewUtils extends ContentComposer {
    public static boolean canTransformToGlobal = true;
    public static boolean canTransformToLocal = true;
    public static boolean canSetLeftTopRightBottom = true;
    public static boolean canSetViewFlags = true;

    public void applyLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        if (canSetLeftTopRightBottom) {
            try {
                view.setLeftTopRightBottom(i, i2, i3, i4);
            } catch (NoSuchMethodError unused) {
                // Once cleared, this method is never attempted again in the process, and later
                // calls do nothing.
                canSetLeftTopRightBottom = false;
            }
        }
    }

    /**
     * API 28 上通过反射改写 mViewFlags 的 0xc 位，其他版本调用隐藏方法。
     */
    public void setViewFlagsMasked(int flags, View view) {
        // Only SDK 28 takes the reflection path; every other version goes through ViewFlagCalls,
        // guarded by canSetViewFlags.
        if (Build.VERSION.SDK_INT == 28) {
            if (!viewFlagsFetched) {
                try {
                    viewFlagsField = View.class.getDeclaredField("mViewFlags");
                    viewFlagsField.setAccessible(true);
                } catch (NoSuchFieldException unused) {
                    Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
                }
                // Set even when the lookup fails, so reflection is tried at most once; a failed
                // lookup leaves the field null and later calls change nothing.
                viewFlagsFetched = true;
            }
            if (viewFlagsField != null) {
                try {
                    // Masking with -13 clears bits 0x4 and 0x8 before flags are OR-ed in: old
                    // 0b1111 with flags 0b0100 gives 0b0011 | 0b0100 = 0b0111.
                    viewFlagsField.setInt(view, (viewFlagsField.getInt(view) & -13) | flags);
                } catch (IllegalAccessException unused2) {
                }
            }
        } else if (canSetViewFlags) {
            try {
                ViewFlagCalls.setViewFlags(flags, view);
            } catch (NoSuchMethodError unused3) {
                canSetViewFlags = false;
            }
        }
    }

    public void transformToGlobal(View view, Matrix matrix) {
        if (canTransformToGlobal) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError unused) {
                canTransformToGlobal = false;
            }
        }
    }

    public void transformToLocal(ViewGroup viewGroup, Matrix matrix) {
        if (canTransformToLocal) {
            try {
                viewGroup.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError unused) {
                canTransformToLocal = false;
            }
        }
    }
}
