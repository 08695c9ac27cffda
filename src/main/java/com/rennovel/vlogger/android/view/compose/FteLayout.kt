/*
 * Hosts Compose content in a separate panel window that sits over the window of an existing view.
 * The constructor copies that view's lifecycle, view-model-store and saved-state owners onto this
 * view as view-tree tags, so Compose running here can find them even though this view is not
 * inside that view's hierarchy. It also fills windowParams for a full-size translucent panel tied
 * to that view's application window token, ready to be passed to windowManager. No composition is
 * created on attach until setCompositionContent has supplied a parent CompositionContext and
 * content. Content() reads the lambda from a MutableState, so assigning new content later
 * recomposes in place.
 */
package com.rennovel.vlogger.android.view.compose

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import com.rennovel.vlogger.R
import java.util.UUID

/**
 * FTE Compose layout
 */
internal class FteLayout : AbstractComposeView {
    /**
     * create FteLayout
     */
    constructor(composeView: View, uuid: UUID) : super(composeView.context, null) {
        id = android.R.id.content
        val lifecycleOwner = composeView.findViewTreeLifecycleOwner()
        // The tags are needed because the owners are normally found by walking up the view tree,
        // and this view's own tree starts at a new window root.
        setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, lifecycleOwner)

        val viewModelStoreOwner = composeView.findViewTreeViewModelStoreOwner()
        setTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner, viewModelStoreOwner)

        val savedStateRegistryOwner = composeView.findViewTreeSavedStateRegistryOwner()
        setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, savedStateRegistryOwner)
        // Stores a string key made from the UUID under the saveable-id tag, so each instance has
        // its own key for saved Compose state.
        setTag(R.id.compose_view_saveable_id_tag, "FTE:$uuid")

        // Property initializers run before this secondary constructor's body, so windowParams
        // already exists here even though it is declared further down.
        windowParams.apply {
            gravity = Gravity.CENTER
            type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
            // A panel window must be attached to a parent window, and this token names the window
            // of composeView. It is read once, here, when the constructor runs.
            token = composeView.applicationWindowToken
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            format = PixelFormat.TRANSLUCENT
            // The existing flags are kept, and the no-limits flag is added so the window may
            // extend past the screen edges.
            flags = flags or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        }
    }

    /**
     * Stays false until setCompositionContent runs, so attaching this view to a window earlier
     * creates no composition.
     */
    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = shouldCreateComposition

    /**
     * window manager
     */
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /**
     * window manager initialize params
     */
    val windowParams = WindowManager.LayoutParams()

    /**
     * content state for Composable
     */
    private val contentState: MutableState<@Composable () -> Unit> = mutableStateOf({})

    /**
     * content getter / setter
     */
    private var content: @Composable () -> Unit
        get() = contentState.value
        set(value) {
            // Writing the state invalidates any composition that read it, so Content() runs again
            // with the new lambda.
            contentState.value = value
        }

    /**
     * should create composition
     */
    private var shouldCreateComposition = false

    /**
     * is laid out
     */
    var laidOut = false

    /**
     * Compose view content
     */
    @Composable
    override fun Content() {
        // Calling the lambda stored in contentState makes this composition track that state. An
        // empty lambda is drawn until content is set.
        content()
    }

    /**
     * Set compose parent and create composition
     */
    fun setCompositionContent(parent: CompositionContext, content: @Composable () -> Unit) {
        // The parent is set before the flag is raised. Composition is created on attach using this
        // parent, so call this before adding the view to the window manager.
        setParentCompositionContext(parent)
        this.content = content
        shouldCreateComposition = true
    }
}
