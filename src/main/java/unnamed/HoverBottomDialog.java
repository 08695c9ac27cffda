/*
 * Shows a full-screen dialog anchored to the bottom whose content is rendered in a ComposeView.
 * The public constructor chains through two private ones, so the layout is inflated once with a
 * themed context and its compose_view child is located. Both are then passed to the parent as a
 * ViewBindingHolder before any window setup happens.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.runtime.R$id;

import com.rennovel.vlogger.R;

import kotlin.jvm.functions.Function1;

public final class HoverBottomDialog extends MinimizeDialog {

    public HoverBottomDialog(Context context, LifecycleStateOwner owner, Function1 function1) {
        this(context, owner, function1, inflateView(context, owner));
    }

    private HoverBottomDialog(Context context, LifecycleStateOwner owner, Function1 function1, View view) {
        this(context, owner, function1, view, findComposeView(view));
    }

    private HoverBottomDialog(Context context, LifecycleStateOwner owner, Function1 function1, View view, ComposeView composeView) {
        super(context, new ViewBindingHolder((FrameLayout) view, composeView, (byte) 21));
        WindowManager.LayoutParams layoutParams = this.layoutParams;
        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window fills the screen and is
        // anchored to the bottom.
        layoutParams.gravity = 80;
        layoutParams.width = -1;
        layoutParams.height = -1;
        view.getClass();
        // Both owner tags are set on the root before function1 fills the ComposeView, so content
        // added there can find them by walking up the view tree.
        view.setTag(R$id.view_tree_lifecycle_owner, owner);
        view.setTag(androidx.savedstate.R$id.view_tree_saved_state_registry_owner, owner);
        function1.invoke(composeView);
        view.setOnClickListener(new ClearTextClickListener((byte) 3, this));
    }

    private static View inflateView(Context context, LifecycleStateOwner owner) {
        context.getClass();
        owner.getClass();
        return LayoutInflater.from(new ThemedContext(context, R.style.Theme_VLogger_DayNight))
                .inflate(R.layout.layout_hover_bottom_dialog, null, false);
    }

    private static ComposeView findComposeView(View inflate) {
        ComposeView composeView = (ComposeView) ViewFinder.findView(R.id.compose_view, inflate);
        if (composeView == null) {
            // A layout without compose_view fails at construction, and the message names the
            // missing resource.
            Preconditions2.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.compose_view)));
            throw null;
        }
        return composeView;
    }
}
