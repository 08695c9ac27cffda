/*
 * Wraps the views of several small layouts in one ViewBinding class. A constructor puts the root
 * and child views into fixed slots. The two inflate functions look up each child by id before
 * building the binding, and the getters cast slots back to views. Which getter is valid depends on
 * kind, because different layouts put different views in the same slot. Reading a getter whose
 * slot a layout leaves empty fails at the cast.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.rennovel.vlogger.R

/**
 * The view binding of several small layouts: the root view and up to four child views, in the
 * order the layout's constructor takes them. [kind] tells which layout it binds (7 the avatar mark
 * dialog, 10 the home banner popup, 13 the project list host, 17 a benefit card, 19 the cloud
 * video menu, 20 the create-project dialog, 21 the virtual background header, 22 the VIP reward
 * dialog). The slots are typed Any?, so readers cast them to the view the layout holds there.
 */
class AppStateHolder : ViewBinding {
    /**
     * Set only by the constructors: the five-view one always gives 22, and the four-view one takes
     * it from its caller.
     */
    @JvmField
    val kind: Byte

    /**
     * Both constructors store the root here, and getRoot and rootView read it.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    @JvmField
    val tertiary: Any?

    @JvmField
    val quaternary: Any?

    @JvmField
    val quinary: Any?

    constructor(root: View, first: View, second: View, third: View, kind: Byte) {
        // The four-view form leaves the fifth slot null, so reading positive on these bindings
        // fails.
        this.kind = kind
        this.primary = root
        this.secondary = first
        this.tertiary = second
        this.quaternary = third
        this.quinary = null
    }

    /** The VIP reward dialog (dialog_vip_reward): its image, close button and two action buttons. */
    constructor(root: ConstraintLayout, image: ImageView, button: View, negative: View, positive: View) {
        this.kind = 22
        this.primary = root
        this.secondary = image
        this.tertiary = button
        this.quaternary = negative
        this.quinary = positive
    }

    /** The root view, whatever its layout class. */
    val rootView: View
        get() = primary as View

    /** The VIP reward dialog's close button. */
    val button: View
        get() = tertiary as View

    /**
     * Shares its slot with tileView; it holds the negative button only on the kind-22 binding.
     */
    val negative: View
        get() = quaternary as View

    val positive: View
        get() = quinary as View

    /** The virtual background header's tile (its card). */
    val tileView: View
        get() = quaternary as View

    override fun getRoot(): View = primary as View

    companion object {
        /**
         * The first cell of the virtual background list (item_virtual_background_header): a card
         * with an image and a label. Fails, naming the view, when one of them is missing.
         */
        @JvmStatic
        fun inflateVirtualBackgroundHeader(inflater: LayoutInflater, parent: ViewGroup?): AppStateHolder {
            // The parent supplies layout params, but attachToParent false leaves adding the view
            // to the caller, as list cells need.
            val view = inflater.inflate(R.layout.item_virtual_background_header, parent, false)
            // missingId follows the id being looked up, so the single throw names the first view
            // not found. For example, a layout with the image but no title ends with
            // textview_title.
            var missingId = R.id.image_view_virtual_bg
            val image = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_virtual_bg)
            if (image != null) {
                missingId = R.id.textview_title
                val title = ViewBindings.findChildViewById<TextView>(view, R.id.textview_title)
                if (title != null) {
                    missingId = R.id.card_view_virtual_bg
                    val card = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.card_view_virtual_bg)
                    if (card != null) {
                        // The root must be a ConstraintLayout or the cast throws; image, title and
                        // card go to slots two to four.
                        return AppStateHolder(view as ConstraintLayout, image, title, card, 21)
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        /**
         * The create-project dialog (layout_create_project_dialog): a column of the three
         * project type cards. Fails, naming the view, when a card is missing.
         */
        @JvmStatic
        fun inflateCreateProjectDialog(inflater: LayoutInflater): AppStateHolder {
            // With no parent, the root's layout attributes are not turned into layout params.
            val view = inflater.inflate(R.layout.layout_create_project_dialog, null, false)
            var missingId = R.id.card_project_type_first
            val first = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.card_project_type_first)
            if (first != null) {
                missingId = R.id.card_project_type_second
                val second = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.card_project_type_second)
                if (second != null) {
                    missingId = R.id.card_project_type_third
                    val third = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.card_project_type_third)
                    if (third != null) {
                        // The root must be a LinearLayout; the three cards fill slots two to four
                        // in order, under kind 20.
                        return AppStateHolder(view as LinearLayout, first, second, third, 20)
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }
}
