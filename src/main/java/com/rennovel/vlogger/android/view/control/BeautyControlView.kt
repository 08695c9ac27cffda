/*
 * Builds a beauty control panel over a FaceBeautyDataFactory: one view holding groups of beauty
 * boxes, item lists and three seek bars, where each user choice is written into the factory's
 * settings and then shown back on screen. Construction only inflates the layout and binds its
 * children. setFaceBeautyDataFactory must come next, because the factory is lateinit and that call
 * installs all adapters and listeners. Selection handlers in the companion update the factory,
 * then rebind the shared intensity bar through bindSeekBar, which maps a float value onto 0..100
 * or -50..50. Broader changes such as applyPreset end in refreshAll, which redraws box states,
 * list selections and the current tab's seek bar from settings.
 */
package com.rennovel.vlogger.android.view.control

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.entity.BeautyParamType
import com.rennovel.vlogger.android.entity.EffectDataManager
import com.rennovel.vlogger.android.entity.FaceBeautyDataFactory
import com.rennovel.vlogger.android.entity.FaceBeautySettings
import com.rennovel.vlogger.android.view.CheckBoxCompat
import com.rennovel.vlogger.android.view.CheckGroup
import com.rennovel.vlogger.android.view.LinearLayoutManagerWithScrollTop
import com.rennovel.vlogger.android.view.TouchStateImageView
import com.rennovel.vlogger.android.view.beautybox.BaseBeautyBox
import com.rennovel.vlogger.android.view.beautybox.BeautyBox
import com.rennovel.vlogger.android.view.beautybox.BeautyBoxGroup
import com.rennovel.vlogger.android.view.seekbar.DiscreteSeekBar

import unnamed.AnimatorUpdateAction
import unnamed.BackToMainAction
import unnamed.BaseItemAnimator
import unnamed.BeautyBoxCheckedListener
import unnamed.BeautyControlAction
import unnamed.BeautyControlListener
import unnamed.BeautyEnableTask
import unnamed.BeautyItem
import unnamed.BeautyItemAdapter
import unnamed.BeautyParamSpec
import unnamed.BeautyPreviewController
import unnamed.BeautySubItemAdapter
import unnamed.ClickAction
import unnamed.CloseAction
import unnamed.DefaultAction
import unnamed.ErrorUtils
import unnamed.FloatUtils
import unnamed.GroupCheckedChangeListener
import unnamed.IntensityProgressListener
import unnamed.LayoutBeautyControlBinding
import unnamed.LayoutChangeAction
import unnamed.MakeupMode
import unnamed.NoneCheckedChangeListener
import unnamed.OnTouchStateListener
import unnamed.RadioScrollChangeListener
import unnamed.SeekBarLayoutBinding
import unnamed.StyledMakeupFilterListener
import unnamed.StyledMakeupIntensityListener
import unnamed.ViewFinder

/**
 * Implements OnTouchStateListener so the compare image can report its touch state straight to this
 * view; it is registered at the end of setFaceBeautyDataFactory.
 */
class BeautyControlView(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs, 0), OnTouchStateListener {
    /**
     * Static helpers that take the view explicitly and read or write its private fields and
     * factory; each handler updates settings first and rebinds the UI afterwards.
     */
    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Maps a parameter value onto a seek bar layout. The value is scaled by 100/range; a
         * center of 0.5 then shifts it by -50 to fit -50..50, and any other center uses 0..100.
         * Example: value 0.6, range 1.0 and center 0.5 give progress 10; with center 0 they give
         * 60. toInt truncates toward zero, so 0.567 becomes 56, or 6 when centered. The label is
         * rebound with the same inputs, so number and thumb agree.
         */
        @JvmStatic
        fun bindSeekBar(value: Float, center: Float, range: Float, seekBarBinding: SeekBarLayoutBinding) {
            val seekBar = seekBarBinding.seekBar as DiscreteSeekBar
            // A center of 0.5 means the parameter can go both ways from the middle
            if (center == 0.5f) {
                seekBar.setMin(-50)
                seekBar.setMax(50)
                seekBar.setProgress((100.0f * value / range - 50.0f).toInt())
            } else {
                seekBar.setMin(0)
                seekBar.setMax(100)
                seekBar.setProgress((100.0f * value / range).toInt())
            }
            bindSeekBarText(value, center, range, seekBarBinding)
        }

        /**
         * Uses the same formula as the progress in bindSeekBar, so it can refresh the number
         * alone, without moving the thumb, as updateFaceBeautyValue does while a value changes.
         * Example: value 0.25 with range 1.0 shows -25 for center 0.5 and 25 otherwise. A range of
         * 0 makes the float division give Infinity, which toInt clamps to Int.MAX_VALUE, or NaN
         * when the value is also 0, which toInt turns into 0.
         */
        @JvmStatic
        fun bindSeekBarText(value: Float, center: Float, range: Float, seekBarBinding: SeekBarLayoutBinding) {
            val shown = if (center == 0.5f) value * 100.0f / range - 50.0f else value * 100.0f / range
            (seekBarBinding.valueText as TextView).text = shown.toInt().toString()
        }

        /**
         * Exposes the private palette list. The getter reads the factory on each access, so
         * callers get whatever the factory returns at that moment.
         */
        @JvmStatic
        fun paletteOf(view: BeautyControlView): List<BeautyItem> {
            return view.palette
        }

        /**
         * Selecting any palette item marks the palette enabled; refreshPaletteSelection reads that
         * flag to keep the none box unchecked. The seek bar shows the item's stored value, or 0.5
         * when none is stored.
         */
        @JvmStatic
        fun onPaletteItemSelected(view: BeautyControlView, type: BeautyParamType): Unit {
            view.mFaceBeautyDataFactory.settings.paletteEnabled = true
            view.setPaletteSeekBarValue(type)
            // Unchecks the palette none box so it does not stay checked beside a selected item;
            // its NoneCheckedChangeListener runs if the checked state actually changes.
            view.binding.radioButtonBeautyPaletteNone.isChecked = false
            return Unit
        }

        /**
         * Records the chosen cheek-thinning sub-type so refreshAll and refreshSeekBar follow it.
         * It then writes that type's current value back unchanged through setParamValue, so the
         * factory handles the new type without its value moving. The seek bar is rebound to the
         * same type.
         */
        @JvmStatic
        fun onCheekThinningItemSelected(view: BeautyControlView, type: BeautyParamType): Unit {
            val factory = view.mFaceBeautyDataFactory
            factory.settings.cheekThinningType = type
            factory.setParamValue(type, factory.getParamValue(type))
            view.setFaceBeautySeekBarValue(type)
            return Unit
        }

        /**
         * Same steps as the cheek-thinning handler, applied to the skin color sub-type that the
         * color level box stands for.
         */
        @JvmStatic
        fun onSkinColorItemSelected(view: BeautyControlView, type: BeautyParamType): Unit {
            val factory = view.mFaceBeautyDataFactory
            factory.settings.skinColorType = type
            factory.setParamValue(type, factory.getParamValue(type))
            view.setFaceBeautySeekBarValue(type)
            return Unit
        }

        /**
         * Opens the lipstick sub-panel. The nav bar replaces the main tabs with a title and a
         * BackToMainAction. selectedMakeupMode becomes LipStick, so later refreshSeekBar calls on
         * the makeup tab bind lipstick intensity. The main makeup items are hidden with INVISIBLE,
         * so they keep their layout space.
         */
        @JvmStatic
        fun onLipstickButtonClick(view: BeautyControlView, clicked: View): Unit {
            view.updateTitleBar(
                title = view.context.getString(R.string.face_beauty_makeup_lipstick),
                onClose = BackToMainAction(view, 4.toByte())
            )
            view.selectedMakeupMode = MakeupMode.LipStick
            view.binding.flFaceMakeupLipstickItems.visibility = View.VISIBLE
            view.binding.flFaceMakeupMainItems.visibility = View.INVISIBLE
            // Shows the shared lipstick intensity for the saved lipstick type, or hides the bar
            // when that type is the lipstick none type.
            view.setLipstickSeekBarValue(view.mFaceBeautyDataFactory.settings.lipstickType)
            return Unit
        }

        /**
         * Mirror of onLipstickButtonClick for eyebrows, with its own title, item panel and
         * MakeupMode.
         */
        @JvmStatic
        fun onEyebrowButtonClick(view: BeautyControlView, clicked: View): Unit {
            view.updateTitleBar(
                title = view.context.getString(R.string.face_beauty_makeup_eyebrow),
                onClose = BackToMainAction(view, 3.toByte())
            )
            view.selectedMakeupMode = MakeupMode.Eyebrow
            view.binding.flFaceMakeupEyebrowItems.visibility = View.VISIBLE
            view.binding.flFaceMakeupMainItems.visibility = View.INVISIBLE
            view.setEyebrowSeekBarValue(view.mFaceBeautyDataFactory.settings.eyebrowType)
            return Unit
        }

        /**
         * A checkedId of -1 stands for no checked box; refreshMakeupBoxes clears the group with
         * check(-1). The early return keeps -1 from being looked up as a lipstick type.
         */
        @JvmStatic
        fun onLipstickChecked(view: BeautyControlView, checkedId: Int) {
            if (checkedId == -1) {
                return
            }
            val type = view.mFaceBeautyDataFactory.getParamType(checkedId)
            view.mFaceBeautyDataFactory.setLipstick(type)
            // Picking a single lipstick while a styled makeup is active drops the styled makeup.
            // Passing false keeps the styled makeup's tuned sub-parameter values.
            if (view.mFaceBeautyDataFactory.settings.styledMakeupType != BeautyParamType.TYPE_STYLED_MAKEUP_NONE) {
                view.resetStyledMakeup(false)
            }
            view.setLipstickSeekBarValue(type)
            // The none box is unchecked last, after the factory already holds the new lipstick.
            view.binding.radioButtonFaceMakeupLipstickNone.isChecked = false
        }

