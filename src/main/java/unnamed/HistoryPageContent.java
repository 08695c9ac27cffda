/*
 * Composable lambda that draws the history toolbar icon button. The type byte only decides which
 * HistoryClickAction variant (0, 4 or 5) wraps the analytics sink and the click callback. Apart
 * from that, the three switch branches are identical. Each checks whether to compose, caches the
 * click action in a composer slot, and draws the icon at size 24, tinted with the palette's text
 * colour.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HistoryPageContent implements Function2 {
    public final AnalyticsSink analytics;
    public final Function0 onClick;
    public final byte type;
    public final AiCopyPalette palette;

    public HistoryPageContent(AnalyticsSink analyticsSink, Function0 function0, AiCopyPalette aiCopyPalette, byte b) {
        this.type = b;
        this.analytics = analyticsSink;
        this.onClick = function0;
        this.palette = aiCopyPalette;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        EmptyMarker emptyMarker = ComposerEmpty.marker;
        AiCopyPalette aiCopyPalette = this.palette;
        Function0 function0 = this.onClick;
        AnalyticsSink analyticsSink = this.analytics;
        // Type 0 maps to action variant 0, type 1 to variant 4, and every other value to variant
        // 5.
        switch (i) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    BoundCallback boundCallback = BoundCallback.History;
                    // The non-short-circuit | makes sure both changedInstance and changed are
                    // called on every pass, whatever the first one returns.
                    boolean inputsChanged = composer.changedInstance(analyticsSink) | composer.changed(function0);
                    Object clickAction = composer.nextSlot();
                    // A new click action is built when either input changed or the slot still
                    // holds the empty marker; otherwise the cached instance is reused, so the
                    // callback's identity stays stable across recompositions.
                    if (inputsChanged || clickAction == emptyMarker) {
                        clickAction = new HistoryClickAction(analyticsSink, function0, (byte) 0);
                        composer.updateSlot(clickAction);
                    }
                    // The content description is a fixed string, and the trailing integers are
                    // fixed flag values passed to iconButton.
                    ToolbarIcons.iconButton(boundCallback, (Function0) clickAction, null, new ColorValue(aiCopyPalette.text), 24.0f, "历史记录", composer, 221190, 4);
                } else {
                    // When shouldCompose is false, skipToEnd jumps past this group without
                    // rebuilding the button.
                    composer.skipToEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    BoundCallback boundCallback = BoundCallback.History;
                    boolean inputsChanged = composer.changedInstance(analyticsSink) | composer.changed(function0);
                    Object clickAction = composer.nextSlot();
                    if (inputsChanged || clickAction == emptyMarker) {
                        // Same pattern as branch 0, differing only in the action variant.
                        clickAction = new HistoryClickAction(analyticsSink, function0, (byte) 4);
                        composer.updateSlot(clickAction);
                    }
                    ToolbarIcons.iconButton(boundCallback, (Function0) clickAction, null, new ColorValue(aiCopyPalette.text), 24.0f, "历史记录", composer, 221190, 4);
                } else {
                    composer.skipToEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    BoundCallback boundCallback = BoundCallback.History;
                    boolean inputsChanged = composer.changedInstance(analyticsSink) | composer.changed(function0);
                    Object clickAction = composer.nextSlot();
                    if (inputsChanged || clickAction == emptyMarker) {
                        // Same pattern again, with variant 5 for every type other than 0 and 1.
                        clickAction = new HistoryClickAction(analyticsSink, function0, (byte) 5);
                        composer.updateSlot(clickAction);
                    }
                    ToolbarIcons.iconButton(boundCallback, (Function0) clickAction, null, new ColorValue(aiCopyPalette.text), 24.0f, "历史记录", composer, 221190, 4);
                } else {
                    composer.skipToEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
