/*
 * Item body for a tab list: for the item at the given index it builds, or reuses from the
 * composer, click and long-click callbacks bound to that item. It then passes them to
 * watermarkItem along with whether the index equals selectedIndex.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class TabItemContent implements Function4 {
    public final List items;
    public final int selectedIndex;
    public final Function1 onClick;
    public final Function1 onLongClick;

    public TabItemContent(List items, int selectedIndex, Function1 onClick, Function1 onLongClick) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        ListItemScope itemScope = (ListItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        ComposerState composer = (ComposerState) obj3;
        int changed = ((Number) obj4).intValue();
        // When bits 6 are clear the caller did not say whether itemScope changed, so the composer
        // is asked: 4 means changed and 2 means same. Bits 48 do the same for the index, using 32
        // and 16.
        if ((changed & 6) == 0) {
            if (composer.changed(itemScope)) {
                i = 4;
            } else {
                i = 2;
            }
            changed |= i;
        }

        if ((changed & 48) == 0) {
            if (composer.changedInt(intValue)) {
                i = 32;
            } else {
                i = 16;
            }
            changed |= i;
        }

        boolean invalid;
        // The mask 147 looks at bits 1, 2, 16 and 128. It equals 146 only when both arguments are
        // known unchanged, bit 128 is set and bit 1 is clear: changed = 146 gives invalid false,
        // while changed = 18 gives true.
        invalid = (changed & 147) != 146;
        if (composer.shouldExecute((changed & 1),
                invalid)) {
            RemovedWatermarkCapture item = (RemovedWatermarkCapture) this.items.get(intValue);
            composer.startReplaceGroup(-1495473451);
            boolean selected = intValue == this.selectedIndex;
            invalid = composer.changed(this.onClick);
            Function1 onClick = this.onClick;
            boolean dirty = invalid | composer.changedInstance(item);
            Object obj5 = composer.rememberedValue();
            // A remembered callback is rebuilt when onClick or the item changed, or when nothing
            // has been stored yet (EMPTY); the long-click callback below follows the same rule.
            if (dirty || obj5 == EmptyMarker.EMPTY) {
                obj5 = new DeferredInvoke(onClick, item, (byte) 0);
                composer.updateRememberedValue(obj5);
            }

            Function0 onClickLambda = (Function0) obj5;
            Function1 onLongClick = this.onLongClick;
            dirty = composer.changed(onLongClick) | composer.changedInstance(item);
            Object obj6 = composer.rememberedValue();
            if (dirty || obj6 == EmptyMarker.EMPTY) {
                obj6 = new DeferredInvoke(onLongClick, item, (byte) 1);
                composer.updateRememberedValue(obj6);
            }

            WatermarkRemovalComposables.watermarkItem(null, item, selected, onClickLambda, (Function0) obj6, composer, 0);
            // Closes the group opened by startReplaceGroup; when shouldExecute returns false the
            // body is skipped instead.
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
