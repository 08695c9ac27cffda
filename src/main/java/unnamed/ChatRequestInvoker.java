/*
 * Adapts a six-argument Kotlin function call into a single applyItemProperties call on a caption
 * track host, adding the host, index and exporter size hint captured at construction, and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;

public final class ChatRequestInvoker implements Function6 {
    public final CaptionTrackHost host;
    public final int index;
    public final PagCaptionExporter exporter;

    public ChatRequestInvoker(
            CaptionTrackHost host,
            int index,
            PagCaptionExporter exporter
    ) {
        this.host = host;
        this.index = index;
        this.exporter = exporter;
    }

    @Override
    public final Object invoke(
            Object selection,
            Object timeline,
            Object style,
            Object emphasis,
            Object motion,
            Object mode
    ) {
        // Arguments are cast by position, not by parameter name: the second is the style, the
        // third the override, the fourth the skeleton and the fifth the layout. A wrong type
        // throws ClassCastException, and a null first or sixth argument throws on unboxing.
        int selectionInt = (Integer) selection;
        CaptionStyle styleObj = (CaptionStyle) timeline;
        CaptionPagStyleOverride capExporterObj = (CaptionPagStyleOverride) style;
        CaptionSkeleton captionSkeletonObj = (CaptionSkeleton) emphasis;
        CaptionLayout layoutExporterObj = (CaptionLayout) motion;
        boolean modeValue = (Boolean) mode;
        CaptionPagTrackHostKt.applyItemProperties(
                this.host,
                selectionInt,
                styleObj,
                capExporterObj,
                this.index,
                layoutExporterObj,
                captionSkeletonObj.label,
                captionSkeletonObj.detail,
                captionSkeletonObj.span,
                this.exporter.sizeHint,
                captionSkeletonObj.options,
                modeValue,
                null
        );
        return Unit.INSTANCE;
    }
}
