/*
 * Singleton subclass of ListAndBitmapUtils that adds no members.
 */
package unnamed;

public final class DefaultStrategy extends ListAndBitmapUtils {
    public static final DefaultStrategy INSTANCE = new DefaultStrategy();
}
