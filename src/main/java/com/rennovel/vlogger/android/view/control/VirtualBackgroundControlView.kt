/*
 * Drives a virtual-background control panel. It offers four preset pagers (image and video, each
 * vertical and horizontal), a custom grid and a "selected" grid, along with blur, mode and
 * chroma-key controls. Callers set the listener and feed each list through its setter. Each setter
 * groups assets into category tabs with a favorites tab first, uses `wantedAssetId` to pick the
 * starting tab and item, and builds the pager or grid adapter. `selectAsset`, `bindBackground` and
 * `resetSelection` later push one shared selection into every adapter that exists. `selectAsset`
 * and `confirmSelectedAssets` also drive the record fragment reached through the listener.
 * `checkedAssets` holds picks in progress until `showControlPanel` commits or discards them into
 * `selectedAssets`.
 */
package com.rennovel.vlogger.android.view.control

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import android.widget.FrameLayout
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.foundation.network.response.VirtualBackgroundAsset
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.entity.VirtualBackgroundMode
import com.rennovel.vlogger.android.entity.VirtualBackgroundType
import com.rennovel.vlogger.android.tedit.model.Background
import com.rennovel.vlogger.android.util.Constant
import java.io.File
import unnamed.ActionClickListener
import unnamed.CategoryTabConfiguration
import unnamed.ChromaKeyAction
import unnamed.ChromaKeySliderListener
import unnamed.ConcatLog
import unnamed.ContentLayoutParams
import unnamed.ControlButtonCheckedListener
import unnamed.ControlCheckedChangeListener
import unnamed.ControlClickListener
import unnamed.CustomAssetCallback
import unnamed.DownloadAssetJob
import unnamed.DownloadSignal
import unnamed.DownloadStatus
import unnamed.DragSortCallback
import unnamed.DragSortHelper
import unnamed.FormatLog
import unnamed.FragmentAction
import unnamed.GestureCallback
import unnamed.GridSpanSizeLookup
import unnamed.HeightUpdateListener
import unnamed.ItemGestureDetector
import unnamed.JsonConfig
import unnamed.JsonDecodeException
import unnamed.LayoutChangeAction
import unnamed.LayoutVirtualBgControlBinding
import unnamed.ListDecoder
import unnamed.LogTag
import unnamed.LogText
import unnamed.ModeCheckedChangeListener
import unnamed.PagerAttachedAction
import unnamed.PagerPageChangeCallback
import unnamed.Preferences
import unnamed.RecordFragment
import unnamed.RecordViewModel
import unnamed.RecordVirtualBackgroundListener
import unnamed.Scopes
import unnamed.SelectedAssetCallback
import unnamed.SelectedItemTouchListener
import unnamed.SettingsCheckChangeListener
import unnamed.Signals
import unnamed.StringDecoder
import unnamed.TaskDispatchers
import unnamed.Tasks
import unnamed.VirtualBackgroundControlListener
import unnamed.VirtualBackgroundGridAdapter
import unnamed.VirtualBackgroundItem
import unnamed.VirtualBackgroundItemAdapter
import unnamed.VirtualBackgroundListType
import unnamed.VirtualBackgroundPageViewHolder
import unnamed.VirtualBackgroundPagerAdapter
import unnamed.VirtualBackgroundPagerListener

/**
 * Implements VirtualBackgroundPagerListener so that each preset pager adapter can be handed `this`
 * as its listener.
 */
class VirtualBackgroundControlView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), VirtualBackgroundPagerListener {
    /**
     * The layout is inflated with attachToRoot false and then added as this frame's only child, so
     * `bind` receives the inflated root view itself.
     */
    private val binding: LayoutVirtualBgControlBinding =
        LayoutVirtualBgControlBinding.bind(
            LayoutInflater.from(getContext())
                .inflate(R.layout.layout_virtual_bg_control, this, false)
                .also { addView(it) }
        )
    /**
     * Stays null until setListener is called. selectAsset, resetSelection and
     * confirmSelectedAssets cast any non-null value to RecordVirtualBackgroundListener, so a
     * listener of another type makes those calls throw.
     */
    private var listener: VirtualBackgroundControlListener? = null
    /**
     * Kept so that animateHeight can finish a running animation before starting the next one.
     */
    private var heightAnimator: ValueAnimator? = null
    private var blurEffectStrength: Background.BlurEffectStrength = Background.BlurEffectStrength.NONE
    /**
     * Starts true and is cleared by the first call to setCurrentBlurEffectStrength.
     */
    private var isBlurEffectStrengthFirstSet: Boolean = true

    /**
     * Each of the four preset lists is replaced whole by its setter. They are kept so that
     * scrollToAsset, bindBackground and getFavoriteVirtualBgList can search the assets as last
     * delivered.
     */
    private var verticalImageAssets: List<VirtualBackgroundItem> = emptyList()
    private var horizontalImageAssets: List<VirtualBackgroundItem> = emptyList()
    private var verticalVideoAssets: List<VirtualBackgroundItem> = emptyList()
    private var horizontalVideoAssets: List<VirtualBackgroundItem> = emptyList()
    private var customAssets: List<VirtualBackgroundItem> = emptyList()
    /**
     * Committed contents of the selected grid. It is replaced by a copy of checkedAssets only in
     * showControlPanel(true).
     */
    private var selectedAssets: List<VirtualBackgroundItem> = emptyList()
    /**
     * Both grid adapters stay null until setCustomAssets or setSelectedAssets runs. Every use is
     * null-safe, so selection calls made earlier leave the grids untouched.
     */
    private var customAdapter: VirtualBackgroundGridAdapter? = null
    private var selectedAdapter: VirtualBackgroundGridAdapter? = null

    /**
     * Tab indices default to 1, the first category tab after the favorites tab at 0, which matches
     * the default in findSelectedAssetIndex. Each setter overwrites its index with the tab found
     * for wantedAssetId.
     */
    private var verticalImageIndex: Int = 1
    private var horizontalImageIndex: Int = 1
    private var verticalVideoIndex: Int = 1
    private var horizontalVideoIndex: Int = 1

    private var verticalImageTabScrolled: Boolean = false
    private var horizontalImageTabScrolled: Boolean = false
    private var verticalVideoTabScrolled: Boolean = false
    private var horizontalVideoTabScrolled: Boolean = false

    // asset id which external module requested to selected
    private var wantedAssetId: String? = null