        /**
         * Same flow as onLipstickChecked, using the eyebrow group, the eyebrow setter and the
         * eyebrow none box.
         */
        @JvmStatic
        fun onEyebrowChecked(view: BeautyControlView, checkedId: Int) {
            if (checkedId == -1) {
                return
            }
            val type = view.mFaceBeautyDataFactory.getParamType(checkedId)
            view.mFaceBeautyDataFactory.setEyebrow(type)
            if (view.mFaceBeautyDataFactory.settings.styledMakeupType != BeautyParamType.TYPE_STYLED_MAKEUP_NONE) {
                view.resetStyledMakeup(false)
            }
            view.setEyebrowSeekBarValue(type)
            view.binding.radioButtonFaceMakeupEyebrowNone.isChecked = false
        }

        /**
         * The cheek thinning box opens a sub-list instead of editing a value directly. The current
         * sub-type's index in shapeCheekThinning is selected in the adapter (-1 when the type is
         * not in the list), the box scroller is swapped for the list, and the seek bar follows
         * that sub-type. Any other box first seeds a default through ensureDefaultValue and then
         * binds the seek bar by id.
         */
        @JvmStatic
        fun onFaceShapeChecked(view: BeautyControlView, title: String?, checkedId: Int) {
            if (checkedId == R.id.beauty_box_cheek_thinning) {
                val currentType = view.mFaceBeautyDataFactory.settings.cheekThinningType
                val binding = view.binding
                val index = view.shapeCheekThinning.indexOfFirst { it.type == currentType }
                view.updateTitleBar(title = title, onClose = BackToMainAction(view, 1.toByte()))
                view.cheekThinningAdapter?.setSelectedPosition(index)
                binding.scrollViewFaceShapeItems.visibility = View.GONE
                binding.recyclerViewFaceShapeCheekThinningItems.visibility = View.VISIBLE
                view.setFaceBeautySeekBarValue(view.mFaceBeautyDataFactory.settings.cheekThinningType)
                return
            }
            // Runs before the seek bar is bound, so the bar reads any value just seeded for a
            // parameter that was absent from settings.
            view.ensureDefaultValue(checkedId)
            view.setFaceBeautySeekBarValue(checkedId)
        }

        /**
         * Applies the filter, shows its stored strength on the intensity bar and clears the filter
         * none box. As with lipstick and eyebrow, it then drops any active styled makeup without
         * resetting that makeup's values.
         */
        @JvmStatic
        fun onFilterItemSelected(view: BeautyControlView, type: BeautyParamType): Unit {
            view.mFaceBeautyDataFactory.setFilter(type)
            view.setFilterSeekBarValue(type)
            view.binding.radioButtonFaceFilterNone.isChecked = false
            if (view.mFaceBeautyDataFactory.settings.styledMakeupType != BeautyParamType.TYPE_STYLED_MAKEUP_NONE) {
                view.resetStyledMakeup(false)
            }
            return Unit
        }

        /**
         * Mirror of onFaceShapeChecked for the skin group. The color level box opens the skin
         * color list; other boxes seed their defaults and bind the seek bar by id.
         */
        @JvmStatic
        fun onSkinBeautyChecked(view: BeautyControlView, title: String?, checkedId: Int) {
            if (checkedId == R.id.beauty_box_color_level) {
                val currentType = view.mFaceBeautyDataFactory.settings.skinColorType
                val binding = view.binding
                val index = view.skinColors.indexOfFirst { it.type == currentType }
                view.updateTitleBar(title = title, onClose = BackToMainAction(view, 2.toByte()))
                view.skinColorAdapter?.setSelectedPosition(index)
                binding.scrollViewFaceSkinItems.visibility = View.GONE
                binding.recyclerViewSkinColorItems.visibility = View.VISIBLE
                view.setFaceBeautySeekBarValue(view.mFaceBeautyDataFactory.settings.skinColorType)
                return
            }
            view.ensureDefaultValue(checkedId)
            view.setFaceBeautySeekBarValue(checkedId)
        }

        /**
         * Both styled makeup buttons share setupStyledMakeupSecondaryUI. The flag selects the
         * filter seek bar (true) or the makeup intensity seek bar (false).
         */
        @JvmStatic
        fun onStyledMakeupFilterClick(view: BeautyControlView, clicked: View): Unit {
            view.setupStyledMakeupSecondaryUI(true)
            return Unit
        }

