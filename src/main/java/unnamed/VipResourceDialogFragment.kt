/*
 * Shows a non-cancelable dialog with a title, a message, a horizontal resource list, close and
 * confirm buttons, and an optional badge with an offer tip. Callers must set resourceList and the
 * other public fields before onCreateDialog runs, because it reads them once. Reading resourceList
 * while it is unset throws. The fragment is its own CoroutineScope: once the list is laid out it
 * starts autoScrollHorizontally, which loops every 25 ms while the list can still scroll, and
 * onDestroy cancels that scope.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.rennovel.vlogger.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * VIP资源包提示对话框
 *
 * 特性：
 * 1. 显示VIP专属资源预览
 * 2. 支持资源列表水平自动滚动
 * 3. 提供取消和确认操作按钮
 */
class VipResourceDialogFragment : DismissibleDialogFragment(), CoroutineScope {

    var onDismiss: (() -> Unit)? = null

    var onConfirm: (() -> Unit)? = null

    lateinit var resourceList: List<Any>
    @StringRes var titleRes: Int = 0
    var message: String = ""
    @StringRes var buttonTextRes: Int = R.string.general_cancel
    var showBadge: Boolean = false

    /**
     * MainScope combines a SupervisorJob with Dispatchers.Main, so the scroll loop runs on the UI
     * thread. Each fragment instance gets its own scope.
     */
    override val coroutineContext: CoroutineContext = MainScope().coroutineContext

    /**
     * The index is computed on first use and then fixed. With autoScrollForward true it is 2 - 1 =
     * 1. If it were false, five items would give 5 - 1 - 1 = 3, and coerceAtLeast(0) keeps an
     * empty or one-item list at 0.
     */
    private val autoScrollItemIndexLazy = lazy {
        // 自动滚动的项目索引（默认从第二个项目开始）
        val idx = (if (autoScrollForward) {
            2
        } else {
            resourceList.size - 1
        } - 1).coerceAtLeast(0)
        idx
    }

    @Suppress("ObjectLiteralToLambda")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog? {
        val builder = MaterialDialogBuilder(requireContext(), R.style.ThemeOverlay_VLogger_Dialog)

        val binding = DialogRecordVipResourcePackageBinding.inflate(layoutInflater)

        val textViewTitle = binding.tvTitle

        val recyclerViewResource = binding.recyclerAvatar
        val avatarSourceAdapter = VipResourceAdapter()
        // The list is submitted once, so reassigning resourceList after the dialog is created does
        // not update the adapter.
        avatarSourceAdapter.differ.submitList(resourceList)
        recyclerViewResource.adapter = avatarSourceAdapter
        // 仅当没有 ItemDecoration 时才添加
        if (recyclerViewResource.itemDecorationCount == 0) {
            recyclerViewResource.addItemDecoration(SpacingItemDecoration(this))
        }

        // 配置对话框视图和主题
        builder.setView(binding.root)

        // 设置标题和消息文本
        textViewTitle.setText(titleRes)
        binding.tvMessage.text = message

        // Back presses and outside touches no longer close the dialog. It closes through its
        // buttons or an explicit dismiss call.
        setCancelable(false)

        // 显示按钮徽章和限时优惠提示
        if (showBadge) {
            binding.positiveButtonBadge.visibility = View.VISIBLE
        }

        if (showBadge) {
            binding.textViewLimitedTimeOfferTip.visibility = View.VISIBLE
        }

        // 设置取消按钮
        val cancelButton = binding.buttonClose
        cancelButton.setOnClickListener { dismiss() }
        cancelButton.setText(buttonTextRes)

        // 设置确认按钮
        val buyButton = binding.buttonConfirm
        buyButton.setOnClickListener(SafeClickListener {
            // Without an onConfirm callback the button just dismisses. With one, the dialog stays
            // open and the callback decides what happens next.
            if (onConfirm == null) {
                dismiss()
            }
            onConfirm?.invoke()
        })

        // A pending layout request means sizes may still change, so the scroll check waits for a
        // completed layout pass.
        if (recyclerViewResource.isLaidOut && !recyclerViewResource.isLayoutRequested) {
            // View has been laid out, perform immediately
            launch { autoScrollHorizontally(binding.recyclerAvatar) }
        } else {
            // Add a listener to wait until layout is done.
            recyclerViewResource.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // The listener removes itself first, so the scroll loop starts once rather
                    // than on every later layout.
                    v.removeOnLayoutChangeListener(this)
                    launch { autoScrollHorizontally(binding.recyclerAvatar) }
                }
            })
        }

        // 构建并返回对话框
        return builder.create()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job stops a running scroll loop, because delay throws on cancellation and
        // the loop also checks isActive.
        coroutineContext.cancel()
    }

    /**
     * 自动水平滚动RecyclerView
     *
     * 当列表内容超出可视区域时持续滚动
     * 滚动会持续进行直到视图无法继续滚动
     *
     * @param recyclerView 待滚动的RecyclerView
     */
    suspend fun autoScrollHorizontally(recyclerView: RecyclerView) {
        // 当视图可以继续水平滚动，且协程仍处于活动状态时，持续滚动
        while (recyclerView.canScrollHorizontally(
                if (autoScrollForward) {
                    1
                } else {
                    0
                }
            ) && isActive
        ) {
            // The same lazily computed index is passed on every pass.
            recyclerView.e0(autoScrollItemIndexLazy.value, 0, false)
            delay(autoScrollDelayMillis)
        }
    }

    companion object {
        // 每次自动滚动之间的间隔（毫秒）
        const val autoScrollDelayMillis: Long = 25L

        // 是否向前（正方向）滚动
        const val autoScrollForward: Boolean = true
    }
}
