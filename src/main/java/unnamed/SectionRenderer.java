/*
 * A Function1 that fills a LazyListBuilder with one section of items, chosen by kind, from static
 * lists on BeautyParamController. Kind 0 uses hair styles, 1 body shapes, 2 hair colors, 3 face
 * shapes, 4 tone makeup, and any other value feature styles. Each case reads its list at
 * invocation time and adds one item per entry, so an empty list adds none. Each item gets a
 * ListContentType built from that list and a ComposableBlock wrapping SectionItemContent, which
 * also receives the key entry and the controller.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SectionRenderer implements Function1 {

    public final byte kind;

    public final KeyEntry keyEntry;
    public final BeautyParamController controller;

    public SectionRenderer(KeyEntry keyEntry, BeautyParamController controller, byte kind) {
        this.kind = kind;
        this.keyEntry = keyEntry;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                LazyListBuilder lazyListScope = (LazyListBuilder) it;
                List hairStyles = BeautyParamController.hairStyles;
                // Null is passed in the key position. Every case reuses ComposableBlock key
                // 802480018 and varies only the tags and the list.
                lazyListScope.items(hairStyles.size(), null, new ListContentType(hairStyles, (byte) 13), new ComposableBlock(802480018, new SectionItemContent(hairStyles, this.keyEntry, this.controller, (byte) 0), true));
                return Unit.INSTANCE;
            case 1:
                LazyListBuilder lazyListScope2 = (LazyListBuilder) it;
                List bodyShapes = BeautyParamController.bodyShapes;
                lazyListScope2.items(bodyShapes.size(), null, new ListContentType(bodyShapes, (byte) 14), new ComposableBlock(802480018, new SectionItemContent(bodyShapes, this.keyEntry, this.controller, (byte) 1), true));
                return Unit.INSTANCE;
            case 2:
                LazyListBuilder lazyListScope3 = (LazyListBuilder) it;
                List hairColors = BeautyParamController.hairColors;
                lazyListScope3.items(hairColors.size(), null, new ListContentType(hairColors, (byte) 15), new ComposableBlock(802480018, new SectionItemContent(hairColors, this.keyEntry, this.controller, (byte) 2), true));
                return Unit.INSTANCE;
            case 3:
                LazyListBuilder lazyListScope4 = (LazyListBuilder) it;
                List faceShapes = BeautyParamController.faceShapes;
                // The tags here do not follow the case order. Face shapes use SectionItemContent
                // tag 4 and ListContentType tag 17, while tone makeup below uses 3 and 16. Each
                // tag pair goes with its list, not with the case number.
                lazyListScope4.items(faceShapes.size(), null, new ListContentType(faceShapes, (byte) 17), new ComposableBlock(802480018, new SectionItemContent(faceShapes, this.keyEntry, this.controller, (byte) 4), true));
                return Unit.INSTANCE;
            case 4:
                LazyListBuilder lazyListScope5 = (LazyListBuilder) it;
                List toneMakeup = BeautyParamController.toneMakeup;
                lazyListScope5.items(toneMakeup.size(), null, new ListContentType(toneMakeup, (byte) 16), new ComposableBlock(802480018, new SectionItemContent(toneMakeup, this.keyEntry, this.controller, (byte) 3), true));
                return Unit.INSTANCE;
            default:
                LazyListBuilder lazyListScope6 = (LazyListBuilder) it;
                List featureStyles = BeautyParamController.featureStyles;
                lazyListScope6.items(featureStyles.size(), null, new ListContentType(featureStyles, (byte) 20), new ComposableBlock(802480018, new SectionItemContent(featureStyles, this.keyEntry, this.controller, (byte) 5), true));
                return Unit.INSTANCE;
        }
    }
}
