/*
 * Base for network errors, holding a fixed int code and a message that setMessage can replace.
 */
package unnamed;

import android.content.Context;

import com.rennovel.foundation.R;

public abstract class NetworkError {
    public final int code;
    public String message;

    public NetworkError(int i, String str) {
        this.code = i;
        this.message = str;
    }

    public String getMessage() {
        return this.message;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Ignores code and message and always returns the disconnected string resource.
     * context.getClass() throws NullPointerException first if context is null.
     */
    public String getDisplayMessage(Context context) {
        context.getClass();
        String string = context.getString(R.string.network_error_Disconnected);
        string.getClass();
        return string;
    }

    public void setMessage(String str) {
        this.message = str;
    }
}
