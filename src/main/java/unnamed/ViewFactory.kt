/*
 * Single-argument function that dispatches on `type`. The companion object exposes one shared
 * instance for each of the 13 type values. Types 0 and 9 to 12 return whether the argument is an
 * instance of a class. Types 1 to 4, 7 and 8 cast the argument and return null, so an argument of
 * the wrong type throws `ClassCastException`. Type 5 builds a `ColorPalette2`, and type 6 builds a
 * centered subtitle `TextView`.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.q
import com.rennovel.vlogger.android.view.StyledTextView
import com.rennovel.vlogger.R

class ViewFactory(
    val type: Byte
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (this.type.toInt()) {
            // Returns whether `p1` is a `q`.
            0 -> return p1 is q
            1 -> {
                p1 as String
                return null
            }

            2 -> {
                p1 as String
                return null
            }

            3 -> {
                (p1 as Number).toInt()
                return null
            }

            4 -> {
                (p1 as Number).toInt()
                return null
            }

            5 -> {
                // The value false selects the default palette. Any other value must be an Int,
                // which is converted with `toColorValue`.
                return if (p1 == false) {
                    ColorPalette2(ColorPalette2.DEFAULT_VALUE)
                } else {
                    ColorPalette2(
                        ColorKt.toColorValue(p1 as Int)
                    )
                }
            }

            6 -> {
                val context = p1 as Context
                // Creates the view with a 26 text size, the general subtitle string and centered
                // gravity.
                val view: TextView = StyledTextView(context, null, 6)
                view.textSize = 26.0f
                view.text = context.getString(R.string.general_subtitle)
                view.gravity = Gravity.CENTER
                return view
            }

            7 -> {
                p1 as ImageRequest
                return null
            }

            8 -> {
                p1 as String
                return null
            }

            9 -> return p1 is MarkedElement
            // Types 9 to 12 all perform the same `MarkedElement` check.
            10 -> return p1 is MarkedElement
            11 -> return p1 is MarkedElement
            else -> return p1 is MarkedElement
        }
    }

    /**
     * Each instance fixes its type at creation. A type above 12 would also fall into the
     * `MarkedElement` check.
     */
    companion object {
        @JvmField
        val FRAGMENT_CHECK: ViewFactory = ViewFactory(0)
        @JvmField
        val STRING_CONSUMER: ViewFactory = ViewFactory(1)
        @JvmField
        val STRING_CONSUMER_TWO: ViewFactory = ViewFactory(2)
        @JvmField
        val NUMBER_CONSUMER: ViewFactory = ViewFactory(3)
        @JvmField
        val NUMBER_CONSUMER_TWO: ViewFactory = ViewFactory(4)
        @JvmField
        val SIZE_FACTORY: ViewFactory = ViewFactory(5)
        @JvmField
        val SUBTITLE_VIEW_FACTORY: ViewFactory = ViewFactory(6)
        @JvmField
        val NULL_CONSUMER: ViewFactory = ViewFactory(7)
        @JvmField
        val STRING_CONSUMER_THREE: ViewFactory = ViewFactory(8)
        @JvmField
        val MARKED_ELEMENT_CHECK: ViewFactory = ViewFactory(9)
        @JvmField
        val MARKED_ELEMENT_CHECK_TWO: ViewFactory = ViewFactory(10)
        @JvmField
        val MARKED_ELEMENT_CHECK_THREE: ViewFactory = ViewFactory(11)
        @JvmField
        val MARKED_ELEMENT_CHECK_FOUR: ViewFactory = ViewFactory(12)
    }
}
