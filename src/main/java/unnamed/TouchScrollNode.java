/*
 * Forwards every pointer event first to a delegate created in the constructor, then to an overlay
 * node if one exists. The overlay is built once, on the first event with a type 2 change, and only
 * after createViewConfiguration has stored the view configuration. cancel passes on to the
 * delegate and to any overlay that was built.
 */
package unnamed;

import android.view.ViewConfiguration;

import java.util.List;

/**
 * Pointer input node that forwards events to a delegate and adds a second
 * pointer input node once a change of type 2 is seen.
 */
public final class TouchScrollNode extends ParentDataNode
        implements PointerInputNode2, CompositeMarker {

    public final PointerInputNode delegate;
    public final StateObserver pointerHandler;
    public PointerScope pointerScope;
    public ByteSpec pointerState;
    public final CompletionSignal channel;
    /**
     * Null until createViewConfiguration runs, and until then onPointerEvent cannot build the
     * overlay.
     */
    public CoverApi viewConfig;
    public PointerInputNode2 overlay;
    public boolean needsOverlay;

    public TouchScrollNode(PointerScope scope, ByteSpec state) {
        pointerScope = scope;
        pointerState = state;
        needsOverlay = true;

        pointerHandler = new StateObserver((byte) 22, this);
        channel = ChannelUtilsKt.createChannel(Integer.MAX_VALUE, 6, null);

        PointerInputNode delegateNode = LazyFactory.create(
                new HoverWindowPointerHandler((byte) 9, this));
        attachDelegate(delegateNode);
        delegate = delegateNode;
    }

    @Override
    public final void createViewConfiguration() {
        // Needs the node attached to a View, since the configuration comes from that view's
        // context.
        ViewConfiguration vc = ViewConfiguration.get(ByteHashUtils.requireView(this).getContext());
        viewConfig = new CoverApi(vc);
    }

    @Override
    public final void cancel() {
        delegate.cancel();
        PointerInputNode2 overlayRef = overlay;
        if (overlayRef != null) {
            overlayRef.cancel();
        }
    }

    @Override
    public final void onPointerEvent(ClipList event, PointerPass pass, long bounds) {
        CoverApi vc = viewConfig;
        if (needsOverlay) {
            List changes = event.list;
            int size = changes.size();
            // Only the first type 2 change matters; the loop breaks there whether or not the
            // overlay was built.
            for (int i = 0; i < size; i++) {
                if (((PointerInputChange) changes.get(i)).type == 2) {
                    // If the configuration is still missing, no overlay is built now, so a later
                    // event with a type 2 change tries again; the null check keeps it to one
                    // overlay.
                    if (vc != null && overlay == null) {
                        PointerInputNode node = LazyFactory.create(
                                new PointerInputHandler(this, vc, (byte) 3));
                        attachDelegate(node);
                        overlay = node;
                    }
                    break;
                }
            }
        }
        // The delegate always sees the event before the overlay, with the same pass and bounds.
        delegate.onPointerEvent(event, pass, bounds);
        PointerInputNode2 overlayRef = overlay;
        if (overlayRef != null) {
            overlayRef.onPointerEvent(event, pass, bounds);
        }
    }
}
