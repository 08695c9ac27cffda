/*
 * Builds three mutable flows: a value flow starting as an empty list, an error flow starting as
 * null, and a loading flow starting as null. Each is wrapped in a DelegatingFlow, and the change
 * handler passed in is kept.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class FlowState {
    public final Function1 onChange;
    public final MutableValueFlow valueFlow;
    public final DelegatingFlow valueState;
    public final MutableValueFlow errorFlow;
    public final DelegatingFlow errorState;
    public final DelegatingFlow loadingState;

    public FlowState(ChangeHandler onChange) {
        List list = CollectionsKt.emptyList();
        new DeferredAction(2, null, (byte) 6);
        this.onChange = onChange;
        this.valueFlow = ExportDialogs.nullSafeWrap(list);
        this.valueState = new DelegatingFlow(this.valueFlow);
        this.errorFlow = ExportDialogs.nullSafeWrap(null);
        this.errorState = new DelegatingFlow(this.errorFlow);
        // No field keeps the loading flow itself, so it can only be reached through loadingState.
        MutableValueFlow flowWrap = ExportDialogs.nullSafeWrap(null);
        this.loadingState = new DelegatingFlow(flowWrap);
        ExportDialogs.nullSafeWrap(EmptyState.INSTANCE);
    }
}
