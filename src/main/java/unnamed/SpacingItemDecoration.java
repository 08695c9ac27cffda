/*
 * RecyclerView decoration that gives every item an 8 dp left offset, converted to pixels with the
 * host fragment's context.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends BaseItemDecoration {
    public final VipResourceDialogFragment host;

    public SpacingItemDecoration(VipResourceDialogFragment host) {
        this.host = host;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(state, "state");
        // The base offsets are applied first and then left is overwritten. Left always ends up as
        // the 8 dp value, while top, right and bottom keep what the superclass set.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = SocialPlatformIcons.dpToPx(this.host.requireContext(), 8.0f);
    }
}
