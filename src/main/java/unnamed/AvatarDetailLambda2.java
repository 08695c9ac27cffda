/*
 * Wraps one of two composable calls as a two-argument function that takes a composer and an
 * Integer of change flags and returns Unit. The constructor used fixes variant. Variants 0 and 1
 * capture a FromPage and call AiAvatarDetailContent.AiAvatarDetailHost; variant 2 captures a
 * ContextElement and calls Sha256.AvatarDetailItem. Variant 0 may skip its work depending on the
 * incoming flags, while variants 1 and 2 always call through with flags from
 * DialogComposables.spreadBitPairs(1).
 */
package unnamed;

import com.rennovel.vlogger.android.aiavatar.avatardetail.usecase.AiAvatarDetailUseCase$FromPage;
import com.rennovel.vlogger.android.aiavatar.avatardetail.view.AiAvatarDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AvatarDetailLambda2 implements Function2 {
    public final String avatarId;
    public final boolean isEditable;
    public final boolean isPreview;
    public final int index;
    /**
     * Holds the FromPage for variants 0 and 1 and the ContextElement for variant 2; invoke casts
     * it according to variant, so the two must match.
     */
    public final Object payload;
    public final byte variant;

    public AvatarDetailLambda2(String avatarId, boolean isEditable, boolean isPreview, int index, AiAvatarDetailUseCase$FromPage from) {
        this.variant = 0;
        this.avatarId = avatarId;
        this.isEditable = isEditable;
        this.isPreview = isPreview;
        this.index = index;
        this.payload = from;
    }

    /**
     * The changed argument is not stored, here or in the other six-argument constructor; invoke
     * derives its own flags.
     */
    public AvatarDetailLambda2(int index, int changed, ContextElement viewModel, String avatarId, boolean isEditable, boolean isPreview) {
        this.variant = 2;
        this.payload = viewModel;
        this.index = index;
        this.avatarId = avatarId;
        this.isEditable = isEditable;
        this.isPreview = isPreview;
    }

    public AvatarDetailLambda2(String avatarId, boolean isEditable, boolean isPreview, int index, AiAvatarDetailUseCase$FromPage from, int changed) {
        this.variant = 1;
        this.avatarId = avatarId;
        this.isEditable = isEditable;
        this.isPreview = isPreview;
        this.index = index;
        this.payload = from;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                AiAvatarDetailUseCase$FromPage from = (AiAvatarDetailUseCase$FromPage) this.payload;
                int DEFAULT_INDEX = AiAvatarDetailActivity.DEFAULT_INDEX;
                // Bit 0 of the incoming flags, and whether the low two bits differ from 2, go to
                // shouldExecute. For example, flags 2 give 0 and false, and the host call is
                // replaced by skipCurrentGroup.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    AiAvatarDetailContent.AiAvatarDetailHost(this.avatarId, this.isEditable, this.isPreview, this.index, from, composer, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The Integer cast and getClass above reject a non-Integer or null second argument
                // before any composable call.
                int spreadBits = DialogComposables.spreadBitPairs(1);
                AiAvatarDetailContent.AiAvatarDetailHost(this.avatarId, this.isEditable, this.isPreview, this.index, (AiAvatarDetailUseCase$FromPage) this.payload, composer, spreadBits);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int spreadBits = DialogComposables.spreadBitPairs(1);
                Sha256.AvatarDetailItem(this.index, spreadBits, composer, (ContextElement) this.payload, this.avatarId, this.isEditable, this.isPreview);
                return Unit.INSTANCE;
            }
        }
    }
}
