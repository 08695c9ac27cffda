/*
 * Compose content lambda that receives a scope, a composer and change flags. It either emits one
 * padded text label or tells the composer to skip the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

// Content of one tab label: the first and last tabs drop their outer padding,
// and the highlighted flag selects the label's appearance.
public final class IndexedTextLambda implements Function3 {
    public final boolean highlighted;
    public final int index;
    public final AvatarListTab items;

    public IndexedTextLambda(int index, AvatarListTab items, boolean highlighted) {
        this.index = index;
        this.items = items;
        this.highlighted = highlighted;
    }

    public final Object invoke(Object scope, Object composer, Object flags) {
        ClampModifiers scopeImpl = (ClampModifiers) scope;
        Composer composerImpl = (Composer) composer;
        int intValue = ((Integer) flags).intValue();
        scopeImpl.getClass();
        // The second argument is false only when bits 0 and 4 of flags read exactly 16, as for
        // flags 16 or 18. Values such as 17 or 0 ask the body to run.
        if (composerImpl.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            int index = this.index;
            // With three tabs, index 0 gets start 0 and end 10, index 1 gets 10 and 10, and index
            // 2 gets 10 and 0. The last index is taken from AiAvatarListComposablesKt.tabs, not
            // from items.
            float startPadding = index == 0 ? 0.0f : 10.0f;
            float endPadding = index == CollectionsKt.getLastIndex(AiAvatarListComposablesKt.tabs) ? 0.0f : 10.0f;
            // The inner padding sets start and end; the outer padding adds 11 on top and 13 at the
            // bottom.
            ContextElement padding = PaddingKt.padEachDefaults(PaddingKt.padEachDefaults(EmptyModifier.INSTANCE, startPadding, 0.0f, endPadding, 0.0f, 10), 0.0f, 11.0f, 0.0f, 13.0f, 5);
            AvatarListTab indexedItemValue = this.items;
            // The title text is resolved from titleRes through the composer, and the font size is
            // 16 packed by ViewTransition.packInt, with bold weight.
            TextKt.text(NatureIconHelper.getStringResource(indexedItemValue.titleRes, composerImpl), padding, this.highlighted ? Arrangement.highlighted : Arrangement.regular, ViewTransition.packInt(16), FontWeight2.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131024);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
