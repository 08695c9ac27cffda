/*
 * Holds a shared instance and the default page type, LogCategory.Avatar, both set once when the
 * class loads.
 */
package unnamed;

public final class AvatarPageConstants {
    public static final AvatarPageConstants INSTANCE;
    public static final LogCategory defaultPageType;

    static {
        AvatarPageConstants avatarPageConstants = new AvatarPageConstants();
        INSTANCE = avatarPageConstants;
        defaultPageType = LogCategory.Avatar;
    }
}
