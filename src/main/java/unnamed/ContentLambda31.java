/*
 * Forwards the eleven values captured at construction, plus the cv3 taken from the first argument,
 * to EditorTimelineKt.TimelineTrack, and returns Unit. The Integer second argument is unboxed and
 * then ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.LongRange;

public final class ContentLambda31 implements Function2 {

    public final TimelineTrack model;
    public final FrameSource2 palette;
    public final float spacing;
    public final LongRange range;
    public final float elevation;
    public final Function2 content;
    public final Function0 onDismiss;
    public final Function2 header;
    public final Function2 footer;
    public final Function0 onConfirm;
    public final Function2 body;

    // flags is not stored; invoke always passes 1 as the changed flags
    public ContentLambda31(TimelineTrack model, FrameSource2 palette, float spacing, LongRange range, float elevation, Function2 content, Function0 onDismiss, Function2 header, Function2 footer, Function0 onConfirm, Function2 body, int flags) {
        // Each field goes to TimelineTrack in the same position it has here. Several share a type
        // (two Function0, four Function2), so a swap on one side would still compile and send a
        // callback to the wrong parameter.
        this.model = model;
        this.palette = palette;
        this.spacing = spacing;
        this.range = range;
        this.elevation = elevation;
        this.content = content;
        this.onDismiss = onDismiss;
        this.header = header;
        this.footer = footer;
        this.onConfirm = onConfirm;
        this.body = body;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        final cv3 composer = (cv3) arg1;
        ((Integer) arg2).intValue();
        final int g = mng.e(1);
        EditorTimelineKt.TimelineTrack(this.model, this.palette, this.spacing, this.range, this.elevation, this.content, this.onDismiss, this.header, this.footer, this.onConfirm, this.body, composer, g);
        return Unit.INSTANCE;
    }
}
