/*
 * A concrete TaskWrapperBase subclass that declares no fields, methods or overrides.
 */
package unnamed;

public final class EmptyTaskWrapper extends TaskWrapperBase {}