    /**
     * Only the AR project type matters here: it makes canDisableVirtualBg false.
     */
    private var currentProjectType: ProjectModelResponse.Type? = null
    /**
     * Passed to every adapter when it is created, and pushed again by onControlChecked and
     * updatePagerState. showControlPanel resets it to false.
     */
    private var editMode: Boolean = false
    /**
     * When true, making this view visible re-runs onControlChecked for the checked tab. Nothing in
     * this view clears it.
     */
    private var assetChanged: Boolean = false

    /**
     * Tab titles for each preset pager. Index 0 is the favorites tab, followed by the categories
     * in order of first appearance. Each stays null until its setter runs, and each setter assigns
     * it before creating the matching pager adapter, so a non-null adapter implies non-null names.
     */
    private var verticalImageAssetNames: List<String>? = null
    private var horizontalImageAssetNames: List<String>? = null
    private var verticalVideoAssetNames: List<String>? = null
    private var horizontalVideoAssetNames: List<String>? = null
    /**
     * Stay null until the matching setter runs. selectAsset, resetSelection and bindBackground
     * skip any adapter that is still null.
     */
    private var verticalImagePagerAdapter: VirtualBackgroundPagerAdapter? = null
    private var horizontalImagePagerAdapter: VirtualBackgroundPagerAdapter? = null
    private var verticalVideoPagerAdapter: VirtualBackgroundPagerAdapter? = null
    private var horizontalVideoPagerAdapter: VirtualBackgroundPagerAdapter? = null

    // assets checked while picking the selected list
    private var checkedAssets: MutableList<VirtualBackgroundItem> = ArrayList()

    /**
     * Property initializers and init blocks run in the order they appear, so these listeners are
     * registered before favoriteAssetNames below is computed. The listeners can only fire after
     * construction has finished.
     */
    init {
        binding.viewCloseVirtualBgControl.setOnClickListener(ControlClickListener(this, 4.toByte()))

        binding.virtualBgControlSettingsGroup.setOnCheckedChangeListener(SettingsCheckChangeListener(this))

        binding.virtualBgControlGroup.addOnButtonCheckedListener(ControlButtonCheckedListener(this, 0.toByte()))

        binding.virtualBgTutorial.setOnClickListener(ControlClickListener(this, 2.toByte()))

        binding.checkboxVirtualBgBlur.setOnCheckedChangeListener(ControlCheckedChangeListener(this, 0.toByte()))

        binding.buttonGroupVirtualBackgroundBlur.addOnButtonCheckedListener(ControlButtonCheckedListener(this, 1.toByte()))

        binding.virtualBackgroundFastMatting.setOnCheckedChangeListener(ControlCheckedChangeListener(this, 2.toByte()))

        binding.radioGroupVirtualBgMode.setOnCheckedChangeListener(ModeCheckedChangeListener(4.toByte(), this))

        binding.radioButtonChromaKeyGreen.setOnClickListener(ActionClickListener(ChromaKeyAction(this, 0.toByte())))
        binding.radioButtonChromaKeyBlue.setOnClickListener(ActionClickListener(ChromaKeyAction(this, 1.toByte())))

        binding.sliderChromaKeySimilarity.E(ChromaKeySliderListener(this, 0.toByte()))

        binding.buttonResetChromaKeySettings.setOnClickListener(ActionClickListener(ChromaKeyAction(this, 2.toByte())))

        binding.sliderChromaKeyExposure.E(ChromaKeySliderListener(this, 1.toByte()))

        binding.buttonManuallyChromaKey.setOnClickListener(ControlClickListener(this, 5.toByte()))

        binding.checkboxVirtualBgOrientation.setOnCheckedChangeListener(ControlCheckedChangeListener(this, 1.toByte()))

        binding.buttonCloseSelectVirtualBg.setOnClickListener(ControlClickListener(this, 0.toByte()))

        binding.buttonConfirmSelectVirtualBg.setOnClickListener(ControlClickListener(this, 1.toByte()))
    }

    /**
     * Reads the favorite id list once per instance, from a JSON array of strings kept in
     * preferences; for example, a stored `["a","b"]` gives [a, b]. An empty stored string gives an
     * empty list. Either decode failure is logged and also falls back to an empty list, so in
     * practice the value is never null.
     */
    private val favoriteAssetNames: List<String>? = run {
        val jsonString: String = Preferences.get(Constant.Key.FAVORITE_VIRTUAL_BACKGROUND, "") as String

        if (jsonString.isNotEmpty()) {
            val deserializedList =
                try {
                    JsonConfig.json.decode(ListDecoder(StringDecoder.instance, 0.toByte()), jsonString)
                } catch (e: JsonDecodeException) {
                    // A JsonDecodeException is logged as a warning and an IllegalArgumentException
                    // as an error. Both yield null, which the elvis below turns into an empty
                    // list.
                    LogText.warn(
                        LogText.build("Failed to deserialize ", List::class.java, " object from JSON >> ", jsonString, " <<: "),
                        e,
                        LogTag.Util,
                    )
                    null
                } catch (e: IllegalArgumentException) {
                    LogText.error(
                        LogText.build("Failed to deserialize ", List::class.java, " object from JSON >> ", jsonString, " <<: "),
                        e,
                        LogTag.Util,
                    )
                    null
                }
            @Suppress("UNCHECKED_CAST")
            deserializedList as List<String>? ?: emptyList()
        } else emptyList()
    }

    /**
     * True unless the project is AR or edit mode is on. For example, a non-AR project with
     * editMode false gives true. It is handed to every adapter, and onControlChecked compares it
     * with the custom adapter's copy to detect a change.
     */
    private val canDisableVirtualBg: Boolean
        get() = currentProjectType != ProjectModelResponse.Type.AR && !editMode

    fun setListener(listener: VirtualBackgroundControlListener?) {
        this.listener = listener
    }

    /**
     * Storing the strength and refreshing the blur buttons happen together, so the buttons always
     * show the last strength passed in.
     */
    fun setCurrentBlurEffectStrength(blurEffectStrength: Background.BlurEffectStrength) {
        this.blurEffectStrength = blurEffectStrength
        isBlurEffectStrengthFirstSet = false
        updateBlurButtons(blurEffectStrength)
    }

    /**
     * The incoming value is scaled by 100 and truncated, so 0.257 becomes 25, and both the slider
     * and its label show that integer.
     */
    fun setExposureValue(floatValue: Float) {
        val value = (floatValue * 100.0f).toInt()
        binding.sliderChromaKeyExposure.value = value.toFloat()
        binding.textViewChromaKeyExposureValue.text = value.toString()
    }

    fun setAdvancedControlEnabled(enabled: Boolean) {
        binding.virtualBgTutorial.isEnabled = enabled
    }

