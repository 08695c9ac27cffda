/*
 * Holds the twelve arguments of one CropSelectionOverlay call plus a flags value. On invoke it
 * casts the first argument to cv3 as the composer, passes everything back to
 * CropOverlayUi.CropSelectionOverlay and returns Unit.
 */
package unnamed;

import android.graphics.RectF;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

// Re-invokes the crop selection overlay with the captured arguments.
public final class ComposableContentLambda2 implements Function2 {

    public final dq8 modifier;

    public final RectF clipRect;

    public final CameraEvent startHandle;

    public final CameraEvent endHandle;
    public final long durationMillis;

    public final int index;

    public final boolean isEnabled;

    public final boolean isSelected;

    public final TextStyle3 style;

    public final Function4[] icons;

    public final Function1 onChange;

    public final Function0 onCancel;


    /**
     * Change flags from the original call. invoke sets bit 0 on them and passes the result through
     * mng.e instead of using them as they are.
     */
    public final int flags;

    public ComposableContentLambda2(dq8 modifier, RectF clipRect,
            CameraEvent startHandle, CameraEvent endHandle, long durationMillis,
            int index, boolean isEnabled, boolean isSelected, TextStyle3 style,
            Function4[] icons, Function1 onChange, Function0 onCancel, int flags) {
        this.modifier = modifier;
        this.clipRect = clipRect;
        this.startHandle = startHandle;
        this.endHandle = endHandle;
        this.durationMillis = durationMillis;
        this.index = index;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.style = style;
        this.icons = icons;
        this.onChange = onChange;
        this.onCancel = onCancel;
        this.flags = flags;
    }


    @Override
    public final Object invoke(Object param1, Object param2) {
        // The second argument is never read, and a first argument that is not a cv3 fails with
        // ClassCastException.
        cv3 composer = (cv3) param1;

        int changed2 = mng.e(this.flags | 1);
        dq8 modifier = this.modifier;
        RectF clipRect = this.clipRect;
        CameraEvent startHandle = this.startHandle;
        CameraEvent endHandle = this.endHandle;
        long durationMillis = this.durationMillis;
        int index = this.index;
        boolean isEnabled = this.isEnabled;
        boolean isSelected = this.isSelected;
        TextStyle3 style = this.style;
        Function4[] icons = this.icons;
        Function1 onChange = this.onChange;
        Function0 onCancel = this.onCancel;

        // Every value is passed by position, so this order must match CropSelectionOverlay's
        // parameter list.
        CropOverlayUi.CropSelectionOverlay(modifier, clipRect, startHandle, endHandle, durationMillis, index, isEnabled,
                isSelected,
                style, icons, onChange, onCancel, composer, changed2);
        return Unit.INSTANCE;
    }
}
