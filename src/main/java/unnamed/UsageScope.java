/*
 * Four named usage scopes; their declaration order fixes their ordinal values.
 */
package unnamed;

public enum UsageScope {
    CURRENT_ACTIVITY,
    FOREGROUND,
    BACKGROUND,
    ALL_TIME;

    UsageScope() {
    }
}
