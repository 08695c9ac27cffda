/*
 * Item content that takes an item index, clamps it to maxIndex and looks up that entry in
 * items.entries. It shows the entry's text, or the shared fallback text, with the stored
 * background style and corner radius. When the change mask reports nothing relevant, the composer
 * skips the whole body.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;

public final class IndexedLabelContent implements Function4 {
    public final int maxIndex;
    public final ThumbnailHost items;
    public final String fallbackText;
    public final ContentStyle backgroundStyle;
    public final float cornerRadius;

    public IndexedLabelContent(int i, ThumbnailHost items, String str, ContentStyle contentStyle, float f) {
        this.maxIndex = i;
        this.items = items;
        this.fallbackText = str;
        this.backgroundStyle = contentStyle;
        this.cornerRadius = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        JecPair scope = (JecPair) obj;
        int intValue = (Integer) obj2;
        UiComposer composer = (UiComposer) obj3;
        int intValue2 = (Integer) obj4;
        scope.getClass();
        // When bits 16 and 32 are both clear, the index's change state is not yet known, so the
        // composer is asked: 32 if it reports the index changed, 16 if not.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // 145 covers bits 1, 16 and 128, and the second argument is false only when bits 128 and
        // 16 are set and bit 1 is clear.
        if (composer.shouldExecute(intValue2 & 1, (intValue2 & 145) != 144)) {
            // An index past maxIndex reads the last allowed entry instead; for example, index 7
            // with maxIndex 4 reads entry 4, and smaller indexes pass through unchanged.
            int coerceAtMost = RangesKt.coerceAtMost(intValue, this.maxIndex);
            LabelItem entry = (LabelItem) this.items.entries.get(coerceAtMost);
            TextLabelItem textEntry;
            // An entry of any other LabelItem type gives null here and so falls back to the shared
            // text.
            if (entry instanceof TextLabelItem) {
                textEntry = (TextLabelItem) entry;
            } else {
                textEntry = null;
            }
            // Entries without their own text fall back to the shared label
            LabelViews.showLabel(textEntry != null ? textEntry.text : this.fallbackText, this.backgroundStyle, this.cornerRadius, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
