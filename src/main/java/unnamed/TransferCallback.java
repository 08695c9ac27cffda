/*
 * Receives a transfer's lifecycle notifications, with progress and seek positions given as longs.
 */
package unnamed;

public interface TransferCallback {
    void onCancel();

    void onFinish();

    void onPause();

    void onProgress(long progress, TypedBundleCreator recyclerBin);

    void onSeek(long position);

    void onStart();
}
