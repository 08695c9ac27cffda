/*
 * On start, run passes the stored reporter, code, message and payload to static method a, so the
 * fields must be set before start.
 */
package unnamed;

public final class ReportUploadThread extends Thread {
    public byte[] payload;
    public int code;
    public String message;
    public final com.tencent.bugly.proguard.w reporter;

    public ReportUploadThread(com.tencent.bugly.proguard.w reporter) {
        super();
        this.reporter = reporter;
    }

    @Override
    public final void run() {
        com.tencent.bugly.proguard.w.a(reporter, code, message, payload, null);
    }
}
