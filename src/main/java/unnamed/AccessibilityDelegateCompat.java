package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

/**
 * Forwards accessibility callbacks to a wrapped {@link android.view.View.AccessibilityDelegate}.
 */
public class AccessibilityDelegateCompat {
    /**
     * Delegate used when none is given.
     */
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE =
            new View.AccessibilityDelegate();

    public final View.AccessibilityDelegate delegate;

    /**
     * Created once per instance and bound to this object.
     */
    public final AccessibilityDelegateBridge compatHelper;

    /**
     * Creates a new instance wrapping the default delegate.
     */
    public AccessibilityDelegateCompat() {
        this(DEFAULT_DELEGATE);
    }

    /**
     * Creates a new instance wrapping an existing
     * {@link android.view.View.AccessibilityDelegate}.
     */
    public AccessibilityDelegateCompat(View.AccessibilityDelegate delegate) {
        this.delegate = delegate;
        this.compatHelper = new AccessibilityDelegateBridge(this);
    }

    /**
     * Dispatches an {@link AccessibilityEvent} to the wrapped delegate.
     *
     * @param host  The View hosting the delegate.
     * @param event The event.
     * @return True if the event population was completed.
     */
    public boolean dispatchPopulateAccessibilityEvent(View host,
                                                      AccessibilityEvent event) {
        return delegate.dispatchPopulateAccessibilityEvent(host, event);
    }

    /**
     * Wraps the node provider of the wrapped delegate.
     *
     * @param host The View hosting the delegate.
     * @return The wrapped provider, or null if the delegate has none.
     */
    public AvatarHolder getAccessibilityNodeProvider(View host) {
        final AccessibilityNodeProvider provider =
                delegate.getAccessibilityNodeProvider(host);
        if (provider != null) {
            return new AvatarHolder((byte) 8, provider);
        }

        return null;
    }

    /**
     * Performs an accessibility action on the host view.
     * <p>
     * The first action registered on the view for this id is tried first, then the wrapped
     * delegate, and finally a click on a registered clickable span.
     *
     * @param host   The host View.
     * @param action The accessibility action to perform.
     * @param args   Bundle of arguments to the accessibility action. May be
     *               {@code null} if there are no arguments.
     * @return Whether or not the specified accessibility action was performed.
     */
    public boolean performAccessibilityAction(View host, int action,
                                              Bundle args) {
        // The tag holds the actions registered on the view. With no tag the list is empty and
        // nothing matches.
        List actions = (List) host.getTag(R.id.tag_accessibility_actions);
        if (actions == null) {
            actions = Collections.EMPTY_LIST;
        }

        boolean handled = false;
        for (int i = 0; i < actions.size(); i++) {
            final AccessibilityActionEntry current = (AccessibilityActionEntry) actions.get(i);
            // Only the first entry with this id is considered. The loop breaks after it whether or
            // not it handled the action.
            if (current.getId() != action) {
                continue;
            }
            final ViewPredicate predicate = current.command;
            final Class cls = current.argumentClass;
            if (predicate != null) {
                if (cls != null) {
                    try {
                        final Object argument = cls.getDeclaredConstructor().newInstance();
                        if (argument == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    } catch (final Exception e) {
                        Log.e("A11yActionCompat",
                                "Failed to execute command with argument class ViewCommandArgument: "
                                        .concat(cls.getName()), e);
                    }
                }
                // The entry's command decides the result. An entry without a command leaves
                // handled false, so the wrapped delegate is asked next.
                handled = predicate.accepts(host);
            }
            break;
        }

        if (!handled) {
            // The wrapped delegate is consulted only when no registered action handled the
            // request.
            handled = delegate.performAccessibilityAction(host, action, args);
        }
        // The clickable-span fallback needs the span id in args. With null args this step is
        // skipped.
        if (!handled && action == R.id.accessibility_action_clickable_span
                && args != null) {
            // -1 when the bundle has no span id.
            final int id = args.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
            SparseArray data = (SparseArray) host.getTag(R.id.tag_accessibility_clickable_spans);
            boolean clicked = false;

            if (data != null) {
                // Spans are held through weak references. A cleared reference leaves clicked
                // false.
                Reference reference = (WeakReference) data.get(id);
                if (reference != null) {
                    final ClickableSpan span = (ClickableSpan) reference.get();

                    if (span != null) {
                        // Only click the span if it is still part of the node's text
                        CharSequence text = host.createAccessibilityNodeInfo().getText();
                        ClickableSpan[] spans = null;
                        if (text instanceof Spanned) {
                            spans = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
                        }

                        for (int i = 0; spans != null && i < spans.length; i++) {
                            // Matching uses equals against each ClickableSpan found in that text.
                            // Only the first match is clicked.
                            if (span.equals(spans[i])) {
                                span.onClick(host);
                                clicked = true;
                                break;
                            }
                        }
                    }
                }
            }
            // From here the result is only whether a span was clicked.
            handled = clicked;
        }

        return handled;
    }

    /**
     * Called when a child of the host View has requested sending an
     * {@link AccessibilityEvent}.
     *
     * @param host  The host View.
     * @param child The child which requests sending the event.
     * @param event The event to be sent.
     * @return {@code true} if the event should be sent.
     */
    public boolean onRequestSendAccessibilityEvent(ViewGroup host,
                                                   View child, AccessibilityEvent event) {
        return delegate.onRequestSendAccessibilityEvent(host, child, event);
    }

    /**
     * Sends an accessibility event of the given type through the wrapped delegate.
     *
     * @param host      The View hosting the delegate.
     * @param eventType The type of the event to send.
     */
    public void sendAccessibilityEvent(View host, int eventType) {
        delegate.sendAccessibilityEvent(host, eventType);
    }

    /**
     * Sends an accessibility event through the wrapped delegate without checking
     * whether accessibility is enabled.
     *
     * @param host  The View hosting the delegate.
     * @param event The event to send.
     */
    public void sendAccessibilityEventUnchecked(View host,
                                                AccessibilityEvent event) {
        delegate.sendAccessibilityEventUnchecked(host, event);
    }

    /**
     * Callback for when the initialization of an {@link AccessibilityEvent} is requested.
     *
     * @param host  The View hosting the delegate.
     * @param event The event being initialized.
     */
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        delegate.onInitializeAccessibilityEvent(host, event);
    }

    /**
     * Callback for initialization of the node info representing the host View.
     *
     * @param host The View hosting the delegate.
     * @param info The instance to initialize.
     */
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeWrapper info) {
        // The wrapped delegate receives the platform node info held inside the wrapper.
        delegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
    }

    /**
     * Callback for adding the text content of a {@link View} to the text content
     * of an {@link AccessibilityEvent}.
     *
     * @param host  The View hosting the delegate.
     * @param event The event.
     */
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        delegate.onPopulateAccessibilityEvent(host, event);
    }
}
