/*
 * View binding holder for an editor screen layout. A single constructor receives views already
 * taken from an inflated hierarchy and stores nearly all of them in public final fields. getRoot
 * returns the top ConstraintLayout as ViewBinding requires. The class only keeps references: it
 * never inflates, looks up or configures views, so the code that creates it decides which view
 * lands in which slot. Callers read the fields directly to attach listeners and to set up tabs,
 * pagers, sliders and lists.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.rennovel.vlogger.android.view.CheckBoxCompat;
import com.rennovel.vlogger.android.view.CheckGroup;
import androidx.viewbinding.ViewBinding;

public final class EditorLayoutBinding implements ViewBinding {

    /**
     * Top-level view of the binding and the value returned by getRoot.
     */
    public final ConstraintLayout root;

    /**
     * Six buttons stored in constructor order. Their roles on screen come from the layout, not
     * from this class.
     */
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final MaterialButton fourthButton;
    public final MaterialButton fifthButton;
    public final MaterialButton sixthButton;

    /**
     * Stored separately from the buttons above. Whether any of those buttons sit inside this group
     * is decided by the layout.
     */
    public final MaterialButtonToggleGroup buttonToggleGroup;

    public final MaterialButton seventhButton;
    public final MaterialButton eighthButton;

    /**
     * Two material check boxes. Their checked state and listeners are left to callers.
     */
    public final MaterialCheckBox firstCheckBox;
    public final MaterialCheckBox secondCheckBox;

    public final ConstraintLayout firstContainer;
    public final ConstraintLayout secondContainer;
    public final ConstraintLayout thirdContainer;

    /**
     * Typed only as View, so any View subclass the layout uses for these dividers fits.
     */
    public final View firstDivider;
    public final View secondDivider;

    /**
     * ConstraintLayout Group helpers, which apply visibility to all the views they reference at
     * once.
     */
    public final Group firstGroup;
    public final Group secondGroup;
    public final Group thirdGroup;
    public final Group fourthGroup;

    public final ConstraintLayout fifthContainer;
    public final FrameLayout frameContainer;
    public final ConstraintLayout sixthContainer;
    public final ConstraintLayout seventhContainer;

    /**
     * Five radio buttons. The constructor also takes a RadioGroup but never stores it, so callers
     * cannot reach that group through this binding.
     */
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;
    public final RadioButton fourthRadio;
    public final RadioButton fifthRadio;

    /**
     * Material sliders. Their value ranges and step sizes come from the layout or from callers.
     */
    public final Slider firstSlider;
    public final Slider secondSlider;

    /**
     * Four tab rows, stored independently of the four ViewPager2 fields below. Linking a tab row
     * to a pager, for example with TabLayoutMediator, is left to callers.
     */
    public final TabLayout firstTabs;
    public final TabLayout secondTabs;
    public final TabLayout thirdTabs;
    public final TabLayout fourthTabs;

    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    public final View thirdDivider;

    public final ViewPager2 firstPager;
    public final ViewPager2 secondPager;
    public final ViewPager2 thirdPager;
    public final ViewPager2 fourthPager;

    /**
     * A further check box kept apart from the first two, plus app-specific CheckBoxCompat and
     * CheckGroup views below, each held only as a reference.
     */
    public final MaterialCheckBox extraCheckBox;

    public final CheckBoxCompat compatCheckBox;

    public final MaterialButtonToggleGroup secondButtonToggleGroup;
    /**
     * Typed as the app's own CheckGroup, separate from the material toggle group just above.
     */
    public final CheckGroup checkGroup;

    public final MaterialButton eighthButtonAlt;
    /**
     * List views arrive without adapters or layout managers. Callers must set those before the
     * lists show items.
     */
    public final RecyclerView firstList;
    public final MaterialButton ninthButton;

    public final CheckBoxCompat compatCheckBoxAlt;

    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;

    public final MaterialButton tenthButton;
    public final RecyclerView secondList;

    public final MaterialButton eleventhButton;
    public final MaterialButton twelfthButton;

    /**
     * Parameters of the same view type sit next to each other. A swapped pair would still compile
     * but bind the wrong view, so the argument order must match the layout-reading code that calls
     * this.
     */
    public EditorLayoutBinding(
            ConstraintLayout root,
            MaterialButton firstButton,
            MaterialButton secondButton,
            MaterialButton thirdButton,
            MaterialButton fourthButton,
            MaterialButton fifthButton,
            MaterialButton sixthButton,
            MaterialButtonToggleGroup buttonToggleGroup,
            MaterialButton seventhButton,
            MaterialButton eighthButton,
            MaterialCheckBox firstCheckBox,
            MaterialCheckBox secondCheckBox,
            ConstraintLayout firstContainer,
            ConstraintLayout secondContainer,
            ConstraintLayout thirdContainer,
            View firstDivider,
            View secondDivider,
            Group firstGroup,
            Group secondGroup,
            Group thirdGroup,
            Group fourthGroup,
            ConstraintLayout fifthContainer,
            FrameLayout frameContainer,
            ConstraintLayout sixthContainer,
            ConstraintLayout seventhContainer,
            RadioButton firstRadio,
            RadioButton secondRadio,
            RadioButton thirdRadio,
            RadioButton fourthRadio,
            RadioButton fifthRadio,
            RadioGroup radioGroup,
            Slider firstSlider,
            Slider secondSlider,
            TabLayout firstTabs,
            TabLayout secondTabs,
            TabLayout thirdTabs,
            TabLayout fourthTabs,
            TextView firstLabel,
            TextView secondLabel,
            TextView thirdLabel,
            View thirdDivider,
            ViewPager2 firstPager,
            ViewPager2 secondPager,
            ViewPager2 thirdPager,
            ViewPager2 fourthPager,
            MaterialCheckBox extraCheckBox,
            CheckBoxCompat compatCheckBox,
            MaterialButtonToggleGroup secondButtonToggleGroup,
            CheckGroup checkGroup,
            MaterialButton eighthButtonAlt,
            RecyclerView firstList,
            MaterialButton ninthButton,
            CheckBoxCompat compatCheckBoxAlt,
            ConstraintLayout firstLayout,
            ConstraintLayout secondLayout,
            MaterialButton tenthButton,
            RecyclerView secondList,
            MaterialButton eleventhButton,
            MaterialButton twelfthButton) {

        // Every parameter except radioGroup is copied to the field of the same name. radioGroup is
        // dropped.
        this.root = root;

        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;

        this.buttonToggleGroup = buttonToggleGroup;

        this.seventhButton = seventhButton;
        this.eighthButton = eighthButton;

        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;

        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;

        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;

        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.thirdGroup = thirdGroup;
        this.fourthGroup = fourthGroup;

        this.fifthContainer = fifthContainer;
        this.frameContainer = frameContainer;
        this.sixthContainer = sixthContainer;
        this.seventhContainer = seventhContainer;

        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.fourthRadio = fourthRadio;
        this.fifthRadio = fifthRadio;

        this.firstSlider = firstSlider;
        this.secondSlider = secondSlider;

        this.firstTabs = firstTabs;
        this.secondTabs = secondTabs;
        this.thirdTabs = thirdTabs;
        this.fourthTabs = fourthTabs;

        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;

        this.thirdDivider = thirdDivider;

        this.firstPager = firstPager;
        this.secondPager = secondPager;
        this.thirdPager = thirdPager;
        this.fourthPager = fourthPager;

        this.extraCheckBox = extraCheckBox;

        this.compatCheckBox = compatCheckBox;

        this.secondButtonToggleGroup = secondButtonToggleGroup;
        this.checkGroup = checkGroup;

        this.eighthButtonAlt = eighthButtonAlt;
        this.firstList = firstList;
        this.ninthButton = ninthButton;

        this.compatCheckBoxAlt = compatCheckBoxAlt;

        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;

        this.tenthButton = tenthButton;
        this.secondList = secondList;

        this.eleventhButton = eleventhButton;
        this.twelfthButton = twelfthButton;
    }

    /**
     * Satisfies ViewBinding by returning root. Every other view is reached through the public
     * fields.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
