/*
 * Composable body selected by id. Id 0 applies the app theme around a second instance with id 1 as
 * its content, and id 1 draws the template grid for the fragment's selected tab with two
 * remembered callbacks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TaggedFunction2 implements Function2 {
    public final byte id;
    public final UploadTaskFragment fragment;

    public TaggedFunction2(UploadTaskFragment fragment, byte id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UploadTaskFragment fragment = this.fragment;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        switch (this.id) {
            case 0:
                // When shouldExecute returns false, the whole group is skipped and nothing inside
                // it runs.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    AppThemes.apply(false,
                            ComposableLambdas.create(-952172450, new TaggedFunction2(fragment, (byte) 1), composer),
                            composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    int selectedIndex = fragment.selectedTab.getIntValue();
                    boolean fragmentChanged = composer.changed(fragment);
                    // Both callbacks are rebuilt only when the fragment changed or no value has
                    // been remembered yet, so recompositions reuse the same instances. The two
                    // remember steps read consecutive slots and must stay in this order.
                    Object onSelect = composer.rememberedValue();
                    if (fragmentChanged || onSelect == ComposerConstants.EMPTY) {
                        onSelect = new UploadTaskCallback(fragment, (byte) 0);
                        composer.updateRememberedValue(onSelect);
                    }
                    Function1 selectCallback = (Function1) onSelect;
                    boolean fragmentChangedAgain = composer.changed(fragment);
                    Object onOpen = composer.rememberedValue();
                    if (fragmentChangedAgain || onOpen == ComposerConstants.EMPTY) {
                        onOpen = new UploadTaskCallback(fragment, (byte) 1);
                        composer.updateRememberedValue(onOpen);
                    }
                    UploadTaskScreens.TemplateGrid(selectedIndex, selectCallback, (Function1) onOpen, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
