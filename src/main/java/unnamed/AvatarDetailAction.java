/*
 * Wraps a callback and one avatar detail into a no-argument Kotlin function, so the caller can run
 * it later. Invoking it passes the stored detail to the callback and returns Unit.
 */
package unnamed;

import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase$AiAvatarDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 头像详情页动作。
 */
public final class AvatarDetailAction implements Function0 {
    /**
     * Receives avatarDetail on every invoke. Its own return value is dropped, and invoke returns
     * Unit instead.
     */
    public final Function1 onSelected;
    public final AiAvatarListUseCase$AiAvatarDetail avatarDetail;
    public final byte actionType;

    /**
     * The constructor stores the references without checking them. A null onSelected fails only
     * when invoke runs.
     */
    public AvatarDetailAction(Function1 onSelected, AiAvatarListUseCase$AiAvatarDetail avatarDetail, byte actionType) {
        this.actionType = actionType;
        this.onSelected = onSelected;
        this.avatarDetail = avatarDetail;
    }

    @Override
    public Object invoke() {
        // All four branches do the same thing, so actionType does not change the outcome. Any
        // byte, including values above 2 through default, ends in onSelected(avatarDetail).
        switch (actionType) {
            case 0:
                Function1 onSelected = this.onSelected;
                AiAvatarListUseCase$AiAvatarDetail avatarDetail = this.avatarDetail;
                onSelected.invoke(avatarDetail);
                return Unit.INSTANCE;
            case 1:
                Function1 onSelected2 = this.onSelected;
                AiAvatarListUseCase$AiAvatarDetail avatarDetail2 = this.avatarDetail;
                onSelected2.invoke(avatarDetail2);
                return Unit.INSTANCE;
            case 2:
                Function1 onSelected3 = this.onSelected;
                AiAvatarListUseCase$AiAvatarDetail avatarDetail3 = this.avatarDetail;
                onSelected3.invoke(avatarDetail3);
                return Unit.INSTANCE;
            default:
                Function1 onSelected4 = this.onSelected;
                AiAvatarListUseCase$AiAvatarDetail avatarDetail4 = this.avatarDetail;
                onSelected4.invoke(avatarDetail4);
                return Unit.INSTANCE;
        }
    }
}
