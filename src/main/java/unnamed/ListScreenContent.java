/*
 * Fills a lazy list for the projects screen, always in the same order: an optional row of top
 * items, an activity-content row, a row built from the two actions, config, projects, extra state,
 * selection and edit mode, an add row outside edit mode, and then either five loading placeholders
 * or one row per project followed by a trailing row. invoke is the content lambda handed to the
 * lazy list. It reads the state holders each time it runs, so the set of rows follows their
 * current values. None of the callbacks is called here; each is passed down into the row lambdas
 * that need it.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListScreenContent implements Function1 {
    public final MutableState2 topItemsState;
    public final Function1 onTopItemAction;
    public final MutableState2 topExtraState;
    public final Context context;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final ListConfig config;
    /**
     * A null value means the projects are still loading; a list, even an empty one, gives
     * per-project rows (none when empty) plus the trailing row.
     */
    public final ValueProvider3 projectsState;
    public final ValueProvider3 extraState;
    public final MutableState2 selectionState;
    /**
     * Read as a Boolean: true hides the add row, and the same holder goes to the shared row and to
     * every project row.
     */
    public final ValueProvider3 editModeState;
    public final Function0 onAddClick;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final Function1 onItemToggle;
    public final Function2 onItemAction;
    public final Function1 onItemMenu;
    /**
     * Reaches only the trailing row that follows the project rows.
     */
    public final boolean showFooter;

    public ListScreenContent(MutableState2 topItemsState, Function1 onTopItemAction, MutableState2 topExtraState, Context context,
            Function0 primaryAction, Function0 secondaryAction, ListConfig config, ValueProvider3 projectsState,
            ValueProvider3 extraState, MutableState2 selectionState, MutableState2 editModeState, Function0 onAddClick,
            Function1 onItemClick, Function1 onItemLongClick, Function1 onItemToggle, Function2 onItemAction,
            Function1 onItemMenu, boolean showFooter) {
        this.topItemsState = topItemsState;
        this.onTopItemAction = onTopItemAction;
        this.topExtraState = topExtraState;
        this.context = context;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.config = config;
        this.projectsState = projectsState;
        this.extraState = extraState;
        this.selectionState = selectionState;
        this.editModeState = editModeState;
        this.onAddClick = onAddClick;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onItemToggle = onItemToggle;
        this.onItemAction = onItemAction;
        this.onItemMenu = onItemMenu;
        this.showFooter = showFooter;
    }

    @Override
    public final Object invoke(Object input) {
        LazyListScope lazyListScope = (LazyListScope) input;
        ValueProvider3 topItems = this.topItemsState;
        List topItemList = (List) topItems.getValue();
        // Both a null list and an empty list leave out the top row.
        if (topItemList != null && !topItemList.isEmpty()) {
            ComposeLambda13 composeLambda13 = new ComposeLambda13(this.onTopItemAction, topItems, this.topExtraState, (byte) 16);
            LazyListScope.addItem(lazyListScope, null, new ComposableLambda2(-1710421732, composeLambda13, true), 3);
        }
        // The activity-content row and the row after it are always added, whatever the state.
        ActivityContentLambda activityContentLambda = new ActivityContentLambda(this.context, (byte) 2);
        LazyListScope.addItem(lazyListScope, null, new ComposableLambda2(-1612616361, activityContentLambda, true), 3);
        ValueProvider3 projects = this.projectsState;
        MutableState2 selection = this.selectionState;
        ValueProvider3 editMode = this.editModeState;
        ComposableContentLambda3 composableContentLambda3 = new ComposableContentLambda3(this.primaryAction, this.secondaryAction, this.config, projects,
                this.extraState, selection, editMode);
        LazyListScope.addItem(lazyListScope, null, new ComposableLambda2(-438988352, composableContentLambda3, true), 3);
        // The value is unboxed from Boolean, so the holder must hold a non-null value.
        if (!(Boolean) editMode.getValue()) {
            ContentLambda contentLambda = new ContentLambda(this.onAddClick, (byte) 10);
            LazyListScope.addItem(lazyListScope, null, new ComposableLambda2(59330629, contentLambda, true), 3);
        }
        // Example: with projects still null and edit mode off, the list holds the optional top
        // row, the activity row, the shared row, the add row and five placeholder rows.
        if ((List) projects.getValue() == null) {
            // Placeholder rows while the projects are still loading
            LazyListScope.addRepeated(lazyListScope, 5, LoadingPlaceholders.CONTENT);
        } else {
            // The state is read a second time here; requireNonNull stops with an exception if the
            // value has become null since the check above.
            List projectList = (List) projects.getValue();
            Objects.requireNonNull(projectList);
            SwitchFunction switchFunction = new SwitchFunction((byte) 20);
            // The row count is taken once from the list read here, and each lambda below holds
            // that same list object rather than the state, so all rows in this pass agree on one
            // list.
            int size = projectList.size();
            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(switchFunction, projectList, (byte) 26);
            IndexedListFunction indexedListFunction = new IndexedListFunction(projectList, (byte) 11);
            ComposeRowLambda2 composeRowLambda2 = new ComposeRowLambda2(projectList, this.onItemClick, this.onItemLongClick, this.onItemToggle,
                    this.onItemAction, this.onItemMenu, editMode, selection, (byte) 1);
            lazyListScope.addItems(size, callbackDispatcher, indexedListFunction, new ComposableLambda2(802480018, composeRowLambda2, true));
            // This trailing row reads the projects state itself, together with showFooter, and
            // exists only after the projects have loaded.
            ModifierLambda modifierLambda = new ModifierLambda((byte) 1, projects, this.showFooter);
            LazyListScope.addItem(lazyListScope, null, new ComposableLambda2(1682039547, modifierLambda, true), 3);
        }
        return Unit.INSTANCE;
    }
}
