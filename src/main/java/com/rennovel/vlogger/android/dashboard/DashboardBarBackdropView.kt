/*
 * Draws a blurred backdrop from a render node whose blur is set once at construction. A pre-draw
 * listener stays registered on the source view's tree observer only while this view is attached
 * and a source is set: attaching or setting a source adds it, and detaching or changing the source
 * removes it.
 */
package com.rennovel.vlogger.android.dashboard

import android.content.Context
import android.graphics.Canvas
import android.graphics.RenderNode
import android.graphics.Shader
import android.view.View
import unnamed.ApiCompatHelper
import unnamed.BackdropPreDrawListener
import unnamed.MediaMetricsHelper
import unnamed.ViewHelpers

class DashboardBarBackdropView(context: Context) : View(context) {
    val renderNode: RenderNode
    val location = IntArray(2)
    val windowLocation = IntArray(2)

    init {
        // An 18dp radius in pixels, used for both blur axes; for example, a density of 3.0 gives
        // 54 px.
        val radiusPx = resources.displayMetrics.density * 18.0f
        val node = ViewHelpers.createBackdropNode()
        val tileMode = Shader.TileMode.CLAMP
        MediaMetricsHelper.setRenderEffect(
            node,
            ApiCompatHelper.blurEffect(
                radiusPx,
                radiusPx
            )
        )
        renderNode = node
    }

    val preDrawListener = BackdropPreDrawListener(this)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val sourceVal = source
        if (sourceVal != null) {
            val viewTreeObserver = sourceVal.viewTreeObserver
            // Adding to or removing from an observer that is no longer alive throws
            // IllegalStateException, so every such call is guarded.
            if (viewTreeObserver != null && viewTreeObserver.isAlive) {
                viewTreeObserver.addOnPreDrawListener(preDrawListener)
            }
        }
    }

    override fun onDetachedFromWindow() {
        val sourceVal = source
        if (sourceVal != null) {
            val viewTreeObserver = sourceVal.viewTreeObserver
            if (viewTreeObserver != null && viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnPreDrawListener(preDrawListener)
            }
        }
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // Software canvases cannot draw render nodes, and a node with no recorded display list has
        // nothing to draw, so the view stays blank until both conditions hold.
        if (canvas.isHardwareAccelerated && renderNode.hasDisplayList()) {
            canvas.drawRenderNode(renderNode)
        }
    }

    var source: View? = null
        set(value) {
            val originalValue = field
            // Assigning the same view again changes nothing, so the listener is neither removed
            // nor added twice.
            if (originalValue === value) return
            val preDrawListener = preDrawListener
            val originalViewTreeObserver = originalValue?.viewTreeObserver
            if (originalViewTreeObserver != null && originalViewTreeObserver.isAlive) {
                originalViewTreeObserver.removeOnPreDrawListener(preDrawListener)
            }
            field = value

            // While the view is detached, only the new source is stored, and onAttachedToWindow
            // registers the listener later.
            if (isAttachedToWindow) {
                val viewTreeObserver = value?.viewTreeObserver
                if (viewTreeObserver != null && viewTreeObserver.isAlive) {
                    viewTreeObserver.addOnPreDrawListener(preDrawListener)
                }
            }
        }
}
