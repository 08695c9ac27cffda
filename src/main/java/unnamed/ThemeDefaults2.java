/*
 * Exposes shared singleton dispatchers as statics: two fields set when the class loads, and one
 * returned by a method.
 */
package unnamed;

public abstract class ThemeDefaults2 {
    public static final CoroutineDispatcher defaultShapes;
    public static final SecondaryDispatcher defaultColors = SecondaryDispatcher.INSTANCE;

    public static final IoDispatcher2 defaultTokens() {
        return IoDispatcher2.INSTANCE;
    }

    static {
        CoroutineDispatcher coroutineDispatcher = CoroutineDispatcher.DEFAULT;
        defaultShapes = coroutineDispatcher;
    }
}
