/*
 * Scan failure that carries an optional code and a failure source. If i & 2 is set, the source
 * becomes SERVER, and if i & 1 is set, the code is dropped, so i = 3 gives a null code and source
 * SERVER.
 */
package unnamed;

public final class ScanException2 extends Exception {
    public final Integer code;
    public final ScanFailureSource source;

    public ScanException2(Integer num, ScanFailureSource source, int i) {
        super("扫码操作未完成");
        ScanFailureSource failureSource = (i & 2) != 0 ? ScanFailureSource.SERVER : source;
        Integer num2 = (i & 1) != 0 ? null : num;
        this.code = num2;
        this.source = failureSource;
    }

    public final boolean isNetworkFailure() {
        return this.code == null && this.source == ScanFailureSource.NETWORK;
    }
}