    /**
     * Every call builds a new adapter and layout manager and attaches a new drag helper. It then
     * restores the grid selection for wantedAssetId. Custom assets are treated as local here, so
     * the selection is looked up by id rather than cleared.
     */
    fun setCustomAssets(assets: List<VirtualBackgroundItem>) {
        customAssets = assets
        customAdapter =
            VirtualBackgroundGridAdapter(
                context,
                VirtualBackgroundListType.Custom,
                assets,
                canDisableVirtualBg,
                editMode,
                CustomAssetCallback(29.toByte(), this),
            )
        // Five columns per row. The span lookup decides how many columns each position takes.
        binding.virtualBgCustomRecyclerView.layoutManager = GridLayoutManager(context, 5).apply {
            spanSizeLookup = GridSpanSizeLookup(this@VirtualBackgroundControlView, 0.toByte())
        }
        binding.virtualBgCustomRecyclerView.adapter = customAdapter
        DragSortHelper(
            DragSortCallback().apply {
                adapter = customAdapter
                // Header positions cannot be dragged. For example, headerCount 1 gives
                // fixedPositions [0], and headerCount 0 gives an empty list.
                fixedPositions = (0 until (customAdapter?.headerCount() ?: 0)).toList()
                dragFlags = if (customAdapter != null) 1 else 0
            }
        ).attachTo(binding.virtualBgCustomRecyclerView)
        setCustomSelectedIndex(assets, wantedAssetIsRemote = false)
    }

    /**
     * Same build as the custom grid, except that edit mode is always false here. It also wires the
     * panel click and a gesture-based touch listener onto the selected list before restoring the
     * selection from wantedAssetId.
     */
    fun setSelectedAssets(assets: List<VirtualBackgroundItem>) {
        selectedAssets = assets
        selectedAdapter =
            VirtualBackgroundGridAdapter(
                context,
                VirtualBackgroundListType.Selected,
                assets,
                canDisableVirtualBg,
                false,
                SelectedAssetCallback(this),
            )
        binding.virtualBgSelectedListRecyclerView.layoutManager =
            GridLayoutManager(context, 5).apply {
                spanSizeLookup = GridSpanSizeLookup(this@VirtualBackgroundControlView, 1.toByte())
            }
        binding.virtualBgSelectedListRecyclerView.adapter = selectedAdapter

        DragSortHelper(
            DragSortCallback().apply {
                adapter = selectedAdapter
                fixedPositions = (0 until (selectedAdapter?.headerCount() ?: 0)).toList()
                dragFlags = if (selectedAdapter != null) 1 else 0
            }
        ).attachTo(binding.virtualBgSelectedListRecyclerView)

        binding.clControlPanel.setOnClickListener(ControlClickListener(this, 3.toByte()))

        binding.virtualBgSelectedListRecyclerView.addOnItemTouchListener(
            SelectedItemTouchListener(
                this,
                ItemGestureDetector(
                    context,
                    GestureCallback(
                        2.toByte(),
                        this
                    )
                ),
            ),
        )
        setSelectedVirtualBgIndex(assets)
    }

    /**
     * The starting tab and highlighted item come from wantedAssetId as it is when this runs. A
     * selection requested afterwards must go through selectAsset or bindBackground to reach this
     * pager.
     */
    fun setVerticalImageAssets(assets: List<VirtualBackgroundItem>) {
        verticalImageAssets = assets

        // Group assets by category while preserving order of first occurrence
        val assetsByCategory = HashMap<String, MutableList<VirtualBackgroundItem>>()
        // The map gets the favorites list plus one list per category. The returned names are the
        // tab titles, with favorites at index 0.
        verticalImageAssetNames = groupAssetsByCategory(assetsByCategory, assets)

        // Find selected index for vertical image list
        val result =
            findSelectedAssetIndex(
                allAssets = assets,
                assetIdsForTheDisplay = verticalImageAssetNames!!,
            )
        // For example, names [Favorites, Nature, City] and a wanted non-favorite City asset give
        // index 2, and a wanted favorite gives 0.
        verticalImageIndex = result.first

        // Create and attach pager adapter
        verticalImagePagerAdapter =
            VirtualBackgroundPagerAdapter(
                verticalImageAssetNames!!,
                assetsByCategory,
                false,
                canDisableVirtualBg,
                editMode,
                this,
            )

        // Attach tabs and pager with selected category
        attachTabs(
            pager = binding.viewpagerVirtualBgVerticalPreset,
            adapter = verticalImagePagerAdapter!!,
            tabLayout = binding.tabLayoutVerticalVirtualBgCategory,
            assetIds = verticalImageAssetNames!!,
            selectedCategory = result.second,
            onTabsAttached = PagerAttachedAction(this, 0.toByte()),
        )
    }

    /**
     * Same steps as setVerticalImageAssets, applied to the horizontal image pager and its tabs.
     */
    fun setHorizontalImageAssets(assets: List<VirtualBackgroundItem>) {
        horizontalImageAssets = assets

        val assetsByCategory = HashMap<String, MutableList<VirtualBackgroundItem>>()
        horizontalImageAssetNames = groupAssetsByCategory(assetsByCategory, assets)

        val result = findSelectedAssetIndex(assets, horizontalImageAssetNames!!)
        horizontalImageIndex = result.first

        horizontalImagePagerAdapter =
            VirtualBackgroundPagerAdapter(
                horizontalImageAssetNames!!,
                assetsByCategory,
                true,
                canDisableVirtualBg,
                editMode,
                this,
            )

        attachTabs(
            pager = binding.viewpagerVirtualBgHorizontalPreset,
            adapter = horizontalImagePagerAdapter!!,
            tabLayout = binding.tabLayoutHorizontalVirtualBgCategory,
            assetIds = horizontalImageAssetNames!!,
            selectedCategory = result.second,
            onTabsAttached = PagerAttachedAction(this, 3.toByte()),
        )
    }

    /**
     * Same steps as setVerticalImageAssets, applied to the vertical video pager and its tabs.
     */
    fun setVerticalVideoAssets(assets: List<VirtualBackgroundItem>) {
        verticalVideoAssets = assets

        val assetsByCategory = HashMap<String, MutableList<VirtualBackgroundItem>>()
        verticalVideoAssetNames = groupAssetsByCategory(assetsByCategory, assets)

        val result =
            findSelectedAssetIndex(
                allAssets = assets,
                assetIdsForTheDisplay = verticalVideoAssetNames!!,
            )
        verticalVideoIndex = result.first

        verticalVideoPagerAdapter =
            VirtualBackgroundPagerAdapter(
                verticalVideoAssetNames!!,
                assetsByCategory,
                false,
                canDisableVirtualBg,
                editMode,
                this,
            )

        attachTabs(
            pager = binding.viewpagerVirtualBgVerticalPresetVideo,
            adapter = verticalVideoPagerAdapter!!,
            tabLayout = binding.tabLayoutVerticalVirtualBgCategoryVideo,
            assetIds = verticalVideoAssetNames!!,
            selectedCategory = result.second,
            onTabsAttached = PagerAttachedAction(this, 1.toByte()),
        )
    }

