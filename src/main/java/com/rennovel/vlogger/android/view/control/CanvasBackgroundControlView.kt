/*
 * Shows a canvas background image in a single ImageView. When the view is built, it inflates its
 * layout and binds that ImageView, and fails with the resource name if it is missing.
 * showCanvasBackground clears the image when given null. Otherwise it picks a source: a file link
 * when assetPath is a local file, or assetId in every other case. It then queues an image request
 * that targets the view. Exceptions thrown while building or queuing the request are logged and
 * swallowed.
 */
package com.rennovel.vlogger.android.view.control

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.tedit.model.CanvasBackground
import unnamed.AvatarHolder
import unnamed.FileLinkHelper
import unnamed.ImageRequestBuilder
import unnamed.LogCategory
import unnamed.Logger5
import unnamed.MultiTypeHelper
import unnamed.SystemUtils
import unnamed.ViewBindingHelper
import unnamed.isNotNullOrEmpty

/**
 * Control View for canvas background
 */
class CanvasBackgroundControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Log Category
     */
    private val logCategory = LogCategory.App

    /**
     * Views
     */
    private val binding: MultiTypeHelper

    /**
     * Show canvas background
     */
    fun showCanvasBackground(background: CanvasBackground?) {
        // A null background clears the image and makes no request.
        if (background == null) {
            (binding.secondary as ImageView).setImageDrawable(null)
            return
        }
        val assetPath = background.assetPath
        // When assetPath is set but is not a local file, it is ignored and assetId is used, as
        // when assetPath is null.
        val backgroundPath = if (assetPath != null) {
            if (FileLinkHelper.isLocalFile(assetPath)) {
                FileLinkHelper.getFileLink("file://", background.assetPath)
            } else {
                background.assetId
            }
        } else {
            background.assetId
        }
        Logger5.log(logCategory, "canvas background path: $backgroundPath")

        // On a null or empty path, nothing is cleared, so the previously shown image stays.
        if (backgroundPath.isNotNullOrEmpty()) {
            // Exceptions thrown here are logged without detail and are not rethrown, so the caller
            // never sees a failure.
            try {
                val view = binding.secondary as ImageView
                val imageLoader = SystemUtils.getInstance(
                    view.context
                )
                val request = ImageRequestBuilder(view.context).run {
                    // The request loads backgroundPath into the ImageView with the builder's
                    // default options. AvatarHolder receives this control view as its listener.
                    data = backgroundPath
                    target(view)
                    applyDefaultOptions()
                    listener = AvatarHolder(this@CanvasBackgroundControlView)
                    build()
                }
                imageLoader.enqueue(request)

            } catch (ex: Exception) {
                Logger5.log(logCategory, "canvas background load exception")

            }
        } else {
            Logger5.log(logCategory, "canvas background path is null or empty")
        }
    }

    /**
     * init
     */
    init {
        val root =
            LayoutInflater.from(context).inflate(R.layout.layout_canvas_background_control_view, this, false)
        addView(root)
        // A missing ImageView throws, with its resource name in the message.
        val secondaryView = ViewBindingHelper.findChildView(R.id.imageView_canvas_background, root) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(root.resources.getResourceName(
                    R.id.imageView_canvas_background))
            )
        this.binding = MultiTypeHelper(root as FrameLayout, secondaryView)
    }
}
