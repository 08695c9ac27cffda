/*
 * Implements a teleprompter overlay as an abstract fragment that can be dragged and that turns its
 * controls with the device angle. It inflates and binds its views, then re-lays them out whenever
 * a TeleprompterOrientationListener reports a new angle. onOrientationChanged animates
 * orientationState, clamps the window through updateLayoutBounds, and re-anchors the corner
 * buttons, the text area, the open button and the tips view for that angle. Drags pass through
 * onTouchDrag into moveWindow, which checks the proposed position against bounds that depend on
 * orientationState and on whether the open button is shown, rewrites the shared layoutParams and
 * publishes the window rectangle to ProjectViewModel. layoutParams, width, height, x and y are
 * shared by these methods, so onCreate must size the window and onViewCreated must create
 * layoutParams before the first orientation or drag call.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID

import com.google.android.material.button.MaterialButton
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.entity.TeleprompterMode
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import com.rennovel.vlogger.android.view.RotatableConstraintLayout

import java.util.Objects

/**
 * Subclasses may override onResume and onViewCreated, but onCreate, onCreateView, onPause and
 * onDestroy are final, so the size setup and the view lookup always run as written here.
 */
abstract class ScriptTextFragment : TrackedFragment(false) {
    companion object {
        val logCategory = LogCategory.View

        /**
         * Pins a view to one corner of its ConstraintLayout parent, where 0 is PARENT_ID and -1 is
         * UNSET. Edge 0 anchors top and start, 1 top and end, 2 bottom and end, 3 bottom and
         * start, going clockwise. The margin goes on the two anchored sides through
         * leftMargin/rightMargin, and the opposite constraints and margins are cleared so a
         * previous corner does not linger. Any other edge value leaves the params unchanged.
         */
        fun applyEdgeConstraints(view: View, margin: Int, edge: Int) {
            val params = view.layoutParams as ConstraintLayoutParams
            when (edge) {
                0 -> {
                    params.apply {
                        topToTop = 0
                        bottomToBottom = -1
                        startToStart = 0
                        endToEnd = -1
                        topMargin = margin
                        bottomMargin = 0
                        leftMargin = margin
                        rightMargin = 0
                    }
                }

                1 -> {
                    params.apply {
                        topToTop = 0
                        bottomToBottom = -1
                        startToStart = -1
                        endToEnd = 0
                        topMargin = margin
                        bottomMargin = 0
                        leftMargin = 0
                        rightMargin = margin
                    }
                }

                2 -> {
                    params.apply {
                        topToTop = -1
                        bottomToBottom = 0
                        startToStart = -1
                        endToEnd = 0
                        topMargin = 0
                        bottomMargin = margin
                        leftMargin = 0
                        rightMargin = margin
                    }
                }

                3 -> {
                    params.apply {
                        topToTop = -1
                        bottomToBottom = 0
                        startToStart = 0
                        endToEnd = -1
                        topMargin = 0
                        bottomMargin = margin
                        leftMargin = margin
                        rightMargin = 0
                    }
                }
            }
            // Reassigning the params is what asks the view for a new layout; editing the object
            // alone would not request one.
            view.layoutParams = params
        }
    }

    // Binding
    private lateinit var binding: ScriptTextBinding

    /**
     * Created in onViewCreated and null before that, which is why the lifecycle callbacks reach it
     * only through safe calls.
     */
    private var orientationListener: TeleprompterOrientationListener? =
        null

    // View model
    private val scriptTextViewModelLazy = lazy(ViewModelProducer(this, 0))

    /**
     * Each lazy delegate resolves its view model only on first access through the typed getters
     * below.
     */
    private val cameraViewModelLazy = lazy(ViewModelProducer(this, 2))

    private val projectViewModelLazy = lazy(ViewModelProducer(this, 1))

    private val teleprompterViewModelLazy = lazy(ViewModelProducer(this, 3))

    /**
     * The getters cast the lazy value, so a producer that yields another type fails with
     * ClassCastException on first use, not at construction.
     */
    private val scriptTextViewModel: ScriptTextViewModel
        get() = scriptTextViewModelLazy.value as ScriptTextViewModel

    private val cameraViewModel: CameraViewModel
        get() = cameraViewModelLazy.value as CameraViewModel

    private val projectViewModel: ProjectViewModel
        get() = projectViewModelLazy.value as ProjectViewModel

    private val teleprompterViewModel: TeleprompterViewModel
        get() = teleprompterViewModelLazy.value as TeleprompterViewModel

    // Compose 方向状态
    protected val orientationState =
        mutableIntStateOf(0)
    private val lastOrientation = mutableIntStateOf(-1)

    // Compose UI 状态：
    protected val textSizeState = mutableIntStateOf(25)
    protected val scrollSpeedState = mutableIntStateOf(0)
    /**
     * Written only by applyTeleprompterMode; as Compose state, composables that read it recompose
     * when it changes.
     */
    private val aiModeState = mutableStateOf(true)

