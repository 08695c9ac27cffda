/*
 * Appends a ParameterizedNodeElement to a ContextElement: attachDefault uses CompatHost's default
 * alignment with the flag true, and attachWith uses the caller's alignment with false, both with
 * FlowDefaults.DEFAULT_INFO.
 */
package unnamed;

public final class DefaultFlowModule implements FlowModule {

    public static final DefaultFlowModule INSTANCE = new DefaultFlowModule();

    @Override
    public final ContextElement attachDefault(ContextElement receiver) {
        return receiver.plus(new ParameterizedNodeElement(CompatHost.DEFAULT_ALIGNMENT, true, FlowDefaults.DEFAULT_INFO));
    }

    @Override
    public final ContextElement attachWith(ContextElement element, VerticalAlignment vertical) {
        return element.plus(new ParameterizedNodeElement(vertical, false, FlowDefaults.DEFAULT_INFO));
    }
}
