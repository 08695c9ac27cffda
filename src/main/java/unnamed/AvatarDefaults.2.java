package unnamed;

public final class AvatarDefaults {
    public static final LogTag defaultAvatar = LogTag.Avatar;
    /**
     * Shared instance; the class declares no instance fields, so one suffices.
     */
    public static final AvatarDefaults instance = new AvatarDefaults();
}
