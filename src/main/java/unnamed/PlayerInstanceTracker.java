/*
 * Counts player registrations in a process-wide atomic counter and logs a warning with a stack
 * trace once the count passes three.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class PlayerInstanceTracker {

    public static final AtomicInteger activePlayers = new AtomicInteger(0);

    public static void warnIfTooManyPlayers() {
        int count = activePlayers.incrementAndGet();
        // With a threshold of 3, the fourth call and every later one warn unless the counter is
        // lowered elsewhere. The RuntimeException is logged, not thrown, so its stack trace shows
        // where the player was registered.
        if (count > 3) {
            Log.w("VloggerPlayer",
                    ConversionUtils.join(count, "\u5f53\u524d\u540c\u65f6\u5b58\u6d3b ",
                    " \u4e2a\u64ad\u653e\u5668\u5b9e\u4f8b\uff0c\u4f4e\u7aef\u673a\u6709\u8d44\u6e90\u98ce\u9669\u3002\u8bf7\u68c0\u67e5\u662f\u5426\u6709\u9875\u9762\u91cd\u590d\u521b\u5efa\u64ad\u653e\u5668\uff1b\u5217\u8868\u573a\u666f\u8bf7\u52ff\u76f4\u63a5\u5806\u591a\u4e2a VideoPlayer\u3002"),
                    new RuntimeException("player instance registered here"));
        }
    }
}
