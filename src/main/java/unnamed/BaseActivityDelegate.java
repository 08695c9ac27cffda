/*
 * Base for delegates bound to an AppCompatActivity: the constructor stores the same activity in
 * both activity fields, creates a fresh DelegateState, and builds a Handler on the constructing
 * thread's looper.
 */
package unnamed;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivityDelegate extends ViewProvider {
    public final AppCompatActivity activity;
    public final DelegateState delegate = new DelegateState();
    public final AppCompatActivity hostActivity;
    public final Handler handler;

    public BaseActivityDelegate(AppCompatActivity appCompatActivity) {
        Handler handler = new Handler();
        this.activity = appCompatActivity;
        this.hostActivity = appCompatActivity;
        this.handler = handler;
    }
}
