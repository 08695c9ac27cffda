/*
 * Groups helpers for toolbar-style views around an abstract typeface hook. It offers a main-thread
 * poster, a lookup of the navigation button in a search bar, a scan of toolbar children by text,
 * and a helper that builds composed state from an observed value keyed on the current lifecycle.
 * The static helpers share no state, while subclasses supply applyTypeface and may override
 * onProgressChanged.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.search.SearchBar;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class ToolbarViewUtils{

    public static final SwitchComparator DEFAULT_DISPATCHER;

    public void postOnMainThread(final int n) {
        // The task always runs later on the main looper, even when called from the main thread,
        // and carries this and n.
        new Handler(Looper.getMainLooper()).post(new MainThreadTask(this, n, (byte) 0));
    }

    /**
     * Does nothing by default; subclasses may override it.
     */
    public void onProgressChanged(final int n) {
    }

    public abstract void applyTypeface(final Typeface p0);

    public static ImageButton findNavigationButton(final SearchBar searchBar) {
        // The button is matched by identity: a child ImageButton whose drawable is the same object
        // as the navigation icon. Returns null when no icon is set or no direct child matches;
        // nested views are not searched.
        final Drawable navigationIcon = searchBar.getNavigationIcon();
        if (navigationIcon != null) {
            for (int i = 0; i < searchBar.getChildCount(); ++i) {
                final View child = searchBar.getChildAt(i);
                if (child instanceof ImageButton) {
                    final ImageButton imageButton = (ImageButton)child;
                    if (imageButton.getDrawable() == navigationIcon) {
                        return imageButton;
                    }
                }
            }
        }
        return null;
    }

    public static final qu8 collectWithLifecycle(final kkc observedValue, cv3 composer) {
        Object[] keys = new Object[4];
        keys[0] = observedValue;
        // The lifecycle owner is read through composer.j. STARTED and the empty coroutine context
        // are fixed parameters handed to the producer.
        final rw7 lifecycleOwner = (rw7) composer.j(f38.a);
        final aw7 started = aw7.STARTED;
        final EmptyCoroutineContext instance = EmptyCoroutineContext.INSTANCE;
        final Object value = observedValue.getValue();
        final bw7 lifecycle = lifecycleOwner.getLifecycle();
        keys[1] = lifecycle;
        keys[2] = started;
        keys[3] = instance;
        // The non-short-circuit | runs every composer.h and composer.d call, so each key is
        // checked even after an earlier one reports a change.
        boolean b = composer.h(lifecycle) | composer.d(started.ordinal()) | composer.h(instance) | composer.h(observedValue);
        Object obj = composer.P();
        // The producer is rebuilt and stored only when a key changed or the slot still holds the
        // vu3.a marker; otherwise the one from composer.P is reused.
        if (b || obj == vu3.a) {
            TaskSuspendLambda producer = new TaskSuspendLambda(lifecycle, started, instance, observedValue, null, (byte) 15);
            composer.l0(producer);
            obj = producer;
        }
        // The value read before any collection serves as the initial value. The keys array holds
        // the observed value, lifecycle, STARTED and the context.
        return ay3.g(value, keys, (Function2)obj, composer);
    }

    public static ArrayList findTextViewsByText(final MaterialToolbar materialToolbar, final CharSequence text) {
        final ArrayList<TextView> list = new ArrayList<>();
        for (int i = 0; i < materialToolbar.getChildCount(); ++i) {
            final View child = materialToolbar.getChildAt(i);
            if (child instanceof TextView) {
                final TextView textView = (TextView)child;
                // TextUtils.equals compares text content and treats two null texts as equal. The
                // returned list is empty when nothing matches.
                if (TextUtils.equals(textView.getText(), text)) {
                    list.add(textView);
                }
            }
        }
        return list;
    }

    static {
        DEFAULT_DISPATCHER = new SwitchComparator((byte) 18);
    }
}