    private val isAiMode: Boolean get() = aiModeState.value

    /**
     * Holds the current 500 ms angle animation so that a new orientation can end it before
     * starting its own.
     */
    protected var rotationAnimator: ValueAnimator? = null
    private var dragActive: Boolean = false

    // Window
    private var initialized = false
    private var visible = true
    /**
     * Window position in pixels relative to the parent's top-left; moveWindow stores only
     * in-bounds values and updateLayoutBounds clamps them.
     */
    private var y = 0f
    private var x = 0f
    /**
     * View position captured at ACTION_DOWN; each move is measured from it.
     */
    private var y1 = 0f
    private var x1 = 0f
    /**
     * Window size set in onCreate; layoutActionButtons and moveWindow derive the far corners and
     * the drag bounds from these fields.
     */
    protected var width = 0
    protected var height = 0
    private var screenWidth = 0
    private var defaultHeight = 0

    // 窗口布局参数
    protected lateinit var layoutParams: ConstraintLayoutParams

    /**
     * Despite the names, these hold the raw screen coordinates of the touch at ACTION_DOWN, not
     * limits.
     */
    private var minDragX = 0f
    private var minDragY = 0f
    private var unusedOffsetX = 0f
    private var unusedOffsetY = 0f
    private var maxWidth = 0
    private var minHeight = 0
    private var maxHeight = 0

    private var halfHeight = 0
    private var unusedMarginT = 0
    private var unusedMarginU = 0
    private var unusedOffsetV = 0f
    private var unusedOffsetW = 0f
    /**
     * Negative value from onCreate: in portrait, y may go this far above the parent's top, while
     * in landscape the lower limit is 0.
     */
    private var portraitTopLimit = 0f

