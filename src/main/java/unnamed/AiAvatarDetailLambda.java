/*
 * Renders one avatar list item when Compose invokes it with a Composer and an Integer. It passes
 * the captured avatar detail, the enabled flag and the four Function1 callbacks to
 * AiAvatarListComposablesKt.showAvatarItem, then returns Unit.
 */
package unnamed;

import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase$AiAvatarDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AiAvatarDetailLambda implements Function2
{
    public final AiAvatarListUseCase$AiAvatarDetail avatarDetail;
    public final boolean enabled;
    public final Function1 onSelect;
    public final Function1 onDelete;
    public final Function1 onEdit;
    public final Function1 onShare;
    public final byte defaults;
    
    public AiAvatarDetailLambda(final AiAvatarListUseCase$AiAvatarDetail avatarDetail, final boolean enabled, final Function1 onSelect, final Function1 onDelete, final Function1 onEdit, final Function1 onShare, final int changed, final int defaults) {
        this.avatarDetail = avatarDetail;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onShare = onShare;
        // Only the low 8 bits of defaults are kept, and that byte is handed to showAvatarItem on
        // every invoke.
        this.defaults = (byte)defaults;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // The changed flags come from spreadBitPairs(1) on each call, not from the constructor
        // argument of the same name.
        final int changed = DialogComposables.spreadBitPairs(1);
        AiAvatarListComposablesKt.showAvatarItem(this.avatarDetail, this.enabled, this.onSelect, this.onDelete, this.onEdit, this.onShare, composer, changed, this.defaults);
        return Unit.INSTANCE;
    }
}
