/*
 * A Function0 bound to an ArProjectEditFragment whose kind byte picks what invoke returns. Kinds 0
 * and 1 look up Activity-scoped view models by a key built from the class's qualified name, and
 * kind 2 returns a label string. Any other kind rebuilds the script's dialog segmentation: it
 * measures each dialog with a StaticLayout that copies the on-screen text view and records
 * absolute line ends in dialogBuffer. It then splits dialogs into AvatarSlot segments at
 * punctuation and at those line ends, marks the slots that overlap avatar highlight ranges, and
 * stores the result.
 */
package unnamed

import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristics
import android.widget.TextView
import com.rennovel.vlogger.R
import java.util.regex.Pattern

/**
 * kind is compared only after toInt(), so every value other than 0, 1 and 2 takes the segmentation
 * branch.
 */
internal class ScriptEditorSupplier(
    private val fragment: ArProjectEditFragment,
    private val kind: Byte
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> {
                // 获取 Activity 作用域内的 ScriptEditor
                val activity = fragment.requireActivity()
                val viewModelStore = activity.viewModelStore
                val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
                val extras = defaultCreationExtras(activity, viewModelStore, defaultViewModelProviderFactory)
                val provider = ViewModelResolver(viewModelStore, defaultViewModelProviderFactory, extras)
                val kotlinClass = ScriptEditor::class
                val qualifiedName = kotlinClass.qualifiedName
                if (qualifiedName != null) {
                    // The key uses the ViewModelProvider default-key prefix, so this lookup shares
                    // an entry with one made under that default key for the same class.
                    provider.getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", kotlinClass)
                } else {
                    // qualifiedName is null only for local or anonymous classes, which cannot be
                    // stored under a name-based key.
                    throwIllegalArgument("Local and anonymous classes can not be ViewModels")
                    null
                }
            }

            1 -> {
                // 获取 Activity 作用域内的 ProjectViewModel2
                val activity = fragment.requireActivity()
                val viewModelStore = activity.viewModelStore
                val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
                val extras = defaultCreationExtras(activity, viewModelStore, defaultViewModelProviderFactory)
                val provider = ViewModelResolver(viewModelStore, defaultViewModelProviderFactory, extras)
                val kotlinClass = ProjectViewModel2::class
                val qualifiedName = kotlinClass.qualifiedName
                if (qualifiedName != null) {
                    provider.getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", kotlinClass)
                } else {
                    throwIllegalArgument("Local and anonymous classes can not be ViewModels")
                    null
                }
            }

            2 -> {
                fragment.getString(R.string.project_label_with_add)
            }

            else -> {
                // With no more scripts, a toast is shown and Unit is returned before any
                // segmentation state is touched.
                if (!fragment.hasMoreScripts) {
                    val toast = ToastMessage()
                    toast.message = R.string.toast_script_content_is_empty
                    toast.show(fragment.context)
                    return Unit
                }
                // Only the first child of dialogContainer is searched for the script text field.
                // An empty container returns Unit.
                val dialogView = fragment.binding.dialogContainer.let { container ->
                    if (container.childCount == 0) return Unit
                    container.getChildAt(0).findViewById<TextView>(R.id.textInputEditText_script_dialog)
                }
                // 找出脚本分段文字每行文字的结束下标
                val script = fragment.scriptViewModel
                // dialogBuffer is read again in the second pass as lineEndBoundaries. It is
                // cleared and refilled only when the text view was found; otherwise the previous
                // boundaries stay in use.
                val boundariesOfDialogs = script.dialogBuffer
                if (dialogView != null) {
                    boundariesOfDialogs.clear()
                    // lineStart makes each recorded end absolute within the whole script. For
                    // example, if the first dialog's lines end at 7 and 12 and its length is 12, a
                    // line end of 5 in the second dialog is stored as 17.
                    var lineStart = 0
                    val dialogs = script.scriptItem.dialogs
                    for (dialog in dialogs) {
                        val text = script.scriptItem.getDialogText(dialog)

                        // 创建与展示时相同的 StaticLayout
                        val width = (dialogView.width - dialogView.compoundPaddingLeft - dialogView.compoundPaddingRight).coerceAtLeast(0)
                        // This is built with the TextView's text width (less its padding), paint and
                        // wrapping settings so the line ends match what is on screen.
                        val layout = StaticLayout.Builder
                            .obtain(text, 0, text.length, dialogView.paint, width)
                            .setAlignment(Layout.Alignment.ALIGN_CENTER)
                            .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                            .setLineSpacing(dialogView.lineSpacingExtra, dialogView.lineSpacingMultiplier)
                            .setIncludePad(dialogView.includeFontPadding)
                            .setBreakStrategy(dialogView.breakStrategy)
                            .setHyphenationFrequency(dialogView.hyphenationFrequency)
                            .setMaxLines(if (dialogView.maxLines == -1) Int.MAX_VALUE else dialogView.maxLines)
                            .apply {
                                setJustificationMode(dialogView.justificationMode)
                                // Ellipsizing is copied only when the view has no keyListener, the
                                // same condition the layout settings are matched against.
                                if (dialogView.ellipsize != null && dialogView.keyListener == null) {
                                    setEllipsize(dialogView.ellipsize)
                                        .setEllipsizedWidth(width)
                                }
                            }
                            .build()
                        // getLineEnd of the last line equals the text length, so the dialog's
                        // final character offset is always recorded.
                        for (lineIndex in 0..<layout.lineCount) {
                            boundariesOfDialogs.add(layout.getLineEnd(lineIndex) + lineStart)
                        }
                        lineStart += dialog.length
                    }
                }

                // 分段进行自动标记
                val dialogs = script.scriptItem.dialogs
                // Highlights come from the project's first avatar when the project has any
                // avatars, and otherwise from the script item's own avatar.
                val highlightList = if (script.project.avatars.isEmpty()) {
                    script.scriptItem.avatar.displayList
                } else {
                    script.project.avatars[0].displayList
                }
                val lineEndBoundaries = script.dialogBuffer
                // paragraphIndex numbers every AvatarSlot created across all dialogs, in creation
                // order.
                var paragraphIndex = 0
                val newDialogs = ArrayList<AvatarSlot>()

                // run lets either step leave with return@run and still reach setDialogs. An empty
                // script text skips both steps, so an empty list is stored.
                run {

                    if (dialogs != null && dialogs.isNotEmpty()) {

                        // 第一步，按段落分行
                        val content = script.scriptItem.text
                        if (content.isEmpty()) {
                            return@run
                        }
                        // keyPoint is the current absolute line end and dialogPoint is its index
                        // in lineEndBoundaries. A segment that runs past keyPoint - 1 is cut
                        // there.
                        var keyPoint: Int = lineEndBoundaries[0]
                        var dialogPoint = 0
                        // offset adds up dialog lengths, so offset - 1 is the last index of the
                        // current dialog when dialogs are contiguous from index 0.
                        var offset = 0
                        for (dialog in dialogs) {
                            val paragraph =
                                content.substring(dialog.startIndex, dialog.endIndex + 1).also {
                                    offset += it.length
                                }
                            // Splits on whitespace and punctuation. The lookarounds let a comma or
                            // period split only when it is not between digits, so 3.5 or 1,000
                            // stay whole. Separators in a row produce empty pieces.
                            val paragraphs = Pattern.compile("""\s|\n|\u3002|\uff1b|\uff01|\uff1f|\uff1a|\u2026|\uff0c|\uff5e|\?|(((?<!\d),)|(,(?!\d)))|(((?<!\d)\.)|(\.(?!\d)))|!|;|~|:""")
                                .split(paragraph)

                            var endIndex = dialog.startIndex - 1 // 最后一个被处理过的字符的下标
                            var lastSlot: AvatarSlot? = null

                            // Pattern.split drops trailing empty pieces, so a dialog made only of
                            // separators yields an empty array. It becomes one slot covering the
                            // whole dialog, marked both first and last.
                            if (paragraphs.isEmpty()) {
                                val slot = AvatarSlot(paragraphIndex)
                                newDialogs.add(slot)
                                slot.lineGroup = arrayListOf(slot)
                                slot.isAvatar = dialog.isAvatar
                                slot.avatarId = dialog.avatarId
                                slot.startIndex = dialog.startIndex
                                slot.endIndex = dialog.endIndex
                                slot.isFirstSegment = true
                                slot.isLastSegment = true
                                paragraphIndex++
                                lastSlot = slot
                            }

                            // segmentOffset counts empty pieces skipped since the last segment. It
                            // is added into the line-end check and the segment end, and reset
                            // after each non-empty piece.
                            var segmentOffset = 0
                            var isFirstSegment = true
                            // 对分割的每段落进行操作
                            for (index in paragraphs.indices) {
                                val lineGroup = ArrayList<AvatarSlot>()
                                val element = paragraphs[index]
                                // Empty pieces either extend the previous slot by one character,
                                // if that stays before the line end, or are counted in
                                // segmentOffset.
                                if (element.isNotEmpty()) {
                                    // 检查分行
                                    while (endIndex + segmentOffset >= keyPoint - 1) {
                                        dialogPoint++
                                        keyPoint = lineEndBoundaries[dialogPoint] // 将标记前移
                                    }

                                    // endIndex moves one past the last covered character, so a
                                    // dialog's first segment starts at dialog.startIndex.
                                    endIndex++
                                    var slot = AvatarSlot(paragraphIndex)
                                    newDialogs.add(slot)
                                    lineGroup.add(slot)
                                    slot.lineGroup = lineGroup
                                    slot.isAvatar = dialog.isAvatar
                                    slot.avatarId = dialog.avatarId
                                    slot.startIndex = endIndex // 开始下标标记

                                    if (isFirstSegment) {
                                        slot.isFirstSegment = true
                                        isFirstSegment = false
                                    }

                                    var lastIndex = offset - 1
                                    // 结束下标标记，判断是否已经到达了原文的结尾
                                    val segmentEnd = minOf(lastIndex, element.length + endIndex + segmentOffset)

                                    slot.endIndex = segmentEnd

                                    paragraphIndex++

                                    // 等待进行分行
                                    while (segmentEnd > keyPoint - 1) {
                                        slot.endIndex = keyPoint - 1 // 先将本段落填满

                                        slot = AvatarSlot(paragraphIndex)
                                        newDialogs.add(slot)
                                        lineGroup.add(slot)
                                        slot.lineGroup = lineGroup
                                        slot.isAvatar = dialog.isAvatar
                                        slot.avatarId = dialog.avatarId
                                        slot.startIndex = keyPoint
                                        slot.endIndex = segmentEnd

                                        dialogPoint++
                                        keyPoint = lineEndBoundaries[dialogPoint] // 将标记后移
                                        paragraphIndex++
                                    }
                                    lastSlot = slot

                                    // The last piece's final slot is stretched to the dialog's
                                    // last index and marked as last, which covers any separators
                                    // that split dropped.
                                    if (index == paragraphs.size - 1) {
                                        val tail = getFromEnd(1, newDialogs)
                                        tail.endIndex = lastIndex
                                        tail.isLastSegment = true
                                    } else {
                                        lastIndex = segmentEnd
                                    }

                                    segmentOffset = 0
                                    // The next segment therefore starts right after the separator
                                    // this one covered.
                                    endIndex = lastIndex
                                } else if (lastSlot != null && endIndex < keyPoint - 1) {
                                    // 如果为空
                                    lastSlot.endIndex = ++endIndex // 下标标记后移
                                } else {
                                    segmentOffset += 1 // 跳过
                                }
                            }
                        }
                    }

                    // 第二步，按头像标记数据进行高亮标记
                    if (highlightList == null || highlightList.isEmpty()) {
                        return@run
                    }

                    // Slots and highlight ranges are walked together as two pointers, in list
                    // order, with start stored in width and end in height.
                    var currentHighlight = highlightList[0]
                    var startIndex = currentHighlight.startIndex
                    var endIndex = currentHighlight.endIndex
                    var highlightIndex = 0
                    var startBoundariesSegmentsIndex = 0

                    while (startBoundariesSegmentsIndex < newDialogs.size) {
                        val item = newDialogs[startBoundariesSegmentsIndex]
                        val segmentStart = item.startIndex
                        val segments = item.highlights
                        val segmentEnd = item.endIndex

                        // An overlapping slot gets the intersection. For example, slot 10..14 with
                        // range 12..20 adds 12..14 and moves to the next slot, because the range
                        // continues past it.
                        if (segmentStart in startIndex..endIndex || segmentEnd in startIndex..endIndex) {
                            item.highlighted = true
                            segments.add(Dimensions2().apply {
                                width = maxOf(segmentStart, startIndex)
                                height = if (segmentEnd <= endIndex) {
                                    startBoundariesSegmentsIndex++
                                    segmentEnd
                                } else {
                                    endIndex
                                }
                            })
                        } else if (segmentStart < startIndex && endIndex < segmentEnd) {
                            item.highlighted = true
                            segments.add(Dimensions2().apply {
                                width = startIndex
                                height = endIndex
                            })
                        } else startBoundariesSegmentsIndex++
                        if (segmentEnd >= endIndex) {
                            highlightIndex++
                            if (highlightIndex >= highlightList.size) break
                            currentHighlight = highlightList[highlightIndex]
                            startIndex = currentHighlight.startIndex
                            endIndex = currentHighlight.endIndex
                        }
                    }
                }
                // The list is stored even when a step returned early, so it may be empty or carry
                // no highlights.
                script.setDialogs(newDialogs)
                fragment.scriptViewModel.selectedIndex = 101
                fragment.scriptViewModel.extraState.notifyChange(100)
                Unit
            }
        }
    }
}
