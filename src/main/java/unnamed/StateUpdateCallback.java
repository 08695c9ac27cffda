/*
 * Handles a chosen SortType: it records the choice in selectedSort, reports the key through
 * SortType.notifySelected, then starts a coroutine in the stored scope with the sheet state, view
 * model, query and key. The state is updated before the coroutine starts, and a null key throws
 * before any of these steps.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateCallback implements Function1 {
    public final LaunchScope scope;
    public final MutableValue selectedSort;
    public final SortSheetState sheetState;
    public final PopularScriptSearchViewModel viewModel;
    public final String query;

    public StateUpdateCallback(LaunchScope launchScope, MutableValue mutableValue, SortSheetState sortSheetState, PopularScriptSearchViewModel popularScriptSearchViewModel, String str) {
        this.scope = launchScope;
        this.selectedSort = mutableValue;
        this.sheetState = sortSheetState;
        this.viewModel = popularScriptSearchViewModel;
        this.query = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SortType sortType = (SortType)obj;
        String key = sortType.key;
        key.getClass();
        this.selectedSort.setValue(sortType);
        SortType.notifySelected(key);
        CoroutineDispatchLambda coroutineDispatchLambda = new CoroutineDispatchLambda(this.sheetState, this.viewModel, this.query, key, null, (byte) 23);
        CoroutineStarter.startUndispatched$default(this.scope, null, coroutineDispatchLambda, 3);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