    /**
     * Same steps as setVerticalImageAssets, applied to the horizontal video pager and its tabs.
     */
    fun setHorizontalVideoAssets(assets: List<VirtualBackgroundItem>) {
        horizontalVideoAssets = assets

        val assetsByCategory = HashMap<String, MutableList<VirtualBackgroundItem>>()
        horizontalVideoAssetNames = groupAssetsByCategory(assetsByCategory, assets)

        val result =
            findSelectedAssetIndex(
                allAssets = assets,
                assetIdsForTheDisplay = horizontalVideoAssetNames!!,
            )
        horizontalVideoIndex = result.first

        horizontalVideoPagerAdapter =
            VirtualBackgroundPagerAdapter(
                horizontalVideoAssetNames!!,
                assetsByCategory,
                true,
                canDisableVirtualBg,
                editMode,
                this,
            )

        attachTabs(
            pager = binding.viewpagerVirtualBgHorizontalPresetVideo,
            adapter = horizontalVideoPagerAdapter!!,
            tabLayout = binding.tabLayoutHorizontalVirtualBgCategoryVideo,
            assetIds = horizontalVideoAssetNames!!,
            selectedCategory = result.second,
            onTabsAttached = PagerAttachedAction(this, 2.toByte()),
        )
    }

    // Generic function to handle tab attachment logic
    fun attachTabs(
        pager: ViewPager2,
        adapter: VirtualBackgroundPagerAdapter,
        tabLayout: TabLayout,
        assetIds: List<String>,
        selectedCategory: VirtualBackgroundItem?,
        onTabsAttached: () -> Unit,
    ) {
        // Read once when the tabs are attached, so it reflects only a selection requested before
        // the asset setter ran.
        val hasWantedAsset = wantedAssetId != null

        adapter.apply {
            selectedAsset = selectedCategory
            this.hasWantedAsset = hasWantedAsset
        }

        pager.adapter = adapter

        // A fresh page-change callback bound to this adapter is registered on every call.
        pager.registerOnPageChangeCallback(
            PagerPageChangeCallback(
                4.toByte(),
                adapter,
            ),
        )

        // Tab titles come from assetIds. This stays in step with the pages only because each
        // setter passes the same name list to the adapter and to this call.
        TabLayoutMediator(
            tabLayout,
            pager,
            CategoryTabConfiguration(
                10.toByte(),
                assetIds,
            ),
        ).attach()

        // A pager that is already laid out, with no layout pending, runs the callback at once.
        // Otherwise the callback waits for a layout change, so it always runs against a pager that
        // has its size.
        if (pager.isLaidOut && !pager.isLayoutRequested) {
            onTabsAttached()
        } else {
            pager.addOnLayoutChangeListener(
                LayoutChangeAction(
                    8.toByte(),
                    onTabsAttached,
                ),
            )
        }
    }

    /**
     * Unlike setExposureValue, the value is used as it arrives, with no scaling.
     */
    fun setSimilarityValue(value: Int) {
        binding.sliderChromaKeySimilarity.value = value.toFloat()
        binding.textViewChromaKeySimilarityValue.text = value.toString()
    }

    /**
     * Checks the button for the given strength and activates the checkbox for every strength
     * except NONE. For NONE the label is the plain blur title; otherwise it is "title-intensity"
     * joined by "%s-%s", for example the blur title followed by "-" and the weak label.
     */
    fun updateBlurButtons(blurEffectStrength: Background.BlurEffectStrength) {
        when (blurEffectStrength) {
            Background.BlurEffectStrength.NONE -> {
                binding.buttonBlurZero.isChecked = true
                binding.checkboxVirtualBgBlur.isActivated = false
                binding.checkboxVirtualBgBlur.setText(R.string.camera_activity_virtual_bg_blur_title)
            }

            Background.BlurEffectStrength.WEAK -> {
                binding.buttonBlurWeak.isChecked = true
                binding.checkboxVirtualBgBlur.isActivated = true
                binding.checkboxVirtualBgBlur.text =
                    "%s-%s".format(
                        resources.getString(R.string.camera_activity_virtual_bg_blur_title),
                        resources.getString(R.string.general_intensity_weak),
                    )
            }

            Background.BlurEffectStrength.MEDIUM -> {
                binding.buttonBlurMedium.isChecked = true
                binding.checkboxVirtualBgBlur.isActivated = true
                binding.checkboxVirtualBgBlur.text =
                    "%s-%s".format(
                        resources.getString(R.string.camera_activity_virtual_bg_blur_title),
                        resources.getString(R.string.general_intensity_medium),
                    )
            }

            Background.BlurEffectStrength.STRONG -> {
                binding.buttonBlurStrong.isChecked = true
                binding.checkboxVirtualBgBlur.isActivated = true
                binding.checkboxVirtualBgBlur.text =
                    "%s-%s".format(
                        resources.getString(R.string.camera_activity_virtual_bg_blur_title),
                        resources.getString(R.string.general_intensity_strong),
                    )
            }
        }
    }

    fun setVirtualBackgroundAssetChanged(changed: Boolean) {
        assetChanged = changed
    }

    fun getVirtualBackgroundAssetChanged(): Boolean = assetChanged

    /**
     * Restores the selected-list panel: edit mode off, selected tab checked, the main title shown
     * in place of the picking title. isClick true commits the picks made while choosing; false
     * throws them away.
     */
    fun showControlPanel(isClick: Boolean) {
        editMode = false
        val contentView = binding.clVirtualBgContentView

        // Show the selected list tab
        binding.virtualBgSelectedListControl.visibility = View.VISIBLE
        binding.virtualBgControlGroup.check(binding.virtualBgSelectedListControl.id)
        binding.layoutVirtualBgTitle.visibility = View.VISIBLE
        binding.layoutSelectVirtualBgTitle.visibility = View.INVISIBLE

        // Keeps the current list object, because the else branch replaces checkedAssets and must
        // still clear the flags on the old picks.
        val targetList = checkedAssets
        if (isClick) {
            // selectedAssets gets a copy of checkedAssets, so later toggleAssetSelection calls do
            // not change it.
            selectedAssets = targetList.toList()
            selectedAdapter?.items = selectedAssets
        } else {
            // Order matters here. Clearing the picks first and then re-marking the committed items
            // leaves an item that is in both lists selected.
            targetList.forEach { it.isSelected = false }
            selectedAssets.forEach { it.isSelected = true }
            checkedAssets = selectedAssets.toMutableList()
        }

        (contentView.layoutParams as ContentLayoutParams).height =
            context.resources
                .getDimensionPixelSize(
                    R.dimen.camera_activity_virtual_bg_control_view_content_height,
                )
        // Editing the height in the existing layout params does not trigger a layout by itself, so
        // a new layout is requested.
        contentView.requestLayout()
    }

