/*
 * Renders an audio preview screen, and also supplies scroll-bar metrics and template loading. The
 * composable builds a remembered upload state from the file and turns the system back press into a
 * confirmation dialog. It then passes status, progress and the callbacks to the bottom action area
 * drawn inside background. The three scroll functions share one guard that returns 0. They then
 * measure either in item counts or, with smooth scrolling, in pixels from the average child size
 * between startChild and endChild. fetchConvertedEntries chains two suspend loads: the categories,
 * then the templates of the first category.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.recyclerview.widget.RecyclerView
import com.rennovel.vlogger.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

object AudioPreviewHelper {
    @Composable
    fun showAudioPreviewDialog(
        modifier: Modifier = Modifier,
        title: String = stringResource(R.string.general_audio_preview),
        file: File,
        audioDuration: Long,
        onCancel: () -> Unit,
        isEnabled: Boolean,
        status: GenerateStatus?,
        progress: Float,
        onConfirm: (() -> Unit)?,
        content: AudioPreviewContent?
    ) {
        val mContext = LocalContext.current

        // Only the back handler sets this, and only the dialog's dismiss button clears it; while
        // it is true the confirmation dialog stays composed.
        val isBack = remember { mutableStateOf(false) }

        // Recomputed only when audioDuration or file changes, so the fileName timestamp and the
        // file size are taken once per file. Size is bytes over 1,048,576, e.g. 3,145,728 bytes
        // gives 3.0.
        val uploadState = remember(audioDuration, file) {
            AudioUploadViewState(
                size = file.length().toDouble() / (1024 * 1024),
                file = file,
                fileName = "上传${
                    SimpleDateFormat(
                        "yyyyMMdd-HH:mm",
                        Locale.getDefault()
                    ).format(System.currentTimeMillis())
                }",
                audioDuration = audioDuration
            )
        }

        // Intercepts back, so leaving the screen goes through the confirmation dialog instead of
        // closing at once.
        BackHandlerEffect(
            onPress = {
                isBack.value = true
            }
        )

        if (isBack.value) {
            // Confirming finishes the host only if the composition's context is an Activity;
            // otherwise the confirm button has no effect.
            CaptionDialogs.dialogHost(
                message = stringResource(R.string.talking_photo_audio_preview_finish_waring),
                rightButtonText = stringResource(R.string.general_should_we_continue_to_return),
                onRightButton = {
                    BackConfirmButtons(
                        onDismiss = { isBack.value = false },
                        onConfirm = { (mContext as? Activity)?.finish() }
                    )
                }
            )
        }

        // bottomContent receives the modifier chosen by background, so the container decides where
        // the action area is placed and how large it is.
        background(
            modifier = modifier,
            mainBtnText = title,
            bottomContent = { innerModifier ->
                actionButtonContent(
                    modifier = innerModifier,
                    status = status,
                    progress = progress,
                    audioState = uploadState,
                    onConfirm = onConfirm,
                    isEnabled = isEnabled,
                    onCancel = onCancel,
                    content = content
                )
            }
        )
    }

    /**
     * Without smooth scrolling, the extent is the inclusive count of positions spanned, e.g.
     * children at 3 and 7 give 5. With it, the extent is the pixel distance from startChild's
     * decorated start to endChild's decorated end, capped at the space inside the padding.
     */
    fun calculateScrollExtent(
        state: RecyclerView.State,
        orientationHelper: OrientationHelperAdapter,
        startChild: View?,
        endChild: View?,
        layoutManager: RecyclerView.LayoutManager,
        smoothScrollbarEnabled: Boolean
    ): Int {
        // No laid-out children, an empty adapter or a missing boundary child yields 0; the other
        // two functions use the same guard.
        if (layoutManager.childCount == 0 || state.itemCount == 0 || startChild == null || endChild == null) {
            return 0
        }
        return if (!smoothScrollbarEnabled) {
            abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
        } else {
            val extend = orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStartInOther(startChild)
            min(orientationHelper.getTotalSpaceMinusPadding(), extend)
        }
    }

    /**
     * Counts the items before the visible span, from the top or, in reverse layout, from the
     * bottom: itemCount 20 with max position 7 gives 12. Smooth mode multiplies that count by the
     * average child size over the span and adds how far startChild sits past the start padding.
     * For example, 500 px over positions 3..7 is 100 px each, so 3 items before give 300, and a
     * start child 40 px above the padding makes 340.
     */
    fun calculateScrollOffset(
        state: RecyclerView.State,
        orientationHelper: OrientationHelperAdapter,
        startChild: View?,
        endChild: View?,
        layoutManager: RecyclerView.LayoutManager,
        smoothScrollbarEnabled: Boolean,
        reverseLayout: Boolean
    ): Int {
        if (layoutManager.childCount == 0 || state.itemCount == 0 || startChild == null || endChild == null) {
            return 0
        }
        val minPosition = min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))
        val maxPosition = max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))
        val itemsBefore = if (reverseLayout) {
            max(0, state.itemCount - maxPosition - 1)
        } else {
            max(0, minPosition)
        }
        if (!smoothScrollbarEnabled) {
            return itemsBefore
        }
        val start = abs(orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStartInOther(startChild))
        val orSolved = abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild))
        val avgSizePerRow = start.toFloat() / (orSolved + 1)
        val scrolledBy = orientationHelper.getStartAfterPadding() - orientationHelper.getDecoratedStartInOther(startChild)
        return (itemsBefore * avgSizePerRow + scrolledBy).roundToInt()
    }

    /**
     * The range is the item count, or in smooth mode the average child size over the span times
     * the item count, truncated. For example, 100 px per child and 20 items give 2000, in the same
     * units as offset and extent.
     */
    fun calculateScrollRange(
        state: RecyclerView.State,
        orientationHelper: OrientationHelperAdapter,
        startChild: View?,
        endChild: View?,
        layoutManager: RecyclerView.LayoutManager,
        smoothScrollbarEnabled: Boolean
    ): Int {
        if (layoutManager.childCount == 0 || state.itemCount == 0 || startChild == null || endChild == null) {
            return 0
        }
        if (!smoothScrollbarEnabled) {
            return state.itemCount
        }
        val start = orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStartInOther(startChild)
        val orSolved = abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild))
        val computed = start / (orSolved + 1).toFloat()
        return (computed * state.itemCount).toInt()
    }

    /**
     * Returns null if the category load fails, if there is no category, if the template load
     * fails, or if nothing remains after taking up to fallbackCount. Each element is cast, so an
     * element of another type throws.
     */
    suspend fun fetchConvertedEntries(viewModel: SuspendStateMachine3, fallbackCount: Int): List<CoverTemplateCardUiModel>? {
        val mainResponse = viewModel.loadCategories()
        if (mainResponse !is ListSuccess<*>) {
            return null
        }
        // Templates are requested by category.id, while the UI models carry category.categoryId.
        val category = (mainResponse.data as List<*>).firstOrNull() as CoverTemplateCategory? ?: return null
        val entriesState = viewModel.loadTemplates(CoverTemplateListRequest(category.id))

        if (entriesState is ListSuccess<*>) {
            val categoryId = category.categoryId
            return (entriesState.data as List<*>).take(fallbackCount).map { entry ->
                val entryItem = entry as CoverTemplateItem
                CoverTemplateCardUiModel(
                    id = entryItem.id,
                    cover = entryItem.cover,
                    mode = entryItem.mode,
                    content = entryItem.content,
                    categoryId = categoryId
                )
            }.takeIf { it.isNotEmpty() }
        }
        return null
    }
}
