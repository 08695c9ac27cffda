/*
 * Two distinct shared AudioSaveResult instances, FIRST and SECOND, with no state of their own.
 */
package unnamed;

public final class SingletonPair extends AudioSaveResult {
    public static final SingletonPair FIRST = new SingletonPair();
    public static final SingletonPair SECOND = new SingletonPair();
}
