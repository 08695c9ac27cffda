/*
 * Reads string values from a private SharedPreferences file, taking the instance lock around each
 * read.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPrefs {
    public static final ReentrantLock INSTANCE_LOCK = new ReentrantLock();
    public static SignInPrefs instance;
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences preferences;

    public SignInPrefs(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public final String readValue(String key) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Returns null when the key is missing, because null is the default passed in.
            return this.preferences.getString(key, null);
        } finally {
            // The unlock is in finally, so the lock is released even if the read throws.
            reentrantLock.unlock();
        }
    }
}