    /**
     * A remote wanted asset clears the custom highlight to -1. With no wanted id, the current
     * position is kept. Otherwise the position is headerCount plus the index in the list; for
     * example, header 1 and index 2 give 3, and an id that is not found gives -1.
     */
    fun setCustomSelectedIndex(
        list: List<VirtualBackgroundItem?>,
        wantedAssetIsRemote: Boolean,
    ) {
        if (wantedAssetIsRemote) {
            customAdapter?.selectedPosition = -1
            return
        }

        wantedAssetId?.let { wantedId ->
            val wantedAssetIndexInCustomAssets =
                list
                    .indexOfFirst {
                        it?.id == wantedId
                    }
            customAdapter?.apply {
                selectedPosition =
                    if (wantedAssetIndexInCustomAssets >= 0) {
                        headerCount() + wantedAssetIndexInCustomAssets
                    } else {
                        -1
                    }
            }
        }
    }

    /**
     * Both tips are hidden first, so at most the tip for the given mode is visible afterwards.
     * Only None re-enables the blur checkbox; the other modes leave it as it was.
     */
    fun updateModeTip(mode: VirtualBackgroundMode) {
        val aiTipView = binding.layoutVirtualBackgroundFastMatting
        val chromaKeyTipView = binding.layoutChromaKey
        val titleTextView = binding.tvVirtualBgMode

        aiTipView.visibility = INVISIBLE
        chromaKeyTipView.visibility = INVISIBLE

        when (mode) {
            VirtualBackgroundMode.None -> {
                titleTextView.setText(R.string.camera_activity_virtual_background_none)
                binding.checkboxVirtualBgBlur.isEnabled = true
            }

            VirtualBackgroundMode.AI -> {
                titleTextView.setText(R.string.camera_activity_virtual_background_ai_enable_tip)
                aiTipView.visibility = VISIBLE
            }

            VirtualBackgroundMode.ChromaKey -> {
                titleTextView.setText(R.string.camera_activity_virtual_background_chroma_key_enable_tip)
                chromaKeyTipView.visibility = VISIBLE
            }
        }
    }

    /**
     * Ending a running animator jumps it to its end value before the 150 ms replacement starts, so
     * consecutive calls never run two height animations at once.
     */
    fun animateHeight(
        oldHeight: Int,
        newHeight: Int,
    ) {
        heightAnimator?.takeIf { it.isRunning }?.end()
        heightAnimator =
            ValueAnimator
                .ofInt(oldHeight, newHeight)
                .setDuration(150L)
        heightAnimator?.addUpdateListener(HeightUpdateListener(6.toByte(), this))
        heightAnimator?.start()
    }

    // Refreshes the item of the given asset in the list that is currently shown
    fun scrollToAsset(assetToSelect: VirtualBackgroundItem) {
        // The orientation checkbox chooses between the horizontal and vertical lists, and the
        // checked control button chooses image, video, custom or selected. In the grids the item
        // position is headerCount plus the index; for example, header 1 and index 0 refresh
        // position 1. An asset that is not found refreshes nothing.
        val horizontal = binding.checkboxVirtualBgOrientation.isChecked
        when (binding.virtualBgControlGroup.checkedButtonId) {
            binding.virtualBgImage.id -> {
                if (horizontal) {
                    notifyAssetChanged(
                        binding.viewpagerVirtualBgHorizontalPreset,
                        horizontalImageAssets,
                        horizontalImageAssetNames,
                        assetToSelect,
                    )
                    return
                }
                notifyAssetChanged(
                    binding.viewpagerVirtualBgVerticalPreset,
                    verticalImageAssets,
                    verticalImageAssetNames,
                    assetToSelect,
                )
            }

            binding.virtualBgVideo.id -> {
                if (horizontal) {
                    notifyAssetChanged(
                        binding.viewpagerVirtualBgHorizontalPresetVideo,
                        horizontalVideoAssets,
                        horizontalVideoAssetNames,
                        assetToSelect,
                    )
                    return
                }
                notifyAssetChanged(
                    binding.viewpagerVirtualBgVerticalPresetVideo,
                    verticalVideoAssets,
                    verticalVideoAssetNames,
                    assetToSelect,
                )
            }

            binding.virtualBgCustomControl.id -> {
                val index: Int =
                    customAssets.indexOfFirst { item -> item.id == assetToSelect.id }
                if (index >= 0) {
                    customAdapter?.let { it.notifyItemChanged(it.headerCount() + index) }
                }
            }

            binding.virtualBgSelectedListControl.id -> {
                val index: Int =
                    selectedAssets.indexOfFirst { item -> item.id == assetToSelect.id }
                if (index >= 0) {
                    selectedAdapter?.let { it.notifyItemChanged(it.headerCount() + index) }
                }
            }
        }
    }

    /**
     * Applies the current flags to the tab that has just been checked. For image and video tabs,
     * the orientation checkbox picks which pager group is visible and which pager gets refreshed.
     */
    fun onControlChecked(checkedId: Int) {
        val attrs = this.binding
        when (checkedId) {
            R.id.virtual_bg_custom_control -> {
                customAdapter?.let {
                    val newShowDelete = canDisableVirtualBg
                    // Only a change in canDisableVirtualBg moves the highlight: +1 when it turns
                    // true and -1 when it turns false, so 3 becomes 4 or 2.
                    if (it.canDisableVirtualBg != newShowDelete) {
                        it.canDisableVirtualBg = newShowDelete
                        it.selectedPosition += if (newShowDelete) 1 else -1
                    }
                }
                customAdapter?.editMode = editMode
                customAdapter?.notifyDataSetChanged()
            }

            R.id.virtual_bg_image -> {
                val checked = attrs.checkboxVirtualBgOrientation.isChecked
                attrs.groupVerticalVirtualBg.isVisible = !checked
                attrs.groupHorizontalVirtualBg.isVisible = checked

                updatePagerState(
                    if (checked) attrs.viewpagerVirtualBgHorizontalPreset else attrs.viewpagerVirtualBgVerticalPreset,
                )
            }

            R.id.virtual_bg_selected_list_control -> {
                selectedAdapter?.apply {
                    notifyDataSetChanged()
                }
            }

            R.id.virtual_bg_video -> {
                val checked = attrs.checkboxVirtualBgOrientation.isChecked
                attrs.groupVerticalVirtualBgVideo.isVisible = !checked
                attrs.groupHorizontalVirtualBgVideo.isVisible = checked

                updatePagerState(
                    if (checked) attrs.viewpagerVirtualBgHorizontalPresetVideo else attrs.viewpagerVirtualBgVerticalPresetVideo,
                )
            }

            else -> Unit
        }
    }

