/*
 * Holds one static int, defaultBuffer, fixed once from slf.e given the default 64, the bounds 1
 * and 2147483646, and the channel buffer key.
 */
package unnamed;

public final class ChannelDefaults
{
    public static final ChannelDefaults INSTANCE;
    public static final int defaultBuffer;

    static {
        INSTANCE = new ChannelDefaults();
        defaultBuffer = (int)slf.e(64L, 1L, 2147483646L, "kotlinx.coroutines.channels.defaultBuffer");
    }
}
