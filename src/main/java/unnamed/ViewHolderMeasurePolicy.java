/*
 * Window-insets callback for a ViewFactoryHolder. dispatchInsets derives four non-negative offsets
 * of the holder's layout node against its root, and when any is non-zero it rebuilds both values
 * of the PathDataBuilder2 through AndroidViewHolder.j with them. onApplyWindowInsets passes the
 * insets to the holder's k.
 */
package unnamed;

import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import java.util.List;

public final class ViewHolderMeasurePolicy extends WindowInsetsCallback {
    public final ViewFactoryHolder holder;

    public ViewHolderMeasurePolicy(ViewFactoryHolder viewFactoryHolder) {
        super(1);
        this.holder = viewFactoryHolder;
    }

    @Override // unnamed.WindowInsetsCallback
    public final PathDataBuilder2 dispatchInsets(InsetsAnimation insetsAnimation, PathDataBuilder2 pathDataBuilder2) {
        ViewFactoryHolder viewFactoryHolder = this.holder;
        ChoiceLambda choiceLambda = AndroidViewHolder.A;
        LayoutWrapperNode layoutWrapperNode = viewFactoryHolder.z.G.c;
        // Only when sizeDelegate.n is set; otherwise the input builder is returned unchanged.
        if (layoutWrapperNode.sizeDelegate.n) {
            // The first two offsets are the high and low ints of omf.f(O(0L)), each clamped at 0.
            long jF = omf.f(layoutWrapperNode.O(0L));
            int i = (int) (jF >> 32);
            if (i < 0) {
                i = 0;
            }
            int i2 = (int) (jF & 4294967295L);
            if (i2 < 0) {
                i2 = 0;
            }
            long position = WeChatBindingHelper.getRootNode(layoutWrapperNode).h();
            int i3 = (int) (position & 4294967295L);
            long j = layoutWrapperNode.c;
            // Size c packs two ints, and each is widened to float and repacked with x high and y
            // low before O, so width 100 and height 50 become (100f, 50f).
            long jF2 = omf.f(layoutWrapperNode.O(Float.floatToRawIntBits((int) (j & 4294967295L)) & 4294967295L | ((long) Float.floatToRawIntBits((int) (j >> 32)) << 32)));
            // The last two offsets are the root's h() halves minus the far corner, clamped at 0:
            // 1080 against 1000 gives 80, and against 1100 gives 0.
            int i4 = ((int) (position >> 32)) - ((int) (jF2 >> 32));
            if (i4 < 0) {
                i4 = 0;
            }
            int i5 = i3 - ((int) (jF2 & 4294967295L));
            int i6 = i5 >= 0 ? i5 : 0;
            // If all four offsets are zero, the original object is returned.
            if (i != 0 || i2 != 0 || i4 != 0 || i6 != 0) {
                return new PathDataBuilder2(AndroidViewHolder.j((r87) pathDataBuilder2.b, i, i2, i4, i6), AndroidViewHolder.j((r87) pathDataBuilder2.c, i, i2, i4, i6), (byte) 28);
            }
        }
        return pathDataBuilder2;
    }

    @Override // unnamed.WindowInsetsCallback
    public final q8f onApplyWindowInsets(q8f insets, List list) {
        ViewFactoryHolder viewFactoryHolder = this.holder;
        ChoiceLambda choiceLambda = AndroidViewHolder.A;
        return viewFactoryHolder.k(insets);
    }
}