    /**
     * Only the page on screen is refreshed after the flags are pushed. The cast throws if no
     * adapter has been set on this pager yet.
     */
    fun updatePagerState(viewPager: ViewPager2) {
        val selectedPosition = viewPager.currentItem
        (viewPager.adapter as VirtualBackgroundPagerAdapter).apply {
            canDisableVirtualBg = this@VirtualBackgroundControlView.canDisableVirtualBg
            editMode = this@VirtualBackgroundControlView.editMode
            notifyItemChanged(selectedPosition)
        }
    }

    /**
     * Tab 0 is always the favorites tab, because groupAssetsByCategory inserts it first.
     */
    val inVerticalVideoFavoriteTab: Boolean
        get() = binding.tabLayoutVerticalVirtualBgCategoryVideo.selectedTabPosition == 0

    val inHorizontalVideoFavoriteTab: Boolean
        get() = binding.tabLayoutHorizontalVirtualBgCategoryVideo.selectedTabPosition == 0

    val inVerticalImageFavoriteTab: Boolean
        get() = binding.tabLayoutVerticalVirtualBgCategory.selectedTabPosition == 0

    val inHorizontalImageFavoriteTab: Boolean
        get() = binding.tabLayoutHorizontalVirtualBgCategory.selectedTabPosition == 0

    val inSelectedTab: Boolean
        get() = binding.virtualBgControlGroup.checkedButtonId == binding.virtualBgSelectedListControl.id

    // return favorite vb id list which favorite value is true
    fun getFavoriteVirtualBgList(): List<String> =
        buildList {
            // Ids are collected in the order vertical image, horizontal image, vertical video,
            // horizontal video. An id that is a favorite in more than one list appears once per
            // list.
            addAll(verticalImageAssets.filter { it.isFavorite }.map { it.id })
            addAll(horizontalImageAssets.filter { it.isFavorite }.map { it.id })
            addAll(verticalVideoAssets.filter { it.isFavorite }.map { it.id })
            addAll(horizontalVideoAssets.filter { it.isFavorite }.map { it.id })
        }

    /**
     * Expects the new asset to already be the last entry of customAssets. For example, 4 custom
     * assets with header 1 give position 1 + 3 = 4. The old highlight is redrawn, the insert is
     * announced, and the position just past the items is refreshed. selectAsset then runs even if
     * the custom adapter is null.
     */
    fun addAsset(asset: VirtualBackgroundItem) {
        customAdapter?.apply {
            val targetItemPosition = customAssets.size - 1
            val newSelectedPosition = headerCount() + targetItemPosition
            val pre = selectedPosition
            selectedPosition = newSelectedPosition
            notifyItemChanged(pre)
            notifyItemInserted(selectedPosition)
            notifyItemChanged(items.size + headerCount())
        }
        selectAsset(asset)
    }

    /**
     * Makes the asset the wanted selection in every existing adapter and grid. Unless recording is
     * in progress, it also applies the asset through the listener's fragment. If the fragment had
     * no virtual background enabled, AI mode is switched on and reflected in the mode buttons and
     * tip.
     */
    fun selectAsset(asset: VirtualBackgroundItem) {
        wantedAssetId = asset.id
        // Update adapters
        horizontalImagePagerAdapter?.apply {
            selectedAsset = asset
            hasWantedAsset = true
        }
        verticalImagePagerAdapter?.apply {
            selectedAsset = asset
            hasWantedAsset = true
        }
        horizontalVideoPagerAdapter?.apply {
            selectedAsset = asset
            hasWantedAsset = true
        }
        verticalVideoPagerAdapter?.apply {
            selectedAsset = asset
            hasWantedAsset = true
        }

        // A remote asset clears the custom grid highlight, while a local one is looked up by id.
        setCustomSelectedIndex(customAssets, asset.isRemote())
        setSelectedVirtualBgIndex(selectedAssets)

        // Switch to AI mode if no virtual background mode is active yet
        var mode: VirtualBackgroundMode? = null
        val listener = this.listener
        if (listener != null) {
            // Requires the listener to be a RecordVirtualBackgroundListener.
            val fragment = (listener as RecordVirtualBackgroundListener).fragment
            // While recording, nothing is applied and mode stays null, so only the item refresh
            // below can run.
            if (!fragment.viewModel.isRecording) {
                if (!fragment.viewModel.isVirtualBackgroundEnabled()) {
                    val viewModel = fragment.viewModel
                    mode = VirtualBackgroundMode.AI
                    viewModel.setVirtualBackgroundMode(mode)
                    fragment.updateVirtualBackgroundState()
                    (fragment.binding.recordSettingsControl as RecordVideoSettingsControlView)
                        .updateVirtualBackground(fragment.viewModel.virtualBackgroundSettings())
                }
                if (asset.type == VirtualBackgroundAsset.Type.VIDEO) {
                    fragment.hasVideoBackground = true
                }
                fragment.viewModel.selectVirtualBackground(asset)
                // The tracking key uses the local path when the id is empty. For example, name
                // "Beach" with id "b1" gives "Beach-b1".
                val key =
                    if (asset.id.isEmpty()) {
                        "%s-%s".format(asset.name, asset.localPath)
                    } else {
                        "%s-%s".format(asset.name, asset.id)
                    }
                // Every type other than VIDEO is tracked as IMAGE.
                val type =
                    when (asset.type) {
                        VirtualBackgroundAsset.Type.VIDEO -> VirtualBackgroundType.VIDEO
                        else -> VirtualBackgroundType.IMAGE
                    }
                FormatLog.info(RecordFragment.LOG_TAG, "Virtual background %s selected", key)
                fragment.recordTracker?.trackVirtualBackground(key)
                fragment.recordTracker?.let { it.settings.virtualBackgroundType = type }
            }
        }

        // A null mode means AI was not switched on here. In that case a pending refresh flag is
        // cleared before the redraw, so each flagged asset is refreshed once.
        if (mode == null) {
            if (asset.needsRefresh) {
                asset.needsRefresh = false
                scrollToAsset(asset)
            }
        } else {
            checkModeButton(mode)
            updateModeTip(mode)
        }
        // Blur is offered only for image assets. Disabling the checkbox also unchecks it, so no
        // blur setting stays on behind a disabled control.
        binding.apply {
            checkboxVirtualBgBlur.isEnabled = asset.type == VirtualBackgroundAsset.Type.IMAGE
            if (!checkboxVirtualBgBlur.isEnabled) {
                checkboxVirtualBgBlur.isChecked = false
            }
        }
    }

