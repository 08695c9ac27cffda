/*
 * Defers one avatar-detail step: it captures a callback, a tab item, the list view model, a
 * context and an avatar detail, and when invoked passes them on to the callback as one argument
 * object.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase$AiAvatarDetail;
import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase$TabListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AvatarDetailAction2 implements Function0 {
    public final Function1 callback;
    public final AiAvatarListUseCase$TabListItem.Normal tabItem;
    public final AiAvatarListViewModel repository;
    public final Context context;
    public final AiAvatarListUseCase$AiAvatarDetail detail;

    /**
     * Stores each argument as given, with no null checks or copies, so invoke later sees whatever
     * these references hold at that time.
     */
    public AvatarDetailAction2(Function1 function1, AiAvatarListUseCase$TabListItem.Normal normal, AiAvatarListViewModel aiAvatarListViewModel, Context context, AiAvatarListUseCase$AiAvatarDetail aiAvatarListUseCase$AiAvatarDetail) {
        this.callback = function1;
        this.tabItem = normal;
        this.repository = aiAvatarListViewModel;
        this.context = context;
        this.detail = aiAvatarListUseCase$AiAvatarDetail;
    }

    @Override
    public final Object invoke() {
        AiAvatarListUseCase$TabListItem.Normal normal = this.tabItem;
        Function1 function1 = this.callback;
        AiAvatarListViewModel aiAvatarListViewModel = this.repository;
        Context context = this.context;
        AiAvatarListUseCase$AiAvatarDetail aiAvatarListUseCase$AiAvatarDetail = this.detail;
        // Bundles the four captured values into a single AvatarDetailArgs so the callback takes
        // one parameter, then returns Unit to satisfy the Function0 contract.
        function1.invoke(new AvatarDetailArgs(normal, aiAvatarListViewModel, context, aiAvatarListUseCase$AiAvatarDetail));
        return Unit.INSTANCE;
    }
}
