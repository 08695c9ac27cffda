/*
 * Builder for the app's toast. Callers set the public fields and then call show. show resolves the
 * text, makes a Toast on the application context, replaces its view with a TextView when custom
 * colours or the error icon are requested, and displays it. The static shown field holds the last
 * toast any builder displayed, and that is the toast an important or autoDismiss one cancels.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The app's toast: set the text (message, or the string resource messageRes) and the options, then
 * show. Without a context or a text nothing is shown. A toast marked important (or autoDismiss)
 * first takes down the one still on screen, so it shows at once; an error toast carries the alert
 * icon.
 */
public final class ToastBuilder {
    /**
     * Shared by every builder and replaced on each show. It is never cleared, so it can still
     * point to a toast that has already disappeared.
     */
    private static Toast shown;

    public int messageRes;
    public String message;
    public boolean showLong;
    public boolean important;
    public boolean autoDismiss;
    public boolean isError;
    public Integer textColor;
    public Integer backgroundColor;

    public final void show(Context context) {
        if (context == null) {
            return;
        }
        // message takes priority over messageRes. A messageRes of 0 counts as unset, so with
        // neither set the text is null and show returns.
        CharSequence text = message != null ? message : (messageRes != 0 ? context.getText(messageRes) : null);
        if (text == null) {
            return;
        }
        // The application context outlives the calling screen, so the toast holds no Activity. If
        // getApplicationContext returns null, the given context is used.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Toast toast = Toast.makeText(app, text, showLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        // Own colours need an own view; the plain toast keeps the system look.
        if (textColor != null || backgroundColor != null || isError) {
            TextView view = new TextView(app);
            view.setText(text);
            view.setGravity(Gravity.CENTER);
            // 12dp converted to pixels. At density 2.0 that is 24px top and bottom and 48px left
            // and right, and the corner radius is also 24px.
            int padding = (int) (12 * app.getResources().getDisplayMetrics().density);
            view.setPadding(padding * 2, padding, padding * 2, padding);
            if (textColor != null) {
                view.setTextColor(textColor);
            }
            if (backgroundColor != null) {
                GradientDrawable background = new GradientDrawable();
                background.setColor(backgroundColor);
                background.setCornerRadius(padding);
                view.setBackground(background);
            }
            if (isError) {
                // The alert icon goes on the start side of the text, with half the padding as the
                // gap.
                view.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.ic_dialog_alert, 0, 0, 0);
                view.setCompoundDrawablePadding(padding / 2);
            }
            toast.setView(view);
        }
        if ((important || autoDismiss) && shown != null) {
            shown.cancel();
        }
        // Recorded even for ordinary toasts, so the next important one can cancel whichever toast
        // came last.
        shown = toast;
        toast.show();
    }
}
