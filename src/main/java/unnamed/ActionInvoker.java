/*
 * Wraps the fifteen values that DashboardComposables.ProjectListScreen needs as a Function2, so
 * the screen can be called later with only a Composer. On each invoke it casts the first argument
 * to Composer, computes flags with DialogComposables.spreadBitPairs(1), passes every stored field
 * to ProjectListScreen in declaration order with that composer and flags, and returns Unit. The
 * fields are final and never change, so every invocation renders from the same captured data
 * store, view models, callbacks, banner layout and tool entry.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 自定义invoke调用
 * 用于DashboardComposables中的ProjectListScreen
 */
public final class ActionInvoker implements Function2 {
    /**
     * Each of these fields is passed to ProjectListScreen in exactly this order, so a new field
     * must be added to both the constructor and the call below.
     */
    public final ContextElement dataStore;
    public final ProjectViewModel3 scope;
    public final PopupViewModel client;
    public final ItemListViewModel presenter;
    public final PlaybackCallback playbackCallback;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final Function0 onAddClick;
    public final Function1 onRenameClick;
    public final Function1 onDeleteClick;
    public final Function1 onShareClick;
    public final Function1 onPublishClick;
    public final Function1 onSelectionChanged;
    public final BannerLayout bannerLayout;
    public final HomeV3ToolEntry toolEntry;

    public ActionInvoker(ContextElement dataStore, ProjectViewModel3 scope, PopupViewModel client, ItemListViewModel presenter, PlaybackCallback playbackCallback, Function1 onItemClick, Function1 onItemLongClick, Function0 onAddClick, Function1 onRenameClick, Function1 onDeleteClick, Function1 onShareClick, Function1 onPublishClick, Function1 onSelectionChanged, BannerLayout bannerLayout, HomeV3ToolEntry toolEntry, int mask) {
        this.dataStore = dataStore;
        this.scope = scope;
        this.client = client;
        this.presenter = presenter;
        this.playbackCallback = playbackCallback;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onAddClick = onAddClick;
        this.onRenameClick = onRenameClick;
        this.onDeleteClick = onDeleteClick;
        this.onShareClick = onShareClick;
        this.onPublishClick = onPublishClick;
        this.onSelectionChanged = onSelectionChanged;
        this.bannerLayout = bannerLayout;
        this.toolEntry = toolEntry;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a Composer; any other type fails here with ClassCastException
        // before anything is rendered.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The Integer second argument is only cast and checked for null above; its value is not
        // passed on, and flags always come from spreadBitPairs(1).
        int flags = DialogComposables.spreadBitPairs(1);
        DashboardComposables.ProjectListScreen(this.dataStore, this.scope, this.client, this.presenter, this.playbackCallback, this.onItemClick, this.onItemLongClick, this.onAddClick, this.onRenameClick, this.onDeleteClick, this.onShareClick, this.onPublishClick, this.onSelectionChanged, this.bannerLayout, this.toolEntry, composer, flags);
        // Unit is returned because Function2 needs an object result; the useful work is the
        // composable call itself.
        return Unit.INSTANCE;
    }
}
