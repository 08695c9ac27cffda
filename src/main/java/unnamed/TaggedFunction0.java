/*
 * Zero-argument action on a sticker import controller, with the id picking the step. Id 0 hides
 * the import dialog and clears the import target, 1 hides the sheet, and any other id hides the
 * sheet and then closes the controller's host.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaggedFunction0 implements Function0 {
    public final byte id;
    public final StickerImportController controller;

    public TaggedFunction0(StickerImportController controller, byte id) {
        this.id = id;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        StickerImportController controller = this.controller;
        switch (this.id) {
            case 0:
                ((ObservableStateImpl) controller.importDialogVisible).setValue(Boolean.FALSE);
                ((ObservableStateImpl) controller.importTarget).setValue(null);
                return Unit.INSTANCE;
            case 1:
                ((ObservableStateImpl) controller.sheetVisible).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((ObservableStateImpl) controller.sheetVisible).setValue(Boolean.FALSE);
                HostNavigator.close(controller.host);
                return Unit.INSTANCE;
        }
    }
}
