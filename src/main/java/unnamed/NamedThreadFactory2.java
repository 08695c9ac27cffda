/*
 * Creates threads carrying a fixed name, with the way each thread is built picked by variant.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final byte variant;
    public final String $name;

    public NamedThreadFactory2(String str, byte variant) {
        this.variant = variant;
        this.$name = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.variant) {
            // Variant 0 builds the thread directly at priority 10, which is Thread.MAX_PRIORITY.
            // Any other variant hands the runnable and name to Util.c.
            case 0:
                Thread thread = new Thread(runnable, this.$name);
                thread.setPriority(10);
                return thread;
            default:
                return Util.c(runnable, this.$name);
        }
    }
}
