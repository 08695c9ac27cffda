/*
 * Dialog pinned to the bottom of the screen that shows the configured content: a horizontal
 * carousel that snaps to items, indicator dots, header, title and description text, and up to two
 * buttons. The carousel is built in onCreateView, which also posts onScrollStateChange(0) so the
 * first item is handled. onScrollStateChange records the position, updates the dots and, for a
 * video item, binds one shared player to that item's holder; stopVideo undoes this binding.
 * onStart posts AutoScrollTask after 3 s when the current item is not a video, and the task
 * smooth-scrolls to the next item, wrapping at the end. config must be set before the view is
 * created, and the player is released in onDestroyView.
 */
package unnamed

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.button.MaterialButton
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.AnalyticsTracker
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.view.dialog.DialogHelper

/** VIP 权益弹窗，支持视频与图片的自动轮播。 */
class VipBenefitDialog : DismissibleDialogFragment() {

    /**
     * Must be assigned before onCreateView; items, videoAspectRatio and onStart all read it, and
     * reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var config: PendingRouteState
    /**
     * Assigned in onCreateView, so updateIndicators and onScrollStateChange work only after the
     * view exists.
     */
    lateinit var binding: TrackItemBinding

    /**
     * Created in onCreateView; scrollToNext and getSnappedPosition both depend on it.
     */
    lateinit var layoutManager: LinearLayoutManager
    val snapHelper = CenterSnapHelper()

    // 轮播中视频项共用的 ExoPlayer 实例
    var player: SimpleExoPlayer? = null
    /**
     * Holder the player is currently bound to, or null; it lets a repeat call for the same video
     * skip re-preparing.
     */
    var currentHolder: CardViewHolder4? = null
    /**
     * Last position accepted by onScrollStateChange; scrollToNext and scheduleAutoScroll both
     * start from it.
     */
    var currentPosition = 0

    /**
     * 80% of the screen width; a 1080 px screen gives 864 px.
     */
    val itemWidthLazy = lazy { (resources.displayMetrics.widthPixels * 0.8f).toInt() }
    /**
     * Width divided by the aspect ratio; with the default ratio of 0.75, 864 / 0.75 gives 1152 px.
     */
    val carouselHeightLazy = lazy { (itemWidthLazy.value / videoAspectRatio).toInt() }

    val mainHandler = Handler(Looper.getMainLooper())
    val autoScrollTask = AutoScrollTask()

    /**
     * Re-read from config on every access; empty when the content or its list is missing.
     */
    val items: List<VipBenefitItem>
        get() = config.content?.items.orEmpty()

    /**
     * Falls back to 0.75 when the ratio is missing, zero or negative, which also keeps the height
     * division from dividing by zero.
     */
    val videoAspectRatio: Double
        get() = config.content?.aspectRatio?.takeIf { it > 0.0 } ?: 0.75

    /**
     * 轮播自动播放任务
     */
    inner class AutoScrollTask : Runnable {
        override fun run() {
            // Performs one step only; this method does not repost the task.
            scrollToNext()
        }
    }

