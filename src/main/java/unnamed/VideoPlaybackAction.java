/*
 * Function1 that applies a chosen DynamicSubtitleStyleOption to a text element by launching a
 * TitleTemplateApplyAction coroutine in the given scope. It holds the element, the view model, the
 * repository, the result callback and three mutable holders, all of which it hands on to the
 * coroutine. When the busy holder is true, a call does nothing.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoPlaybackAction implements Function1 {
    public final MutableValue busy;
    public final TextElementItem item;
    public final ItemKind state;
    public final MutableValue loading;
    public final MutableValue ready;
    public final Context context;
    public final TextElementLabels source;
    public final CoroutineScope scope;
    public final MatchState repository;
    public final StoreKind dispatcher;
    public final Function1 onResult;
    public final VideoPlayerViewModel viewModel;

    public VideoPlaybackAction(ItemKind cCExtractionState, TextElementItem textElementViewItem, CoroutineScope coroutineScope, MutableValue mutableState3, VideoPlayerViewModel videoPlayerViewModel, Context context, MatchState draftRepository, StoreKind onTemplateApplied, Function1 onResult, TextElementLabels textElementSource, MutableValue mutableState, MutableValue mutableState2) {
        this.state = cCExtractionState;
        this.item = textElementViewItem;
        this.scope = coroutineScope;
        this.busy = mutableState3;
        this.viewModel = videoPlayerViewModel;
        this.context = context;
        this.repository = draftRepository;
        this.dispatcher = onTemplateApplied;
        this.onResult = onResult;
        this.source = textElementSource;
        this.loading = mutableState;
        this.ready = mutableState2;
    }

    @Override
    public Object invoke(Object obj) {
        EditTarget presenceMode;
        DynamicSubtitleStyleOption it = (DynamicSubtitleStyleOption) obj;
        // While busy holds true, calls return at once and launch nothing.
        if (((Boolean) this.busy.getValue()).booleanValue()) {
            return Unit.INSTANCE;
        }
        String itemId = this.item.id;
        ItemKind itemKind = this.state;
        // ItemKind ordinal 0 targets the item id as a TitleId and ordinal 1 as a Keyword. Any
        // other ordinal logs and returns null instead of Unit.
        int ordinal = itemKind.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                Logger3.logUnreachable();
                return null;
            }
            presenceMode = new Keyword(itemId);
        } else {
            presenceMode = new TitleId(itemId);
        }
        // The same busy, loading and ready holders are passed on, so the coroutine shares the
        // state this action reads.
        CoroutineUtils.launch$default(this.scope, null, new TitleTemplateApplyAction(itemKind, it, this.viewModel, this.context, this.item, this.repository, presenceMode, this.dispatcher, this.onResult, this.source, this.loading, this.busy, this.ready, null), 3);
        return Unit.INSTANCE;
    }
}
