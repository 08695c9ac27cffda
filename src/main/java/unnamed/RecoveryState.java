/*
 * Plain Java enum with three constants and no fields or methods.
 */
package unnamed;

/** Where a RecoveryController's model file stands: usable, being fetched again, or lost. */
public enum RecoveryState {
    Aligned,
    Recovering,
    Unavailable
}