    /**
     * Handles a new device angle, mapping 180 to 0 so that portrait upside-down is laid out like
     * portrait. For example, 90 while orientationState is 0 starts a 0→90 animation, clamps the
     * window, moves each corner button one corner clockwise, re-ties the text area to the
     * barriers, places the open button and tips, and finally stores 90. A repeated angle does
     * nothing.
     */
    fun onOrientationChanged(orientation: Int) {
        Logger.e(logCategory, "onDeviceOrientationChanged: %d", orientation)

        // 180 视为 0
        val newOrientation = if (orientation == 180) 0 else orientation

        // 相同角度不重复处理
        if (newOrientation != orientationState.intValue) {
            // 结束正在进行的动画
            if (rotationAnimator?.isRunning == true) {
                // end() jumps the old animation to its final value, which its update listener
                // writes into orientationState before the new animator reads its start value.
                rotationAnimator?.end()
            }

            // Starts from the value orientationState holds after end(), so going from 0 to 90
            // sweeps the state through 0..90 over 500 ms.
            rotationAnimator = ValueAnimator.ofInt(orientationState.intValue, newOrientation).apply {
                duration = 500
                // While the animation runs, orientationState holds in-between angles such as 45,
                // which moveWindow treats as none of its four known angles.
                addUpdateListener {
                    // 动画过程中更新 Compose 方向状态
                    orientationState.intValue = it.animatedValue as Int
                }
                start()
            }

            // 更新窗口位置与布局参数
            updateLayoutBounds(newOrientation)
        }

        val defaultFlag = TeleprompterOrientationListener.DEFAULT_FLAG
        // Any change of angle re-lays out the buttons and the text area, including 90 to 270.
        // 角度变化时更新按钮与文本区约束
        if (newOrientation != orientationState.intValue) {
            // 获取默认边距大小
            val defaultPadding = resources.getDimensionPixelOffset(R.dimen.margin_medium)

            // 根据角度切换控件边距
            when (newOrientation) {
                // At 0 the hide, edit, scale and set buttons take edges 0, 1, 2 and 3: top-start,
                // top-end, bottom-end and bottom-start.
                0 -> {
                    applyEdgeConstraints(
                        binding.imageButtonHideScriptText,
                        defaultPadding,
                        0
                    )
                    applyEdgeConstraints(binding.imageButtonEditScriptText, defaultPadding, 1)
                    applyEdgeConstraints(binding.imageButtonScaleScriptText, defaultPadding, 2)
                    applyEdgeConstraints(binding.imageButtonSetScriptText, defaultPadding, 3)
                }

                // At 90 each button moves one corner clockwise from its place at 0; for example,
                // hide goes from top-start to top-end.
                90 -> {
                    applyEdgeConstraints(
                        binding.imageButtonHideScriptText,
                        defaultPadding,
                        1
                    )
                    applyEdgeConstraints(binding.imageButtonEditScriptText, defaultPadding, 2)
                    applyEdgeConstraints(binding.imageButtonScaleScriptText, defaultPadding, 3)
                    applyEdgeConstraints(binding.imageButtonSetScriptText, defaultPadding, 0)
                }

                180 -> {
                    applyEdgeConstraints(
                        binding.imageButtonHideScriptText,
                        defaultPadding,
                        2
                    )
                    applyEdgeConstraints(binding.imageButtonEditScriptText, defaultPadding, 3)
                    applyEdgeConstraints(binding.imageButtonScaleScriptText, defaultPadding, 0)
                    applyEdgeConstraints(binding.imageButtonSetScriptText, defaultPadding, 1)
                }

                // At 270 each button moves one corner counter-clockwise from its place at 0; for
                // example, edit goes from top-end to top-start.
                270 -> {
                    applyEdgeConstraints(
                        binding.imageButtonHideScriptText,
                        defaultPadding,
                        3
                    )
                    applyEdgeConstraints(binding.imageButtonEditScriptText, defaultPadding, 0)
                    applyEdgeConstraints(binding.imageButtonScaleScriptText, defaultPadding, 1)
                    applyEdgeConstraints(binding.imageButtonSetScriptText, defaultPadding, 2)
                }
            }

            // 调整 scrollViewScriptText 约束
            val scrollViewLayoutParams =
                binding.scrollViewScriptText.layoutParams as ConstraintLayoutParams
            // Barrier types are ConstraintLayout's Barrier constants (0 left, 1 right, 2 top, 3
            // bottom). In each branch, the text area is bounded by the two barriers along one axis
            // and fills the parent along the other.
            when (newOrientation) {
                0 -> {
                    binding.barrierTopButtons.type = 3
                    binding.barrierBottomButtons.type = 2

                    // 垂直方向：对齐屏障；水平方向：填充父容器
                    scrollViewLayoutParams.apply {
                        topToTop = binding.barrierTopButtons.id
                        bottomToBottom = binding.barrierBottomButtons.id
                        startToStart = PARENT_ID
                        endToEnd = PARENT_ID
                    }
                }
                90 -> {
                    binding.barrierTopButtons.type = 0
                    binding.barrierBottomButtons.type = 1

                    // 垂直方向：填充父容器
                    scrollViewLayoutParams.apply {
                        topToTop = PARENT_ID
                        bottomToBottom = PARENT_ID
                        // 水平方向：左对齐底部屏障，右对齐顶部屏障
                        startToStart = binding.barrierBottomButtons.id
                        endToEnd = binding.barrierTopButtons.id
                    }
                }
                180 -> {
                    binding.barrierTopButtons.type = 2
                    binding.barrierBottomButtons.type = 3

                    // 垂直方向：对齐屏障；水平方向：填充父容器
                    scrollViewLayoutParams.apply {
                        topToTop = binding.barrierBottomButtons.id
                        bottomToBottom = binding.barrierTopButtons.id
                        startToStart = PARENT_ID
                        endToEnd = PARENT_ID
                    }
                }
                270 -> {
                    binding.barrierTopButtons.type = 1
                    binding.barrierBottomButtons.type = 0

                    // 垂直方向：填充父容器
                    scrollViewLayoutParams.apply {
                        topToTop = PARENT_ID
                        bottomToBottom = PARENT_ID
                        // 水平方向：左对齐顶部屏障，右对齐底部屏障
                        startToStart = binding.barrierTopButtons.id
                        endToEnd = binding.barrierBottomButtons.id
                    }
                }
            }
            // Reassigning the params requests a layout with the new constraints.
            binding.scrollViewScriptText.layoutParams = scrollViewLayoutParams

            // Both methods read the width and height fields and the open button's visibility. They
            // run before orientationState is set, so they see the new angle only through their
            // argument.
            layoutActionButtons(newOrientation)
            layoutRecordTime(newOrientation)

            // 更新 orientation state
            orientationState.intValue = newOrientation
        }
    }


