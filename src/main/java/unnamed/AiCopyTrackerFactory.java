package unnamed;

/**
 * Builds a new AiCopyTracker on every call; nothing is cached here.
 */
public final class AiCopyTrackerFactory implements FlowHandler {

    @Override
    public Object e(qab locator) {
        // The flag and the context are looked up but not used.
        final boolean registered = AiCopyTracker.isXhsRegistered;
        final MlKitContext context = (MlKitContext) locator.c(MlKitContext.class);
        return new AiCopyTracker((byte) 0);
    }
}
