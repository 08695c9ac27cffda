/*
 * Holds final references to the views of one inflated layout whose root is a ConstraintLayout, so
 * screen code reaches each radio button, group, check box, slider, switch and container through a
 * field instead of searching the view tree. The constructor sets each field once and getRoot
 * returns the root, through which the ViewBinding interface lets generic code attach the whole
 * tree.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.rennovel.vlogger.android.view.CheckBoxCompat;
import com.rennovel.vlogger.android.view.CheckGroup;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once, so a binding belongs to a single inflated view tree;
 * inflating the layout again needs a new binding.
 */
public final class FilterPanelBinding implements ViewBinding {

    public final RadioButton radioOptionB;

    public final RadioButton radioOptionC;

    public final RadioButton radioOptionD;

    public final RadioButton radioOptionE;

    /**
     * Radio buttons and their groups are kept in separate fields, so code that changes a selection
     * can go through the group or through a single button.
     */
    public final RadioGroup radioGroupF;

    public final ConstraintLayout containerG;

    public final LinearLayout containerH;

    public final ConstraintLayout containerI;

    public final ConstraintLayout containerJ;

    public final RadioButton radioOptionK;

    public final RadioButton radioOptionL;

    public final RadioButton radioOptionM;

    public final RadioButton radioOptionN;

    public final RadioButton radioOptionO;

    public final RadioButton radioOptionP;

    public final RadioButton radioOptionQ;

    public final RadioButton radioOptionR;

    public final RadioButton radioOptionS;

    public final RadioButton radioOptionT;

    public final RadioButton radioOptionU;

    public final RadioButton radioOptionV;

    public final RadioButton radioOptionW;

    public final RadioButton radioOptionX;

    public final RadioButton radioOptionY;

    public final RadioButton radioOptionZ;

    public final RadioButton radioOptionExtraA;

    public final RadioButton radioOptionExtraB;

    public final RadioGroup radioGroupExtraC;

    public final RadioGroup radioGroupExtraD;

    /**
     * CheckBoxCompat and CheckGroup are types of this app; the fields hold them as given, with no
     * casting.
     */
    public final CheckBoxCompat checkBoxE;

    public final CheckBoxCompat checkBoxF;

    public final CheckBoxCompat checkBoxG;

    public final CheckBoxCompat checkBoxH;

    public final ConstraintLayout containerExtraI;

    public final CheckBoxCompat checkBoxJ;

    public final CheckBoxCompat checkBoxK;

    /**
     * A horizontally scrolling container; anything reached through it still has its own field
     * above or below.
     */
    public final HorizontalScrollView scrollView;

    public final CheckGroup checkGroup;

    public final ImageView imageN;

    public final ImageView imageO;

    /**
     * The Material slider is exposed directly, so listeners and values are set on it by the code
     * that uses this binding.
     */
    public final Slider slider;

    public final SwitchMaterial switchQ;

    public final SwitchMaterial switchR;

    public final SwitchMaterial switchS;

    public final TextView textView;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    public final View viewU;

    /**
     * The top of the tree; getRoot returns exactly this object.
     */
    public final ConstraintLayout root;

    /**
     * Arguments are positional, and many neighbours share a type, so a swapped pair still compiles
     * but wires the wrong view. Callers must keep exactly this order, and every argument is stored
     * with no null check.
     */
    public FilterPanelBinding(ConstraintLayout root, MaterialButton button, RadioButton radioOptionB, RadioButton radioOptionC, RadioButton radioOptionD, RadioButton radioOptionE, RadioGroup radioGroupF, ConstraintLayout containerG, LinearLayout containerH, ConstraintLayout containerI,
                              ConstraintLayout containerJ, RadioButton radioOptionK, RadioButton radioOptionL, RadioButton radioOptionM, RadioButton radioOptionN, RadioButton radioOptionO,
                              RadioButton radioOptionP, RadioButton radioOptionQ, RadioButton radioOptionR, RadioButton radioOptionS, RadioButton radioOptionT, RadioButton radioOptionU,
                              RadioButton radioOptionV, RadioButton radioOptionW, RadioButton radioOptionX, RadioButton radioOptionY, RadioButton radioOptionZ, RadioButton radioOptionExtraA, RadioButton radioOptionExtraB,
                              RadioGroup radioGroupExtraC, RadioGroup radioGroupExtraD, RadioGroup radioGroupExtraE, RadioGroup radioGroupExtraF, CheckBoxCompat checkBoxE, CheckBoxCompat checkBoxF, CheckBoxCompat checkBoxG, CheckBoxCompat checkBoxH,
                              ConstraintLayout containerExtraI, CheckBoxCompat checkBoxJ, CheckBoxCompat checkBoxK, HorizontalScrollView scrollView, CheckGroup checkGroup, ImageView imageN, ImageView imageO, Slider slider,
                              SwitchMaterial switchQ, SwitchMaterial switchR, SwitchMaterial switchS, TextView textView, View viewU) {
        this.root = root;
        this.radioOptionB = radioOptionB;
        this.radioOptionC = radioOptionC;
        this.radioOptionD = radioOptionD;
        this.radioOptionE = radioOptionE;
        this.radioGroupF = radioGroupF;
        this.containerG = containerG;
        this.containerH = containerH;
        this.containerI = containerI;
        this.containerJ = containerJ;
        this.radioOptionK = radioOptionK;
        this.radioOptionL = radioOptionL;
        this.radioOptionM = radioOptionM;
        this.radioOptionN = radioOptionN;
        this.radioOptionO = radioOptionO;
        this.radioOptionP = radioOptionP;
        this.radioOptionQ = radioOptionQ;
        this.radioOptionR = radioOptionR;
        this.radioOptionS = radioOptionS;
        this.radioOptionT = radioOptionT;
        this.radioOptionU = radioOptionU;
        this.radioOptionV = radioOptionV;
        this.radioOptionW = radioOptionW;
        this.radioOptionX = radioOptionX;
        this.radioOptionY = radioOptionY;
        this.radioOptionZ = radioOptionZ;
        this.radioOptionExtraA = radioOptionExtraA;
        this.radioOptionExtraB = radioOptionExtraB;
        this.radioGroupExtraC = radioGroupExtraC;
        this.radioGroupExtraD = radioGroupExtraD;
        this.checkBoxE = checkBoxE;
        this.checkBoxF = checkBoxF;
        this.checkBoxG = checkBoxG;
        this.checkBoxH = checkBoxH;
        this.containerExtraI = containerExtraI;
        this.checkBoxJ = checkBoxJ;
        this.checkBoxK = checkBoxK;
        this.scrollView = scrollView;
        this.checkGroup = checkGroup;
        this.imageN = imageN;
        this.imageO = imageO;
        this.slider = slider;
        this.switchQ = switchQ;
        this.switchR = switchR;
        this.switchS = switchS;
        this.textView = textView;
        this.viewU = viewU;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
