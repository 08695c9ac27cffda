package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

import kotlin.text.StringsKt;

/**
 * Flag 0 and every value except 1 give a CircularCornerShape; only 1 gives a RoundedCornerShape.
 * For example, 2 or -1 give circular.
 */
public abstract class HttpHeaderUtils {

    /**
     * Creates a corner factory for the given flag.
     *
     * @param shapeFlag 1 selects a [RoundedCornerShape]; any other value selects a [CircularCornerShape].
     * @return the corner factory for the flag.
     */
    public static ShapeCornerFactory createSerializer(int shapeFlag)
    {
        if (shapeFlag == 0)
            return new CircularCornerShape();
        else if (shapeFlag != 1)
            return new CircularCornerShape();
        else
            return new RoundedCornerShape();
    }

    /**
     * Checks whether the specified HTTP header is an end-to-end header.
     *
     * @param name The name of the HTTP header to check.
     * @return `true` if the header is not one of the hop-by-hop headers, `false` otherwise.
     */
    public static boolean isEndToEndHeader(String name)
    {
        // Returns false only for the eight hop-by-hop names listed, which belong to a single
        // connection and are not forwarded. Every other name, including unknown ones, counts as
        // end-to-end. StringsKt.y does the comparison, so it decides whether a name like
        // "connection" also matches.
        return (!StringsKt.y("Connection", name)
                && !StringsKt.y("Keep-Alive", name)
                && !StringsKt.y("Proxy-Authenticate", name)
                && !StringsKt.y("Proxy-Authorization", name)
                && !StringsKt.y("TE", name)
                && !StringsKt.y("Trailers", name)
                && !StringsKt.y("Transfer-Encoding", name)
                && !StringsKt.y("Upgrade", name));
    }

    /**
     * Sets the elevation of the given [ViewGroup]'s background.
     *
     * @param viewGroup The [ViewGroup] whose background elevation is to be set.
     * @param elevation The elevation to set for the [ViewGroup]'s background.
     */
    public static void setBackgroundElevation(ViewGroup viewGroup, float elevation)
    {
        Drawable background = viewGroup.getBackground();
        // A null background or any background of another type is left alone without error.
        if (background instanceof qb8) {
            qb8 materialShapeDrawable = (qb8) background;
            materialShapeDrawable.l(elevation);
        }
    }

    /**
     * Updates the offset stored in the drawable's state with the summed elevation of the view's
     * parent views.
     *
     * @param view The view whose parents are measured.
     * @param drawable The background drawable whose offset needs to be updated.
     */
    public static void updateBackgroundOffset(View view, qb8 drawable)
    {
        // Check if the shadow configuration is not null and is enabled.
        ShadowConfig shadowConfig = drawable.a.config;
        // When there is no config or it is disabled, the stored offset keeps its old value.
        if (shadowConfig != null && shadowConfig.enabled) {

            // Calculate the total elevation of the view's parent views.
            float totalElevation = 0f;
            // Walks upward until a parent is not a View, which stops the walk at the root's
            // non-View parent. The view's own value is not counted. For example, ancestors giving
            // 2 and 4 sum to 6.
            for (Object currentView = view.getParent(); currentView instanceof View; currentView = ((View) currentView).getParent()) {
                WeakHashMap viewMap = vue.a;
                totalElevation += nue.e((View) currentView);
            }

            // If the total elevation has changed, store it and refresh the drawable.
            MaterialShapeState state = drawable.a;
            // The sum is stored, and drawable.t() called, only when it differs. Repeat calls with
            // unchanged ancestors therefore do nothing further.
            if (state.offset != totalElevation) {
                state.offset = totalElevation;
                drawable.t();
            }
        }
    }

    /**
     * Updates the offset of a [ViewGroup]'s background drawable from its parents' elevation.
     *
     * @param view The [ViewGroup] whose background offset needs to be updated.
     */
    public static void refreshBackgroundOffset(ViewGroup view)
    {
        // Only a background of the matching drawable type is updated.
        Drawable background = view.getBackground();
        if (background instanceof qb8) {
            updateBackgroundOffset(view, (qb8) background);
        }
    }

    /**
     * Both specs are assigned once, in the static initializer, when the class loads.
     */
    public static final ComposableLambda2 EMPTY_SPEC;
    public static final ComposableLambda2 NO_SPEC;

    /**
     * Removes the body from the given [HttpResponse] if it has one.
     *
     * @return A copy of the response without a body, or the given response (possibly null) if there was no body.
     */
    public static HttpResponse withoutBody(HttpResponse response)
    {
        // Check if the response and its body are not null.
        if (response != null && response.body != null)
        {
            ResponseBuilder resp = response.newBuilder();
            // Only the body is cleared; everything else set on the builder goes into the result.
            resp.body = null;

            return resp.build();
        }

        return response;
    }

    // Initialize static fields
    static {
        EMPTY_SPEC = new ComposableLambda2(742776339, new PackagingIconLambda((byte) 28), false);
        NO_SPEC = new ComposableLambda2(2095693577, new PackagingIconLambda((byte) 29), false);
    }
}
