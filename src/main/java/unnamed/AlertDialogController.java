/*
 * Holds the state of an AppCompat alert dialog. The constructor reads layout resource ids and the
 * showTitle flag from the theme. The fields hold the title, message, icon, list and custom-view
 * settings, plus the text, icon and click Message for each of three buttons. setButton stores
 * button values only. setIcon also updates the icon view at once if it already exists. Static
 * helpers search a view tree for a text editor and pick between a custom panel and a default
 * panel.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.R$attr;
import androidx.appcompat.R$styleable;
import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import java.lang.ref.WeakReference;

public final class AlertDialogController {
    public Drawable mTitleDecorIcon;
    public ImageView mTitleDecorIconView;
    public TextView mTitleView;
    public TextView mMessageView;
    public View mCustomTitleView;
    public ListAdapter mAdapter;
    public CharSequence mTitleText;
    public CharSequence mMessage;
    public AlertController$RecycleListView mListView;
    public View mView;
    public int mViewSpacingLeft;
    public int mViewSpacingTop;
    public int mViewSpacingRight;
    public int mViewSpacingBottom;
    public Button mButtonPositive;
    public CharSequence mButtonPositiveText;
    public Message mButtonPositiveMessage;
    public Drawable mButtonPositiveIcon;
    public Button mButtonNegative;
    public CharSequence mButtonNegativeText;
    public Message mButtonNegativeMessage;
    public Drawable mButtonNegativeIcon;
    public Button mButtonNeutral;
    public CharSequence mButtonNeutralText;
    public Message mButtonNeutralMessage;
    public Drawable mButtonNeutralIcon;
    public NestedScrollView mScrollView;
    public boolean mViewSpacingSpecified = false;
    public int mIconId = 0;
    /**
     * Starts at -1, a value outside every valid list position.
     */
    public int mCheckedItem = -1;
    public int mButtonPanelLayoutHint = 0;
    public final ViewClickHandler mButtonClickListener = new ViewClickHandler((byte) 1, this);
    public final Context mContext;
    public final AlertDialog mDialog;
    public final Window mWindow;
    public final ButtonHandler mButtonHandler;
    public final int mAlertDialogLayout;
    public final int mButtonPanelSideLayout;
    public final int mListLayout;
    public final int mSingleChoiceItemLayout;
    public final int mListItemLayout;
    public final boolean mShowTitle;
    public final int mButtonIconDimen;

    public AlertDialogController(Context context, AlertDialog dialog, Window window) {
        this.mContext = context;
        this.mDialog = dialog;
        this.mWindow = window;
        ButtonHandler handler = new ButtonHandler();
        // The handler keeps only a weak reference to the dialog, so messages it holds do not by
        // themselves keep the dialog reachable.
        handler.dialogRef = new WeakReference<>(dialog);
        mButtonHandler = handler;
        // Every id is read from the theme's alertDialogStyle; an attribute the theme omits reads
        // as 0.
        TypedArray array = context.obtainStyledAttributes(null, R$styleable.AlertDialog, R$attr.alertDialogStyle, 0);
        mAlertDialogLayout = array.getResourceId(R$styleable.AlertDialog_android_layout, 0);
        mButtonPanelSideLayout = array.getResourceId(R$styleable.AlertDialog_buttonPanelSideLayout, 0);
        mListLayout = array.getResourceId(R$styleable.AlertDialog_listLayout, 0);
        array.getResourceId(R$styleable.AlertDialog_multiChoiceItemLayout, 0);
        mSingleChoiceItemLayout = array.getResourceId(R$styleable.AlertDialog_singleChoiceItemLayout, 0);
        mListItemLayout = array.getResourceId(R$styleable.AlertDialog_listItemLayout, 0);
        // A theme that omits showTitle gets true.
        mShowTitle = array.getBoolean(R$styleable.AlertDialog_showTitle, true);
        mButtonIconDimen = array.getDimensionPixelSize(R$styleable.AlertDialog_buttonIconDimen, 0);
        // The TypedArray must not be read after recycle, so every value is copied into a field
        // before this call.
        array.recycle();
        // Feature 1 is Window.FEATURE_NO_TITLE, so the window's own title bar is dropped.
        dialog.supportRequestWindowFeature(1);
    }

    /**
     * Depth-first search that returns true as soon as the view or any descendant reports
     * onCheckIsTextEditor. Children are scanned from last to first. Example: for a group holding a
     * TextView and then an EditText, the EditText is checked first and the result is true at once.
     */
    public static boolean containsTextEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) view;
        int childCount = group.getChildCount();
        while (childCount > 0) {
            childCount--;
            if (containsTextEditor(group.getChildAt(childCount))) {
                return true;
            }
        }
        return false;
    }

    // Uses the custom panel when present (detaching the default one), otherwise the default panel
    public static ViewGroup choosePanel(View customPanel, View defaultPanel) {
        // With no custom panel, a ViewStub default is inflated in place and the inflated view is
        // returned. A default that is not a stub is returned as is, even if it is null.
        if (customPanel == null) {
            return (ViewGroup) (defaultPanel instanceof ViewStub ? ((ViewStub) defaultPanel).inflate() : defaultPanel);
        }
        // The default panel is detached from its parent, so only the custom panel stays in the
        // hierarchy.
        if (defaultPanel != null) {
            ViewParent parent = defaultPanel.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(defaultPanel);
            }
        }
        return (ViewGroup) (customPanel instanceof ViewStub ? ((ViewStub) customPanel).inflate() : customPanel);
    }

    public final void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener, Message message, Drawable icon) {
        // An explicit Message wins over a listener. The listener is wrapped in a handler message
        // only when no Message was given; if both are null, the stored message is null.
        if (message == null && listener != null) {
            message = mButtonHandler.obtainMessage(whichButton, listener);
        }

        // -1, -2 and -3 are DialogInterface's positive, negative and neutral button ids. Any other
        // id logs an error and changes no field.
        if (whichButton != -3) {
            if (whichButton != -2) {
                if (whichButton == -1) {
                    this.mButtonPositiveText = text;
                    this.mButtonPositiveMessage = message;
                    this.mButtonPositiveIcon = icon;
                    return;
                }
                Logger3.error("Button does not exist");
                return;
            }
            this.mButtonNegativeText = text;
            this.mButtonNegativeMessage = message;
            this.mButtonNegativeIcon = icon;
            return;
        }
        this.mButtonNeutralText = text;
        this.mButtonNeutralMessage = message;
        this.mButtonNeutralIcon = icon;
    }

    public final void setIcon(int resId) {
        // A resource icon clears any drawable set earlier, so the two never both apply.
        this.mTitleDecorIcon = null;
        this.mIconId = resId;
        ImageView iconView = this.mTitleDecorIconView;
        // If the view does not exist yet, only mIconId is stored. Id 0 sets the view to GONE (8).
        // Any other id makes it VISIBLE (0) and loads the image.
        if (iconView != null) {
            if (resId != 0) {
                iconView.setVisibility(0);
                this.mTitleDecorIconView.setImageResource(this.mIconId);
                return;
            }
            iconView.setVisibility(8);
        }
    }
}
