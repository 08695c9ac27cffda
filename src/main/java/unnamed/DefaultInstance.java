/*
 * Single shared instance of BaseExtras reached through INSTANCE; it adds no members.
 */
package unnamed;

public final class DefaultInstance extends BaseExtras {

    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