    /** 平滑滚动到下一项，到末尾后回到第一项 */
    fun scrollToNext() {
        // With zero or one item there is nothing to scroll to, and this also keeps the modulo
        // below from dividing by zero.
        if (items.size <= 1) return
        // Wraps around: with 3 items, position 2 goes to 0.
        val nextPosition = (currentPosition + 1) % items.size
        layoutManager.startSmoothScroll(
            ItemScroller(requireContext()).apply { targetPosition = nextPosition }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogTheme(R.style.ThemeOverlay_VLogger_BannerDialog)
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating with a null parent means the root's layout_ attributes are ignored; the window
        // size is set later in onStart.
        val view = inflater.inflate(R.layout.dialog_vip_benefit, null, false)

        // 按顺序查找必需的子视图，缺失时抛出带资源名的异常
        fun <T : View> requireChild(id: Int): T {
            // T is not reified, so a view of the wrong type throws ClassCastException where the
            // result is assigned to a typed value, not here.
            @Suppress("UNCHECKED_CAST")
            val child = ChildViewFinder.find(id, view) as T?
            return child ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        }

        val closeButton = requireChild<ImageView>(R.id.btn_vip_benefit_close)
        val primaryButton = requireChild<MaterialButton>(R.id.btn_vip_benefit_primary)
        val secondaryButton = requireChild<MaterialButton>(R.id.btn_vip_benefit_secondary)
        requireChild<ImageView>(R.id.iv_vip_benefit_decoration)
        requireChild<LinearLayout>(R.id.ll_vip_benefit_buttons)
        val indicator = requireChild<LinearLayout>(R.id.ll_vip_benefit_indicator)
        // The root must be a ConstraintLayout, or this cast throws.
        val rootLayout = view as ConstraintLayout
        val carousel = requireChild<RecyclerView>(R.id.rv_vip_benefit_carousel)
        val descView = requireChild<TextView>(R.id.tv_vip_benefit_desc)
        val headerView = requireChild<TextView>(R.id.tv_vip_benefit_header)
        val titleView = requireChild<TextView>(R.id.tv_vip_benefit_title)
        binding = TrackItemBinding(
            rootLayout, closeButton, primaryButton, secondaryButton, indicator,
            carousel, descView, headerView, titleView
        )

        // 设置弹窗圆角
        val radius = dpToPx(16).toFloat()
        // The outline provider alone does not clip; clipToOutline makes the children follow the
        // rounded corners (16 dp is 48 px at density 3).
        binding.root.clipToOutline = true
        binding.root.outlineProvider = RoundedOutlineProvider(radius)


        // Only the navigation-bar inset type is passed to InsetsApplier.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root,
            InsetsApplier(windowInsetsTypeMask = WindowInsetsCompat.Type.navigationBars()),
        )

        // Read once so that the adapter and the indicator dots use the same list.
        val files = items
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        binding.panel.apply {
            layoutManager = this@VipBenefitDialog.layoutManager
            // Lets the neighbouring items draw into the side padding, so the cards next to the
            // centred one stay visible.
            clipToPadding = false
            // 动态设置轮播图容器高度
            layoutParams = layoutParams.apply {
                height = carouselHeightLazy.value
            }
            // 保持左右留白来实现吸附效果
            val itemSpacing = dpToPx(8)
            // Centres one item: a 1080 px screen, 864 px item and 24 px spacing (density 3) give
            // (1080 - 864 - 24) / 2 = 96 px on each side, never less than 0.
            val padding = ((resources.displayMetrics.widthPixels - itemWidthLazy.value - itemSpacing) / 2)
                .coerceAtLeast(0)
            setPadding(padding, 0, padding, 0)
            addItemDecoration(RectOffsetDecoration(itemSpacing))
            adapter = MediaListAdapter(this@VipBenefitDialog,files)
            // Attached after the layout manager and adapter are in place; getSnappedPosition
            // relies on this helper, and the scroll listener and initial post follow.
            snapHelper.attachToRecyclerView(this)

            // 监听滚动停止，更新指示器并决定是否播放视频
            addOnScrollListener(ItemScrollListener(this@VipBenefitDialog))
            // 初始触发一次确保第一张能播放
            post { onScrollStateChange(0) }
        }

        // 动态生成指示器
        binding.logger.apply {
            // Clears old dots so that child i always matches item i.
            removeAllViews()
            // No dots are shown for an empty or single-item list.
            if (files.size <= 1) {
                isVisible = false
            } else {
                isVisible = true
                files.forEachIndexed { index, _ ->
                    View(requireContext()).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            dpToPx(6),
                            dpToPx(6)
                        ).apply {
                            // Only dots after the first get a 4 dp leading gap.
                            if (index != 0) {
                                marginStart = dpToPx(4)
                            }
                        }
                        // View has no addView, so this call goes to the indicator layout from the
                        // outer apply, adding the new dot.
                        addView(this)
                    }
                }
                // Marks dot 0 active, matching the initial onScrollStateChange(0).
                updateIndicators(0)
            }
        }

        // 填充配置的文字内容
        val content = config.content
        val desc = content?.header.orEmpty()
        binding.selectionFlow.text = desc
        // A blank header hides its view, not just an empty one.
        binding.selectionFlow.isVisible = desc.isNotBlank()

        binding.selectedRange.text = content?.title.orEmpty()
        binding.selectionState.text = content?.description.orEmpty()

        // 动态渲染按钮（最多两个），没有配置的按钮隐藏
        val buttons = content?.buttons.orEmpty()
        // getOrNull hides a button when the list is short; any buttons past the second are
        // ignored.
        val left = buttons.getOrNull(0)
        val right = buttons.getOrNull(1)

        // 第一个按钮使用 secondary 按钮，第二个按钮使用 primary 按钮
        if (left != null) {
            binding.secondaryButton.text = left.text
            binding.secondaryButton.setOnClickListener(clicker {
                VipBenefitClickHandler.handleClick(left, ::dismissAllowingStateLoss)
            })
        } else {
            binding.secondaryButton.isVisible = false
        }
        if (right != null) {
            binding.primaryButton.text = right.text
            binding.primaryButton.setOnClickListener(clicker {
                VipBenefitClickHandler.handleClick(right, ::dismissAllowingStateLoss)
            })
        } else {
            binding.primaryButton.isVisible = false
        }
        // The close icon only dismisses, allowing state loss.
        binding.icon.setOnClickListener(clicker { this.dismissAllowingStateLoss() })
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the pending task and unbinds the player before releasing it; clearing player
        // makes the next video build a fresh instance.
        mainHandler.removeCallbacks(autoScrollTask)
        stopVideo()
        player?.release()
        player = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Full-width window with wrapped height, pinned to the bottom with a 0.5 dim.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
        dialog?.window?.setDimAmount(0.5f)
        // Runs on every onStart, so showing the dialog again after a stop logs and records the
        // display again.
        AnalyticsLogger.log("VipBenefit", AnalyticsEvent.Show)
        AnalyticsTracker.track(Event.BottomPopupShow)
        DialogHelper.recordDisplayed(config.id, false)
        // Paired with the removal in onStop, so the timer runs only while started.
        scheduleAutoScroll()
    }

    override fun onStop() {
        super.onStop()
        mainHandler.removeCallbacks(autoScrollTask)
    }

    /** 当前吸附的位置 */
    fun getSnappedPosition(): Int {
        val lm = layoutManager
        // Returns NO_POSITION when no view is snapped, for example when the list is empty.
        val snapView = snapHelper.findSnapView(lm) ?: return RecyclerView.NO_POSITION
        return lm.getPosition(snapView)
    }

    /**
     * Truncates: 6 dp at density 2.75 is 16.5, which becomes 16 px.
     */
    fun dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

    /**
     * 当滑动停止时触发
     */
    fun onScrollStateChange(position: Int) {
        // Ignores positions out of range, including NO_POSITION (-1) and any position when the
        // list is empty.
        if (position < 0 || position >= items.size) {
            return
        }
        currentPosition = position
        updateIndicators(position)

        val item = items[position]
        // Null when the item's view is not laid out yet; a video item then goes to the else branch
        // and only stops playback.
        val holder = binding.panel.findViewHolderForAdapterPosition(position) as? CardViewHolder4

        if (item.type == "video" && holder != null) {
            val cardBinding = holder.cardBinding
            // 如果目标视频已经在播放，直接返回避免重复 prepare
            if (currentHolder == holder) {
                return
            }

            // 停止上一个视频（如果有的话），并切换到新的 Holder
            stopVideo()

            // Built once and reused; playWhenReady, repeat mode and the listener are set only at
            // build time, so repeat mode reflects the item count at that moment.
            val playerInstance = player ?: SimpleExoPlayer.Builder(requireContext()).build().apply {
                playWhenReady = true
                // 多项时不循环，只有一项时单个视频循环播放
                repeatMode =
                    if (items.size > 1) Player.REPEAT_MODE_OFF else Player.REPEAT_MODE_ONE
                addListener(PlayerEventListener(this@VipBenefitDialog))
            }.also { player = it }

            // 有封面时先显示封面
            if (!item.coverUrl.isNullOrBlank()) {
                // The cover is shown before the media is prepared.
                cardBinding.secondary.isVisible = true
            }

            // 将 Player 绑定给当前的 PlayerView
            cardBinding.quaternary.player = playerInstance
            // The player is attached to this holder's view before the new media item is set and
            // prepared.
            playerInstance.setMediaItem(MediaItem.fromUri(Uri.parse(item.url)))
            playerInstance.prepare()
            // Set last so that the equality check above matches on the next call for this holder.
            currentHolder = holder
        } else {
            // 如果当前是图片项，则确保停止任何正在播放的视频
            stopVideo()
        }
    }

    /**
     * 停止当前的视频播放并解绑定 PlayerView
     */
    fun stopVideo() {
        // Does nothing to the player when no holder is bound; stop keeps the instance for reuse,
        // and release happens only in onDestroyView.
        val holder = currentHolder
        if (holder != null) {
            val cardBinding = holder.cardBinding
            cardBinding.quaternary.player = null
            player?.stop()
            // 恢复封面显示
            if (holder.presenter?.coverUrl.isNullOrBlank() == false) {
                cardBinding.secondary.isVisible = true
            }
        }

        // Cleared in every case, so the next video always rebinds.
        currentHolder = null
    }

    /**
     * 当前项若为图片则启动定时器
     */
    fun scheduleAutoScroll() {
        // Removing first keeps at most one pending task.
        mainHandler.removeCallbacks(autoScrollTask)
        // Needs more than one item and a current item that is not a video; a missing current item
        // also passes, because null is not equal to "video".
        if (items.size > 1 && items.getOrNull(currentPosition)?.type != "video") {
            mainHandler.postDelayed(autoScrollTask, 3000L)
        }
    }

    /**
     * 更新选中态
     */
    fun updateIndicators(position: Int) {
        val logger = binding.logger
        // An out-of-range position leaves every dot inactive.
        for (i in 0 until logger.childCount) {
            val v = logger.getChildAt(i)
            val lp = v.layoutParams as LinearLayout.LayoutParams
            if (i == position) {
                // The active dot is 12 dp wide; the others are 6 dp.
                lp.width = dpToPx(12)
                v.setBackgroundResource(R.drawable.bg_vip_benefit_dot_active)
            } else {
                lp.width = dpToPx(6)
                v.setBackgroundResource(R.drawable.bg_vip_benefit_dot_inactive)
            }
            // Assigned again so the changed width triggers a new layout.
            v.layoutParams = lp
        }
    }

}
