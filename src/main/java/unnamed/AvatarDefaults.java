/*
 * Singleton holder for the log category used by avatar code.
 */
package unnamed;

public final class AvatarDefaults {
    public static final AvatarDefaults INSTANCE = new AvatarDefaults();
    public static final LogCategory logCategory = LogCategory.Avatar;
}
