/*
 * A shared OutputStage singleton, built with three zeros, whose execute step schedules deferred
 * work at the slot reader's current group.
 */
package unnamed;

public final class DefaultStartTransition extends OutputStage {
    public static final DefaultStartTransition INSTANCE = new DefaultStartTransition(0, 0, 3);

    public DefaultStartTransition(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void execute(Holder2 composition, OperationData data, GroupReader slots, ConfigBuilder2 fixup, LookupService anchors) {
        // The scheduled DispatchingLambda6 captures only fixup and slots, with kind 7.
        slots.schedule(slots.currentGroup, new DispatchingLambda6(fixup, slots, (byte) 7));
    }
}
