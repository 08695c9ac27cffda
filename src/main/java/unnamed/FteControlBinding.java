/*
 * Gives typed access to the views of four ConstraintLayout-rooted layouts through one class. Each
 * constructor stores only its own layout's views and stamps kind, so every field that belongs to
 * another layout stays null. getRoot returns the same root whichever constructor ran, which is all
 * that ViewBinding callers rely on. Nothing is inflated or looked up here: the views arrive
 * already found, and this class only keeps them.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.tabs.TabLayout;
import com.rennovel.vlogger.android.view.VloggerWebView;

/**
 * One binding class for four layouts whose root is a ConstraintLayout. kind tells which
 * constructor ran, and only that layout's fields are set: 0 activity_project_edit, 1 view_ar_model,
 * 2 view_fte_control, 3 layout_webview_page.
 */
public final class FteControlBinding implements ViewBinding {
    /**
     * Final and set exactly once by whichever constructor ran; read it before touching any
     * layout-specific field, because fields of the other layouts are null.
     */
    public final byte kind;
    public final ConstraintLayout rootView;
    /**
     * portalButton is set only by the kind 0 constructor.
     */
    public MaterialButton portalButton;
    /**
     * actionButton, backButton, titleView and appBarLayout are shared by kinds 0 and 3. Each of
     * those two constructors sets them, so they are non-null for either kind.
     */
    public MaterialButton actionButton;
    /**
     * actionTextButton is set only for kind 3.
     */
    public MaterialButton actionTextButton;
    public MaterialButton backButton;
    public AppBarLayout appBarLayout;
    /**
     * tabLayout and viewPager are set only for kind 0.
     */
    public TabLayout tabLayout;
    public TextView titleView;
    public ViewPager2 viewPager;
    /**
     * refreshLayout and webView are set only for kind 3.
     */
    public SwipeRefreshLayout refreshLayout;
    public VloggerWebView webView;
    /**
     * The fields from avatarGroup through avatarBorder are set only by the kind 1 constructor.
     */
    public Group avatarGroup;
    public ImageButton closeButton;
    public ImageButton rotateImageButton;
    public ImageButton pullImageButton;
    public MaterialCheckBox trackingCheckBox;
    public FrameLayout trackingLayout;
    public TextView avatarIdText;
    public TextView avatarIndexText;
    public View avatarBorder;
    /**
     * The fields from fteImage through maskTopStart are set only by the kind 2 constructor.
     */
    public ImageView fteImage;
    public ImageView fteArrow;
    public TextView fteText;
    public View maskBottomEnd;
    public View maskBottomStart;
    public View maskTopEnd;
    public View maskTopStart;

    /**
     * Kind 0 constructor. In its parameter order backButton comes before appBarLayout, and
     * titleView comes after tabLayout. actionTextButton, refreshLayout and webView are left null.
     */
    public FteControlBinding(ConstraintLayout rootView, MaterialButton portalButton, MaterialButton actionButton,
            MaterialButton backButton, AppBarLayout appBarLayout, TabLayout tabLayout, TextView titleView,
            ViewPager2 viewPager) {
        this.kind = 0;
        this.rootView = rootView;
        this.portalButton = portalButton;
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.appBarLayout = appBarLayout;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    /**
     * Kind 1 constructor; only the avatar and tracking views are stored.
     */
    public FteControlBinding(ConstraintLayout rootView, Group avatarGroup, ImageButton closeButton,
            ImageButton rotateImageButton, ImageButton pullImageButton, MaterialCheckBox trackingCheckBox,
            FrameLayout trackingLayout, TextView avatarIdText, TextView avatarIndexText, View avatarBorder) {
        this.kind = 1;
        this.rootView = rootView;
        this.avatarGroup = avatarGroup;
        this.closeButton = closeButton;
        this.rotateImageButton = rotateImageButton;
        this.pullImageButton = pullImageButton;
        this.trackingCheckBox = trackingCheckBox;
        this.trackingLayout = trackingLayout;
        this.avatarIdText = avatarIdText;
        this.avatarIndexText = avatarIndexText;
        this.avatarBorder = avatarBorder;
    }

    /**
     * Kind 2 constructor: the guide image, arrow and text, plus four corner mask views.
     */
    public FteControlBinding(ConstraintLayout rootView, ImageView fteImage, ImageView fteArrow, TextView fteText,
            View maskBottomEnd, View maskBottomStart, View maskTopEnd, View maskTopStart) {
        this.kind = 2;
        this.rootView = rootView;
        this.fteImage = fteImage;
        this.fteArrow = fteArrow;
        this.fteText = fteText;
        this.maskBottomEnd = maskBottomEnd;
        this.maskBottomStart = maskBottomStart;
        this.maskTopEnd = maskTopEnd;
        this.maskTopStart = maskTopStart;
    }

    /**
     * Kind 3 constructor. Here titleView comes before appBarLayout, which is the reverse of kind
     * 0. Passing arguments in kind 0's order will not compile, because the fifth parameter here is
     * a TextView where kind 0 expects an AppBarLayout.
     */
    public FteControlBinding(ConstraintLayout rootView, MaterialButton actionButton, MaterialButton actionTextButton,
            MaterialButton backButton, TextView titleView, AppBarLayout appBarLayout, SwipeRefreshLayout refreshLayout,
            VloggerWebView webView) {
        this.kind = 3;
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.actionTextButton = actionTextButton;
        this.backButton = backButton;
        this.titleView = titleView;
        this.appBarLayout = appBarLayout;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }

    /**
     * Returns the root stored by the constructor whatever the kind; no constructor checks it for
     * null.
     */
    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
