/*
 * Finds the tapped avatar in the current list state and opens the avatar detail screen positioned
 * on it. The screen title comes from the tab. The detail screen receives the core of every avatar
 * in list order. Nothing is launched when the avatar is no longer in the list.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.aiavatar.avatardetail.usecase.AiAvatarDetailUseCase$FromPage;
import com.rennovel.vlogger.android.aiavatar.avatardetail.view.AiAvatarDetailActivity;
import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase$AiAvatarDetail;
import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase$TabListItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class OpenAvatarListAction implements Function0 {
    public final AiAvatarListUseCase$AiAvatarDetail avatarDetail;
    public final AiAvatarListUseCase$TabListItem tabItem;
    public final Context context;
    public final MutableValue avatarsState;

    public OpenAvatarListAction(AiAvatarListUseCase$AiAvatarDetail aiAvatarListUseCase$AiAvatarDetail, AiAvatarListUseCase$TabListItem aiAvatarListUseCase$TabListItem, Context context, MutableValue mutableValue) {
        this.avatarDetail = aiAvatarListUseCase$AiAvatarDetail;
        this.tabItem = aiAvatarListUseCase$TabListItem;
        this.context = context;
        this.avatarsState = mutableValue;
    }

    @Override
    public final Object invoke() {
        int defaultIndex = ListScreenComponents.DefaultIndex;
        List list = (List) this.avatarsState.getValue();
        AiAvatarListUseCase$AiAvatarDetail aiAvatarListUseCase$AiAvatarDetail = this.avatarDetail;
        // indexOf compares with equals, so with duplicates the first match is used; a result of -1
        // skips the launch and still returns Unit.
        int index = list.indexOf(aiAvatarListUseCase$AiAvatarDetail);
        if (index >= 0) {
            AiAvatarListUseCase$TabListItem aiAvatarListUseCase$TabListItem = this.tabItem;
            String str;
            // A Normal tab supplies its own name as the title, while a Collection tab uses the
            // general_my_digital_human string resource.
            if (aiAvatarListUseCase$TabListItem instanceof AiAvatarListUseCase$TabListItem.Normal) {
                str = ((AiAvatarListUseCase$TabListItem.Normal) aiAvatarListUseCase$TabListItem).getName();
            } else {
                if (!(aiAvatarListUseCase$TabListItem instanceof AiAvatarListUseCase$TabListItem.Collection)) {
                    // Any other tab type goes to Logger3.failNoBranch, and if that call returns,
                    // invoke yields null rather than Unit.
                    Logger3.failNoBranch();
                    return null;
                } else {
                    Context context = this.context;
                    int i = R.string.general_my_digital_human;
                    str = context.getString(i);
                    str.getClass();
                }
            }
            int detailIndex = AiAvatarDetailActivity.DEFAULT_INDEX;
            Iterable iterable = (Iterable) list;
            // Cores are appended in iteration order, so index still points at the tapped avatar
            // within arrayList.
            ArrayList arrayList = new ArrayList(CollectionsKt.l(iterable));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                AiAvatarListUseCase$AiAvatarDetail detail = (AiAvatarListUseCase$AiAvatarDetail) it.next();
                arrayList.add(detail.getCore());
            }
            AiAvatarDetailUseCase$FromPage aiAvatarDetailUseCase$FromPage = AiAvatarDetailUseCase$FromPage.AvatarList;
            // The two true flags, the AvatarList origin and the "TemplateLibrary" label are fixed;
            // only the title, the cores and the index vary between taps.
            AvatarDetailLauncher.launch(this.context, true, true, str, arrayList, index, aiAvatarDetailUseCase$FromPage, "TemplateLibrary");
        }
        return Unit.INSTANCE;
    }
}
