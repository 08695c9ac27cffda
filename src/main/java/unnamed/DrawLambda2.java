/*
 * Function2 whose behavior is picked by variant, using two packed longs. Variant 0 runs as a
 * composable body: it builds a modifier from SizeModifiers.bothWeight and
 * BorderDefaults.defaultBorder with a solid background of firstPacked. Unless secondPacked equals
 * Color2, it adds a 1.0f border in that color. Any other variant takes a draw scope and an integer
 * rect, passes half-alpha black to v15.y, then passes Color2 and a rect shifted by firstPacked and
 * grown by secondPacked to v15.Q.
 */
package unnamed;

import kotlin.ULong;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DrawLambda2 implements Function2 {
    public DrawLambda2(final long j, final long j2, byte b) {
        this.variant = b;
        this.firstPacked = j;
        this.secondPacked = j2;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        byte rv = this.variant;
        switch (rv) {
            case 0: {
                final long g = this.firstPacked;
                final long h = this.secondPacked;
                final cv3 composer = (cv3) p1;
                final int intValue = (Integer) p2;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    final ModifierElement modifier = SizeModifiers.bothWeight;
                    final fdb shape = BorderDefaults.defaultBorder;
                    final ContextElement contextElement = ComposeUtils.withSolidBackground(ClippNavUtils.applyColorFilter(modifier, shape), g, StreamHelper.instance);
                    final boolean unspecified = ULong.equals_impl0(h, ColorValue.Color2);
                    final ContextElement empty = EmptyModifier.INSTANCE;
                    // 边框颜色不等于 Color2 时才加边框
                    SelectionColors2.ProvideSelectionColors(contextElement.plus(!unspecified ? Logger5.withBorder(empty, 1.0f, h, shape) : empty), composer, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                final long g = this.firstPacked;
                final long f = this.secondPacked;
                final v15 drawScope = (v15) p1;
                final da7 intRect = (da7) p2;
                drawScope.getClass();
                intRect.getClass();
                v15.y(drawScope, ColorValue.withAlpha(ColorValue.black, 0.5f), 0L, 0L, 0.0f, null, null, 0, 126);
                final long color = ColorValue.Color2;
                // g 为打包的 x/y 偏移，f 为打包的水平/垂直外扩量
                final int left = intRect.a + (int) (g >> 32);
                final int insetX = (int) (f >> 32);
                final int top = intRect.b + (int) (g & 4294967295L);
                final int insetY = (int) (f & 4294967295L);
                // Packs x in the high 32 bits and y in the low 32: with intRect.a 100, an x offset
                // of 10 and insetX 4, the high half is 106.
                final long offset = ((long) (left - insetX) << 32) | ((top - insetY) & 4294967295L);
                // Converts both integers to floats and packs their raw bits in the same x-high,
                // y-low order.
                final long topLeft = (Float.floatToRawIntBits((int) (offset & 4294967295L)) & 4294967295L) | ((long) Float.floatToRawIntBits((int) (offset >> 32)) << 32);
                // Adds the inset on both sides, matching the inset subtracted from the corner.
                final float width = (float) intRect.c() + insetX * 2;
                final float height = (float) intRect.a() + insetY * 2;
                // Size and the 16f pair are packed as float bits, first value high.
                v15.Q(drawScope, color, topLeft, (((long) Float.floatToRawIntBits(width)) << 32) | ((long) Float.floatToRawIntBits(height) & 4294967295L), (((long) Float.floatToRawIntBits(16.0f)) << 32) | ((long) Float.floatToRawIntBits(16.0f) & 4294967295L), null, 112);
                return Unit.INSTANCE;
            }
        }
    }

    public final byte variant;
    public final long firstPacked;
    public final long secondPacked;
}
