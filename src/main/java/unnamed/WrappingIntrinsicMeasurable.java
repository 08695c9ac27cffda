/*
 * IndexMapper wrapper whose index methods and currentValue forward to inner, with the same call in
 * every tag branch. Only findFrameAt depends on tag. Tag 0 reads dimension and sizeMode as
 * SizeDimension and SizeBound, tag 1 reads them as the Frame enums, and any other tag reads them
 * as the Layout enums. The tag is copied into the returned IntMarkerRange, and enums that do not
 * match the tag make the casts throw ClassCastException.
 */
package unnamed;

public final class WrappingIntrinsicMeasurable implements IndexMapper {
    public final byte tag;
    public final IndexMapper inner;
    /**
     * Cast in findFrameAt to SizeBound, FrameBound or LayoutBound depending on tag, and compared
     * only against Max.
     */
    public final Enum sizeMode;
    /**
     * Cast to SizeDimension, FrameDimension or LayoutDimension; only Width versus any other value
     * changes the result.
     */
    public final Enum dimension;

    /**
     * Argument order differs from field order: sizeMode comes before dimension, and the tag is
     * last.
     */
    public WrappingIntrinsicMeasurable(IndexMapper base, Enum sizeMode, Enum dimension, byte tag) {
        this.tag = tag;
        this.inner = base;
        this.sizeMode = sizeMode;
        this.dimension = dimension;
    }

    @Override // IndexMapper
    public int mapIndexForward(int index) {
        switch (this.tag) {
            case 0:
                return this.inner.mapIndexForward(index);
            case 1:
                return this.inner.mapIndexForward(index);
            default:
                return this.inner.mapIndexForward(index);
        }
    }

    @Override // IndexMapper
    public int mapIndexBackward(int index) {
        switch (this.tag) {
            case 0:
                return this.inner.mapIndexBackward(index);
            case 1:
                return this.inner.mapIndexBackward(index);
            default:
                return this.inner.mapIndexBackward(index);
        }
    }

    @Override // IndexMapper
    public IntMarkerRange findFrameAt(long index) {
        switch (this.tag) {
            case 0: {
                // For Width, the first value maps fz3.g(index) backward when the bound is Max and
                // forward otherwise; the second value is fz3.g(index) when fz3.c(index) holds,
                // else 32767.
                SizeDimension dim = (SizeDimension) this.dimension;
                SizeDimension dimWidth = SizeDimension.Width;
                SizeBound bound = (SizeBound) this.sizeMode;
                if (dim == dimWidth) {
                    int i0;
                    if (bound == SizeBound.Max) {
                        i0 = inner.mapIndexBackward(fz3.g(index));
                    } else {
                        i0 = inner.mapIndexForward(fz3.g(index));
                    }
                    int i1;
                    if (fz3.c(index)) {
                        i1 = fz3.g(index);
                    } else {
                        i1 = 32767;
                    }
                    return new IntMarkerRange((byte) 0, i0, i1);
                } else {
                    int i0;
                    if (bound == SizeBound.Max) {
                        i0 = inner.resolveIndex(fz3.h(index));
                    } else {
                        i0 = inner.clampIndex(fz3.h(index));
                    }
                    int i1;
                    if (fz3.d(index)) {
                        i1 = fz3.h(index);
                    } else {
                        i1 = 32767;
                    }
                    return new IntMarkerRange((byte) 0, i1, i0);
                }
            }
            case 1: {
                FrameDimension dim = (FrameDimension) this.dimension;
                FrameDimension dimWidth = FrameDimension.Width;
                FrameBound bound = (FrameBound) this.sizeMode;
                if (dim == dimWidth) {
                    int i0;
                    if (bound == FrameBound.Max) {
                        i0 = inner.mapIndexBackward(fz3.g(index));
                    } else {
                        i0 = inner.mapIndexForward(fz3.g(index));
                    }
                    int i1;
                    if (fz3.c(index)) {
                        i1 = fz3.g(index);
                    } else {
                        i1 = 32767;
                    }
                    // For example, Width with Max and fz3.c false yields IntMarkerRange(1,
                    // inner.mapIndexBackward(fz3.g(index)), 32767).
                    return new IntMarkerRange((byte) 1, i0, i1);
                } else {
                    int i0;
                    if (bound == FrameBound.Max) {
                        i0 = inner.resolveIndex(fz3.h(index));
                    } else {
                        i0 = inner.clampIndex(fz3.h(index));
                    }
                    int i1;
                    if (fz3.d(index)) {
                        i1 = fz3.h(index);
                    } else {
                        i1 = 32767;
                    }
                    // For example, with fz3.d true this gives IntMarkerRange(1, fz3.h(index), the
                    // resolved or clamped value).
                    return new IntMarkerRange((byte) 1, i1, i0);
                }
            }
            default: {
                // Same logic as tags 0 and 1, using the Layout enums and putting 2 in the result.
                LayoutDimension dim = (LayoutDimension) this.dimension;
                LayoutDimension dimWidth = LayoutDimension.Width;
                LayoutBound bound = (LayoutBound) this.sizeMode;
                if (dim == dimWidth) {
                    int i0;
                    if (bound == LayoutBound.Max) {
                        i0 = inner.mapIndexBackward(fz3.g(index));
                    } else {
                        i0 = inner.mapIndexForward(fz3.g(index));
                    }
                    int i1;
                    if (fz3.c(index)) {
                        i1 = fz3.g(index);
                    } else {
                        i1 = 32767;
                    }
                    return new IntMarkerRange((byte) 2, i0, i1);
                } else {
                    int i0;
                    if (bound == LayoutBound.Max) {
                        i0 = inner.resolveIndex(fz3.h(index));
                    } else {
                        i0 = inner.clampIndex(fz3.h(index));
                    }
                    int i1;
                    if (fz3.d(index)) {
                        i1 = fz3.h(index);
                    } else {
                        i1 = 32767;
                    }
                    return new IntMarkerRange((byte) 2, i1, i0);
                }
            }
        }
    }

    @Override // IndexMapper
    public int resolveIndex(int i) {
        switch (this.tag) {
            case 0:
                return this.inner.resolveIndex(i);
            case 1:
                return this.inner.resolveIndex(i);
            default:
                return this.inner.resolveIndex(i);
        }
    }

    @Override // IndexMapper
    public Object currentValue() {
        switch (this.tag) {
            case 0:
                return this.inner.currentValue();
            case 1:
                return this.inner.currentValue();
            default:
                return this.inner.currentValue();
        }
    }

    @Override // IndexMapper
    public int clampIndex(int i) {
        switch (this.tag) {
            case 0:
                return this.inner.clampIndex(i);
            case 1:
                return this.inner.clampIndex(i);
            default:
                return this.inner.clampIndex(i);
        }
    }
}
