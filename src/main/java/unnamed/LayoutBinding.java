/*
 * Holds the views of two different layouts behind one binding type, and layoutType records which
 * constructor built it: 0 for the ConstraintLayout-rooted layout, 1 for the ScrollView-rooted one.
 * The fields are shared between both layouts, so each one is typed as a common supertype of the
 * widgets it can hold. getRoot chooses the root view from layoutType.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.rennovel.vlogger.android.view.MaterialButtonBadge;
import androidx.viewbinding.ViewBinding;

public final class LayoutBinding implements ViewBinding {
    /**
     * Set only by the constructors, to 0 or 1; getRoot depends on it.
     */
    public final byte layoutType;
    public final ViewGroup constraintRoot;
    /**
     * Holds an AppBarLayout in layout 0 and a MaterialCheckBox in layout 1.
     */
    public final View appBarLayout;
    /**
     * Holds a MaterialButtonBadge in layout 0 and a MaterialCheckBox in layout 1, both stored as
     * Button.
     */
    public final Button closeButton;
    public final MaterialButton primaryButton;
    /**
     * Holds a ComposeView in layout 0 and a TextView in layout 1.
     */
    public final View titleView;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    /**
     * Holds an EditText in layout 0 and a TextView in layout 1.
     */
    public final TextView subtitleView;
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    /**
     * divider1 and divider2 hold Group views in layout 0 and TextViews in layout 1; divider3 holds
     * a LinearLayout in layout 0 and a TextView in layout 1.
     */
    public final View divider1;
    public final MaterialButton actionButton;
    public final View divider2;
    public final View divider3;
    /**
     * sliderStart and sliderEnd hold Slider views only in layout 1; in layout 0 they hold a
     * LinearLayout and a TextInputEditText.
     */
    public final View sliderStart;
    public final View sliderEnd;
    public final ScrollView scrollRoot;

    /**
     * Layout 0 fills every field, scrollRoot included, but getRoot returns constraintRoot for this
     * layout.
     */
    public LayoutBinding(ConstraintLayout constraintRoot, MaterialButton primaryButton, AppBarLayout appBarLayout,
            MaterialButton secondaryButton, MaterialButtonBadge closeButton, MaterialButton tertiaryButton,
            MaterialButton cancelButton, ComposeView titleView, MaterialButton confirmButton,
            MaterialButton actionButton, EditText subtitleView, Group divider1, Group divider2,
            LinearLayout divider3, LinearLayout sliderStart, ScrollView scrollRoot, TextInputEditText sliderEnd) {
      this.layoutType = 0;
      this.constraintRoot = constraintRoot;
      this.primaryButton = primaryButton;
      this.appBarLayout = appBarLayout;
      this.secondaryButton = secondaryButton;
      this.closeButton = closeButton;
      this.tertiaryButton = tertiaryButton;
      this.cancelButton = cancelButton;
      this.titleView = titleView;
      this.confirmButton = confirmButton;
      this.actionButton = actionButton;
      this.subtitleView = subtitleView;
      this.divider1 = divider1;
      this.divider2 = divider2;
      this.divider3 = divider3;
      this.sliderStart = sliderStart;
      this.scrollRoot = scrollRoot;
      this.sliderEnd = sliderEnd;
   }

   /**
    * In this layout constraintRoot holds a MaterialButtonToggleGroup, so getRoot must not cast it
    * to ConstraintLayout; it returns scrollRoot when layoutType is 1.
    */
   public LayoutBinding(ScrollView scrollRoot, MaterialButtonToggleGroup group,
            MaterialButtonToggleGroup constraintRoot, MaterialCheckBox appBarLayout, MaterialCheckBox closeButton,
            MaterialButton button, MaterialButton primaryButton, TextView titleView, MaterialButton secondaryButton,
            MaterialButton button1, MaterialButton tertiaryButton, MaterialButton button2, TextView subtitleView,
            MaterialButton cancelButton, MaterialButton button3, MaterialButton confirmButton,
            MaterialButton button4, MaterialButton button5, TextView divider1, MaterialButton actionButton,
            TextView divider2, TextView divider3, SeekBar bar, Slider sliderStart, Slider sliderEnd) {
      this.layoutType = 1;
      this.scrollRoot = scrollRoot;
      this.constraintRoot = constraintRoot;
      this.appBarLayout = appBarLayout;
      this.closeButton = closeButton;
      this.primaryButton = primaryButton;
      this.titleView = titleView;
      this.secondaryButton = secondaryButton;
      this.tertiaryButton = tertiaryButton;
      this.subtitleView = subtitleView;
      this.cancelButton = cancelButton;
      this.confirmButton = confirmButton;
      this.divider1 = divider1;
      this.actionButton = actionButton;
      this.divider2 = divider2;
      this.divider3 = divider3;
      this.sliderStart = sliderStart;
      this.sliderEnd = sliderEnd;
   }

   @Override
   public final View getRoot() {
      switch (this.layoutType) {
      case 0:
         // The cast holds because only the first constructor sets layoutType to 0, and that
         // constructor stores a ConstraintLayout in this field.
         return (ConstraintLayout) this.constraintRoot;
      default:
         // Any layoutType other than 0 returns scrollRoot; only the second constructor sets
         // layoutType to 1.
         return this.scrollRoot;
      }
   }
}
