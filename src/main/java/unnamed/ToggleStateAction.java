/*
 * No-argument action that reads or changes one state holder, with the action id choosing the
 * operation. The operations are: clear to null, set true or false, flip a Boolean, report a list's
 * size, flip one slot of a two-Boolean list, or flip and then log an analytics event. Ids outside
 * 0 to 28 fall through to setting false. Every case returns Unit except id 2, which returns the
 * size as an Integer.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.rennovel.vlogger.android.bi.AnalyticsLogger;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {
    public final byte actionId;
    public final MutableState2 state;

    public ToggleStateAction(MutableState2 mutableState, byte actionId) {
        this.actionId = actionId;
        this.state = mutableState;
    }

    /**
     * projectStore is ignored; this constructor always builds id 20, the flip that also logs.
     */
    public ToggleStateAction(ProjectStore projectStore, MutableState2 state) {
        this.actionId = 20;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MutableState2 mutableState = this.state;
        switch (this.actionId) {
            case 0:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 2:
                // The state must hold a List here; an empty list returns 0.
                return Integer.valueOf(((List) mutableState.getValue()).size());
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                // Flips need a non-null Boolean in the state: a null value fails when unboxed, and
                // any other type fails the cast.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 14:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                // Flips slot 0 and forces slot 1 to false, so [true, false] becomes [false, false]
                // and [false, true] becomes [true, false]. The list needs at least one element.
                mutableState.setValue(CollectionsKt.listOf(Boolean.valueOf(true ^ ((Boolean) ((List) mutableState.getValue()).get(0)).booleanValue()), Boolean.FALSE));
                return Unit.INSTANCE;
            case 17:
                // Mirror of id 16: slot 0 goes false and slot 1 flips, so [true, false] becomes
                // [false, true]. The list needs two elements.
                mutableState.setValue(CollectionsKt.listOf(Boolean.FALSE, Boolean.valueOf(!((Boolean) ((List) mutableState.getValue()).get(1)).booleanValue())));
                return Unit.INSTANCE;
            case 18:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 19:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                // The label is read after the write. If the state returns what was just set,
                // flipping false to true therefore logs expand.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                Map params = MapsKt.mapOf(
                        TuplesKt.to("toggle_state", (Boolean) mutableState.getValue()?"expand":"collapse")
                );
                // Entries with null values are dropped, and LinkedHashMap keeps the remaining keys
                // in insertion order.
                Map filtered = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                    if (((String) entry.getValue()) != null) {
                        filtered.put(entry.getKey(), entry.getValue());
                    }
                }
                AnalyticsLogger instance = AnalyticsLogger.instance;
                // The event carries the single toggle_state parameter.
                AnalyticsLogger.logEvent("AICopyResultIdeaToggleClick", filtered);
                return Unit.INSTANCE;
            case 21:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 25:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 26:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 28:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
        // Reached only by ids that have no case above.
        mutableState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