        @JvmStatic
        fun onStyledMakeupIntensityClick(view: BeautyControlView, clicked: View): Unit {
            view.setupStyledMakeupSecondaryUI(false)
            return Unit
        }
    }

    /**
     * Assigned only in setFaceBeautyDataFactory. Every handler, refresh method and derived list
     * reads it, so calling any of them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mFaceBeautyDataFactory: FaceBeautyDataFactory
    /**
     * The adapters are created in setFaceBeautyDataFactory and are null before that; every call
     * through them uses ?., so before then those calls do nothing.
     */
    private var magicFilterAdapter: BeautyItemAdapter? = null
    private var styledMakeupAdapter: BeautyItemAdapter? = null
    private var skinColorAdapter: BeautyItemAdapter? = null
    private var cheekThinningAdapter: BeautySubItemAdapter? = null
    /**
     * Its selectedPosition is the palette item that refreshSeekBar binds on the palette tab; -1
     * there means no item.
     */
    private var palette2Adapter: BeautySubItemAdapter? = null
    private var beautyControlListener_: BeautyControlListener? = null
    /**
     * Kept so that animateValue can end a still-running animation before starting the next one.
     */
    private var intensityAnimator: ValueAnimator? = null
    /**
     * Built once in init. It is non-null, because init throws when any required child is missing.
     */
    private val binding: LayoutBeautyControlBinding
    /**
     * Id of the tab whose seek bar refreshAll rebinds. init sets it to the preset tab, whose
     * branch in refreshSeekBar hides the intensity bar; refreshAll skips the rebind when it is -1.
     */
    private var selectedPresetId: Int
    /**
     * Records which makeup sub-panel is open. refreshSeekBar uses it on the makeup tab and hides
     * the bar for any other mode.
     */
    private var selectedMakeupMode: MakeupMode

    init {
        // Inflates without attaching (attachToRoot false) and then adds the root as a child, so
        // the layout params come from this FrameLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_beauty_control, this, false)
        addView(view)
        // id always holds the id currently being looked up, so when the chain stops, the error
        // message names the missing view.
        var id = R.id.beauty_box_blur_level
        // Each lookup leaves the block with null at the first missing view. Views that are only
        // null-checked must exist but are not kept; the kept ones become constructor arguments in
        // the order LayoutBeautyControlBinding declares. A view of the wrong type makes its cast
        // throw ClassCastException instead of returning null.
        val bound: LayoutBeautyControlBinding? = run bind@{
            if (ViewFinder.findChildViewById(id, view) as BeautyBox? == null) return@bind null
            id = R.id.beauty_box_cheek_thinning
            val beautyBoxCheekThinning = ViewFinder.findChildViewById(id, view) as BeautyBox? ?: return@bind null
            id = R.id.beauty_box_clarity
            if (ViewFinder.findChildViewById(id, view) as BeautyBox? == null) return@bind null
            id = R.id.beauty_box_color_level
            val beautyBoxColorLevel = ViewFinder.findChildViewById(id, view) as BeautyBox? ?: return@bind null
            id = R.id.beauty_box_eye_bright
            if (ViewFinder.findChildViewById(id, view) as BeautyBox? == null) return@bind null
            id = R.id.beauty_box_eye_enlarge
            if (ViewFinder.findChildViewById(id, view) as BeautyBox? == null) return@bind null
            id = R.id.beauty_box_face_cut
            if (ViewFinder.findChildViewById(id, view) as BeautyBox? == null) return@bind null
            id = R.id.beauty_box_hairline_adjust
            if (ViewFinder.findChildViewById(id, view) as BeautyBox? == null) return@bind null
            id = R.id.beauty_box_head_slimming
            if (ViewFinder.findChildViewById(id, view) as BeautyBox? == null) return@bind null
            id = R.id.beauty_box_intensity_nose
            if (ViewFinder.findChildViewById(id, view) as BeautyBox? == null) return@bind null
            id = R.id.beauty_box_makeup_eyebrow_black
            if (ViewFinder.findChildViewById(id, view) as BeautyBox? == null) return@bind null
            id = R.id.beauty_box_makeup_eyebrow_bold_black
            if (ViewFinder.findChildViewById(id, view) as BeautyBox? == null) return@bind null
            id = R.id.beauty_box_makeup_eyebrow_brown
            if (ViewFinder.findChildViewById(id, view) as BeautyBox? == null) return@bind null
            id = R.id.beauty_box_makeup_eyebrow_thin_black
            if (ViewFinder.findChildViewById(id, view) as BeautyBox? == null) return@bind null
            id = R.id.beauty_box_makeup_lipstick_dou_sha_fen
            if (ViewFinder.findChildViewById(id, view) as BeautyBox? == null) return@bind null
            id = R.id.beauty_box_makeup_lipstick_fu_gu_hong
            if (ViewFinder.findChildViewById(id, view) as BeautyBox? == null) return@bind null
            id = R.id.beauty_box_makeup_lipstick_mei_zi_se
            if (ViewFinder.findChildViewById(id, view) as BeautyBox? == null) return@bind null
            id = R.id.beauty_box_makeup_lipstick_shan_hu_se
            if (ViewFinder.findChildViewById(id, view) as BeautyBox? == null) return@bind null
            id = R.id.beauty_box_makeup_lipstick_shao_nv_fen
            if (ViewFinder.findChildViewById(id, view) as BeautyBox? == null) return@bind null
            id = R.id.beauty_box_makeup_lipstick_si_rong_hong
            if (ViewFinder.findChildViewById(id, view) as BeautyBox? == null) return@bind null
            id = R.id.beauty_box_makeup_lipstick_xi_gua_hong
            if (ViewFinder.findChildViewById(id, view) as BeautyBox? == null) return@bind null
            id = R.id.beauty_box_makeup_lipstick_xi_you_se
            if (ViewFinder.findChildViewById(id, view) as BeautyBox? == null) return@bind null
            id = R.id.beauty_box_makeup_lipstick_yuan_qi_ju
            if (ViewFinder.findChildViewById(id, view) as BeautyBox? == null) return@bind null
            id = R.id.beauty_box_makeup_lipstick_zang_ju_se
            if (ViewFinder.findChildViewById(id, view) as BeautyBox? == null) return@bind null
            id = R.id.beauty_box_nasolabial
            if (ViewFinder.findChildViewById(id, view) as BeautyBox? == null) return@bind null
            id = R.id.beauty_box_neck_wrinkle_reduction
            val beautyBoxNeckWrinkleReduction = ViewFinder.findChildViewById(id, view) as BeautyBox? ?: return@bind null
            id = R.id.beauty_box_plentiful
            if (ViewFinder.findChildViewById(id, view) as BeautyBox? == null) return@bind null
            id = R.id.beauty_box_pouch
            if (ViewFinder.findChildViewById(id, view) as BeautyBox? == null) return@bind null
            id = R.id.beauty_box_sharpen
            if (ViewFinder.findChildViewById(id, view) as BeautyBox? == null) return@bind null
            id = R.id.beauty_box_smooth_body
            val beautyBoxSmoothBody = ViewFinder.findChildViewById(id, view) as BeautyBox? ?: return@bind null
            id = R.id.beauty_box_tooth_whiten
            if (ViewFinder.findChildViewById(id, view) as BeautyBox? == null) return@bind null
            id = R.id.beauty_group_face_makeup_eyebrow
            val beautyGroupFaceMakeupEyebrow = ViewFinder.findChildViewById(id, view) as BeautyBoxGroup? ?: return@bind null
            id = R.id.beauty_group_face_makeup_lipstick
            val beautyGroupFaceMakeupLipstick = ViewFinder.findChildViewById(id, view) as BeautyBoxGroup? ?: return@bind null
            id = R.id.beauty_group_face_shape
            val beautyGroupFaceShape = ViewFinder.findChildViewById(id, view) as BeautyBoxGroup? ?: return@bind null
            id = R.id.beauty_group_skin_beauty
            val beautyGroupSkinBeauty = ViewFinder.findChildViewById(id, view) as BeautyBoxGroup? ?: return@bind null
            id = R.id.beauty_radio_face_makeup
            if (ViewFinder.findChildViewById(id, view) as CheckBoxCompat? == null) return@bind null
            id = R.id.beauty_radio_face_shape
            if (ViewFinder.findChildViewById(id, view) as CheckBoxCompat? == null) return@bind null
            id = R.id.beauty_radio_filter
            if (ViewFinder.findChildViewById(id, view) as CheckBoxCompat? == null) return@bind null
            id = R.id.beauty_radio_group
            val beautyRadioGroup = ViewFinder.findChildViewById(id, view) as CheckGroup? ?: return@bind null
            id = R.id.beauty_radio_palette
            if (ViewFinder.findChildViewById(id, view) as CheckBoxCompat? == null) return@bind null
            id = R.id.beauty_radio_preset
            if (ViewFinder.findChildViewById(id, view) as CheckBoxCompat? == null) return@bind null
            id = R.id.beauty_radio_skin_beauty
            if (ViewFinder.findChildViewById(id, view) as CheckBoxCompat? == null) return@bind null
            id = R.id.beauty_radio_styled_makeup
            if (ViewFinder.findChildViewById(id, view) as CheckBoxCompat? == null) return@bind null
            id = R.id.beauty_settings_scroll_group
            val beautySettingsScrollGroup = ViewFinder.findChildViewById(id, view) as FrameLayout? ?: return@bind null
            id = R.id.beauty_settings_scroll_left
            val beautySettingsScrollLeft = ViewFinder.findChildViewById(id, view) as ImageView? ?: return@bind null
            id = R.id.beauty_settings_scroll_right
            val beautySettingsScrollRight = ViewFinder.findChildViewById(id, view) as ImageView? ?: return@bind null
            id = R.id.button_face_makeup_eyebrow
            val buttonFaceMakeupEyebrow = ViewFinder.findChildViewById(id, view) as MaterialButton? ?: return@bind null
            id = R.id.button_face_makeup_lipstick
            val buttonFaceMakeupLipstick = ViewFinder.findChildViewById(id, view) as MaterialButton? ?: return@bind null
            id = R.id.button_styled_makeup_filter
            val buttonStyledMakeupFilter = ViewFinder.findChildViewById(id, view) as MaterialButton? ?: return@bind null
            id = R.id.button_styled_makeup_intensity
            val buttonStyledMakeupIntensity = ViewFinder.findChildViewById(id, view) as MaterialButton? ?: return@bind null
            id = R.id.cl_bottom_view
            val clBottomView = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@bind null
            id = R.id.cl_control_panel
            if (ViewFinder.findChildViewById(id, view) as ConstraintLayout? == null) return@bind null
            id = R.id.cl_title_bar
            if (ViewFinder.findChildViewById(id, view) as ConstraintLayout? == null) return@bind null
            id = R.id.fl_beauty_palette_items
            val flBeautyPaletteItems = ViewFinder.findChildViewById(id, view) as LinearLayout? ?: return@bind null
            id = R.id.fl_beauty_styled_makeup_items
            val flBeautyStyledMakeupItems = ViewFinder.findChildViewById(id, view) as LinearLayout? ?: return@bind null
            id = R.id.fl_face_filter_items
            val flFaceFilterItems = ViewFinder.findChildViewById(id, view) as LinearLayout? ?: return@bind null
            id = R.id.fl_face_makeup_eyebrow_items
            val flFaceMakeupEyebrowItems = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@bind null
            id = R.id.fl_face_makeup_items
            val flFaceMakeupItems = ViewFinder.findChildViewById(id, view) as FrameLayout? ?: return@bind null
            id = R.id.fl_face_makeup_lipstick_items
            val flFaceMakeupLipstickItems = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@bind null
            id = R.id.fl_face_makeup_main_items
            val flFaceMakeupMainItems = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@bind null
            id = R.id.fl_face_presets_items
            val flFacePresetsItems = ViewFinder.findChildViewById(id, view) as FrameLayout? ?: return@bind null
            id = R.id.fl_face_shape_items
            val flFaceShapeItems = ViewFinder.findChildViewById(id, view) as FrameLayout? ?: return@bind null
            id = R.id.fl_face_skin_items
            val flFaceSkinItems = ViewFinder.findChildViewById(id, view) as FrameLayout? ?: return@bind null
            id = R.id.ib_nav_close
            val ibNavClose = ViewFinder.findChildViewById(id, view) as MaterialButton? ?: return@bind null
            id = R.id.ib_settings_reset
            val ibSettingsReset = ViewFinder.findChildViewById(id, view) as MaterialButton? ?: return@bind null
            id = R.id.iv_compare
            val ivCompare = ViewFinder.findChildViewById(id, view) as TouchStateImageView? ?: return@bind null
            id = R.id.layout_beauty_intensity
            // Each included seek bar layout is found as a plain view and wrapped in its own
            // SeekBarLayoutBinding. That gives three independent bars: general intensity, styled
            // makeup filter and styled makeup intensity.
            val layoutBeautyIntensityView: View = ViewFinder.findChildViewById(id, view) ?: return@bind null
            val layoutBeautyIntensity = SeekBarLayoutBinding.bind(layoutBeautyIntensityView)
            id = R.id.layout_beauty_styled_makeup_filter
            val layoutStyledMakeupFilterView: View = ViewFinder.findChildViewById(id, view) ?: return@bind null
            val layoutBeautyStyledMakeupFilter = SeekBarLayoutBinding.bind(layoutStyledMakeupFilterView)
            id = R.id.layout_beauty_styled_makeup_intensity
            val layoutStyledMakeupIntensityView: View = ViewFinder.findChildViewById(id, view) ?: return@bind null
            val layoutBeautyStyledMakeupIntensity = SeekBarLayoutBinding.bind(layoutStyledMakeupIntensityView)
            id = R.id.nav_bar
            val navBar = ViewFinder.findChildViewById(id, view) as LinearLayout? ?: return@bind null
            id = R.id.nav_title
            val navTitle = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind null
            id = R.id.radioButton_beauty_palette_none
            val radioButtonBeautyPaletteNone = ViewFinder.findChildViewById(id, view) as MaterialCheckBox? ?: return@bind null
            id = R.id.radioButton_beauty_styled_makeup_none
            val radioButtonBeautyStyledMakeupNone = ViewFinder.findChildViewById(id, view) as MaterialCheckBox? ?: return@bind null
            id = R.id.radioButton_face_beauty_enhance1
            if (ViewFinder.findChildViewById(id, view) as BeautyBox? == null) return@bind null
            id = R.id.radioButton_face_beauty_nature1
            if (ViewFinder.findChildViewById(id, view) as BeautyBox? == null) return@bind null
            id = R.id.radioButton_face_beauty_none
            if (ViewFinder.findChildViewById(id, view) as BeautyBox? == null) return@bind null
            id = R.id.radioButton_face_beauty_preset_basic
            if (ViewFinder.findChildViewById(id, view) as BeautyBox? == null) return@bind null
            id = R.id.radioButton_face_filter_none
            val radioButtonFaceFilterNone = ViewFinder.findChildViewById(id, view) as MaterialCheckBox? ?: return@bind null
            id = R.id.radioButton_face_makeup_eyebrow_none
            val radioButtonFaceMakeupEyebrowNone = ViewFinder.findChildViewById(id, view) as MaterialCheckBox? ?: return@bind null
            id = R.id.radioButton_face_makeup_lipstick_none
            val radioButtonFaceMakeupLipstickNone = ViewFinder.findChildViewById(id, view) as MaterialCheckBox? ?: return@bind null
            id = R.id.radio_button_face_makeup_none
            val radioButtonFaceMakeupNone = ViewFinder.findChildViewById(id, view) as MaterialCheckBox? ?: return@bind null
            id = R.id.radioGroup_face_beauty_preset
            val radioGroupFaceBeautyPreset = ViewFinder.findChildViewById(id, view) as BeautyBoxGroup? ?: return@bind null
            id = R.id.recyclerView_beauty_palette_items
            val recyclerViewBeautyPaletteItems = ViewFinder.findChildViewById(id, view) as RecyclerView? ?: return@bind null
            id = R.id.recyclerView_beauty_styled_makeup_items
            val recyclerViewBeautyStyledMakeupItems = ViewFinder.findChildViewById(id, view) as RecyclerView? ?: return@bind null
            id = R.id.recyclerView_face_shape_cheek_thinning_items
            val recyclerViewFaceShapeCheekThinningItems = ViewFinder.findChildViewById(id, view) as RecyclerView? ?: return@bind null
            id = R.id.recyclerView_filter_items
            val recyclerViewFilterItems = ViewFinder.findChildViewById(id, view) as RecyclerView? ?: return@bind null
            id = R.id.recyclerView_skin_color_items
            val recyclerViewSkinColorItems = ViewFinder.findChildViewById(id, view) as RecyclerView? ?: return@bind null
            id = R.id.scrollView_beauty_radio_group
            val scrollViewBeautyRadioGroup = ViewFinder.findChildViewById(id, view) as HorizontalScrollView? ?: return@bind null
            id = R.id.scrollView_face_shape_items
            val scrollViewFaceShapeItems = ViewFinder.findChildViewById(id, view) as HorizontalScrollView? ?: return@bind null
            id = R.id.scrollView_face_skin_items
            val scrollViewFaceSkinItems = ViewFinder.findChildViewById(id, view) as HorizontalScrollView? ?: return@bind null
            id = R.id.scrollView_group_face_makeup_eyebrow
            if (ViewFinder.findChildViewById(id, view) as HorizontalScrollView? == null) return@bind null
            id = R.id.scrollView_group_face_makeup_lipstick
            if (ViewFinder.findChildViewById(id, view) as HorizontalScrollView? == null) return@bind null
            id = R.id.styled_makeup_settings
            val styledMakeupSettings = ViewFinder.findChildViewById(id, view) as LinearLayout? ?: return@bind null
            id = R.id.view2
            val view2: View = ViewFinder.findChildViewById(id, view) ?: return@bind null
            id = R.id.view_close_beauty_control
            val viewCloseBeautyControl: View = ViewFinder.findChildViewById(id, view) ?: return@bind null
            // The root is cast to ConstraintLayout, so the layout's root element must be one.
            LayoutBeautyControlBinding(
                view as ConstraintLayout, beautyBoxCheekThinning, beautyBoxColorLevel,
                beautyBoxNeckWrinkleReduction, beautyBoxSmoothBody, beautyGroupFaceMakeupEyebrow,
                beautyGroupFaceMakeupLipstick, beautyGroupFaceShape, beautyGroupSkinBeauty,
                beautyRadioGroup, beautySettingsScrollGroup, beautySettingsScrollLeft,
                beautySettingsScrollRight, buttonFaceMakeupEyebrow, buttonFaceMakeupLipstick,
                buttonStyledMakeupFilter, buttonStyledMakeupIntensity, clBottomView,
                flBeautyPaletteItems, flBeautyStyledMakeupItems, flFaceFilterItems,
                flFaceMakeupEyebrowItems, flFaceMakeupItems, flFaceMakeupLipstickItems,
                flFaceMakeupMainItems, flFacePresetsItems, flFaceShapeItems, flFaceSkinItems,
                ibNavClose, ibSettingsReset, ivCompare, layoutBeautyIntensity,
                layoutBeautyStyledMakeupFilter, layoutBeautyStyledMakeupIntensity, navBar,
                navTitle, radioButtonBeautyPaletteNone, radioButtonBeautyStyledMakeupNone,
                radioButtonFaceFilterNone, radioButtonFaceMakeupEyebrowNone,
                radioButtonFaceMakeupLipstickNone, radioButtonFaceMakeupNone,
                radioGroupFaceBeautyPreset, recyclerViewBeautyPaletteItems,
                recyclerViewBeautyStyledMakeupItems, recyclerViewFaceShapeCheekThinningItems,
                recyclerViewFilterItems, recyclerViewSkinColorItems, scrollViewBeautyRadioGroup,
                scrollViewFaceShapeItems, scrollViewFaceSkinItems, styledMakeupSettings, view2,
                viewCloseBeautyControl
            )
        }
        // ErrorUtils.fail gets the resource name of the last id tried. The throw after it ends
        // construction, so binding is never left unassigned.
        if (bound == null) {
            ErrorUtils.fail("Missing required view with ID: " + view.resources.getResourceName(id))
            throw NullPointerException()
        }
        binding = bound
        // The view starts on the preset tab with no makeup sub-panel open.
        selectedPresetId = R.id.beauty_radio_preset
        selectedMakeupMode = MakeupMode.None
    }

    /**
     * Each of these getters reads the factory on every access instead of holding a field here.
     */
    private val filters: List<BeautyItem> get() = mFaceBeautyDataFactory.filters
    private val shapeCheekThinning: List<BeautyItem> get() = mFaceBeautyDataFactory.shapeCheekThinning
    private val skinColors: List<BeautyItem> get() = mFaceBeautyDataFactory.skinColors
    private val styledMakeups: List<BeautyItem> get() = mFaceBeautyDataFactory.styledMakeups
    private val palette: List<BeautyItem> get() = mFaceBeautyDataFactory.palette
    /**
     * Inverse of the mapping in applyPreset: it turns the saved preset type into the radio id to
     * check. The when has no else, so it must name every preset type for this to compile.
     */
    private val faceBeautyPreset: Int get() = when (mFaceBeautyDataFactory.settings.presetType) {
        EffectDataManager.FaceBeautyPresetType.NONE -> R.id.radioButton_face_beauty_none
        EffectDataManager.FaceBeautyPresetType.NATURE -> R.id.radioButton_face_beauty_nature1
        EffectDataManager.FaceBeautyPresetType.BASIC -> R.id.radioButton_face_beauty_preset_basic
        EffectDataManager.FaceBeautyPresetType.ENHANCE -> R.id.radioButton_face_beauty_enhance1
    }

    fun setBeautyControlListener(listener: BeautyControlListener?) {
        beautyControlListener_ = listener
    }

    /**
     * Switches the top area between the main tab scroller (showMain true) and a nav bar with a
     * title and a close button. With showMain true, the title and onClose are ignored and the
     * close button keeps whatever listener it had. Otherwise the close button gets a new
     * ClickAction around CloseAction and onClose, replacing the previous one, so each sub-panel
     * installs its own back behaviour.
     */
    fun updateTitleBar(
        showMain: Boolean = false,
        title: String? = null,
        onClose: Function0<Unit> = DefaultAction(26.toByte())
    ) {
        binding.beautySettingsScrollGroup.visibility = if (showMain) View.VISIBLE else View.GONE
        binding.navBar.visibility = if (showMain) View.GONE else View.VISIBLE
        if (!showMain) {
            binding.navTitle.text = title
            binding.ibNavClose.setOnClickListener(ClickAction(CloseAction(this, onClose, 7.toByte())))
        }
    }

    /**
     * Must be called before the view is used. It stores the factory, shows the main tabs and wires
     * every listener and adapter. Adapters receive the lists the factory returns at this moment.
     * Groups are checked to the saved selection before their listener is attached, so restoring
     * state does not run the new listener.
     */
    fun setFaceBeautyDataFactory(faceBeautyDataFactory: FaceBeautyDataFactory) {
        mFaceBeautyDataFactory = faceBeautyDataFactory
        updateTitleBar(showMain = true)
        val resetButton: View = binding.ibSettingsReset
        val compareView = binding.ivCompare
        val presetGroup = binding.radioGroupFaceBeautyPreset
        val intensityBinding = binding.layoutBeautyIntensity
        // The reset button and the close area each get a BeautyControlAction bound to this view.
        resetButton.setOnClickListener(ClickAction(BeautyControlAction(this, 13.toByte())))
        val closeView = binding.viewCloseBeautyControl
        closeView.setOnClickListener(ClickAction(BeautyControlAction(this, 14.toByte())))
        val radioGroup = binding.beautyRadioGroup
        radioGroup.setOnCheckedChangeListener(GroupCheckedChangeListener(this, 0.toByte()))
        val radioScrollView: View = binding.scrollViewBeautyRadioGroup
        radioScrollView.setOnScrollChangeListener(RadioScrollChangeListener(this, 0.toByte()))
        // Arrow visibility depends on measured widths, so it is computed now only when the radio
        // group already has a valid layout; otherwise a layout change listener handles it later.
        // Example: a 1200 px group in a 1000 px scroller shows only the right arrow at scrollX 0,
        // and only the left arrow at scrollX 200.
        if (radioGroup.isLaidOut && !radioGroup.isLayoutRequested) {
            binding.beautySettingsScrollLeft.visibility =
                if (radioScrollView.scrollX > 0) View.VISIBLE else View.GONE
            binding.beautySettingsScrollRight.visibility =
                if (radioScrollView.scrollX < radioGroup.width - radioScrollView.width) View.VISIBLE else View.GONE
        } else {
            radioGroup.addOnLayoutChangeListener(LayoutChangeAction(1.toByte(), this))
        }

        // The trailing > marks the two boxes that open a sub-list, color level and cheek thinning,
        // instead of editing a value directly.
        val colorLevelTitle = context.getString(R.string.beauty_box_color_level)
        binding.beautyBoxColorLevel.setTextNormalStr(colorLevelTitle + ">")
        // A VIP label appears on the body smoothing and neck wrinkle boxes whenever the factory
        // reports their parameter type as not unlocked.
        binding.beautyBoxSmoothBody.setVipLabel(
            !mFaceBeautyDataFactory.isUnlocked(BeautyParamType.TYPE_BEAUTY_BODY_SMOOTH)
        )
        binding.beautyBoxNeckWrinkleReduction.setVipLabel(
            !mFaceBeautyDataFactory.isUnlocked(BeautyParamType.TYPE_BEAUTY_NECK_WRINKLES)
        )
        // The skin group listener receives the color level title without the > suffix.
        binding.beautyGroupSkinBeauty.setOnCheckedChangeListener(
            BeautyBoxCheckedListener(this, colorLevelTitle, 1.toByte())
        )
        val skinColorRecyclerView = binding.recyclerViewSkinColorItems
        skinColorRecyclerView.layoutManager = LinearLayoutManagerWithScrollTop(0)
        skinColorRecyclerView.setHasFixedSize(true)
        // When an item animator is set it must be a BaseItemAnimator, or the cast throws. Its
        // change animations flag is cleared; the same is done for every list below.
        val skinColorAnimator = skinColorRecyclerView.itemAnimator as BaseItemAnimator?
        if (skinColorAnimator != null) {
            skinColorAnimator.changeAnimationsEnabled = false
        }
        val skinColorItemAdapter = BeautyItemAdapter(
            this, skinColors,
            BeautyControlAction(this, 7.toByte()), BeautyControlAction(this, 8.toByte())
        )
        // Also kept in a field, because onSkinBeautyChecked later moves this adapter's selection
        // to the saved skin color.
        skinColorAdapter = skinColorItemAdapter
        skinColorRecyclerView.adapter = skinColorItemAdapter

        // The face shape setup mirrors the skin setup: suffixed box label, group listener with the
        // plain title, and a sub-item list for the cheek-thinning types.
        val cheekThinningTitle = context.getString(R.string.beauty_box_cheek_thinning)
        val cheekThinningRecyclerView = binding.recyclerViewFaceShapeCheekThinningItems
        binding.beautyBoxCheekThinning.setTextNormalStr(cheekThinningTitle + ">")
        binding.beautyGroupFaceShape.setOnCheckedChangeListener(
            BeautyBoxCheckedListener(this, cheekThinningTitle, 0.toByte())
        )
        cheekThinningRecyclerView.layoutManager = LinearLayoutManagerWithScrollTop(0)
        cheekThinningRecyclerView.setHasFixedSize(true)
        val cheekThinningAnimator = cheekThinningRecyclerView.itemAnimator as BaseItemAnimator?
        if (cheekThinningAnimator != null) {
            cheekThinningAnimator.changeAnimationsEnabled = false
        }
        val cheekThinningItemAdapter = BeautySubItemAdapter(
            this, shapeCheekThinning,
            BeautyControlAction(this, 9.toByte()), BeautyControlAction(this, 10.toByte())
        )
        cheekThinningAdapter = cheekThinningItemAdapter
        cheekThinningRecyclerView.adapter = cheekThinningItemAdapter

        val lipstickButton: View = binding.buttonFaceMakeupLipstick
        val eyebrowGroup = binding.beautyGroupFaceMakeupEyebrow
        val lipstickGroup = binding.beautyGroupFaceMakeupLipstick
        lipstickButton.setOnClickListener(ClickAction(BeautyControlAction(this, 5.toByte())))
        val eyebrowButton: View = binding.buttonFaceMakeupEyebrow
        eyebrowButton.setOnClickListener(ClickAction(BeautyControlAction(this, 6.toByte())))
        // Restores the saved lipstick and eyebrow by converting each type to its box id, before
        // the group listeners are attached.
        lipstickGroup.check(mFaceBeautyDataFactory.getBeautyBoxId(mFaceBeautyDataFactory.settings.lipstickType))
        lipstickGroup.setOnCheckedChangeListener(GroupCheckedChangeListener(this, 1.toByte()))
        eyebrowGroup.check(mFaceBeautyDataFactory.getBeautyBoxId(mFaceBeautyDataFactory.settings.eyebrowType))
        eyebrowGroup.setOnCheckedChangeListener(GroupCheckedChangeListener(this, 2.toByte()))
        // Each of the three makeup none boxes gets its own NoneCheckedChangeListener.
        binding.radioButtonFaceMakeupNone.setOnCheckedChangeListener(NoneCheckedChangeListener(this, 2.toByte()))
        binding.radioButtonFaceMakeupLipstickNone.setOnCheckedChangeListener(NoneCheckedChangeListener(this, 3.toByte()))
        binding.radioButtonFaceMakeupEyebrowNone.setOnCheckedChangeListener(NoneCheckedChangeListener(this, 4.toByte()))

        // The filter list gets the same setup as the other lists; magicFilterAdapter is what
        // refreshFilterSelection moves.
        val filterRecyclerView = binding.recyclerViewFilterItems
        filterRecyclerView.layoutManager = LinearLayoutManagerWithScrollTop(0)
        filterRecyclerView.setHasFixedSize(true)
        val filterAnimator = filterRecyclerView.itemAnimator as BaseItemAnimator?
        if (filterAnimator != null) {
            filterAnimator.changeAnimationsEnabled = false
        }
        val filterItemAdapter = BeautyItemAdapter(
            this, filters,
            BeautyControlAction(this, 11.toByte()), BeautyControlAction(this, 12.toByte())
        )
        magicFilterAdapter = filterItemAdapter
        filterRecyclerView.adapter = filterItemAdapter
        binding.radioButtonFaceFilterNone.setOnCheckedChangeListener(NoneCheckedChangeListener(this, 5.toByte()))

        // The styled makeup list is set up the same way. Its two buttons open the filter seek bar
        // and the intensity seek bar respectively.
        val styledMakeupRecyclerView = binding.recyclerViewBeautyStyledMakeupItems
        styledMakeupRecyclerView.layoutManager = LinearLayoutManagerWithScrollTop(0)
        styledMakeupRecyclerView.setHasFixedSize(true)
        val styledMakeupAnimator = styledMakeupRecyclerView.itemAnimator as BaseItemAnimator?
        if (styledMakeupAnimator != null) {
            styledMakeupAnimator.changeAnimationsEnabled = false
        }
        val styledMakeupItemAdapter = BeautyItemAdapter(
            this, styledMakeups,
            BeautyControlAction(this, 1.toByte()), BeautyControlAction(this, 2.toByte())
        )
        styledMakeupAdapter = styledMakeupItemAdapter
        styledMakeupRecyclerView.adapter = styledMakeupItemAdapter
        binding.radioButtonBeautyStyledMakeupNone.setOnCheckedChangeListener(NoneCheckedChangeListener(this, 1.toByte()))
        val styledFilterButton: View = binding.buttonStyledMakeupFilter
        styledFilterButton.setOnClickListener(ClickAction(BeautyControlAction(this, 3.toByte())))
        val styledIntensityButton: View = binding.buttonStyledMakeupIntensity
        styledIntensityButton.setOnClickListener(ClickAction(BeautyControlAction(this, 4.toByte())))

        val paletteRecyclerView = binding.recyclerViewBeautyPaletteItems
        paletteRecyclerView.layoutManager = LinearLayoutManagerWithScrollTop(0)
        paletteRecyclerView.setHasFixedSize(true)
        val paletteAnimator = paletteRecyclerView.itemAnimator as BaseItemAnimator?
        if (paletteAnimator != null) {
            paletteAnimator.changeAnimationsEnabled = false
        }
        // The palette uses the sub-item adapter, as cheek thinning does; its selection is what
        // refreshSeekBar reads on the palette tab.
        val paletteItemAdapter = BeautySubItemAdapter(
            this, palette,
            BeautyControlAction(this, 15.toByte()), BeautyControlAction(this, 0.toByte())
        )
        palette2Adapter = paletteItemAdapter
        paletteRecyclerView.adapter = paletteItemAdapter
        binding.radioButtonBeautyPaletteNone.setOnCheckedChangeListener(NoneCheckedChangeListener(this, 0.toByte()))

        (intensityBinding.seekBar as DiscreteSeekBar).setOnProgressChangeListener(
            IntensityProgressListener(11.toByte(), this)
        )
        (intensityBinding.titleText as TextView).visibility = View.GONE
        (binding.layoutBeautyStyledMakeupIntensity.seekBar as DiscreteSeekBar).setOnProgressChangeListener(
            StyledMakeupIntensityListener(20.toByte(), this)
        )
        (binding.layoutBeautyStyledMakeupFilter.seekBar as DiscreteSeekBar).setOnProgressChangeListener(
            StyledMakeupFilterListener(this)
        )
        // Checks the radio for the saved preset before attaching the group listener.
        presetGroup.check(faceBeautyPreset)
        presetGroup.setOnCheckedChangeListener(GroupCheckedChangeListener(this, 3.toByte()))
        // Makes the compare image visible and routes its presses to onTouchStateChanged.
        compareView.visibility = View.VISIBLE
        compareView.setOnTouchStateListener(this)
    }

    /**
     * -1 means no box is checked, and the seek bar is left as it was rather than hidden.
     */
    private fun setFaceBeautySeekBarValue(checkedId: Int) {
        if (checkedId == -1) return
        setFaceBeautySeekBarValue(mFaceBeautyDataFactory.getParamType(checkedId))
    }

    /**
     * A null type or TYPE_NONE hides the intensity bar with INVISIBLE, which keeps its layout
     * space. Otherwise the range is max minus min of the spec and the value is the stored one.
     * Example: spec 0..1, center 0 and value 0.7 give progress 70; spec -1..1 (range 2), center
     * 0.5 and value 1.0 give 0.
     */
    private fun setFaceBeautySeekBarValue(paramType: BeautyParamType?) {
        if (paramType == null || paramType == BeautyParamType.TYPE_NONE) {
            (binding.layoutBeautyIntensity.container as LinearLayout).visibility = View.INVISIBLE
            return
        }
        val param: BeautyParamSpec = mFaceBeautyDataFactory.getParamSpec(paramType)
        val center = param.center
        val minValue = param.min
        val maxValue = param.max
        val beautyParamValue: Float = mFaceBeautyDataFactory.getParamValue(paramType)
        bindSeekBar(
            beautyParamValue, center,
            maxValue - minValue, binding.layoutBeautyIntensity
        )
        (binding.layoutBeautyIntensity.container as LinearLayout).visibility = View.VISIBLE
    }

    /**
     * All eyebrow boxes read one shared eyebrowIntensity; only the center and range come from the
     * chosen type's spec. The eyebrow none type hides the bar.
     */
    private fun setEyebrowSeekBarValue(paramType: BeautyParamType) {
        if (paramType == BeautyParamType.TYPE_MAKEUP_EYEBROW_NONE) {
            (binding.layoutBeautyIntensity.container as LinearLayout).visibility = View.INVISIBLE
            return
        }
        val itemBeauty = mFaceBeautyDataFactory.getParamSpec(paramType)
        bindSeekBar(
            mFaceBeautyDataFactory.settings.eyebrowIntensity, itemBeauty.center,
            itemBeauty.max - itemBeauty.min, binding.layoutBeautyIntensity
        )
        (binding.layoutBeautyIntensity.container as LinearLayout).visibility = View.VISIBLE
    }

    /**
     * Same as the eyebrow case, using the shared lipstickIntensity and the lipstick none type.
     */
    private fun setLipstickSeekBarValue(paramType: BeautyParamType) {
        if (paramType == BeautyParamType.TYPE_MAKEUP_LIP_NONE) {
            (binding.layoutBeautyIntensity.container as LinearLayout).visibility = View.INVISIBLE
            return
        }
        val itemBeauty = mFaceBeautyDataFactory.getParamSpec(paramType)
        bindSeekBar(
            mFaceBeautyDataFactory.settings.lipstickIntensity, itemBeauty.center,
            itemBeauty.max - itemBeauty.min, binding.layoutBeautyIntensity
        )
        (binding.layoutBeautyIntensity.container as LinearLayout).visibility = View.VISIBLE
    }

    /**
     * The filter strength comes per type from getFilterValue, not from settings.params.
     */
    private fun setFilterSeekBarValue(paramType: BeautyParamType) {
        if (paramType == BeautyParamType.TYPE_FILTER_NONE) {
            (binding.layoutBeautyIntensity.container as LinearLayout).visibility = View.INVISIBLE
            return
        }
        val itemBeauty = mFaceBeautyDataFactory.getParamSpec(paramType)
        bindSeekBar(
            mFaceBeautyDataFactory.getFilterValue(paramType), itemBeauty.center,
            itemBeauty.max - itemBeauty.min, binding.layoutBeautyIntensity
        )
        (binding.layoutBeautyIntensity.container as LinearLayout).visibility = View.VISIBLE
    }

    /**
     * Palette values come from paletteValues. A type with no stored entry shows as 0.5, which with
     * center 0.5 and range 1 puts the thumb in the middle at 0.
     */
    private fun setPaletteSeekBarValue(paramType: BeautyParamType?) {
        if (paramType == null) {
            (binding.layoutBeautyIntensity.container as LinearLayout).visibility = View.INVISIBLE
            return
        }
        val itemBeauty = mFaceBeautyDataFactory.getParamSpec(paramType)
        bindSeekBar(
            (mFaceBeautyDataFactory.settings.paletteValues[paramType] as Float?) ?: 0.5f, itemBeauty.center,
            itemBeauty.max - itemBeauty.min, binding.layoutBeautyIntensity
        )
        (binding.layoutBeautyIntensity.container as LinearLayout).visibility = View.VISIBLE
    }

    /**
     * With no styled makeup active there is nothing to tune, so the secondary UI closes. The main
     * styled makeup view is restored and the main tabs replace the nav bar, the same visibility
     * that updateTitleBar(showMain = true) sets.
     */
    private fun setStyledMakeupFilterSeekbarValue(paramType: BeautyParamType) {
        if (paramType == BeautyParamType.TYPE_STYLED_MAKEUP_NONE) {
            restoreStyledMakeupMainUI()
            binding.beautySettingsScrollGroup.visibility = View.VISIBLE
            binding.navBar.visibility = View.GONE
            return
        }

        // The filter strength and the makeup strength of a styled makeup are separate
        // sub-parameters, each with its own spec and value.
        val subParamType = FaceBeautySettings.StyledMakeupParamType.Filter_Intensity
        val itemBeauty = mFaceBeautyDataFactory.getStyledMakeupSpec(paramType, subParamType)
        bindSeekBar(
            mFaceBeautyDataFactory.getStyledMakeupValue(paramType, subParamType), itemBeauty.center,
            itemBeauty.max - itemBeauty.min, binding.layoutBeautyStyledMakeupFilter
        )
        (binding.layoutBeautyStyledMakeupFilter.container as LinearLayout).visibility = View.VISIBLE
    }

    /**
     * Same as the filter variant, but for the Makeup_Intensity sub-parameter and its own seek bar.
     */
    private fun setStyledMakeupIntensitySeekbarValue(paramType: BeautyParamType) {
        if (paramType == BeautyParamType.TYPE_STYLED_MAKEUP_NONE) {
            restoreStyledMakeupMainUI()
            binding.beautySettingsScrollGroup.visibility = View.VISIBLE
            binding.navBar.visibility = View.GONE
            return
        }

        val subParamType = FaceBeautySettings.StyledMakeupParamType.Makeup_Intensity
        val itemBeauty = mFaceBeautyDataFactory.getStyledMakeupSpec(paramType, subParamType)
        bindSeekBar(
            mFaceBeautyDataFactory.getStyledMakeupValue(paramType, subParamType),
            itemBeauty.center, itemBeauty.max - itemBeauty.min, binding.layoutBeautyStyledMakeupIntensity
        )
        (binding.layoutBeautyStyledMakeupIntensity.container as LinearLayout).visibility = View.VISIBLE
    }

    /**
     * Opens one styled makeup seek bar in place of the list and settings row. Those two are hidden
     * with INVISIBLE and the unused bar with GONE; reset is hidden until restoreStyledMakeupMainUI
     * shows it again. If no styled makeup is active, the setter called at the end undoes all this
     * and returns to the main view.
     */
    private fun setupStyledMakeupSecondaryUI(isFilter: Boolean) {
        updateTitleBar(
            title = context.getString(
                if (isFilter) R.string.face_beauty_styled_makeup_filter
                else R.string.face_beauty_styled_makeup_intensity
            ),
            onClose = BackToMainAction(this, 0.toByte())
        )
        binding.styledMakeupSettings.visibility = View.INVISIBLE
        binding.flBeautyStyledMakeupItems.visibility = View.INVISIBLE
        (binding.layoutBeautyStyledMakeupFilter.container as LinearLayout).visibility =
            if (isFilter) View.VISIBLE else View.GONE
        (binding.layoutBeautyStyledMakeupIntensity.container as LinearLayout).visibility =
            if (isFilter) View.GONE else View.VISIBLE
        if (isFilter)
            setStyledMakeupFilterSeekbarValue(mFaceBeautyDataFactory.settings.styledMakeupType)
        else
            setStyledMakeupIntensitySeekbarValue(mFaceBeautyDataFactory.settings.styledMakeupType)
        binding.ibSettingsReset.visibility = View.INVISIBLE
    }

    /**
     * Any id other than the three known preset radios, including -1, selects NONE.
     */
    fun applyPreset(checkedId: Int) {
        val presetType = when (checkedId) {
            R.id.radioButton_face_beauty_enhance1 -> EffectDataManager.FaceBeautyPresetType.ENHANCE
            R.id.radioButton_face_beauty_nature1 -> EffectDataManager.FaceBeautyPresetType.NATURE
            R.id.radioButton_face_beauty_preset_basic -> EffectDataManager.FaceBeautyPresetType.BASIC
            else -> EffectDataManager.FaceBeautyPresetType.NONE
        }
        val factory = mFaceBeautyDataFactory
        val settings = factory.settings
        settings.presetType = presetType
        factory.effectHandler.applyPreset(presetType)
        val paramsMap = factory.presetParams[presetType]
        // Only keys already present in settings.params are rewritten. Each gets the preset's
        // value, or 0.0 when the preset lacks that key or has no map at all. Keys found only in
        // the preset map are not added.
        for (entry in settings.params.entries) {
            val key = entry.key
            settings.params[key] = paramsMap?.get(key) ?: 0.0f
        }
        // The empty preset also clears filter, lipstick, eyebrow and styled makeup; the other
        // presets leave them as they are.
        if (settings.presetType == EffectDataManager.FaceBeautyPresetType.NONE) {
            factory.setFilter(BeautyParamType.TYPE_FILTER_NONE)
            factory.setLipstick(BeautyParamType.TYPE_MAKEUP_LIP_NONE)
            factory.setEyebrow(BeautyParamType.TYPE_MAKEUP_EYEBROW_NONE)
            factory.setStyledMakeup(BeautyParamType.TYPE_STYLED_MAKEUP_NONE)
        }

        // The sub-types return to face whiten and overall reshape, which the color level and cheek
        // thinning boxes follow in refreshAll. Their current values are written back unchanged
        // through setParamValue.
        val skinWhitenParam = BeautyParamType.TYPE_BEAUTY_FACE_WHITEN
        settings.skinColorType = skinWhitenParam
        factory.setParamValue(skinWhitenParam, factory.getParamValue(skinWhitenParam))
        val cheekThinningParam = BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL
        settings.cheekThinningType = cheekThinningParam
        factory.setParamValue(cheekThinningParam, factory.getParamValue(cheekThinningParam))

        // applySettings runs after all settings are written, and refreshAll then redraws the panel
        // from them.
        factory.applySettings()
        refreshAll()
    }

    /**
     * value is a fraction of the range: the stored value becomes value times (max minus min). The
     * label is rebound from the fraction, so with range 1.0 and center 0, a value of 0.4 stores
     * 0.4 and shows 40. Returns true only when the new value differs from the stored one per
     * FloatUtils.approximatelyEquals, so equal repeats skip setParamValue.
     */
    fun updateFaceBeautyValue(paramType: BeautyParamType, value: Float): Boolean {
        val itemBeauty = mFaceBeautyDataFactory.getParamSpec(paramType)
        val param = itemBeauty.max - itemBeauty.min
        val newValue = value * param
        val beautyParamValue = mFaceBeautyDataFactory.getParamValue(paramType)
        bindSeekBarText(value, itemBeauty.center, param, binding.layoutBeautyIntensity)
        if (!FloatUtils.approximatelyEquals(newValue, beautyParamValue)) {
            mFaceBeautyDataFactory.setParamValue(paramType, newValue)
            return true
        }
        return false
    }

    /**
     * Redraws the panel from the factory settings. It updates the open state of each box, the
     * makeup, filter, styled makeup and palette selections, and then the seek bar of
     * selectedPresetId. Color level and cheek thinning are refreshed through the selected sub-type
     * rather than a type looked up from the box id.
     */
    fun refreshAll() {
        refreshBeautyBox(R.id.beauty_box_blur_level)
        refreshBeautyBox(R.id.beauty_box_smooth_body)
        refreshBeautyBox(R.id.beauty_box_plentiful)
        refreshBeautyBox(R.id.beauty_box_neck_wrinkle_reduction)
        refreshBeautyBoxByType(mFaceBeautyDataFactory.settings.skinColorType, R.id.beauty_box_color_level)
        refreshBeautyBox(R.id.beauty_box_pouch)
        refreshBeautyBox(R.id.beauty_box_sharpen)
        refreshBeautyBox(R.id.beauty_box_clarity)
        refreshBeautyBox(R.id.beauty_box_nasolabial)
        refreshBeautyBoxByType(mFaceBeautyDataFactory.settings.cheekThinningType, R.id.beauty_box_cheek_thinning)
        refreshBeautyBox(R.id.beauty_box_eye_enlarge)
        refreshBeautyBox(R.id.beauty_box_eye_bright)
        refreshBeautyBox(R.id.beauty_box_intensity_nose)
        refreshBeautyBox(R.id.beauty_box_face_cut)
        refreshBeautyBox(R.id.beauty_box_tooth_whiten)
        refreshBeautyBox(R.id.beauty_box_head_slimming)
        refreshBeautyBox(R.id.beauty_box_hairline_adjust)

        refreshMakeupBoxes()
        refreshFilterSelection()
        refreshStyledMakeupSelection()
        refreshPaletteSelection()
        // -1 stands for no tab, and in that case the seek bar is left untouched.
        if (selectedPresetId != -1) {
            refreshSeekBar(selectedPresetId)
        }
    }

    /**
     * Rebinds the seek bar that belongs to the given tab id; ids not listed do nothing. The face
     * shape and skin tabs follow their sub-list while it is VISIBLE, and the group's checked box
     * otherwise; a checked id of -1 leaves the bar as it is.
     */
    fun refreshSeekBar(resId: Int) {
        when (resId) {
            R.id.beauty_radio_face_makeup -> when (selectedMakeupMode) {
                MakeupMode.LipStick -> setLipstickSeekBarValue(mFaceBeautyDataFactory.settings.lipstickType)
                MakeupMode.Eyebrow -> setEyebrowSeekBarValue(mFaceBeautyDataFactory.settings.eyebrowType)
                else -> (binding.layoutBeautyIntensity.container as LinearLayout).visibility = View.INVISIBLE
            }
            R.id.beauty_radio_face_shape -> {
                if (binding.recyclerViewFaceShapeCheekThinningItems.visibility == View.VISIBLE) {
                    setFaceBeautySeekBarValue(mFaceBeautyDataFactory.settings.cheekThinningType)
                } else {
                    setFaceBeautySeekBarValue(binding.beautyGroupFaceShape.checkedBeautyBoxId)
                }
            }
            R.id.beauty_radio_filter -> setFilterSeekBarValue(mFaceBeautyDataFactory.settings.filterType)
            R.id.beauty_radio_palette -> {
                // A null adapter, a position of -1 or an out-of-range position yields no item
                // through getOrNull, and the bar is hidden.
                val item = palette.getOrNull(palette2Adapter?.selectedPosition ?: -1)
                setPaletteSeekBarValue(item?.type)
            }
            R.id.beauty_radio_preset -> (binding.layoutBeautyIntensity.container as LinearLayout).visibility = View.INVISIBLE
            R.id.beauty_radio_skin_beauty -> {
                if (binding.recyclerViewSkinColorItems.visibility == View.VISIBLE) {
                    setFaceBeautySeekBarValue(mFaceBeautyDataFactory.settings.skinColorType)
                } else {
                    setFaceBeautySeekBarValue(binding.beautyGroupSkinBeauty.checkedBeautyBoxId)
                }
            }
            // Styled makeup uses its own two bars, and whichever is VISIBLE is rebound. With
            // neither open, the settings row shows only while a styled makeup is active.
            R.id.beauty_radio_styled_makeup -> if ((binding.layoutBeautyStyledMakeupIntensity.container as LinearLayout).visibility == View.VISIBLE) {
                setStyledMakeupIntensitySeekbarValue(mFaceBeautyDataFactory.settings.styledMakeupType)
            } else if ((binding.layoutBeautyStyledMakeupFilter.container as LinearLayout).visibility == View.VISIBLE) {
                setStyledMakeupFilterSeekbarValue(mFaceBeautyDataFactory.settings.styledMakeupType)
            } else {
                binding.styledMakeupSettings.visibility =
                    if (mFaceBeautyDataFactory.settings.styledMakeupType != BeautyParamType.TYPE_STYLED_MAKEUP_NONE
                    ) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Updates every lipstick and eyebrow box. When the saved type is the none type, it also clears
     * that group with check(-1) and checks its none box, whose listener runs if the state changes.
     */
    fun refreshMakeupBoxes() {
        val selectedLipstickType = mFaceBeautyDataFactory.settings.lipstickType
        refreshLipstickBoxes()
        if (selectedLipstickType == BeautyParamType.TYPE_MAKEUP_LIP_NONE) {
            binding.beautyGroupFaceMakeupLipstick.check(-1)
            binding.radioButtonFaceMakeupLipstickNone.setChecked(true)
        }
        val selectedEyebrowType = mFaceBeautyDataFactory.settings.eyebrowType
        // The four eyebrow boxes share one intensity, so they are refreshed against the same
        // value.
        refreshEyebrowBox(R.id.beauty_box_makeup_eyebrow_brown)
        refreshEyebrowBox(R.id.beauty_box_makeup_eyebrow_bold_black)
        refreshEyebrowBox(R.id.beauty_box_makeup_eyebrow_black)
        refreshEyebrowBox(R.id.beauty_box_makeup_eyebrow_thin_black)
        if (selectedEyebrowType == BeautyParamType.TYPE_MAKEUP_EYEBROW_NONE) {
            binding.beautyGroupFaceMakeupEyebrow.check(-1)
            binding.radioButtonFaceMakeupEyebrowNone.setChecked(true)
        }
    }

    /**
     * Finds the saved filter's index in the factory's filter list, which is -1 when absent, and
     * passes it to the adapter unchanged. For -1, f0 receives 0 instead and the filter none box is
     * checked.
     */
    fun refreshFilterSelection() {
        val selectedFilterIndex = mFaceBeautyDataFactory.filters.indexOfFirst {
            it.type == mFaceBeautyDataFactory.settings.filterType
        }
        magicFilterAdapter?.setSelectedPosition(selectedFilterIndex)
        if (selectedFilterIndex < 0) {
            binding.recyclerViewFilterItems.f0(0)
            binding.radioButtonFaceFilterNone.setChecked(true)
        } else {
            binding.recyclerViewFilterItems.f0(selectedFilterIndex)
        }
    }

    /**
     * When the palette is disabled, the none box is checked and the adapter has no selection. When
     * it is enabled, only the none box is unchecked and the adapter keeps its current selection.
     */
    fun refreshPaletteSelection() {
        val paletteEnabled = mFaceBeautyDataFactory.settings.paletteEnabled
        binding.radioButtonBeautyPaletteNone.setChecked(!paletteEnabled)
        if (!paletteEnabled) {
            palette2Adapter?.setSelectedPosition(-1)
        }
    }

    /**
     * Same pattern as refreshFilterSelection for styled makeups; when nothing matches, the
     * settings row is also hidden.
     */
    fun refreshStyledMakeupSelection() {
        val selectedStyledMakeupIndex = mFaceBeautyDataFactory.settings.styledMakeupType
            .let { currentType ->
                mFaceBeautyDataFactory.styledMakeups.indexOfFirst {
                    it.type == currentType
                }
            }
        styledMakeupAdapter?.setSelectedPosition(selectedStyledMakeupIndex)
        if (selectedStyledMakeupIndex < 0) {
            binding.recyclerViewBeautyStyledMakeupItems.f0(0)
            binding.radioButtonBeautyStyledMakeupNone.setChecked(true)
            binding.styledMakeupSettings.visibility = View.INVISIBLE
        } else {
            binding.recyclerViewBeautyStyledMakeupItems.f0(selectedStyledMakeupIndex)
        }
    }

    /**
     * Five boxes map to types that may be absent from settings.params. When a type is absent, its
     * spec default is stored so later reads and the seek bar have a value. Other ids, and types
     * already present, are left alone, so this never overwrites a value the user set.
     */
    fun ensureDefaultValue(boxId: Int) {
        val type: BeautyParamType? = when (boxId) {
            R.id.beauty_box_hairline_adjust -> BeautyParamType.TYPE_BEAUTY_RESHAPE_FOREHEAD
            R.id.beauty_box_head_slimming -> BeautyParamType.TYPE_BEAUTY_RESHAPE_SHRINK_HEAD
            R.id.beauty_box_neck_wrinkle_reduction -> BeautyParamType.TYPE_BEAUTY_NECK_WRINKLES
            R.id.beauty_box_plentiful -> BeautyParamType.TYPE_BEAUTY_FACE_PLUMP
            R.id.beauty_box_smooth_body -> BeautyParamType.TYPE_BEAUTY_BODY_SMOOTH
            else -> null
        }
        if (type != null) {
            // Parameters that are not part of the current settings start from their default value
            if (!mFaceBeautyDataFactory.settings.params.containsKey(type)) {
                val defaultValue = mFaceBeautyDataFactory.getParamSpec(type).defaultValue
                mFaceBeautyDataFactory.setParamValue(type, defaultValue)
            }
        }
    }

    /**
     * A running animator is ended first; end() jumps it to its final value, so its last update is
     * applied before the new animation starts. The new 150 ms integer animation from from to to
     * calls AnimatorUpdateAction on each frame and is stored for the next call.
     */
    fun animateValue(from: Int, to: Int) {
        val runningAnimator = intensityAnimator
        if (runningAnimator != null && runningAnimator.isRunning) {
            runningAnimator.end()
        }
        val animator = ValueAnimator.ofInt(from, to).setDuration(150L)
        animator.addUpdateListener(AnimatorUpdateAction(this, from, to))
        animator.start()
        intensityAnimator = animator
    }

    /**
     * Reverses setupStyledMakeupSecondaryUI: the list and reset button reappear, both styled seek
     * bars hide, and the settings row shows only while a styled makeup is active. The title area
     * is not touched here; callers that need the main tabs set them separately.
     */
    fun restoreStyledMakeupMainUI() {
        binding.styledMakeupSettings.visibility =
            if (mFaceBeautyDataFactory.settings.styledMakeupType != BeautyParamType.TYPE_STYLED_MAKEUP_NONE)
                View.VISIBLE else View.GONE
        binding.flBeautyStyledMakeupItems.visibility = View.VISIBLE
        (binding.layoutBeautyStyledMakeupFilter.container as LinearLayout).visibility = View.INVISIBLE
        (binding.layoutBeautyStyledMakeupIntensity.container as LinearLayout).visibility = View.INVISIBLE
        binding.ibSettingsReset.visibility = View.VISIBLE
    }

    /**
     * A box is drawn open when the shared eyebrow intensity differs from the type's default by
     * 0.01 or more. Example: with a default of 0.5, intensity 0.5 stays closed and 0.45 opens.
     * Every eyebrow box reads the same intensity, so their states differ only if their defaults
     * differ. Ids that do not resolve to a BaseBeautyBox are skipped.
     */
    fun refreshEyebrowBox(resId: Int) {
        if (resId == -1) {
            return
        }
        val view = this.findViewById<View>(resId)
        if (view is BaseBeautyBox) {
            val type = mFaceBeautyDataFactory.getParamType(resId)
            val intensity = mFaceBeautyDataFactory.settings.eyebrowIntensity
            val open = !(Math.abs(intensity - mFaceBeautyDataFactory.getParamSpec(type).defaultValue) < 0.01f)
            view.setOpen(open)
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Looks up the type from the box id and lets updateBeautyBoxState do the rest. A missing view,
     * or one that is not a BaseBeautyBox, is skipped by the as? cast.
     */
    fun refreshBeautyBox(resId: Int) {
        if (resId == -1) {
            return
        }
        (this.findViewById<View>(resId) as? BaseBeautyBox)?.apply {
            updateBeautyBoxState(mFaceBeautyDataFactory.getParamType(resId), this)
        }
    }

    /**
     * Like refreshBeautyBox, but with the type given by the caller; used for the boxes that stand
     * for a selected sub-type.
     */
    fun refreshBeautyBoxByType(type: BeautyParamType, resId: Int) {
        if (resId == -1) {
            return
        }
        (this.findViewById<View>(resId) as? BaseBeautyBox)?.apply {
            updateBeautyBoxState(type, this)
        }
    }

    /**
     * A box is open when the stored value is at least 0.01 away from the spec default. Example:
     * with a default of 0, a value of 0.005 stays closed and 0.02 opens. The box is also made
     * VISIBLE.
     */
    fun updateBeautyBoxState(type: BeautyParamType, parent: BaseBeautyBox) {
        val value = mFaceBeautyDataFactory.getParamValue(type)
        parent.setOpen(!(Math.abs(value - mFaceBeautyDataFactory.getParamSpec(type).defaultValue) < 0.01f))
        parent.visibility = View.VISIBLE
    }

    /**
     * Refreshes the ten lipstick boxes one by one through refreshLipstickBox.
     */
    fun refreshLipstickBoxes() {
        refreshLipstickBox(R.id.beauty_box_makeup_lipstick_fu_gu_hong)
        refreshLipstickBox(R.id.beauty_box_makeup_lipstick_shao_nv_fen)
        refreshLipstickBox(R.id.beauty_box_makeup_lipstick_yuan_qi_ju)
        refreshLipstickBox(R.id.beauty_box_makeup_lipstick_xi_you_se)
        refreshLipstickBox(R.id.beauty_box_makeup_lipstick_xi_gua_hong)
        refreshLipstickBox(R.id.beauty_box_makeup_lipstick_si_rong_hong)
        refreshLipstickBox(R.id.beauty_box_makeup_lipstick_zang_ju_se)
        refreshLipstickBox(R.id.beauty_box_makeup_lipstick_mei_zi_se)
        refreshLipstickBox(R.id.beauty_box_makeup_lipstick_shan_hu_se)
        refreshLipstickBox(R.id.beauty_box_makeup_lipstick_dou_sha_fen)
    }

    /**
     * Same rule as refreshEyebrowBox, using the shared lipstickIntensity.
     */
    fun refreshLipstickBox(resId: Int) {
        if (resId == -1) {
            return
        }
        val view = this.findViewById<View>(resId)
        if (view is BaseBeautyBox) {
            val type = mFaceBeautyDataFactory.getParamType(resId)
            val intensity = mFaceBeautyDataFactory.settings.lipstickIntensity
            val open = !(Math.abs(intensity - mFaceBeautyDataFactory.getParamSpec(type).defaultValue) < 0.01f)
            view.setOpen(open)
            view.visibility = View.VISIBLE
        }
    }

    /**
     * DOWN and MOVE dim the compare image to 0.7 and post a BeautyEnableTask with false to the
     * renderer. UP restores full alpha and posts one with true. The benchmark flag, when a
     * benchmark exists, follows the same state; other actions change nothing. The effect handler's
     * delegate must be a BeautyPreviewController, or the cast throws.
     */
    override fun onTouchStateChanged(view: View, event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                view.alpha = 1.0f
                (mFaceBeautyDataFactory.effectHandler.delegate as BeautyPreviewController).apply {
                    renderer.post(BeautyEnableTask(renderer, true, 0.toByte()))
                    host.engine.session.benchmark?.beautyEnabled = true
                }
            }
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                view.alpha = 0.7f
                (mFaceBeautyDataFactory.effectHandler.delegate as BeautyPreviewController).apply {
                    renderer.post(BeautyEnableTask(renderer, false, 0.toByte()))
                    host.engine.session.benchmark?.beautyEnabled = false
                }
            }
        }
    }

    /**
     * With isTrigger, every stored filter strength is reset to 0.3 and updateFilter(null) runs
     * before the filter is cleared. Without it, only the selection goes to none and the strengths
     * stay. In both cases the list selection is redrawn.
     */
    fun resetFilter(isTrigger: Boolean) {
        if (isTrigger) {
            val settings = mFaceBeautyDataFactory.settings
            for (type in settings.filterIntensities.keys) {
                settings.filterIntensities[type] = 0.3f
            }
            mFaceBeautyDataFactory.updateFilter(null)
        }
        mFaceBeautyDataFactory.setFilter(BeautyParamType.TYPE_FILTER_NONE)

        refreshFilterSelection()
    }

    /**
     * Clears lipstick and eyebrow to their none types and redraws the makeup boxes, which also
     * checks both none boxes.
     */
    fun onMakeUpSelect() {
        mFaceBeautyDataFactory.setLipstick(BeautyParamType.TYPE_MAKEUP_LIP_NONE)
        mFaceBeautyDataFactory.setEyebrow(BeautyParamType.TYPE_MAKEUP_EYEBROW_NONE)

        refreshMakeupBoxes()
    }

    /**
     * With isTrigger, each sub-parameter of each styled makeup returns to its default and
     * updateStyledMakeup runs. The companion handlers pass false, which only deselects the styled
     * makeup and keeps those values. The selection is then set to none and redrawn, which hides
     * the settings row.
     */
    fun resetStyledMakeup(isTrigger: Boolean) {
        if (isTrigger) {
            mFaceBeautyDataFactory.settings.styledMakeupParams.forEach { (key, value) ->
                value.keys.forEach {
                    value[it] =
                        mFaceBeautyDataFactory.getDefaultStyledMakeupValue(key, it)
                }
            }

            mFaceBeautyDataFactory.updateStyledMakeup()
        }
        mFaceBeautyDataFactory.setStyledMakeup(BeautyParamType.TYPE_STYLED_MAKEUP_NONE)

        refreshStyledMakeupSelection()
    }
}
