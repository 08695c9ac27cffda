package unnamed;

public abstract class RefreshTokenErrorMapping
{
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Only NoSuchFieldError is caught, so AuthErrorCode needs at least 42 constants. Every
        // ordinal left unset stays 0.
        final int[] mapping = new int[AuthErrorCode.values().length];
        try {
            final AuthErrorCode code = AuthErrorCode.InvalidRefreshToken;
            mapping[41] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            final AuthErrorCode code = AuthErrorCode.InvalidRefreshToken;
            mapping[33] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
