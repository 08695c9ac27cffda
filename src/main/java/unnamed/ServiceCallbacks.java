package unnamed;

import android.content.Context;

public interface ServiceCallbacks {
    void onAvailabilityChanged(Context context, boolean available);

    /**
     * Reports progress as current out of total; no range is checked here.
     */
    void onProgress(int current, int total);

    void onStart();

    void onStop();
}
