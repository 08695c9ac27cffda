/*
 * Holds one ContextProvider, created when the class initializes and shared by all callers.
 */
package unnamed;

public abstract class DefaultsHolder4 {

    public static final ContextProvider instance = new ContextProvider();

}
