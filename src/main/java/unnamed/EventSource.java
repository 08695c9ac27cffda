/*
 * A marker interface that adds nothing to the base event source contract.
 */
package unnamed;

public interface EventSource extends EventSourceBase {}
