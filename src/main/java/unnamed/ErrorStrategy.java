/*
 * Lists two error strategies: OnErrorDiscard, ordinal 0, and OnErrorRecover, ordinal 1.
 */
package unnamed;

public enum ErrorStrategy {
    OnErrorDiscard,
    OnErrorRecover
}
