/*
 * A floating minimized teleprompter shown from a Service: a logo with a close button on either
 * side. The constructor inflates the layout under a day/night theme and binds its views, throwing
 * with the resource name of the first view it cannot find. The state property chooses which close
 * button shows and moves the logo margin, while HIDDEN hides both buttons. Init places the window
 * at the top-start, 60 dp down, wires both close buttons to onClose, and feeds every logo touch to
 * a GestureDetector whose listener shares down-position and dragging refs, a 2 dp threshold and
 * openTeleprompter.
 */
package unnamed

import android.app.Service
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.rennovel.vlogger.R
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.FloatRef

class MinimizedTeleprompterController(
    context: Service,
    openTeleprompter: () -> Unit,
    onClose: () -> Unit
) : FloatingDialog(
    context = context,
    contentHolder = context.let {
        LayoutInflater
            .from(ThemeContextWrapper(context, R.style.Theme_VLogger_DayNight))
            .inflate(
                R.layout.dialog_minimize_teleprompter,
                null,
                false,
            ).let { view ->
                var missingId = R.id.frame_close_end
                val frameCloseEnd = ViewFinder.findChildViewById(R.id.frame_close_end, view) as FrameLayout?
                if (frameCloseEnd != null) {
                    missingId = R.id.frame_close_start
                    val frameCloseStart = ViewFinder.findChildViewById(R.id.frame_close_start, view) as FrameLayout?
                    if (frameCloseStart != null) {
                        // The root view must itself be a FrameLayout, or this cast throws
                        // ClassCastException.
                        val contentView: FrameLayout = view as FrameLayout
                        missingId = R.id.image_close_end
                        val imageCloseEnd = ViewFinder.findChildViewById(R.id.image_close_end, view) as ImageView?
                        if (imageCloseEnd != null) {
                            missingId = R.id.image_close_start
                            val imageCloseStart = ViewFinder.findChildViewById(R.id.image_close_start, view) as ImageView?
                            if (imageCloseStart != null) {
                                missingId = R.id.imageview_logo
                                val imageLogo = ViewFinder.findChildViewById(R.id.imageview_logo, view) as ImageView?
                                if (imageLogo != null) {
                                    return@let DialogMinimizeTeleprompterBinding(
                                        contentView, frameCloseEnd, frameCloseStart, imageCloseEnd, imageCloseStart, imageLogo
                                    )
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
    },
) {
    // All three sizes come from the same provider with different variants, and this class reads
    // only thirdPartyLogoSize.
    val thirdPartyLogoSize: Lazy<Int> = lazy(MinimizeDimensionProvider(context, 0))

    val logoSize: Lazy<Int> = lazy(MinimizeDimensionProvider(context, 1))

    val closeSize: Lazy<Int> = lazy(MinimizeDimensionProvider(context, 2))

    // The setter ignores a value equal to the current one, and the initial value is START.
    // Assigning START first therefore never calls setExpanded, so the starting visibility is
    // whatever the layout declares.
    var state = MinimizeState.START
        set(value) {
            if (field == value) {
                return
            }

            field = value

            when (value) {
                MinimizeState.START -> setExpanded(true)

                MinimizeState.END -> setExpanded(false)

                MinimizeState.HIDDEN -> {
                    (contentHolder as DialogMinimizeTeleprompterBinding).run {
                        frameCloseStart.isVisible = false
                        frameCloseEnd.isVisible = false
                    }
                }
            }
        }

    // When expanded, the start button shows and the logo gets a start margin of
    // thirdPartyLogoSize. When collapsed, the end button shows and the same margin moves to the
    // end side, so the logo sits next to the visible button.
    fun setExpanded(expanded: Boolean) {
        (contentHolder as DialogMinimizeTeleprompterBinding).run {
            frameCloseStart.isVisible = expanded
            frameCloseEnd.isVisible = !expanded

            imageviewLogo.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = if (expanded) thirdPartyLogoSize.value else 0
                marginEnd = if (!expanded) thirdPartyLogoSize.value else 0
            }
        }
    }

    init {
        (contentHolder as DialogMinimizeTeleprompterBinding).run {
            layoutParams.run {
                gravity = Gravity.TOP or Gravity.START

                x = 0
                // The offset is in pixels, converted from 60 dp for the current display density.
                y = context.dpToPx(60f)
            }

            imageCloseStart.setOnClickListener(
                LambdaClickListener(CloseButtonAction(onClose, this@MinimizedTeleprompterController, 0))
            )

            imageCloseEnd.setOnClickListener(
                LambdaClickListener(CloseButtonAction(onClose, this@MinimizedTeleprompterController, 1))
            )

            // These refs are mutable cells shared across the listener's callbacks, holding the
            // down position and whether a drag has begun between events.
            val downRawX = FloatRef()
            val downRawY = FloatRef()
            val downDragging = BooleanRef()
            val dragThresholdPx = context.dpToPx(2f)

            val gestureDetector = GestureDetector(
                context, FloatingViewGestureListener(
                    downRawX,
                    downRawY,
                    openTeleprompter,
                    this@MinimizedTeleprompterController,
                    downDragging,
                    dragThresholdPx,
                )
            )
            // Returning true consumes every event, so the detector receives the full down, move
            // and up sequence.
            imageviewLogo.setOnTouchListener { _, event ->
                gestureDetector.onTouchEvent(event)

                true
            }
        }
    }
}
