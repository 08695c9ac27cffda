/*
 * Three constants with no fields or methods, in ordinal order ALLOW, PREVENT_WHEN_EMPTY, PREVENT.
 */
package unnamed;

public enum DispatchPolicy {
    ALLOW,
    PREVENT_WHEN_EMPTY,
    PREVENT;

}
