package unnamed;

public interface FlowModule {

    /**
     * Returns the modifier with the alignment attached. The login screen uses this to pin its skip
     * text to the top end.
     */
    ContextElement attachWith(ContextElement contextElement, BiasAlignment alignment);
    ContextElement attachDefault(ContextElement contextElement);
}