    /**
     * Clears the preset pager selections, moves both grid highlights to position 0 and reports
     * None mode to the listener. Blur ends up unchecked but available.
     */
    fun resetSelection() {
        horizontalImagePagerAdapter?.apply {
            selectedAsset = null
            hasWantedAsset = false
        }
        verticalImagePagerAdapter?.apply {
            selectedAsset = null
            hasWantedAsset = false
        }
        horizontalVideoPagerAdapter?.apply {
            selectedAsset = null
            hasWantedAsset = false
        }
        verticalVideoPagerAdapter?.apply {
            selectedAsset = null
            hasWantedAsset = false
        }
        customAdapter?.selectedPosition = 0
        selectedAdapter?.selectedPosition = 0

        val mode = VirtualBackgroundMode.None
        updateModeTip(mode)
        val listener = this.listener
        if (listener != null) {
            (listener as RecordVirtualBackgroundListener).onModeChanged(mode)
        }
        binding.radioButtonVirtualBgNone.isChecked = true
        binding.checkboxVirtualBgBlur.isChecked = false
        binding.checkboxVirtualBgBlur.isEnabled = true
    }

    /**
     * Repeating the current state is a no-op, so checkedAssets never gets the same pick twice. The
     * confirm button label is formatted with the pick count, for example 3.
     */
    fun toggleAssetSelection(asset: VirtualBackgroundItem, selected: Boolean) {
        if (asset.isSelected == selected) {
            return
        }
        asset.isSelected = selected
        if (selected) {
            checkedAssets.add(asset)
        } else {
            checkedAssets.remove(asset)
        }
        val format = context.getString(R.string.camera_activity_virtual_background_finish)
        binding.buttonConfirmSelectVirtualBg.text = String.format(format, checkedAssets.size)
    }

    fun checkModeButton(mode: VirtualBackgroundMode) {
        when (mode) {
            VirtualBackgroundMode.None -> {
                binding.radioButtonVirtualBgNone.isChecked = true
            }

            VirtualBackgroundMode.AI -> {
                binding.radioButtonVirtualBgAi.isChecked = true
            }

            VirtualBackgroundMode.ChromaKey -> {
                binding.radioButtonVirtualBgChromaKey.isChecked = true
            }
        }
    }

    /**
     * A null background clears wantedAssetId. Each existing pager is then re-matched against its
     * own assets. A background with a remote URL clears the custom highlight, and only an image
     * asset type leaves blur available.
     */
    fun bindBackground(background: Background?) {
        wantedAssetId = background?.assetId

        horizontalImagePagerAdapter?.also { adapter ->
            bindAdapterSelection(adapter, horizontalImageAssets, horizontalImageAssetNames!!)
        }

        verticalImagePagerAdapter?.also { adapter ->
            bindAdapterSelection(adapter, verticalImageAssets, verticalImageAssetNames!!)
        }

        horizontalVideoPagerAdapter?.also { adapter ->
            bindAdapterSelection(adapter, horizontalVideoAssets, horizontalVideoAssetNames!!)
        }

        verticalVideoPagerAdapter?.also { adapter ->
            bindAdapterSelection(adapter, verticalVideoAssets, verticalVideoAssetNames!!)
        }

        setCustomSelectedIndex(customAssets, wantedAssetIsRemote = background?.remoteUrl != null)
        setSelectedVirtualBgIndex(selectedAssets)

        binding.apply {
            checkboxVirtualBgBlur.isEnabled = background?.assetType == VirtualBackgroundAsset.Type.IMAGE
            if (!checkboxVirtualBgBlur.isEnabled) {
                checkboxVirtualBgBlur.isChecked = false
            }
        }
    }

    /**
     * When the wanted asset is in this list, it becomes the adapter's selection with
     * hasWantedAsset true. Otherwise the selection is cleared, and hasWantedAsset only records
     * whether any asset is wanted at all.
     */
    fun bindAdapterSelection(
        adapter: VirtualBackgroundPagerAdapter,
        assets: List<VirtualBackgroundItem>,
        assetNames: List<String>,
    ) {
        val result = findSelectedAssetIndex(assets, assetNames)
        result.second?.let { selectedAsset ->
            horizontalImageIndex = result.first
            adapter.apply {
                this.selectedAsset = selectedAsset
                hasWantedAsset = true
            }
        } ?: adapter.apply {
            val isWantedCheckable = wantedAssetId != null
            selectedAsset = null
            hasWantedAsset = isWantedCheckable
        }
    }

    // Returns the tab index of the wanted asset (tab 0 is the favorite tab) and the asset itself
    fun findSelectedAssetIndex(
        allAssets: List<VirtualBackgroundItem>,
        assetIdsForTheDisplay: List<String>,
    ): Pair<Int, VirtualBackgroundItem?> {
        // Falls back to (1, null) when no asset is wanted or the wanted id is not in the list. A
        // wanted favorite goes to tab 0. A category missing from the names keeps tab 1 but still
        // returns the asset.
        var selectedIndex = 1
        var selectedAsset: VirtualBackgroundItem? = null
        if (wantedAssetId != null) {
            val asset = allAssets.firstOrNull { it.id == wantedAssetId }
            if (asset != null) {
                if (asset.isFavorite) {
                    selectedIndex = 0
                } else {
                    val index = assetIdsForTheDisplay.indexOf(asset.category)
                    if (index >= 0) selectedIndex = index
                }
                selectedAsset = asset
            }
        }
        return Pair(selectedIndex, selectedAsset)
    }

