/*
 * Swaps the SLF4J MDC map in and out as a coroutine context enters and leaves a thread.
 * updateMdcState installs the context's stored map and returns the prior state, which must later
 * be passed to restoreMdcState as oldState. getThreadState computes the fold result that
 * updateMdcState needs when none is passed in, and the noThreadElements sentinel marks a context
 * with nothing to restore.
 */
package unnamed;

import java.util.Map;

import kotlin.coroutines.CoroutineContext;

import org.slf4j.MDC;

public abstract class MdcContextHelper {

    public static final ExpectedLiteral noThreadElements;
    public static final ContextKey2 threadStateKey;
    public static final ContextKey2 mdcStateKey;
    public static final ContextKey2 mdcRestoreKey;

    static {
        noThreadElements = new ExpectedLiteral("NO_THREAD_ELEMENTS", (byte) 9);
        threadStateKey = new ContextKey2((byte) 9);
        mdcStateKey = new ContextKey2((byte) 10);
        mdcRestoreKey = new ContextKey2((byte) 11);
    }

    /**
     * Reverses updateMdcState: the sentinel means nothing was changed, a Map or null is the copy
     * taken before installing, and a ThreadStateSnapshot holds one saved map per element.
     */
    public static final void restoreMdcState(CoroutineContext context, Object oldState) {
        if (oldState == MdcContextHelper.noThreadElements) {
            return;
        }
        boolean isThreadState = oldState instanceof ThreadStateSnapshot;
        if (!isThreadState) {
            CoroutineScopeElement threadElement = (CoroutineScopeElement) context.fold(null, MdcContextHelper.mdcStateKey);
            Map map = (Map) oldState;
            // A null copy means the MDC was empty before, so clearing it reproduces that state.
            if (map == null) {
                MDC.clear();
                return;
            } else {
                MDC.setContextMap(map);
                return;
            }
        }
        ThreadStateSnapshot threadStateSnapshot = (ThreadStateSnapshot) oldState;
        CoroutineScopeElement[] elements = threadStateSnapshot.elements;
        int size = elements.length;
        int index = size - 1;

        // An empty snapshot has nothing to restore.
        if (index < 0) {
            return;
        }
        // Restore the saved MDC map of every element, from the last one to the first
        while (true) {
            int secIndex = index - 1;
            Map contextMapStored = (Map) threadStateSnapshot.contextMaps[index];
            if (contextMapStored == null) {
                MDC.clear();
            } else {
                MDC.setContextMap(contextMapStored);
            }
            if (secIndex < 0) {
                return;
            }
            index = secIndex;
        }
    }

    public static final Object getThreadState(CoroutineContext context) {
        Object threadState = context.fold(0, MdcContextHelper.threadStateKey);
        return threadState;
    }

    public static final Object updateMdcState(CoroutineContext context, Object threadState) {
        if (threadState == null) {
            threadState = MdcContextHelper.getThreadState(context);
        }

        // Integer.valueOf caches small values and autoboxing uses it, so any boxed 0 is this same
        // instance and == is enough.
        if (threadState == Integer.valueOf(0)) {
            return noThreadElements;
        }
        // Any other count yields a ThreadStateSnapshot built from that count; folding it with
        // mdcRestoreKey gives the value returned for restoreMdcState.
        if (threadState instanceof Integer) {
            ThreadStateSnapshot snapshot = new ThreadStateSnapshot(((Number) threadState).intValue(), context);
            return context.fold(snapshot, mdcRestoreKey);
        }

        MdcContextElement mdcContext = (MdcContextElement) (CoroutineScopeElement) threadState;
        // The copy is taken before overwriting so that restoreMdcState can put it back: with {a=1}
        // current and element map {b=2}, MDC becomes {b=2} and {a=1} is returned.
        Map<String, String> oldState = MDC.getCopyOfContextMap();
        Map mdcState = mdcContext.contextMap;
        if (mdcState == null) {
            MDC.clear();
        } else {
            MDC.setContextMap(mdcState);
        }
        return oldState;
    }
}
