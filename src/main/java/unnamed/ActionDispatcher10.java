package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Every command ends as an entry appended to the shared store. Reset and clear also append fixed
 * structures; they remove nothing.
 */
public final class ActionDispatcher10 implements VideoController, ResultListener3 {
    public final EntryCollector store;

    public ActionDispatcher10(EntryCollector entryCollector) {
        this.store = entryCollector;
    }

    @Override
    public final EntryCollector getOptions() {
        return this.store;
    }

    @Override
    public final void registerCallback(String str, Function1 function1) {
        GlUtil2.emitLabeledGroup(this, str, function1);
    }

    @Override
    public final void reset() {
        PaddingMode paddingMode = PaddingMode.NONE;
        onResult(new BasicFormatStructure(new NoneValueKey(ImageEffectPresets.DEFAULT, 2, null)));
    }

    @Override
    public final void addHandlers(Function1[] function1Arr, Function1 function1) {
        GlUtil2.emitGroup(this, function1Arr, function1);
    }

    /**
     * The copy starts with a new, empty collector, and entries already in this store are not
     * carried over.
     */
    @Override
    public final VideoController copy() {
        return new ActionDispatcher10(new EntryCollector());
    }

    @Override
    public final void cancelNamed(String str) {
        GlUtil2.emitMark(this, str);
    }

    @Override
    public final void clear() {
        PaddingMode paddingMode = PaddingMode.NONE;
        onResult(new BasicFormatStructure(new SimpleDirective()));
    }

    /**
     * Entries are kept in the order the calls arrive.
     */
    @Override
    public final void onResult(DualProvider richDataItem) {
        this.store.addEntry(richDataItem);
    }

    @Override
    public final void start() {
        SavedStateUtils.applyPadding(this, PaddingMode.ZERO);
    }
}