    /**
     * Turns a drag into absolute window positions. ACTION_DOWN records the view's current x/y and
     * the raw touch point, and each ACTION_MOVE proposes that start position plus the finger's
     * total travel. Example: view x 100, down at rawX 500 and moved to rawX 560 gives
     * moveWindow(160, …). Other actions, UP and CANCEL included, are ignored, so a MOVE without a
     * prior DOWN reuses the last stored values.
     */
    fun onTouchDrag(motionEvent: MotionEvent) {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                x1 = requireView().x
                y1 = requireView().y
                minDragX = motionEvent.rawX
                minDragY = motionEvent.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                moveWindow(x1 + motionEvent.rawX - minDragX, y1 + motionEvent.rawY - minDragY)
            }
        }
    }

    /**
     * 根据方向重新计算窗口位置与布局参数。
     * orientation 为已标准化的新角度（180 已统一为 0）。
     */
    private fun updateLayoutBounds(orientation: Int) {
        // isLandscape only decides the lower y limit; width and height are not swapped for
        // landscape.
        val isLandscape = (orientation == 90 || orientation == 270)
        // 更新 LayoutParams 尺寸
        layoutParams.width = width
        layoutParams.height = height
        // 确保 x、y 在屏幕尺寸内
        x =
            x.coerceIn(0f, (getScreenSize(context).x - width).toFloat())
        // Both clamps use Kotlin's coerceIn, which throws IllegalArgumentException if the lower
        // limit exceeds the upper one, for example a window taller than the screen. While width
        // still equals the screen width set in onCreate, x's range is 0..0, so x becomes 0 here.
        y = y.coerceIn(
            if (isLandscape) 0f else portraitTopLimit,
            (getScreenSize(context).y - height).toFloat()
        )
        // 更新布局参数
        layoutParams.apply {
            // Anchors the window top-start so that the margins are its position. This also undoes
            // any end anchoring left by moveWindow for a negative x, since x is now at least 0.
            leftMargin = x.toInt()
            topMargin = y.toInt()
            bottomMargin = 0
            rightMargin = 0
            topToTop = PARENT_ID
            bottomToBottom = -1
            startToStart = PARENT_ID
            endToEnd = -1
        }
    }

    /**
     * Derives the window geometry once. The window starts at full screen width and the default
     * height from 300 passed to dpToPx, with 200 as the minimum, 60% of the screen height as the
     * maximum, and a negative top allowance from 48 for portrait.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 获取屏幕宽度
        screenWidth = getScreenSize(context).x
        defaultHeight = dpToPx(requireContext(), 300f)
        minHeight = dpToPx(requireContext(), 200f)
        halfHeight = defaultHeight / 2
        maxWidth = screenWidth
        maxHeight = (getScreenSize(context).y * 0.6f).toInt()

        // 初始化窗口尺寸和位置
        width = screenWidth
        height = defaultHeight
        portraitTopLimit = -dpToPx(requireContext(), 48f).toFloat()
    }

    /**
     * Inflates the layout and looks up each required view by id inside a labelled run block.
     * missingId is set just before each lookup, so when one is absent, return@bind leaves the
     * block and the failure message names that id. Only when every lookup succeeds is binding
     * assigned and the root returned; otherwise Errors.fail runs and null is returned.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_script_text, container, false)
        var missingId = R.id.barrier_bottom_buttons
        run bind@{
            // Each cast is to a nullable type, so only an absent view takes the return@bind path;
            // a view of the wrong type throws ClassCastException instead.
            val barrierBottomButtons =
                BindingViews.find(R.id.barrier_bottom_buttons, view) as Barrier? ?: return@bind
            missingId = R.id.barrier_top_buttons
            val barrierTopButtons =
                BindingViews.find(R.id.barrier_top_buttons, view) as Barrier? ?: return@bind
            missingId = R.id.button_select_script
            val buttonSelectScript =
                BindingViews.find(R.id.button_select_script, view) as MaterialButton? ?: return@bind
            missingId = R.id.imageButton_edit_script_text
            val imageButtonEditScriptText =
                BindingViews.find(R.id.imageButton_edit_script_text, view) as MaterialButton? ?: return@bind
            missingId = R.id.imageButton_hide_script_text
            val imageButtonHideScriptText =
                BindingViews.find(R.id.imageButton_hide_script_text, view) as MaterialButton? ?: return@bind
            missingId = R.id.imageButton_open_script_text
            val imageButtonOpenScriptText =
                BindingViews.find(R.id.imageButton_open_script_text, view) as MaterialButton? ?: return@bind
            missingId = R.id.imageButton_scale_script_text
            val imageButtonScaleScriptText =
                BindingViews.find(R.id.imageButton_scale_script_text, view) as MaterialButton? ?: return@bind
            missingId = R.id.imageButton_set_script_text
            val imageButtonSetScriptText =
                BindingViews.find(R.id.imageButton_set_script_text, view) as MaterialButton? ?: return@bind
            missingId = R.id.imageButton_translate_script_text
            val imageButtonTranslateScriptText =
                BindingViews.find(R.id.imageButton_translate_script_text, view) as MaterialButton? ?: return@bind
            // The root is cast without a null or type check, so a layout with another root type
            // throws here rather than reaching Errors.fail.
            val root = view as RotatableConstraintLayout
            missingId = R.id.layout_script_match
            val layoutScriptMatch =
                BindingViews.find(R.id.layout_script_match, view) as ConstraintLayout? ?: return@bind
            missingId = R.id.layout_select_script
            val layoutSelectScript =
                BindingViews.find(R.id.layout_select_script, view) as LinearLayout? ?: return@bind
            missingId = R.id.scrollView_script_text
            val scrollViewScriptText =
                BindingViews.find(R.id.scrollView_script_text, view) as ComposeView? ?: return@bind
            missingId = R.id.teleprompter_tips
            val teleprompterTips =
                BindingViews.find(R.id.teleprompter_tips, view) as LinearLayout? ?: return@bind
            missingId = R.id.textView_hide_teleprompter_tips
            // This view must exist for the lookup to succeed, but it is not kept in the binding.
            BindingViews.find(R.id.textView_hide_teleprompter_tips, view) as TextView? ?: return@bind
            missingId = R.id.textView_remaining_record_time
            val textViewRemainingRecordTime =
                BindingViews.find(R.id.textView_remaining_record_time, view) as TextView? ?: return@bind
            missingId = R.id.textView_teleprompter_language
            val textViewTeleprompterLanguage =
                BindingViews.find(R.id.textView_teleprompter_language, view) as MaterialButton? ?: return@bind
            binding = ScriptTextBinding(
                root, barrierBottomButtons, barrierTopButtons, buttonSelectScript,
                imageButtonEditScriptText, imageButtonHideScriptText, imageButtonOpenScriptText,
                imageButtonScaleScriptText, imageButtonSetScriptText, imageButtonTranslateScriptText,
                layoutScriptMatch, layoutSelectScript, scrollViewScriptText, teleprompterTips,
                textViewRemainingRecordTime, textViewTeleprompterLanguage
            )
            return binding.root
        }
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    final override fun onDestroy() {
        super.onDestroy()
        orientationListener?.disable()
    }

    final override fun onPause() {
        super.onPause()
        // Disabling here and enabling in onResume stops the listener from delivering angles while
        // the fragment is not resumed.
        orientationListener?.disable()
    }

    /**
     * Not final, so a subclass overriding it must call super for the orientation listener to be
     * re-enabled.
     */
    override fun onResume() {
        super.onResume()
        orientationListener?.enable()
    }

    /**
     * Runs after onCreateView has filled binding. It adds a second ComposeView to the root and
     * attaches touch and click listeners. It then installs the window's layoutParams, syncs the
     * orientation once, and observes view-model data for the view's lifetime.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // This ComposeView is appended as the root's last child at wrap-content size, and its
            // content comes from the lambda passed to setContent.
            val scrollFrame = ComposeView(Objects.requireNonNull(requireContext()))

            scrollFrame.setViewCompositionStrategy(ViewCompositionDisposerFactory)

            scrollFrame.setContent(ComposableLambda2(176646399, DispatchingLambda3(
                25, this), true)
            )

            (binding.root).addView(
                scrollFrame,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )

            // The open, scale and translate buttons, the script-match layout and the record-time
            // view get touch listeners, while the hide, edit, set and select buttons get click
            // listeners, each with its own index.
            binding.imageButtonOpenScriptText.setOnTouchListener(DragResizeTouchListener(
                this,2))

            binding.imageButtonHideScriptText.setOnClickListener(FragmentClickListener(
                this,1))

            binding.imageButtonEditScriptText.setOnClickListener(FragmentClickListener(
                this,2))

            binding.imageButtonSetScriptText.setOnClickListener(FragmentClickListener(
                this,3))

            binding.imageButtonScaleScriptText.setOnTouchListener(DragResizeTouchListener(
                this,3))

            binding.imageButtonTranslateScriptText.setOnTouchListener(DragResizeTouchListener(
                this,4))

            binding.layoutScriptMatch.setOnTouchListener(DragResizeTouchListener(
                this,0))

            binding.textViewRemainingRecordTime.setOnTouchListener(DragResizeTouchListener(
                this,1))

            binding.buttonSelectScript.setOnClickListener(FragmentClickListener(
                this,0))

            // 必须在 onOrientationChanged 之前初始化 layoutParams
            // 使用屏幕宽度和默认高度
            layoutParams = ConstraintLayoutParams(screenWidth, defaultHeight)

            // 初始位置：父容器左上角
            layoutParams.startToStart = PARENT_ID
            layoutParams.topToTop = PARENT_ID

            val initialTopMargin = resources.getDimensionPixelOffset(
                R.dimen.camera_activity_frame_margin_top_small)
            layoutParams.topMargin = initialTopMargin

            // This same object is later mutated by updateLayoutBounds and moveWindow, so the root
            // view's params and the window state are one instance.
            binding.root.layoutParams = layoutParams

            // 初始化方向监听器
            orientationListener = TeleprompterOrientationListener(this, context, 3)
            // The first call runs before enable() so that the layout matches the current angle. If
            // naturalRotation is 0 or 180, it equals the initial orientationState of 0 and nothing
            // is re-laid out.
            orientationListener?.run {
                // 初始状态同步
                this@ScriptTextFragment.onOrientationChanged(this.naturalRotation)
                // 启用监听
                enable()
            }

            // Bind view model
            scriptTextViewModel.recordStateLiveView.observe(viewLifecycleOwner,
                LiveDataObserver2(ScreenUpdateHandler(this, 0), 22))

            // Every observer is tied to viewLifecycleOwner, so LiveData stops delivering once the
            // view is destroyed, and a later onViewCreated registers fresh observers.
            projectViewModel.speedValuePublic.observe(viewLifecycleOwner,
                LiveDataObserver2(ScreenUpdateHandler(this, 1), 22))

            projectViewModel.alignmentPublic.observe(viewLifecycleOwner,
                LiveDataObserver2(ScreenUpdateHandler(this, 2), 22))

            scriptTextViewModel.videoRotationLiveView.observe(viewLifecycleOwner,
                LiveDataObserver2(ScreenUpdateHandler(this, 3), 22))

            cameraViewModel.projectStateView.observe(viewLifecycleOwner,
                LiveDataObserver2(
                    ScreenUpdateHandler(
                        this, 4), 22))

            teleprompterViewModel.dailyUsedTimeView.observe(viewLifecycleOwner,
                LiveDataObserver2(
                    ScreenUpdateHandler(this, 5), 22))

            projectViewModel.modeFlowPublic.observe(viewLifecycleOwner,
                LiveDataObserver2(
                    ScreenUpdateHandler(
                        this, 6), 22))

            scriptTextViewModel.avatarAudioReadyLiveView.observe(viewLifecycleOwner,
                LiveDataObserver2(ScreenUpdateHandler(this, 7), 22))
    
            scriptTextViewModel.dialogIndexLive.observe(viewLifecycleOwner,
                LiveDataObserver2(
                    ScreenUpdateHandler(this, 8), 22))
    }

    /**
     * Shows duration as text through formatDuration and tints the record-time view with the color
     * resource that getRemainingTimeColor picks for it. The null theme resolves the color without
     * theme attributes.
     */
    fun updateModeButton(duration: Int) {
        // 显示剩余录制时间
        binding.textViewRemainingRecordTime.text = formatDuration(duration)
        // 根据剩余时间设置按钮背景颜色
        binding.textViewRemainingRecordTime.backgroundTintList =
            ColorStateList.valueOf(
                requireContext().resources.getColor(
                    getRemainingTimeColor(duration),
                    null
                )
            )
    }

    /**
     * Places the open button in one of four corners of the window purely through left and top
     * margins. The right and bottom corners are reached by subtracting the margin and button size
     * from the width and height fields; for example, width 1080, margin 32 and size 120 give
     * leftMargin 928. Any other angle keeps the current margins.
     */
    fun layoutActionButtons(fragmentScriptTextView: Int) {
        val margin = resources.getDimensionPixelOffset(R.dimen.margin_medium)
        val size = resources.getDimensionPixelOffset(R.dimen.script_text_fragment_action_button_size)

        val params =
            binding.imageButtonOpenScriptText.layoutParams as ConstraintLayoutParams

        when (fragmentScriptTextView) {
            0 -> { // 左上角
                params.leftMargin = margin
                params.topMargin = margin
            }

            90 -> { // 右上角
                params.leftMargin = width - margin - size
                params.topMargin = margin
            }

            180 -> { // 右下角
                params.leftMargin = width - margin - size
                params.topMargin = height - margin - size
            }

            270 -> { // 左下角
                params.leftMargin = margin
                params.topMargin = height - margin - size
            }
        }
        // 应用布局参数
        binding.imageButtonOpenScriptText.layoutParams = params
    }

    /**
     * Places the tips view either beside the open button or against the parent. Every constraint
     * it does not use is set to -1, so anchors from another angle do not remain.
     */
    fun layoutRecordTime(fragmentScriptTextView: Int) {
        val params = binding.teleprompterTips.layoutParams as ConstraintLayoutParams

        // View.isShown is true only when the button and all its ancestors are visible and
        // attached, so a detached view takes the parent-relative branch.
        if (binding.imageButtonOpenScriptText.isShown) {
            // --- 按钮可见时：相对按钮对齐 ---

            val sideMarginPortrait =
                resources.getDimensionPixelOffset(R.dimen.script_text_fragment_record_time_view_margin_portrait_hidden)
            val sideMarginLandscape =
                resources.getDimensionPixelOffset(R.dimen.script_text_fragment_record_time_view_margin_landscape_hidden)

            // At 0 the tips sit after the button's end, at 180 before its start, at 90 below it
            // and at 270 above it. On the other axis they are tied to both of the button's sides,
            // which centres them on it.
            val hideBtnId = binding.imageButtonOpenScriptText.id

            params.topMargin = if (fragmentScriptTextView == 90) sideMarginLandscape else 0
            params.bottomMargin = if (fragmentScriptTextView == 270) sideMarginLandscape else 0
            params.leftMargin = if (fragmentScriptTextView == 0) sideMarginPortrait else 0
            params.rightMargin = if (fragmentScriptTextView == 180) sideMarginPortrait else 0

            val isLandscape = fragmentScriptTextView == 270 || fragmentScriptTextView == 90
            params.startToStart = if (isLandscape) hideBtnId else -1
            params.startToEnd = if (fragmentScriptTextView == 0) hideBtnId else -1
            params.endToEnd = if (isLandscape) hideBtnId else -1
            params.endToStart = if (fragmentScriptTextView == 180) hideBtnId else -1
            params.topToTop = if (!isLandscape) hideBtnId else -1
            params.topToBottom = if (fragmentScriptTextView == 90) hideBtnId else -1
            params.bottomToBottom = if (!isLandscape) hideBtnId else -1
            params.bottomToTop = if (fragmentScriptTextView == 270) hideBtnId else -1

            // In this branch the language button is hidden whatever the language.
            binding.textViewTeleprompterLanguage.visibility = View.GONE
        } else {
            // --- 按钮隐藏时：相对父容器对齐 ---

            val hiddenMargin = resources.getDimensionPixelOffset(R.dimen.margin_medium)
            val sideMarginBase = resources.getDimensionPixelOffset(R.dimen.margin_medium)

            // 旋转后宽高互换，补偿一半的差值
            val sideMargin =
                (binding.teleprompterTips.height - binding.teleprompterTips.width) / 2 + sideMarginBase

            // sideMargin uses the tips view's measured size: 300 wide and 60 tall with a 32 base
            // gives (60−300)/2+32 = −88, shifting it by half the width-height difference at 90 and
            // 270. Before the first layout both sizes are 0, so sideMargin is just the base
            // margin.
            params.topMargin = if (fragmentScriptTextView == 0) hiddenMargin else 0
            params.bottomMargin = if (fragmentScriptTextView == 180) hiddenMargin else 0
            params.leftMargin = if (fragmentScriptTextView == 270) sideMargin else 0
            params.rightMargin = if (fragmentScriptTextView == 90) sideMargin else 0
            // Against the parent, the tips sit at the top at 0 and at the bottom at 180, both
            // centred horizontally. At 90 they sit on the end side and at 270 on the start side,
            // both centred vertically.
            params.startToStart = if (fragmentScriptTextView != 90) PARENT_ID else -1
            params.startToEnd = -1
            params.endToEnd = if (fragmentScriptTextView != 270) PARENT_ID else -1
            params.endToStart = -1
            params.topToTop = if (fragmentScriptTextView != 180) PARENT_ID else -1
            params.topToBottom = -1
            params.bottomToBottom = if (fragmentScriptTextView != 0) PARENT_ID else -1
            params.bottomToTop = -1

            // 源语言非中文时显示语言按钮
            val language = projectViewModel.modeFlowPublic.value as ProjectLanguage?
            binding.textViewTeleprompterLanguage.visibility =
                if (language != null && isNotChinese(language)) View.VISIBLE else View.GONE
        }
        // 应用修改后的参数
        binding.teleprompterTips.layoutParams = params
    }

    /**
     * Stores whether mode is MODE_AI in Compose state and reads it back through isAiMode, so the
     * check sees the value just set. In AI mode the language button follows the same language rule
     * as layoutRecordTime's parent-relative branch, but without checking whether the open button
     * is shown.
     */
    fun applyTeleprompterMode(mode: TeleprompterMode) {
        val isAi = mode == TeleprompterMode.MODE_AI
        aiModeState.value = isAi

        if (isAiMode) {
            // AI 模式：源语言非中文时显示语言按钮，否则隐藏
            val language = projectViewModel.modeFlowPublic.value as ProjectLanguage?
            binding.textViewTeleprompterLanguage.visibility =
                if (language != null && isNotChinese(language)) View.VISIBLE else View.GONE
        } else {
            binding.textViewTeleprompterLanguage.visibility = View.GONE
        }
    }

    /**
     * Takes a proposed top-left position, with fragmentScriptTextView as x and scriptContainer as
     * y, and checks each axis against bounds. It then anchors the shared layoutParams to match and
     * reports the resulting rectangle to ProjectViewModel.
     */
    fun moveWindow(fragmentScriptTextView: Float, scriptContainer: Float) {
        // 获取当前角度以判断是否处于横屏状态
        val isLandscape = (orientationState.intValue == 90 || orientationState.intValue == 270)
        val minX: Int
        val maxX: Int
        val minY: Int
        val maxY: Int

        // With the open button shown, the bounds keep the button area on screen rather than the
        // whole window. contentWidth and contentHeight are the button plus a margin on each side,
        // extended along one axis by the record-time view and a tiny margin.
        if (binding.imageButtonOpenScriptText.isShown) {
            // --- 功能按钮显示 ---

            val resources = requireContext().resources

            // 计算包含按钮后的总尺寸
            var contentWidth = binding.imageButtonOpenScriptText.width +
                    (resources.getDimensionPixelOffset(R.dimen.margin_medium) * 2)

            var contentHeight = binding.imageButtonOpenScriptText.height +
                    (resources.getDimensionPixelOffset(R.dimen.margin_medium) * 2)

            // 加上剩余录制时间视图的尺寸
            if (isLandscape) {
                contentHeight += resources.getDimensionPixelOffset(R.dimen.script_text_fragment_record_time_view_height) +
                        resources.getDimensionPixelOffset(R.dimen.margin_tiny)
            } else {
                contentWidth += resources.getDimensionPixelOffset(R.dimen.script_text_fragment_record_time_view_height) +
                        resources.getDimensionPixelOffset(R.dimen.margin_tiny)
            }
            // 根据旋转方向设置移动边界
            val currentOrientation = orientationState.intValue

            // Each case assumes the button sits in the corner that layoutActionButtons gives it
            // for that angle, so the window may slide off screen on the sides away from the
            // button.
            when (currentOrientation) {
                -1, 0 -> {
                    minX = 0
                    maxX = getScreenSize(context).x - contentWidth
                    minY = 0
                    maxY = getScreenSize(context).y - contentHeight
                }

                // The button is at the top-right here, so x may go negative until only the right
                // contentWidth pixels remain on screen: width 1080 and contentWidth 200 give minX
                // −880.
                90 -> {
                    minX = contentWidth - width
                    maxX = getScreenSize(context).x - width
                    minY = 0
                    maxY = getScreenSize(context).y - contentHeight
                }
                180 -> {
                    minX = contentWidth - width
                    maxX = getScreenSize(context).x - width
                    minY = contentHeight - height
                    maxY = getScreenSize(context).y - height
                }
                270 -> {
                    minX = 0
                    maxX = getScreenSize(context).x - contentWidth
                    minY = contentHeight - height
                    maxY = getScreenSize(context).y - height
                }

                else -> {
                    // Any other value, such as an in-between angle while the rotation animator
                    // runs, gives a 0..0 range, so only a proposed 0 is accepted on each axis.
                    minX = 0;
                    maxX = 0;
                    minY = 0;
                    maxY = 0
                }
            }
        } else {
            // --- 功能按钮隐藏（移动文字窗口） ---

            minX = 0
            // With the button hidden, the whole view must stay on screen, except that in portrait
            // y may reach portraitTopLimit above the top.
            maxX = getScreenSize(context).x - requireView().width
            minY = if (isLandscape) 0 else portraitTopLimit.toInt()
            maxY = getScreenSize(context).y - requireView().height
        }


        // 1. 更新 X：只在不越界时才允许更新
        if (fragmentScriptTextView >= minX && fragmentScriptTextView <= maxX) {
            // A value outside the range is dropped, not clamped. The window stays at its last
            // accepted coordinate on that axis while the other axis can still move, so dragging
            // past the right edge stops only x.
            this.x = fragmentScriptTextView
        }

        // 2. 更新 Y：只在不越界时才允许更新
        if (scriptContainer >= minY && scriptContainer <= maxY) {
            this.y = scriptContainer
        }

        // A negative x switches the window to end anchoring and expresses the offset as a positive
        // right margin: screen width 1080, width 1080 and x −500 give rightMargin 500.
        if (this.x < 0) {
            layoutParams.apply {
                leftMargin = 0
                startToStart = -1
                endToEnd = PARENT_ID
                // 右边距 = 屏幕宽度 - 窗口宽度 - 偏移量
                rightMargin =
                    getScreenSize(requireContext()).x - this@ScriptTextFragment.width - this@ScriptTextFragment
                    .x.toInt()
            }
        } else {
            layoutParams.apply {
                leftMargin = x.toInt()
                startToStart = PARENT_ID
                endToEnd = -1
                rightMargin = 0
            }
        }

        // 更新 Margins 并设置新的 LayoutParams
        layoutParams.apply {
            topMargin = y.toInt()
            bottomMargin = 0
            bottomToBottom = -1
            topToTop = PARENT_ID
        }
        // The view's params are reassigned on every call so that the changed margins trigger a
        // layout; this is the same object that updateLayoutBounds edits.
        requireView().layoutParams = layoutParams

        // 更新 ProjectViewModel 中的 Bounds
        val rect = Rect(x.toInt(), y.toInt(), x.toInt() + width, y.toInt() + height)
        // The published rectangle uses the width and height fields, not the view's measured size,
        // and its left edge may be negative.
        projectViewModel.setPromptBounds(rect)
    }
}
