/*
 * Stores a layout's views in six untyped slots, with the root first, and lets callers read them
 * through accessors named for each layout. No accessor checks kind; each one reads a fixed slot,
 * so one slot answers to several names. For example, fourth is pasteText, pager, unknownRadio and
 * the web view container. A typed accessor throws a cast exception when used on a layout that
 * keeps a different type in its slot.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.RadioGroup
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2

/**
 * The view binding of the layouts with a root and four or five child views, kept in the order the
 * layout's constructor takes them. [kind] tells the layout: 3 the AR template page (next button,
 * type group, pager, toolbar), 4 the desktop QR scanner, 5 the referral code page (confirm button,
 * code input, paste text, skip button), 12 the promotion dialog; the web container page (compose
 * view, fullscreen container, web view container, placeholder) and the live platform dialog (OK
 * button, three platform buttons, the group) are built without one. The named accessors read the
 * slot their layout keeps the view in.
 */
class SharedComponentHub : ViewBinding {
    /**
     * Both the web container and platform dialog constructors set kind to 0, so kind alone cannot
     * tell them apart; a non-null sixth marks the platform dialog.
     */
    @JvmField
    val kind: Byte

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    @JvmField
    val sixth: Any?

    constructor(root: View, second: View, third: View, fourth: View, fifth: View, kind: Byte) {
        this.kind = kind
        this.first = root
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        // Only the platform dialog constructor fills sixth; every other layout leaves it null.
        this.sixth = null
    }

    /** The web container page. */
    constructor(root: View, composeView: ComposeView, fullscreenContainer: FrameLayout, webViewContainer: FrameLayout,
                webViewPlaceholder: FrameLayout) : this(root, composeView, fullscreenContainer, webViewContainer, webViewPlaceholder, 0)

    /** The live platform dialog: the OK button, the three platform buttons and their group. */
    constructor(root: View, okButton: View, kwaiButton: View, otherButton: View, tiktokButton: View, group: View) {
        this.kind = 0
        this.first = root
        this.second = okButton
        this.third = kwaiButton
        this.fourth = otherButton
        this.fifth = tiktokButton
        this.sixth = group
    }

    /**
     * Holds the same object getRoot returns, but untyped.
     */
    val rootLayout: Any?
        get() = first

    /** The confirm (or next, or OK) button of the AR template page, the referral page and the platform dialog. */
    val confirmButton: View
        get() = second as View

    /**
     * Untyped twin of confirmButton; both read second.
     */
    val nextButton: Any?
        get() = second

    val codeInput: Any?
        get() = third

    val pasteText: Any?
        get() = fourth

    val skipButton: Any?
        get() = fifth

    val typeGroup: Any?
        get() = third

    /** The AR template page's ratio group, or the platform dialog's group. */
    val radioGroup: RadioGroup
        get() = (sixth ?: third) as RadioGroup

    val pager: Any?
        get() = fourth

    /**
     * Throws when fourth is not a ViewPager2, as on the referral page, whose fourth slot holds the
     * paste text.
     */
    val viewPager: ViewPager2
        get() = fourth as ViewPager2

    val toolbar: Any?
        get() = fifth

    /**
     * kwaiRadio, unknownRadio and tiktokRadio read slots third to fifth. The platform dialog
     * constructor fills these from kwaiButton, otherButton and tiktokButton.
     */
    val kwaiRadio: Any?
        get() = third

    val unknownRadio: Any?
        get() = fourth

    val tiktokRadio: Any?
        get() = fifth

    /**
     * Valid only for the web container layout, whose second slot is the ComposeView; the cast
     * fails on layouts that keep another type there.
     */
    val composeViewWechatBinding: ComposeView
        get() = second as ComposeView

    val frameLayoutFullscreenContainer: FrameLayout
        get() = third as FrameLayout

    val frameLayoutWebviewContainer: FrameLayout
        get() = fourth as FrameLayout

    val frameLayoutWebviewPlaceholder: FrameLayout
        get() = fifth as FrameLayout

    /**
     * Every constructor fills first with a non-null View root, so this cast holds for all layouts.
     */
    override fun getRoot(): View = first as View
}