    // Fills the map with the assets of each category and returns the tab titles, favorite tab first
    fun groupAssetsByCategory(
        assetsByCategory: HashMap<String, MutableList<VirtualBackgroundItem>>,
        assets: List<VirtualBackgroundItem>,
    ): List<String> {
        // LinkedHashMap keeps categories in order of first appearance. For example, categories
        // [City, Nature, City] give titles [Favorites, City, Nature]. The order comes from the
        // returned list, because the caller's HashMap keeps none.
        val groupedAssets = LinkedHashMap<String, MutableList<VirtualBackgroundItem>>()
        assets.forEach { asset ->
            groupedAssets.getOrPut(asset.category) { ArrayList() }.add(asset)
        }
        val categories = groupedAssets.keys.toMutableList()
        val favTabName = context.getString(R.string.camera_activity_favorite_tab)
        categories.add(0, favTabName)
        val favoriteIds = favoriteAssetNames
        if (favoriteIds != null) {
            val favoriteItems = ArrayList<VirtualBackgroundItem>()
            // Assets whose id is stored as a favorite are flagged and collected in list order.
            // This step only sets the flag and never clears it.
            for (asset in assets) {
                if (favoriteIds.contains(asset.id)) {
                    asset.isFavorite = true
                    favoriteItems.add(asset)
                }
            }
            assetsByCategory[favTabName] = favoriteItems
        } else {
            assetsByCategory[favTabName] = ArrayList()
        }

        // Each category gets its own copy of its list, in the same order as the input.
        groupedAssets.forEach { (category, items) ->
            assetsByCategory[category] = items.toMutableList()
        }

        return categories
    }

    /**
     * Same lookup as setCustomSelectedIndex without the remote check. With no wanted id, the
     * highlight is left as it is.
     */
    private fun setSelectedVirtualBgIndex(assets: List<VirtualBackgroundItem?>) {
        wantedAssetId?.let { chosenId ->
            val wantedAssetIndexInAllBgAssets = assets.indexOfFirst { it?.id == chosenId }
            selectedAdapter?.apply {
                selectedPosition = if (wantedAssetIndexInAllBgAssets >= 0) {
                    headerCount() + wantedAssetIndexInAllBgAssets
                } else {
                    -1
                }
            }
        }
    }

    override fun onVisibilityChanged(
        changedView: View,
        visibility: Int,
    ) {
        super.onVisibilityChanged(changedView, visibility)
        // Reapplies the checked tab only when the view becomes visible after an asset change and
        // the control settings page is the one checked.
        if (visibility == View.VISIBLE && assetChanged) {
            if (binding.virtualBgControlSettingsGroup.checkedCheckBoxId == R.id.virtual_bg_control) {
                onControlChecked(binding.virtualBgControlGroup.checkedButtonId)
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION: Int = 0

        /**
         * Redraws one item on the page the pager is showing. The asset's position is taken within
         * the shown category, or among favorites when the favorites tab is shown; otherwise
         * nothing happens. For example, position 2 with a leading item becomes 3.
         */
        @JvmStatic
        fun notifyAssetChanged(
            pager: ViewPager2,
            assets: List<VirtualBackgroundItem>,
            assetIdsForTheDisplay: List<String>?,
            assetToSelect: VirtualBackgroundItem,
        ) {
            val currentTab = pager.currentItem

            // ViewPager2 holds its pages in a RecyclerView, which is its first child.
            val category = pager[0] as RecyclerView
            var positionInSelectedCategory = -1
            // currentTab indexes the tab names because the pager pages and the tab titles come
            // from the same list. An index out of range gives null, which matches no category.
            val selectedCategory = assetIdsForTheDisplay?.getOrNull(currentTab)

            if (assetToSelect.category == selectedCategory) {
                positionInSelectedCategory =
                    assets
                        .filter { it.category == assetToSelect.category }
                        .indexOfFirst { it.id == assetToSelect.id }
            } else if (selectedCategory == category.context.getString(R.string.camera_activity_favorite_tab)) {
                positionInSelectedCategory =
                    assets
                        .filter { it.isFavorite }
                        .indexOfFirst { it.id == assetToSelect.id }
            }

            if (positionInSelectedCategory >= 0) {
                val categoryViewHolder = category.G(currentTab)
                if (categoryViewHolder is VirtualBackgroundPageViewHolder) {
                    val adapter = categoryViewHolder.recyclerView.adapter
                    if (adapter is VirtualBackgroundItemAdapter) {
                        adapter.notifyItemChanged(positionInSelectedCategory + if (adapter.hasLeadingItem) 1 else 0)
                    }
                }
            }
        }

        /**
         * Commits the picks and, when a listener exists, stores and saves them in the view model.
         * Each remote asset whose file is not yet in the project's background directory is marked
         * DOWNLOADING and downloaded on the IO dispatcher. The panel closes at once only if no
         * download was started.
         */
        @JvmStatic
        fun confirmSelectedAssets(view: VirtualBackgroundControlView) {
            view.showControlPanel(true)
            view.setSelectedVirtualBgIndex(view.selectedAssets)
            view.selectedAdapter?.apply {
                items = view.selectedAssets
                notifyDataSetChanged()
            }
            val listener = view.listener ?: return
            val totalAssets = view.selectedAssets
            val fragment = (listener as RecordVirtualBackgroundListener).fragment
            fragment.viewModel.selectedVirtualBackgrounds = totalAssets
            fragment.viewModel.saveSelectedVirtualBackgrounds()
            val viewModel: RecordViewModel = fragment.viewModel
            val downloadSignal = DownloadSignal()
            val downloadStatuses = HashMap<String, DownloadStatus>()

            // Download the remote assets which are not cached in the project yet
            for (asset in totalAssets) {
                if (!asset.isRemote()) continue
                // The file name is guessed from the download URL, and the same name is used for
                // the existence check, the status map key and the download job.
                val fileName = URLUtil.guessFileName(asset.downloadUrl(), null, null)
                ConcatLog.debug("selected background asset file name ", fileName, RecordViewModel.LOG_TAG)
                val project = viewModel.project
                if (!File(project.backgroundDirectory, fileName).exists()) {
                    downloadStatuses[fileName] = DownloadStatus.DOWNLOADING
                    Tasks.launch(
                        Scopes.of(viewModel),
                        TaskDispatchers.io,
                        DownloadAssetJob(asset, viewModel, fileName, downloadStatuses, downloadSignal, null, 8.toByte()),
                        2,
                    )
                }
            }

            // A null signal means every selected asset was local or already on disk.
            val pendingSignal = if (downloadStatuses.isEmpty()) null else downloadSignal
            if (pendingSignal == null) {
                fragment.closeVirtualBackgroundControl()
                return
            }
            fragment.showLoading()
            val viewLifecycleOwner = fragment.viewLifecycleOwner
            // The signal is observed with the fragment's view lifecycle, so the observer is bound
            // to that view's lifetime.
            Signals.observe(pendingSignal, viewLifecycleOwner, FragmentAction(fragment, 2.toByte()))
        }
    }
}
