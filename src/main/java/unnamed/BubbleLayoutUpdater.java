/*
 * Deferred layout update: when run, it calls the owner's bubble layout's a method with the four
 * stored edge values.
 */
package unnamed;

import com.cpiz.android.bubbleview.BubbleLinearLayout;

public final class BubbleLayoutUpdater implements Runnable {
    public final SizeUpdater owner;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public BubbleLayoutUpdater(SizeUpdater owner, int left, int top, int right, int bottom) {
        this.owner = owner;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void run() {
        // The layout is read from the owner at run time, not when this runnable is built.
        BubbleLinearLayout layout = this.owner.bubbleLayout;
        layout.a(this.left, this.top, this.right, this.bottom);
    }
}
