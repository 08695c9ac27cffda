/*
 * Holds one no-argument click callback whose action is fixed by the kind byte given at
 * construction. invoke switches on that byte, either calls navigateBack on the owner or sends it
 * to a new destination through FusionGenerator, and returns Unit. Kinds 0 to 2, 7 to 10, 12 and
 * any unlisted value all go back. Kinds 3 and 4 open a download path. Kinds 5, 6, 13, 14 and 15
 * open other routes, and kind 11 hands off to an ActionFunctionRef.
 */
package unnamed;

import com.rennovel.vlogger.android.airemoval.AiRemovalResultActivity;
import com.rennovel.vlogger.android.bi.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AiRemovalClickHandler implements Function0 {
    /**
     * Chooses the branch in invoke; it is final, so one instance always performs the same action.
     */
    public final byte kind;
    /**
     * The receiver of every navigation in invoke, whichever kind is set.
     */
    public final ContextHolderView owner;

    public AiRemovalClickHandler(ContextHolderView owner, byte b) {
        this.kind = b;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = AiRemovalResultActivity.stableFlags;
                this.owner.navigateBack();
                return Unit.INSTANCE;
            case 1:
                int i2 = AiRemovalResultActivity.stableFlags;
                this.owner.navigateBack();
                return Unit.INSTANCE;
            case 2:
                int i3 = AiRemovalResultActivity.stableFlags;
                this.owner.navigateBack();
                return Unit.INSTANCE;
            case 3:
                int i4 = AiRemovalResultActivity.stableFlags;
                // Kinds 3 and 4 differ only in the boolean passed to buildDownloadPath, true here
                // and false in the next case.
                FusionGenerator.navigateWith(this.owner, VideoRemovalDialogs.buildDownloadPath(null, true));
                return Unit.INSTANCE;
            case 4:
                int i5 = AiRemovalResultActivity.stableFlags;
                FusionGenerator.navigateWith(this.owner, VideoRemovalDialogs.buildDownloadPath(null, false));
                return Unit.INSTANCE;
            case 5:
                Event event = Event.SaleAvatarFusionHistoryClick;
                // The event is logged before navigateTo runs, so it is recorded even if the
                // navigation call throws.
                ClipAnimDialogs.logEvent(event);
                // Each navigateTo call in this switch passes the same trailing null and 6.
                FusionGenerator.navigateTo(this.owner, LazySerializerHolder3.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 6:
                // This route carries a fixed string argument instead of a shared singleton.
                FusionGenerator.navigateTo(this.owner, new PublicPresetImageArgs("selected_preset_anchor"), null, 6);
                return Unit.INSTANCE;
            case 7:
                this.owner.navigateBack();
                return Unit.INSTANCE;
            case 8:
                this.owner.navigateBack();
                return Unit.INSTANCE;
            case 9:
                this.owner.navigateBack();
                return Unit.INSTANCE;
            case 10:
                this.owner.navigateBack();
                return Unit.INSTANCE;
            case 11:
                ActionFunctionRef actionFunctionRef = new ActionFunctionRef((byte) 20, this.owner);
                // The same ActionFunctionRef is invoked once as a Boolean test and, only when that
                // test yields true, invoked a second time; the second result is discarded.
                if (((Boolean) actionFunctionRef.invoke()).booleanValue()) {
                    actionFunctionRef.invoke();
                }
                return Unit.INSTANCE;
            case 12:
                this.owner.navigateBack();
                return Unit.INSTANCE;
            case 13:
                FusionGenerator.navigateTo(this.owner, new ModelCompanionHolder(), null, 6);
                return Unit.INSTANCE;
            case 14:
                FusionGenerator.navigateTo(this.owner, SecondaryRoute.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 15:
                FusionGenerator.navigateTo(this.owner, TemplateSerializerHolder.INSTANCE, null, 6);
                return Unit.INSTANCE;
            default:
                // Negative kinds and kinds above 15 land here and behave like kind 0.
                this.owner.navigateBack();
                return Unit.INSTANCE;
        }
    }
}
