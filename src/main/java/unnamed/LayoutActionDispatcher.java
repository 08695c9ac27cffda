/*
 * Single-argument callback whose kind byte selects one of five layout reactions, each writing into
 * the shared mutable state and using the density for px/dp conversion. Kind 0 stores a size's
 * height as Dp. Kinds 1 and 2 store a field height derived from paragraph line metrics. Kind 3
 * stores a dp size as a packed pixel size. Any other kind builds a PainterModifierElement whose
 * size callback is a kind 3 dispatcher on the same state and density.
 */
package unnamed;

import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class LayoutActionDispatcher implements Function1 {

    public final MutableValue layoutState;
    public final DensityScale density;
    public final byte kind;

    public LayoutActionDispatcher(DensityScale density, MutableValue mutableState, byte kind) {
        this.kind = kind;
        this.density = density;
        this.layoutState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MutableValue mutableState = this.layoutState;
                // The low 32 bits of the packed size hold the height; e.g. packed (100 << 32) | 40
                // stores 40 px converted to dp.
                mutableState.setValue(new Dp(this.density.pxIntToDp((int) (((Size4) obj).packed & 4294967295L))));
                return Unit.INSTANCE;
            case 1:
                BackgroundEntry backgroundEntry = (BackgroundEntry) obj;
                backgroundEntry.getClass();
                ParagraphLayout layout = backgroundEntry.layout;
                // Height is the first line's height in dp times the line count (at least 1), plus
                // 16, and never below 40. For example, 20 dp lines with 3 lines give 76, while one
                // 10 dp line gives 26, so 40 is used.
                float fMax = Math.max(40.0f, this.density.pxToDp(layout.getLineHeight(0)) * RangesKt.coerceAtLeast(layout.lineCount, 1) + 16.0f);
                // Writes only when the value differs from the current one, unlike kind 2, which
                // always writes.
                if (fMax != ((Number) this.layoutState.getValue()).floatValue()) {
                    this.layoutState.setValue(Float.valueOf(fMax));
                }
                return Unit.INSTANCE;
            case 2:
                BackgroundEntry entry = (BackgroundEntry) obj;
                entry.getClass();
                ParagraphLayout paragraph = entry.layout;
                this.layoutState.setValue(Float.valueOf(Math.max(40.0f, this.density.pxToDp(paragraph.getLineHeight(0)) * RangesKt.coerceAtLeast(paragraph.lineCount, 1) + 16.0f)));
                return Unit.INSTANCE;
            case 3:
                PackedDpSize size = (PackedDpSize) obj;
                DensityScale density = this.density;
                int widthPx = density.dpToPxInt(PackedDpSize.getWidth(size.packedValue));
                // Width in px goes in the high 32 bits and height in the low 32 bits. The height
                // is masked so a negative height can't overwrite the width bits.
                this.layoutState.setValue(new Size4((((long) widthPx) << 32) | (4294967295L & ((long) density.dpToPxInt(PackedDpSize.getHeight(size.packedValue))))));
                return Unit.INSTANCE;
            default:
                FunctionAdapter adapter = new FunctionAdapter((Function0) obj, (byte) 20);
                LayoutActionDispatcher sizeUpdater = new LayoutActionDispatcher(this.density, this.layoutState, (byte) 3);
                PropertyKey positionKey = MagnifierPositionKeyHolder.magnifierPositionInRoot;
                // API level 28 gets the cacheMetrics factory, and every other level uses the
                // default factory.
                MagnifierFactory factory = Build.VERSION.SDK_INT == 28 ? AppHelper.cacheMetrics : DefaultMagnifierFactory.INSTANCE;
                return new PainterModifierElement(adapter, sizeUpdater, factory);
        }
    }
}
