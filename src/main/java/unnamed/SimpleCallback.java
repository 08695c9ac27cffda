/*
 * It has one abstract method, so Kotlin and Java callers can pass a lambda for it.
 */
package unnamed;

/**
 * A callback with one argument-free hook; NoOpCallback2 is the implementation that does nothing.
 */
public interface SimpleCallback {
    void onCallback();
}
