/*
 * Reacts to layout changes of a view in one of two ways, chosen by the mode byte. In the AI
 * rewrite mode, it adds a full-screen FTEControlView to the root constraint layout. It frames the
 * changed view's bounds with an arrow image, shows a bold title above an introduction, and stores
 * a preference flag. In any other mode, it detects whether the soft keyboard is shown. Only when
 * that state flips while sliderEnd has focus does it toggle divider1 and re-anchor scrollRoot's
 * top, keeping the last state in the activity's isPrevReady.
 */
package unnamed

import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.View.OnLayoutChangeListener
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowInsets
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputEditText
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.SpeechToTextActivity
import com.rennovel.vlogger.android.util.Constant
import com.rennovel.vlogger.android.view.control.FTEControlView

/**
 * Mode value that selects the overlay branch; every other byte falls through to the keyboard
 * branch.
 */
private const val FTE_MODE_AI_REWRITE: Byte = 0

/**
 * The activity and mode are fixed at construction, so one instance always takes the same branch.
 */
class LayoutChangeListener(
    private val activity: SpeechToTextActivity,
    private val mode: Byte,
) : OnLayoutChangeListener {
    // This method is called every time the layout state of the view is changed.
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        when (mode) {
            FTE_MODE_AI_REWRITE -> {
                // Overlay pointing at the record controls with the AI rewrite introduction
                val arrowView = FTEControlView(activity)
                // Padding added on every side, so the highlight box grows by twice this value in
                // each dimension.
                val arrowMargin = activity.resources.getDimensionPixelSize(R.dimen.margin_tiny)
                (activity.binding.constraintRoot as ConstraintLayout).addView(arrowView, MATCH_PARENT, MATCH_PARENT)
                // The box origin is the view's own left/top plus sliderStart's offset, minus the
                // margin. With left 10, sliderStart.left 20 and margin 4, x is 26, and a 100-wide
                // view gives a width of 108.
                arrowView.setArrowImage(
                    R.drawable.img_fte_record_control, left + (activity.binding.sliderStart as LinearLayout).left - arrowMargin,
                    top + (activity.binding.sliderStart as LinearLayout).top - arrowMargin,
                    arrowMargin * 2 + (right - left),
                    arrowMargin * 2 + (bottom - top),
                )
                val title = activity.getString(R.string.script_ai_rewrite_fte_title)
                val content = activity.getString(R.string.script_ai_rewrite_fte_introduce)
                val spannable: Spannable = SpannableString("$title\n$content")
                // Only indices 0 to title.length are bolded, so the newline and content keep the
                // default style.
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    title.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                arrowView.showText(spannable, Gravity.NO_GRAVITY, true)
                // Disable this fte screen for next time
                MmkvPrefs.putMmkvValue(Constant.Key.FTE_AI_REWRITE, true)
            }

            else -> activity.apply {
                val rect = Rect()
                v.getWindowVisibleDisplayFrame(rect) // Gives us the visible part
                // Height of the root view not covered by the visible frame; for example, a root of
                // 2000 and a frame bottom of 1100 give 900.
                val heightDiff = v.rootView.height - rect.bottom
                // Keyboard counts as shown when it covers more than 15% of the root view
                val isReady = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On API 30 and up, the IME inset visibility decides directly; if there are no
                    // root insets yet, the method returns without touching isPrevReady.
                    v.rootWindowInsets?.isVisible(WindowInsets.Type.ime()) ?: return
                } else {
                    // Older releases use a height heuristic: with a root of 2000 the threshold is
                    // 300, so a difference of 900 counts as shown.
                    heightDiff > (0.15 * v.rootView.height)
                }

                // Acts only on a change, so repeated layout passes do nothing; isPrevReady updates
                // even without focus, so a flip missed then is not replayed later.
                if (isReady != isPrevReady) {
                    isPrevReady = isReady
                    with(binding) {
                        if ((sliderEnd as TextInputEditText).hasFocus()) {
                            (divider1 as Group).visibility = if (isReady) View.GONE else View.VISIBLE
                            with(scrollRoot.layoutParams as ConstraintLayoutParams) {
                                // With the keyboard up, scrollRoot hangs below the app bar in
                                // place of the hidden divider; otherwise it returns below
                                // divider3.
                                topToBottom = if (isReady) (appBarLayout as AppBarLayout).id else (divider3 as LinearLayout).id
                            }
                            // Editing the params in place does not trigger a new layout, hence the
                            // explicit request.
                            scrollRoot.requestLayout()
                        }
                    }
                }
            }
        }
    }
}
