/*
 * Runnable that carries a tag, a message and a detail string so a log call can be handed to a
 * thread or executor and run later. The mode byte picks which of two static calls receives the
 * three strings, in the same order.
 */
package unnamed;

public final class LogDispatchRunnable implements Runnable {
    public final byte mode;
    public final String tag;
    public final String message;
    public final String detail;

    public LogDispatchRunnable(String tag, String message, String detail, byte mode) {
        this.mode = mode;
        this.tag = tag;
        this.message = message;
        this.detail = detail;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                com.tencent.bugly.proguard.ao.b(this.tag, this.message, this.detail);
                break;
            // Any mode other than 0 calls c, so only mode 0 reaches b.
            default:
                com.tencent.bugly.proguard.ao.c(this.tag, this.message, this.detail);
                break;
        }
    }
}
