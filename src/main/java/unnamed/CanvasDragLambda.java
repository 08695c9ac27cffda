/*
 * Packs the arguments of one of four callbacks into a single two-argument function object, with
 * the branch chosen by the kind each constructor sets. Kinds 0 to 2 pass their captured values,
 * the first invoke argument and a DialogComposables.spreadBitPairs result to a composable:
 * SectionMenuBar, TagSelectionRow or SortOptionsRow. Kind 3 is a corner-drag handler. It reads
 * four animated edge values, moves the right and bottom edges by the drag, clamps them, writes all
 * four back and then calls onChanged. invoke returns Unit.INSTANCE in every branch.
 */
package unnamed;

import android.graphics.RectF;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class CanvasDragLambda implements Function2 {
    /**
     * Set only by the constructors, to 0, 1, 2 or 3, and switched on in invoke; kind 3 lands in
     * the default branch.
     */
    public final byte kind;
    /**
     * The Object fields hold different types for each kind, and the names do not always match the
     * contents (kind 2 keeps a List in onEnd and a String in onBounds), so invoke's casts must
     * stay in step with the constructor that filled them.
     */
    public final Object model;
    public final Object data;
    /**
     * Two floats packed into one long, the first in the high 32 bits and the second in the low 32.
     * Kind 3 unpacks them as minimum width and height; the other kinds only pass the long along.
     */
    public final long sizeValue;
    public final Function0 onChanged;
    public final Object onResult;
    public final Object onStart;
    public final Object onEnd;
    public final Object onBounds;

    public CanvasDragLambda(ContextElement model, TimeSection data, long sizeValue, Function1 onResult, Function0 onChanged, Function0 onStart, Function0 onEnd, Function0 onBounds, int unused) {
        this.kind = 0;
        this.model = model;
        this.data = data;
        this.sizeValue = sizeValue;
        this.onResult = onResult;
        this.onChanged = onChanged;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onBounds = onBounds;
    }

    public CanvasDragLambda(ContextElement model, List data, Option onEnd, List onBounds, long sizeValue, Function1 onResult, Function0 onChanged, Function0 onStart, int unused) {
        this.kind = 1;
        this.model = model;
        this.data = data;
        this.onEnd = onEnd;
        this.onBounds = onBounds;
        this.sizeValue = sizeValue;
        this.onResult = onResult;
        this.onChanged = onChanged;
        this.onStart = onStart;
    }

    public CanvasDragLambda(ContextElement model, String data, List onEnd, String onBounds, Function0 onChanged, long sizeValue, Function0 onStart, Function1 onResult, int unused) {
        this.kind = 2;
        this.model = model;
        this.data = data;
        this.onEnd = onEnd;
        this.onBounds = onBounds;
        this.onChanged = onChanged;
        this.sizeValue = sizeValue;
        this.onStart = onStart;
        this.onResult = onResult;
    }

    /**
     * The only constructor for the drag kind. The four AnimatedValue arguments are left, top,
     * right and bottom in that order, matching how invoke builds its RectF.
     */
    public CanvasDragLambda(long sizeValue, DensityScale model, CameraEvent data, AnimatedValue onResult, AnimatedValue onStart, AnimatedValue onEnd, AnimatedValue onBounds, Function0 onChanged) {
        this.kind = 3;
        this.model = model;
        this.data = data;
        this.sizeValue = sizeValue;
        this.onChanged = onChanged;
        this.onResult = onResult;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onBounds = onBounds;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ContextElement contextElement = (ContextElement) this.model;
                TimeSection timeSection = (TimeSection) this.data;
                Function1 function1 = (Function1) this.onResult;
                Function0 function0 = (Function0) this.onStart;
                Function0 function02 = (Function0) this.onEnd;
                Function0 function03 = (Function0) this.onBounds;
                // The second argument is then cast to Integer and checked with getClass, so it
                // must be a non-null Integer; its value is not used. spreadBitPairs gets 1 here
                // and in kind 1, and 7 in kind 2.
                cv3 composer = (cv3) obj;
                ((Integer) obj2).getClass();
                int spreadBitPairs = DialogComposables.spreadBitPairs(1);
                VideoEditorKt.SectionMenuBar(contextElement, timeSection, this.sizeValue, function1, this.onChanged, function0, function02, function03, composer, spreadBitPairs);
                break;
            case 1:
                ContextElement contextElement2 = (ContextElement) this.model;
                List list = (List) this.data;
                Option option = (Option) this.onEnd;
                List list2 = (List) this.onBounds;
                Function1 function12 = (Function1) this.onResult;
                Function0 function05 = (Function0) this.onStart;
                cv3 composer2 = (cv3) obj;
                ((Integer) obj2).getClass();
                int spreadBitPairs2 = DialogComposables.spreadBitPairs(1);
                TemplateSheetKt.TagSelectionRow(contextElement2, list, option, list2, this.sizeValue, function12, this.onChanged, function05, composer2, spreadBitPairs2);
                break;
            case 2:
                ContextElement contextElement3 = (ContextElement) this.model;
                String str = (String) this.data;
                List list3 = (List) this.onEnd;
                String str2 = (String) this.onBounds;
                Function0 function04 = (Function0) this.onStart;
                Function1 function13 = (Function1) this.onResult;
                cv3 composer3 = (cv3) obj;
                ((Integer) obj2).getClass();
                int spreadBitPairs3 = DialogComposables.spreadBitPairs(7);
                TemplateSheetKt.SortOptionsRow(contextElement3, str, list3, str2, this.onChanged, this.sizeValue, function04, function13, composer3, spreadBitPairs3);
                break;
            default:
                // Drag of the bottom-right corner: left/top stay, right/bottom follow the drag,
                // kept at least the minimum size and within the bounds
                DensityScale densityScale = (DensityScale) this.model;
                CameraEvent cameraEvent = (CameraEvent) this.data;
                AnimatedValue animatedValue = (AnimatedValue) this.onResult;
                AnimatedValue animatedValue2 = (AnimatedValue) this.onStart;
                AnimatedValue animatedValue3 = (AnimatedValue) this.onEnd;
                AnimatedValue animatedValue4 = (AnimatedValue) this.onBounds;
                k8a pointerInputChange = (k8a) obj;
                y79 offset = (y79) obj2;
                pointerInputChange.getClass();
                RectF rectF = new RectF(animatedValue.getValue(), animatedValue2.getValue(), animatedValue3.getValue(), animatedValue4.getValue());
                // The offset packs x in the high 32 bits and y in the low 32, each as float bits.
                // Each is divided by density, so at density 2.0 a drag of 10 moves an edge by 5.
                long j = offset.a;
                float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32)) / densityScale.getDensity();
                float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L)) / densityScale.getDensity();
                long j2 = this.sizeValue;
                // The minimum sizes are unpacked the same way and floored at 0, so a negative
                // packed value cannot let the right edge pass the left edge.
                float coerceAtLeast = RangesKt.coerceAtLeast(Float.intBitsToFloat((int) (j2 >> 32)), 0.0f);
                float coerceAtLeast2 = RangesKt.coerceAtLeast(Float.intBitsToFloat((int) (j2 & 4294967295L)), 0.0f);
                float f = cameraEvent.maxX;
                float f2 = cameraEvent.maxY;
                // The lowest allowed right edge is left plus minimum width, capped at maxX. The
                // cap keeps coerceIn's lower bound at or below its upper bound, which coerceIn
                // requires; it throws otherwise.
                float coerceAtMost = RangesKt.coerceAtMost(rectF.left + coerceAtLeast, f);
                float coerceAtMost2 = RangesKt.coerceAtMost(rectF.top + coerceAtLeast2, f2);
                RectF rectF2 = new RectF();
                rectF2.left = rectF.left;
                rectF2.top = rectF.top;
                // Example: left 10, right 50, minimum width 20, maxX 100 gives a lower bound of
                // 30. A drag of +60 yields min(110, 100) = 100, and a drag of -40 yields 30 rather
                // than 10.
                rectF2.right = RangesKt.coerceIn(rectF.right + intBitsToFloat, coerceAtMost, f);
                rectF2.bottom = RangesKt.coerceIn(rectF.bottom + intBitsToFloat2, coerceAtMost2, f2);
                // Left and top are written back unchanged together with the new right and bottom,
                // and onChanged runs only after all four are stored.
                animatedValue.setValue(rectF2.left);
                animatedValue2.setValue(rectF2.top);
                animatedValue3.setValue(rectF2.right);
                animatedValue4.setValue(rectF2.bottom);
                this.onChanged.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
