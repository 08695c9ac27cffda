/*
 * Declares a view-model contract: context and listener setup, init with a string, start, stop,
 * destroy, and flows for state, events and errors.
 */
package unnamed;

import android.content.Context;

public interface ViewModelContract {
    public static final LogTag3 defaultConfig = LogTag3.DEFAULT;

    void attachContext(Context context);

    void destroy();

    Flow getErrorFlow();

    Flow getEventFlow();

    Flow getStateFlow();

    void init(Context context, String str);

    void onStart();

    void onStop();

    void setListener(ContractListener listener);
}
