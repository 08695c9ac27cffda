/*
 * Computes side-sheet geometry for one of two sides chosen by orientation: 0 for a sheet placed
 * off and along the left edge, any other value for the right edge. Each getter reads widths and
 * margins from the held SideSheetBehavior, so results follow its current layout values. The static
 * templateNameOf is separate, mapping an AiCoverSourceType to a fixed template name string.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetOrientation {

    public static SharedHolder sharedHolder;

    /**
     * Returns 1 for orientation 0 and 0 otherwise, not -1.
     */
    public final int getDirectionSign() {
        switch (this.orientation) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Example: childWidth 300 and innerMargin 16 give -316 for orientation 0, fully past the left
     * edge; otherwise the sheet starts at parentWidth, past the right edge.
     */
    public final int getHiddenOffset() {
        switch (this.orientation) {
            case 0:
                return -sideSheet.childWidth - sideSheet.innerMargin;
            default:
                return sideSheet.parentWidth;
        }
    }

    /**
     * Clamped at 0; with parentWidth 1080, childWidth 300 and innerMargin 16 the right-side value
     * is 1080 - 300 - 16 = 764.
     */
    public final int getExpandedOffset() {
        switch (this.orientation) {
            case 0:
                return Math.max(0, sideSheet.parentInnerEdge + sideSheet.innerMargin);
            default:
                return Math.max(0, sideSheet.parentWidth - sideSheet.childWidth - sideSheet.innerMargin);
        }
    }

    public final int getOuterEdge(View view) {
        switch (this.orientation) {
            case 0:
                return view.getRight() + sideSheet.innerMargin;
            default:
                return view.getLeft() - sideSheet.innerMargin;
        }
    }

    public final void setOuterMargin(ViewGroup.MarginLayoutParams params, int margin) {
        switch (this.orientation) {
            case 0:
                params.leftMargin = margin;
                return;
            default:
                params.rightMargin = margin;
                return;
        }
    }

    public static final String templateNameOf(AiCoverSourceType sourceType) {
        // Ordinals without a mapped case report no matching branch and return null.
        switch (AiCoverSourceTypeMappings.$EnumSwitchMapping$0[sourceType.ordinal()]) {
            case 1:
                return "my_template";
            case 2:
                return "public_template";
            case 3:
                return "ai_cover_replica";
            case 4:
                return "custom";
            default:
                Logger3.noWhenBranchMatched();
                return null;
        }
    }

    public final byte orientation;
    public final SideSheetBehavior sideSheet;

    public SideSheetOrientation(SideSheetBehavior sideSheet, byte sideSheetOrientation) {
        this.orientation = sideSheetOrientation;
        this.sideSheet = sideSheet;
    }
}
