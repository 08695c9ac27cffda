/*
 * Listens for a Compose view leaving its window and disposes the view's composition. With type 0
 * it disposes on every detach. With any other type it first walks up the ancestors and keeps the
 * composition when one of them is tagged as a pooling container. Attaching has no effect for any
 * type.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AbstractComposeView;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ViewAttachListener3 implements View.OnAttachStateChangeListener {
    public final byte type;
    public final AbstractComposeView view;

    public ViewAttachListener3(AbstractComposeView abstractComposeView, byte b) {
        this.type = b;
        this.view = abstractComposeView;
    }

    private final void handleAttach(View view) {
    }

    private final void handleDetach(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
        switch (this.type) {
            default:
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        byte b = this.type;
        AbstractComposeView abstractComposeView = this.view;
        switch (b) {
            case 0:
                abstractComposeView.disposeComposition();
                return;
            default:
                int holderTag = PoolingContainerTags.holderTag;
                // generateSequence starts at the direct parent and steps with ParentSelector until
                // a step yields null.
                Sequence generateSequence = SequencesKt.generateSequence(abstractComposeView.getParent(), ParentSelector.INSTANCE);
                Iterator it = generateSequence.iterator();
                while (true) {
                    // Disposal happens only after every ancestor has been checked and none carries
                    // a true container tag.
                    if (!it.hasNext()) {
                        abstractComposeView.disposeComposition();
                        return;
                    }
                    Object next = it.next();
                    // Parents that are not Views, such as the view root, are passed over and do
                    // not end the walk.
                    if (next instanceof View) {
                        View view = (View) next;
                        // An ancestor marked as pooling container keeps the composition alive.
                        Object tag = view.getTag(PoolingContainerTags.isContainerTag);
                        // A missing tag or a non-Boolean tag counts as false, so only an explicit
                        // TRUE stops disposal.
                        Boolean bool = tag instanceof Boolean ? (Boolean) tag : null;
                        if (bool != null ? bool.booleanValue() : false) {
                            return;
                        }
                    }
                }
        }
    }
}
