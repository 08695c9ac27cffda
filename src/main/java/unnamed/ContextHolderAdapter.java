/*
 * Returns the AdapterContext given at construction and reports LazyHolders.emptyConfig as its
 * input. It resolves an input by casting it to ValueInput and returning its value.
 */
package unnamed;

public final class ContextHolderAdapter extends InputAdapter {
    public final AdapterContext context;

    public ContextHolderAdapter(AdapterContext context) {
        this.context = context;
    }

    @Override
    public final AdapterContext getContext() {
        return this.context;
    }

    @Override
    public final Input getInput() {
        return LazyHolders.emptyConfig;
    }

    @Override
    public final Object resolve(Input input) {
        // An Input that is not a ValueInput throws ClassCastException, and a null one throws at
        // getClass().
        ValueInput valueInput = (ValueInput) input;
        valueInput.getClass();
        return valueInput.getValue();
    }
}
