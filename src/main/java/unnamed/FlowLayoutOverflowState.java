/*
 * Holds two TimeOffset values: method b sets a from startMeasurable and b from endMeasurable, and
 * method a picks one of them. equals, hashCode and toString ignore both fields and describe only a
 * fixed Clip configuration.
 */
package unnamed;

public final class FlowLayoutOverflowState {
    public TimeOffset a;
    public TimeOffset b;

    /**
     * The switch always reads entry 1 of the mapping array, so the branch taken is fixed by that
     * array. Case 3 returns a only when preferFirst is set. Case 4 returns a when preferFirst is
     * set, else b when index + 1 and extent are both non-negative; for example, index 0 and extent
     * 5 give b. Cases 1 and 2 and unmatched values return null.
     */
    public final TimeOffset a(int index, int extent, boolean preferFirst) {
        OverflowMode mode = OverflowMode.Clip;
        switch(OverflowModeMappings.$EnumSwitchMapping$0[1]) {
            case 1:
            case 2: {
                break;
            }
            case 3: {
                return (preferFirst ? this.a : null);
            }
            case 4: {
                return preferFirst ? this.a : (index + 1 >= 0 && extent >= 0 ? this.b : null);
            }
            default: {
                Logger3.onUnmatched();
            }
        }
        return null;
    }

    /**
     * For each non-null measurable, maps the maximum cross size of the horizontally oriented
     * constraints forward, then packs that value with its clamped counterpart and stores it. A
     * null measurable leaves the earlier value in place.
     */
    public final void b(IndexMapper startMeasurable, IndexMapper endMeasurable, long constraints) {
        long orientedConstraints = StateFlowFactory.orient(constraints, LayoutAxis.Horizontal);
        if(startMeasurable != null) {
            int startLimit = PackedSizeLimits.maxCross(orientedConstraints);
            int startFirst = startMeasurable.mapIndexForward(startLimit);
            long startPacked = TimeOffset.pack(startFirst, startMeasurable.clampIndex(startFirst));
            this.a = new TimeOffset(startPacked);
        }

        if(endMeasurable != null) {
            int endLimit = PackedSizeLimits.maxCross(orientedConstraints);
            int endFirst = endMeasurable.mapIndexForward(endLimit);
            long endPacked = TimeOffset.pack(endFirst, endMeasurable.clampIndex(endFirst));
            this.b = new TimeOffset(endPacked);
        }
    }

    /**
     * Every FlowLayoutOverflowState equals every other regardless of a and b, which keeps equals
     * consistent with the constant hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof FlowLayoutOverflowState)) {
            return false;
        }

        OverflowMode mode = OverflowMode.Clip;
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0) + ObfuscationHelpers.mixInt(0, OverflowMode.Clip.hashCode() * 0x1F, 0x1F);
    }

    @Override
    public final String toString() {
        return "FlowLayoutOverflowState(type=" + OverflowMode.Clip + ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)";
    }
}
