/*
 * Draws one row of a lazy list in Compose. From the item scope, index, composer and incoming
 * change flags, it first works out which inputs changed. It then either composes the row for
 * list[index] inside a keyed replace group or skips the group. Variant 0 treats the list as
 * PopularScript items and draws a popular-script item. Any other variant treats the list as
 * strings and draws a text row followed by a spacer.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ListItemRenderer2 implements Function4 {
    public final byte variant;
    public final List items;

    public ListItemRenderer2(List list, byte variant) {
        this.variant = variant;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte variant = this.variant;
        List list = this.items;
        // These are the defaults merged in when the composer reports no change: 2 for the scope
        // slot and 16 for the index slot.
        int i = 2;
        int i2 = 16;
        switch (variant) {
            case 0:
                ListItemScope itemScope = (ListItemScope) obj;
                int index = ((Number) obj2).intValue();
                ComposerHandle composer = (ComposerHandle) obj3;
                int dirty = ((Number) obj4).intValue();
                // This runs only when the caller left bits 1–2 (mask 6) empty. The composer is
                // then asked about the scope, and 4 is merged if it changed, else 2.
                if ((dirty & 6) == 0) {
                    if (composer.changed(itemScope)) {
                        i = 4;
                    }
                    dirty |= i;
                }
                // The index gets the same treatment in bits 4–5 (mask 48): 32 if changed, 16 if
                // not.
                if ((dirty & 48) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : i2;
                }
                // The second argument is false only when dirty & 147 equals 146. For example, 2
                // (scope) + 16 (index) + 128 from the caller, with bit 0 clear, gives 146; in that
                // case the else branch skips the group.
                if (composer.shouldCompose(dirty & 1, (dirty & 147) != 146)) {
                    // An index outside the list makes List.get throw IndexOutOfBoundsException.
                    PopularScript popularScript = (PopularScript) list.get(index);
                    // The fixed key identifies this replace group across recompositions, and the
                    // group must be closed by the endGroup call below it.
                    composer.startReplaceGroup(1400870080);
                    CopywritingTemplates.popularScriptItem(null, popularScript, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ListItemScope itemScope2 = (ListItemScope) obj;
                int index2 = ((Number) obj2).intValue();
                ComposerHandle composer2 = (ComposerHandle) obj3;
                int dirty2 = ((Number) obj4).intValue();
                if ((dirty2 & 6) == 0) {
                    if (composer2.changed(itemScope2)) {
                        i = 4;
                    }
                    dirty2 |= i;
                }
                if ((dirty2 & 48) == 0) {
                    dirty2 |= composer2.changedInt(index2) ? 32 : i2;
                }
                if (composer2.shouldCompose(dirty2 & 1, (dirty2 & 147) != 146)) {
                    String str = (String) list.get(index2);
                    composer2.startReplaceGroup(642211441);
                    SubtitleComposables.textRow(str, composer2, 0);
                    // The spacer is an empty modifier sized 8, which puts a gap under every text
                    // row.
                    AiAvatarVideoGenerateContentKt.spacer(composer2, SizeModifiers.sized(EmptyModifier.INSTANCE, 8.0f));
                    composer2.endGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
