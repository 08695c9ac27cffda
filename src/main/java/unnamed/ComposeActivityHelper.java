/*
 * Shows Compose content as the activity's content. An existing ComposeView that is the content
 * frame's first child is reused with the new content. Otherwise a new view is created, missing
 * ViewTree owners are added to the decor view, and the view is installed at wrap-content size.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function2;
import android.app.Activity;

public abstract class ComposeActivityHelper {
    public static void setComposeContent(final Activity context, final Function2 content) {
        final ViewGroup host = (ViewGroup) context.getWindow().getDecorView().findViewById(android.R.id.content);
        final View existingChild = host.getChildAt(0);
        final ComposeView existingView = (existingChild instanceof ComposeView) ? (ComposeView) existingChild : null;
        if (existingView != null) {
            // A null parent lets the view take its composition parent from the window it is
            // attached to.
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            ComposeView publishView = new ComposeView(context, null, 6);
            publishView.setParentCompositionContext(null);
            publishView.setContent(content);
            View decorView = context.getWindow().getDecorView();
            // 装饰视图上缺少的 ViewTree 所有者由宿主补上
            if (androidx.lifecycle.ViewTreeLifecycleOwner.get(decorView) == null) decorView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, context);
            if (androidx.lifecycle.ViewTreeViewModelStoreOwner.get(decorView) == null) decorView.setTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner, context);
            if (androidx.savedstate.ViewTreeSavedStateRegistryOwner.get(decorView) == null) decorView.setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, context);
            // The owners are tagged before setContentView, so they are present when the new view
            // attaches. The activity itself is stored as each owner.
            context.setContentView(publishView, WRAP_CONTENT_PARAMS);
        }
    }
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
     */
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(-2, -2);
}
