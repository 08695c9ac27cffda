/*
 * Static table sized to SocialPlatform's value count and filled at class load, so positions 0 to 5
 * map to the case numbers 1 to 6.
 */
package unnamed;

public abstract class SocialPlatformWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Each store is guarded against NoSuchFieldError. A skipped store leaves its slot at 0,
        // and so does any slot past index 5.
        int[] mapping = new int[SocialPlatform.values().length];
        try {
            SocialPlatform platform = SocialPlatform.QQ;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SocialPlatform platform = SocialPlatform.QQ;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SocialPlatform platform = SocialPlatform.QQ;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SocialPlatform platform = SocialPlatform.QQ;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SocialPlatform platform = SocialPlatform.QQ;
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SocialPlatform platform = SocialPlatform.QQ;
            mapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
