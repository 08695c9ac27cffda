/*
 * Static helpers and constants that are built once when the class loads. The only mutable state is
 * the public packaging template, which the update method overwrites and logs. The other helpers
 * stand alone: one wires callbacks around a new ApiCall, one unwraps a failed result and one
 * checks an array for nulls.
 */
package unnamed;

import android.util.Log;

public abstract class PackagingTemplateFlow {
    public static final LockedMarker COMPLETING_ALREADY;
    public static final LockedMarker COMPLETING_RETRY;
    public static final LockedMarker COMPLETING_WAITING_CHILDREN;
    public static final EmptyState FALSE_MARKER;
    public static PendingTemplate packagingTemplate;
    public static final LockedMarker SEALED;
    public static final LockedMarker TOO_LATE_TO_CANCEL;
    public static final EmptyState TRUE_MARKER;

    static {
        // Five LockedMarker instances are created, each with its own name, plus two EmptyState
        // instances holding false and true.
        COMPLETING_ALREADY = new LockedMarker("COMPLETING_ALREADY", ((byte)9));
        COMPLETING_WAITING_CHILDREN = new LockedMarker("COMPLETING_WAITING_CHILDREN", ((byte)9));
        COMPLETING_RETRY = new LockedMarker("COMPLETING_RETRY", ((byte)9));
        TOO_LATE_TO_CANCEL = new LockedMarker("TOO_LATE_TO_CANCEL", ((byte)9));
        SEALED = new LockedMarker("SEALED", ((byte)9));
        FALSE_MARKER = new EmptyState(false);
        TRUE_MARKER = new EmptyState(true);
    }

    /**
     * Both callbacks are stored on the wrapper before the observer is built from it. The observer
     * is registered only after the deferred's callback is set, so the returned ApiCall already has
     * its callback attached.
     */
    public static final ApiCall createDeferred(FlowWrapper wrapper) {
        ApiCall deferred = SourceCopier.createDefault();
        wrapper.secondary = new ResultCallback3(deferred, (byte) 0);
        wrapper.primary = new ResultCallback3(deferred, (byte) 1);
        TransactionObserver observer = new TransactionObserver(wrapper);
        deferred.setCallback(new AvatarItemClickListener(deferred, observer, (byte) 20));
        observer.register();
        return deferred;
    }

    public static void updatePackagingTemplate(PendingTemplate template) {
        PackagingTemplateFlow.packagingTemplate = template;
        // A null template clears the field and is logged as pending=false with sourceCategory
        // "none".
        boolean pending = template != null;
        String sourceCategory;
        if (template == null || (sourceCategory = template.sourceCategory) == null) {
            sourceCategory = "none";
        }
        boolean templatePresent = (template != null ? template.template : null) != null;
        boolean taskPresent = (template != null ? template.taskId : null) != null;

        // The log carries only presence flags and the source category, not the template or task
        // values themselves.
        Log.d("packaging_template_flow", "[PT352] \u7f16\u8f91\u5668\u5305\u88c5\u6a21\u677f\u5165\u53e3\u4fe1\u7bb1\u66f4\u65b0\uff1apending=" + pending + " sourceCategory=" + sourceCategory + " templatePresent=" + templatePresent + " taskPresent=" + taskPresent);
    }

    /**
     * Returns the exception held by a FailedResult; any other value, including null, is returned
     * unchanged.
     */
    public static final Object unwrapResult(Object value) {
        FailedResult failed = value instanceof FailedResult ? ((FailedResult)value) : null;
        if(failed != null) {
            value = failed.exception;
        }

        return value;
    }

    public static void requireNonNullElements(int count, Object[] elements) {
        // Only the first count entries are checked, so a count above the array length throws
        // ArrayIndexOutOfBoundsException. The scan reports the index of the first null and then
        // stops.
        for (int index = 0; index < count; index++) {
            if(elements[index] == null) {
                z3e.p(ObfuscationHelpers.concatIntString(index, "at index "));
                return;
            }
        }
    }
}
