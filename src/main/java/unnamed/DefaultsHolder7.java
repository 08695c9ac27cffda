/*
 * Class initialization sets DEFAULT_INDEX to 0 and runs the KeyboardController constructor with
 * ChoreographerProvider.DEFAULT.
 */
package unnamed;

public abstract class DefaultsHolder7 {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        ChoreographerProvider choreographerProvider = ChoreographerProvider.DEFAULT;
        new KeyboardController(choreographerProvider);
    }
}
