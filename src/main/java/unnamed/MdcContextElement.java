/*
 * A coroutine context element that snapshots the calling thread's SLF4J MDC map when it is
 * constructed and stores it under the shared KEY.
 */
package unnamed;

import java.util.Map;

import kotlin.coroutines.AbstractCoroutineContextElement;

import org.slf4j.MDC;

public final class MdcContextElement extends AbstractCoroutineContextElement implements CoroutineScopeElement {

    public static final MdcContextKey KEY = new MdcContextKey();

    public final Map<String, String> contextMap;

    public MdcContextElement() {
        super(KEY);
        // Taken once, here, so later MDC changes on the creating thread do not affect this
        // element.
        Map<String, String> copyOfContextMap = MDC.getCopyOfContextMap();
        this.contextMap = copyOfContextMap;
    }
}
