/*
 * Holds the editing state for one script: its text, the speaker dialogs over that text, and the
 * avatar display ranges. Dialogs and display configs are index ranges into scriptItem.content with
 * an inclusive endIndex, and the list of AvatarSlot items in dialogItemsState mirrors them with
 * selected and displayed flags. Text edits go through editDialogText, which shifts the dialog
 * ranges and then calls adjustDisplayConfigs to move or trim the script's and each avatar's
 * display lists. Avatar assignment goes through assignAvatar, which rebuilds dialogs from the
 * slots with buildDialogs and re-applies the display mode with applyDisplayMode. scriptItem and
 * project are lateinit, and only mergeBlankDialogsOfItem and hasText check whether scriptItem is
 * set, so both must be assigned before any other call.
 */
package unnamed

import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.android.orm.model.ScriptItem
import com.rennovel.vlogger.android.script.AvatarDisplayConfig
import com.rennovel.vlogger.android.script.ScriptAvatarConfig.ScriptMarkFlag
import com.rennovel.vlogger.android.script.ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_ALL
import com.rennovel.vlogger.android.script.ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_CUSTOM
import com.rennovel.vlogger.android.script.ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_NONE
import com.rennovel.vlogger.android.script.ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_ONLY_AVATAR
import com.rennovel.vlogger.android.script.ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_START_TO_END
import com.rennovel.vlogger.android.script.ScriptDialog
import com.rennovel.vlogger.android.tedit.model.Project

/**
 * Every editing method writes to scriptItem and project and then publishes the result through the
 * MainThreadLiveData fields; savedFlag is set to true after each change that the UI should save.
 */
open class ScriptEditor : CloseableViewModel() {

    lateinit var scriptItem: ScriptItem
    lateinit var project: Project

    @JvmField
    val titleState = MainThreadLiveData<String>()
    @JvmField
    val textState = MainThreadLiveData<String>()
    @JvmField
    val dialogsState = MainThreadLiveData<List<ScriptDialog>>()
    @JvmField
    val savedFlag = MainThreadLiveData<Boolean>()
    @JvmField
    val dialogItemsState = MainThreadLiveData<List<AvatarSlot>?>()
    @JvmField
    val selectedIndex = MainThreadLiveData<Int?>()
    @JvmField
    val extraState = MainThreadLiveData<Any?>()
    @JvmField
    val selectedIndexes = MainThreadLiveData<List<Int>>()
    @JvmField
    val markFlagState = MainThreadLiveData(DISPLAY_CUSTOM)
    @JvmField
    val cachedItems = ArrayList<Any?>()

    /**
     * Set to true by assignAvatar and by deleting a whole dialog in editDialogText, and set back
     * to false by a non-empty dialog edit.
     */
    var dirty: Boolean = false

    /**
     * Recomputed by updateSelection and assignAvatar, and compared with the size of
     * selectedIndexes in isAllSelected.
     */
    var selectedCount: Int = 0
    /**
     * Counted only by updateSelection, and compared with the size of selectedIndexes in
     * isAllDisplayed.
     */
    var displayedCount: Int = 0
    /**
     * One-shot switch: assignAvatar clears it the first time it moves a script without avatars to
     * DISPLAY_ALL. Nothing in this class sets it back to true.
     */
    var autoShowAll: Boolean = true
    /**
     * One-shot switch: assignAvatar clears it the first time it hides all avatars because the
     * script still has none. Nothing in this class sets it back to true.
     */
    var autoHideAll: Boolean = true
    /** 编辑后需要聚焦的台词下标，-1 表示无 */
    var focusIndex: Int = -1

    /**
     * A lone dialog is left as it is; mergeBlankDialogs keeps the last dialog anyway.
     */
    fun mergeBlankDialogsOfItem() {
        if (!::scriptItem.isInitialized) return
        val d = scriptItem.dialogs
        if (d.size > 1) {
            mergeBlankDialogs(d)
        }
    }

    /**
     * Scans the list in place; removeIndex only advances past dialogs that have content, so after
     * a removal the same index is checked again. A blank first dialog passes its startIndex to the
     * next one, and a blank last dialog passes its endIndex to the previous one. A blank dialog in
     * the middle is absorbed by the previous dialog. If the previous and next dialogs share an
     * avatarId, the next dialog is merged into the previous one as well.
     */
    fun mergeBlankDialogs(dialogs: MutableList<ScriptDialog>) {
        var removeIndex = 0
        while (removeIndex < dialogs.size) {
            val dialog = dialogs[removeIndex]
            // The regex removes whitespace and the listed punctuation. A comma or period is kept
            // only when a digit sits on both sides, so "3.5" keeps its dot and "ok." loses it.
            val text = scriptItem.getDialogText(dialog)
                .replace(
                    // 中文标点和空白符
                    Regex("\\s|\\n|\u3002|\uFF1B|\uFF01|\uFF1F|\uFF1A|\u2026|\uFF0C|\uFF5E|\\?|(((?<!\\d),)|(,(?!\\d)))|(((?<!\\d)\\.)|(\\.(?!\\d)))|!|;|~|:"),
                    ""
                )
            // 如果当前台词文本为空或者仅包含标点符号，则需要合并台词
            if (text.toCharArray().none { CharClassifier.isContentChar(it) }) {
                if (dialogs.size == 1) {
                    // The last remaining dialog is kept so the script is never left without one.
                    break
                } else if (removeIndex == 0) {
                    dialogs[removeIndex + 1].startIndex = dialog.startIndex
                    dialogs.removeAt(removeIndex)
                } else if (removeIndex == dialogs.size - 1) {
                    dialogs[removeIndex - 1].endIndex = dialog.endIndex
                    dialogs.removeAt(removeIndex)
                } else {
                    val preDialog = dialogs[removeIndex - 1]
                    val nextDialog = dialogs[removeIndex + 1]
                    // Same speaker on both sides: the first removeAt drops the blank dialog, which
                    // moves the next dialog to removeIndex, so the removeAt after this branch
                    // drops that one too. For example, [0..4 A][5..6 blank][7..12 A] becomes
                    // [0..12 A].
                    if (preDialog.avatarId == nextDialog.avatarId) {
                        preDialog.endIndex = nextDialog.endIndex
                        dialogs.removeAt(removeIndex)
                    } else {
                        preDialog.endIndex = dialog.endIndex
                    }
                    dialogs.removeAt(removeIndex)
                }
            } else {
                removeIndex++
            }
        }
    }

    /**
     * Falls back to 1 when no index has been set.
     */
    fun getSelectedIndex(): Int = selectedIndex.value ?: 1

    /**
     * Returns the distinct avatar ids of the selected slots, in selection order. A null id is
     * added at most once, and the list is empty when either state value is null.
     */
    fun getSelectedAvatarIds(): ArrayList<String?> {
        val excludedIndex = ArrayList<String?>()
        val allDialogs = dialogItemsState.value
        selectedIndexes.value?.let { indexes ->
            allDialogs?.let { dialogs ->
                indexes.forEach {
                    val id = dialogs.get(it).avatarId
                    if (!excludedIndex.contains(id)) excludedIndex.add(id)
                }
            }
        }
        return excludedIndex
    }

    fun hasSelectedDialogs(): Boolean {
        return !selectedIndexes.value.isNullOrEmpty()
    }

    fun isAllSelected(): Boolean {
        // A null selection returns false from the function before the comparison is made.
        return (selectedIndexes.value?.size ?: return false) == selectedCount
    }

    fun isAllDisplayed(): Boolean {
        return (selectedIndexes.value?.size ?: return false) == displayedCount
    }

    /**
     * Unlike mergeBlankDialogs, this strips only whitespace and punctuation and does not apply
     * CharClassifier, so any other leftover character counts as text.
     */
    fun hasText(): Boolean {
        if (!::scriptItem.isInitialized) return false
        val text = scriptItem.content
            .replace(
                // 中文标点和空白符
                Regex("\\s|\\n|\u3002|\uFF1B|\uFF01|\uFF1F|\uFF1A|\u2026|\uFF0C|\uFF5E|\\?|(((?<!\\d),)|(,(?!\\d)))|(((?<!\\d)\\.)|(\\.(?!\\d)))|!|;|~|:"),
                ""
            )
        return text.isNotEmpty()
    }

    /**
     * True only when a selection exists and its size equals the number of slots. A null slot list
     * compares unequal, so the result is false.
     */
    fun isSelectionComplete(): Boolean {
        return selectedIndexes.value?.let {
            it.size == dialogItemsState.value?.size
        } ?: false
    }

    /**
     * Writes the avatar and selected flag into every selected slot, rebuilds scriptItem.dialogs
     * from all slots, and then adjusts the display mode. markFlag is read once before any change,
     * so all three mode checks below test the mode the call started with.
     */
    fun assignAvatar(avatarId: String?, selected: Boolean) {
        val data = dialogItemsState.value ?: return
        val indexes = selectedIndexes.value ?: return
        indexes.forEach {
            data.get(it).let {
                it.selected = selected
                it.avatarId = avatarId
            }
        }
        selectedCount = if (!selected) 0 else indexes.size
        val markFlag = markFlagState.value
        // This hasAvatar check runs before the dialogs are rebuilt, so it tests the script as it
        // was before this assignment.
        if (!scriptItem.hasAvatar() && autoShowAll) {
            if (markFlag == DISPLAY_NONE || markFlag == DISPLAY_CUSTOM) {
                applyDisplayMode(DISPLAY_ALL, data)
                markFlagState.value = DISPLAY_ALL
                project.avatars.forEach { it.updateMarkFlag(DISPLAY_ALL) }
                autoShowAll = false
            }
        }
        // The new dialogs replace the script's list before the second hasAvatar check, so that
        // check sees the result of this assignment.
        val pendingDialogs = buildDialogs(data)
        scriptItem.dialogs = pendingDialogs
        dirty = true
        project.published = false
        dialogsState.value = scriptItem.dialogs
        if (!scriptItem.hasAvatar() && autoHideAll) {
            if (markFlag != DISPLAY_NONE) {
                applyDisplayMode(DISPLAY_NONE, data)
                markFlagState.value = DISPLAY_NONE
                project.avatars.forEach { it.updateMarkFlag(DISPLAY_NONE) }
                autoHideAll = false
            }
        }
        // These two modes depend on which slots are selected, so their display is rebuilt from the
        // updated slots. markFlagState may already have been changed by the branches above.
        if (markFlag == DISPLAY_ONLY_AVATAR || markFlag == DISPLAY_START_TO_END) {
            applyDisplayMode(markFlagState.value!!, data)
        }
        setDialogs(data)
        savedFlag.setValue(true)
    }

    /**
     * DISPLAY_CUSTOM only records the flag and leaves the existing display lists untouched. Every
     * other mode builds new display configs with ScriptDisplayUtils and sets each slot's displayed
     * flag to match. The non-custom path does the same work as applyDisplayMode, and also
     * publishes the slots and the mode.
     */
    fun setDisplayMode(mode: ScriptMarkFlag) {
        if (mode == DISPLAY_CUSTOM) {
            markFlagState.value = mode
            scriptItem.avatarConfig.scriptMarkFlag = mode
            project.avatars.forEach { it.updateMarkFlag(mode) }
            setDialogs(dialogItemsState.value)
            savedFlag.setValue(true)
            return
        }
        val avatarConfig = scriptItem.avatarConfig
        val avatars = project.avatars
        val configs = arrayListOf<AvatarDisplayConfig>()
        val dialogs = scriptItem.dialogs
        // Returns before anything is changed when there are no slots.
        val items = dialogItemsState.value ?: return
        when (mode) {
            DISPLAY_ALL -> {
                ScriptDisplayUtils.addFullRangeDisplay(scriptItem, configs, avatars)
                items.forEach {
                    it.displayed = true
                    it.refreshDisplay(true)
                }
            }
            DISPLAY_NONE -> {
                ScriptDisplayUtils.hideAllAvatars(avatars)
                items.forEach {
                    it.displayed = false
                    it.refreshDisplay(false)
                }
            }
            DISPLAY_ONLY_AVATAR -> {
                ScriptDisplayUtils.displayOnlyAvatarDialogs(dialogs, configs, avatars)
                items.forEach {
                    it.displayed = it.selected
                    it.refreshDisplay(it.displayed)
                }
            }
            // Shows one continuous block of slots, from the first selected slot to the last
            // selected slot, including unselected slots between them. For example, selected flags
            // [F,T,F,T,F] give headIndex 3, so slots 1 to 3 are shown and slots 0 and 4 are
            // hidden.
            DISPLAY_START_TO_END -> {
                ScriptDisplayUtils.displayStartToEnd(dialogs, configs, avatars)
                // 从倒数第一个 selected avatar 开始向前推，选中开始计算 Avatar 上屏
                var extend = false
                var headIndex = items.size - 1
                while (headIndex >= 0) {
                    if (items[headIndex].selected) break
                    headIndex--
                }
                // With no selected slot, headIndex becomes 0. Because slot 0 is not selected and
                // extend is still false, every slot ends up hidden.
                if (headIndex < 0) headIndex = 0
                items.indices.forEach {
                    if (it <= headIndex && (items[it].selected || extend)) {
                        items[it].displayed = true
                        items[it].refreshDisplay(true)
                        extend = true
                    } else {
                        items[it].displayed = false
                        items[it].refreshDisplay(false)
                    }
                }
            }
            else -> {}
        }
        avatarConfig.displayList = configs
        scriptItem.avatarConfig = avatarConfig
        scriptItem.avatarConfig.scriptMarkFlag = mode
        project.avatars.forEach { it.markFlag = mode }
        setDialogs(items)
        markFlagState.value = mode
        savedFlag.setValue(true)
    }

    /**
     * Replaces the script text and then rebuilds the display list for the current mode.
     * DISPLAY_NONE and DISPLAY_CUSTOM both fall into the final branch, which hides all avatars and
     * leaves configs empty.
     */
    fun applyText(text: String, updateDisplay: Boolean): List<ScriptDialog> {
        scriptItem.replaceContent(text, updateDisplay)
        textState.value = text
        val configs = arrayListOf<AvatarDisplayConfig>()
        // 按当前显示模式重新生成显示配置
        val markFlag = markFlagState.value
        if (markFlag == ScriptMarkFlag.DISPLAY_ALL) {
            ScriptDisplayUtils.addFullRangeDisplay(scriptItem, configs, project.avatars)
        } else if (markFlag == ScriptMarkFlag.DISPLAY_ONLY_AVATAR) {
            ScriptDisplayUtils.displayOnlyAvatarDialogs(
                project.scriptItem.dialogs,
                configs,
                project.avatars
            )
        } else if (markFlag == ScriptMarkFlag.DISPLAY_START_TO_END) {
            ScriptDisplayUtils.displayStartToEnd(
                project.scriptItem.dialogs,
                configs,
                project.avatars
            )
        } else {
            ScriptDisplayUtils.hideAllAvatars(project.avatars)
        }
        scriptItem.avatarConfig.displayList = configs
        savedFlag.setValue(true)
        project.published = false
        return scriptItem.dialogs
    }

    /**
     * With selected set to true, the index of every slot is collected, not only the selected ones,
     * and the selected and displayed slots are counted along the way. With false, the selection
     * becomes empty and both counts are zero.
     */
    fun updateSelection(selected: Boolean) {
        val ids = arrayListOf<Int>()
        selectedCount = 0
        displayedCount = 0
        if (selected) {
            dialogItemsState.value?.forEach {
                ids.add(it.index)
                if (it.selected) selectedCount++
                if (it.displayed) displayedCount++
            }
        }
        selectedIndexes.postValue(ids)
    }

    /**
     * Replaces the text of dialog number offset; the replaced range runs from startIndex to
     * endIndex inclusive. Every later dialog moves by shift, the difference in length. In the
     * calls below, keyCode is used as the number of removed characters and end as the number of
     * inserted ones. keyStart is the absolute position of the edit: the old dialog's startIndex
     * plus start.
     */
    fun editDialogText(text: String, offset: Int, start: Int, keyCode: Int, end: Int) {
        val dialogOld = scriptItem.dialogs[offset]
        val content = StringBuilder(scriptItem.content)
        content.replace(dialogOld.startIndex, dialogOld.endIndex + 1, text)
        // scriptItem.content
        scriptItem.content = content.toString()
        // scriptItem.dialogs
        val dialogs = scriptItem.dialogs
        val dialog = dialogs[offset]
        val shift = text.length - dialog.length
        // Emptying a dialog removes it. If the list becomes empty, a single default dialog is
        // added, spoken by the first avatar (if there is one) or by the host, depending on the
        // project type.
        if (text.isEmpty()) {
            dialogs.removeAt(offset)
            if (dialogs.isEmpty()) {
                val avatarId = project.avatars.getOrNull(0)?.id
                dialogs.add(
                    ScriptDialog.createForRole(
                        if (project.type == ProjectModelResponse.Type.AR) SpeakerType.AVATAR else SpeakerType.HOST,
                        avatarId
                    )
                )
                focusIndex = -1
            } else {
                // After the removal, offset points at the dialog that followed the removed one. An
                // interior hole between two dialogs with the same speaker is closed by merging
                // them. For example, with [0..4 A][5..9 B][10..14 A] and B of length 5 (shift -5),
                // removing B leaves A with range 0..9.
                if (offset != 0 && offset != dialogs.size) {
                    val next = dialogs[offset]
                    val pre = dialogs[offset - 1]
                    if (next.avatarId == pre.avatarId) {
                        pre.endIndex = next.endIndex + shift
                        dialogs.removeAt(offset)
                    }
                }
                // 后移台词位置
                for (i in offset until dialogs.size) {
                    val item = dialogs[i]
                    item.startIndex += shift
                    item.endIndex += shift
                }
                // Focus moves to the dialog before the removed one; this is -1 when the first
                // dialog was removed.
                focusIndex = offset - 1
            }
            dirty = true
        } else {
            // A non-empty edit keeps the same dialog and only stretches or shrinks its end by
            // shift.
            dialog.endIndex += shift
            // 后移台词位置
            for (i in offset + 1 until dialogs.size) {
                val item = dialogs[i]
                item.startIndex += shift
                item.endIndex += shift
            }
            dirty = false
        }
        val keyStart = dialogOld.startIndex + start
        adjustDisplayConfigs(keyStart, keyCode, end)
        project.published = false
        dialogsState.value = scriptItem.dialogs
        savedFlag.setValue(true)
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex.setValue(index)
    }

    /**
     * Publishes the slot list as it is; the slots are not copied.
     */
    fun setDialogs(data: List<AvatarSlot>?) {
        dialogItemsState.setValue(data)
    }

    /**
     * Every clip marked as default follows the script title.
     */
    fun setTitle(newTitle: String) {
        scriptItem.title = newTitle
        project.clips.forEach {
            if (it.isDefault) it.text = newTitle
        }
        titleState.setValue(newTitle)
    }

    /**
     * In DISPLAY_ALL mode there should be exactly one config, covering the whole text. Its end
     * moves by the net change in length: for example, 0..99 with keyCode 3 and end 1 becomes
     * 0..97. Any other list size is replaced by one config from 0 to the last index of the
     * content.
     */
    fun adjustDisplayAll(list: MutableList<AvatarDisplayConfig>, keyCode: Int, end: Int) {
        if (list.size == 1) {
            val config = list[0]
            config.startIndex = 0
            config.endIndex = config.endIndex - keyCode + end
        } else {
            Logger.log(LogCategory.App, "DISPLAY_ALL Mode : avatar display config list exception")
            list.clear()
            val all = AvatarDisplayConfig()
            all.startIndex = 0
            all.endIndex = scriptItem.content.length - 1
            list.add(all)
        }
    }

    /**
     * Keeps the script's display list and every avatar's display list aligned with an edit.
     * DISPLAY_ALL stretches the single full-range config, and DISPLAY_NONE empties every list. All
     * other modes first cut out the removed range, then make room for the inserted text.
     */
    fun adjustDisplayConfigs(keyStart: Int, keyCode: Int, end: Int) {
        val displayList = scriptItem.avatarConfig.displayList
        val markFlag = markFlagState.value
        if (markFlag == DISPLAY_ALL) {
            adjustDisplayAll(displayList, keyCode, end)
            project.avatars.forEach {
                adjustDisplayAll(it.displayList, keyCode, end)
            }
        } else if (markFlag == DISPLAY_NONE) {
            if (displayList.isNotEmpty()) {
                Logger.log(LogCategory.App, "DISPLAY_NONE Mode : avatar display config list exception")
                scriptItem.avatarConfig.displayList = arrayListOf()
            }
            project.avatars.forEach { it.setDisplayItems(arrayListOf()) }
        } else {
            // DISPLAY_CUSTOM, DISPLAY_START_TO_END and DISPLAY_ONLY_AVATAR
            if (keyCode > 0) {
                // 删除文本时，移除 displayConfig 范围内的配置
                if (displayList.isNotEmpty()) {
                    // end is passed as a negative number, so removeDisplayConfigRange moves
                    // positions backwards by the deleted length.
                    removeDisplayConfigRange(displayList, keyStart, -keyCode)
                }
                project.avatars.forEach { avatar ->
                    avatar.displayList.let {
                        // Returns from this avatar's iteration only, so avatars with empty lists
                        // are skipped.
                        if (it.isEmpty()) return@forEach
                        removeDisplayConfigRange(it, keyStart, -keyCode)
                    }
                }
            }
            if (end > 0) {
                // 插入文本时，如果 avatar display config list 为空，
                // 则根据当前的 markFlag 添加相应的设置，否则，移位 display config
                if (displayList.isEmpty()) {
                    if (markFlag == ScriptMarkFlag.DISPLAY_ONLY_AVATAR) {
                        project.scriptItem.dialogs.forEach {
                            if (it.isAvatar) {
                                displayList.add(
                                    AvatarDisplayConfig.createAvatarConfig(
                                        it.startIndex,
                                        it.endIndex
                                    )
                                )
                            }
                        }
                    } else if (markFlag == ScriptMarkFlag.DISPLAY_START_TO_END) {
                        var displayConfig: AvatarDisplayConfig? = null
                        project.scriptItem.dialogs.forEach {
                            if (it.isAvatar) {
                                if (displayConfig != null) {
                                    displayConfig!!.endIndex = it.endIndex
                                } else {
                                    displayConfig = AvatarDisplayConfig.createAvatarConfig(
                                        it.startIndex,
                                        it.endIndex
                                    )
                                    displayList.add(displayConfig!!)
                                }
                            }
                        }
                    }
                } else {
                    shiftDisplayConfigs(displayList, keyStart, end)
                }
                project.avatars.forEach { avatar ->
                    avatar.displayList.let { list ->
                        if (list.isEmpty()) {
                            if (markFlag == ScriptMarkFlag.DISPLAY_ONLY_AVATAR) {
                                project.scriptItem.dialogs.forEach {
                                    // Same rebuild as above, but limited to dialogs whose avatarId
                                    // matches this avatar.
                                    if (it.isAvatar && it.avatarId != null && it.avatarId == avatar.id) {
                                        list.add(
                                            AvatarDisplayConfig.createAvatarConfig(
                                                it.startIndex,
                                                it.endIndex
                                            )
                                        )
                                    }
                                }
                            } else if (markFlag == ScriptMarkFlag.DISPLAY_START_TO_END) {
                                var displayConfig: AvatarDisplayConfig? = null
                                project.scriptItem.dialogs.forEach {
                                    if (it.isAvatar && it.avatarId != null && it.avatarId == avatar.id) {
                                        if (displayConfig != null) {
                                            displayConfig!!.endIndex = it.endIndex
                                        } else {
                                            displayConfig =
                                                AvatarDisplayConfig.createAvatarConfig(
                                                    it.startIndex,
                                                    it.endIndex
                                                )
                                            list.add(displayConfig!!)
                                        }
                                    }
                                }
                            }
                        } else {
                            shiftDisplayConfigs(list, keyStart, end)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the slots and display lists for a mode without publishing dialogItemsState or
     * markFlagState; assignAvatar publishes those itself. The slot handling for each mode matches
     * setDisplayMode.
     */
    fun applyDisplayMode(mode: ScriptMarkFlag, list: List<AvatarSlot>) {
        val avatarConfig = scriptItem.avatarConfig
        val avatars = project.avatars
        val configs = arrayListOf<AvatarDisplayConfig>()
        val dialogs = scriptItem.dialogs
        when (mode) {
            DISPLAY_ALL -> {
                ScriptDisplayUtils.addFullRangeDisplay(scriptItem, configs, avatars)
                list.forEach { item ->
                    item.displayed = true
                    item.refreshDisplay(true)
                }
            }
            DISPLAY_NONE -> {
                ScriptDisplayUtils.hideAllAvatars(avatars)
                list.forEach { item ->
                    item.displayed = false
                    item.refreshDisplay(false)
                }
            }
            DISPLAY_ONLY_AVATAR -> {
                ScriptDisplayUtils.displayOnlyAvatarDialogs(dialogs, configs, avatars)
                list.forEach { item ->
                    item.displayed = item.selected
                    item.refreshDisplay(item.displayed)
                }
            }
            DISPLAY_START_TO_END -> {
                ScriptDisplayUtils.displayStartToEnd(dialogs, configs, avatars)
                // 从倒数第一个 selected avatar 开始向前推，选中开始计算 Avatar 上屏
                var extend = false
                var headIndex = list.size - 1
                while (headIndex >= 0) {
                    if (list[headIndex].selected) break
                    headIndex--
                }
                if (headIndex < 0) headIndex = 0
                list.indices.forEach {
                    if (it <= headIndex && (list[it].selected || extend)) {
                        list[it].displayed = true
                        list[it].refreshDisplay(true)
                        extend = true
                    } else {
                        list[it].displayed = false
                        list[it].refreshDisplay(false)
                    }
                }
            }
            else -> {}
        }
        avatarConfig.displayList = configs
        scriptItem.avatarConfig = avatarConfig
        scriptItem.avatarConfig.scriptMarkFlag = mode
        project.avatars.forEach { it.markFlag = mode }
    }

    companion object {
        /**
         * Groups consecutive slots with the same selected flag and avatarId into one dialog. The
         * type is AVATAR when the slots are selected and HOST otherwise. For example, [sel A
         * 0..4][sel A 5..9][host 10..14] produces [0..9 AVATAR A][10..14 HOST]. The first and last
         * flags of each slot are also updated to mark the edges of its group.
         */
        fun buildDialogs(list: List<AvatarSlot>?): ArrayList<ScriptDialog> {
            val dialogs = arrayListOf<ScriptDialog>()
            if (list.isNullOrEmpty()) return dialogs
            var curSelected: Boolean = list[0].selected
            var curAvatarId: String? = list[0].avatarId
            // The first dialog always starts at 0, whatever the first slot's startIndex is. At i
            // == 0 changed is false, because the current values came from list[0], so the first
            // slot only extends this dialog.
            var d = ScriptDialog.createRanged(
                0,
                0,
                if (curSelected) SpeakerType.AVATAR else SpeakerType.HOST
            )
            d.avatarId = curAvatarId
            dialogs.add(d)
            for (i in list.indices) {
                val avatarSlot = list[i]
                avatarSlot.first = (i == 0)
                avatarSlot.last = (i == list.size - 1)
                // 角色类型或 avatarId 变化时开始新的台词
                val changed = curSelected != avatarSlot.selected || curAvatarId != avatarSlot.avatarId
                curSelected = avatarSlot.selected
                curAvatarId = avatarSlot.avatarId
                val type1 = if (curSelected) SpeakerType.AVATAR else SpeakerType.HOST
                if (changed) {
                    avatarSlot.first = true
                    if (i > 0) list[i - 1].last = true
                    d = ScriptDialog.createRanged(
                        avatarSlot.startIndex,
                        avatarSlot.endIndex,
                        type1
                    )
                    d.avatarId = curAvatarId
                    dialogs.add(d)
                }
                d.endIndex = avatarSlot.endIndex
            }
            return dialogs
        }

        /**
         * Turns each run of consecutive displayed slots into one config that spans the run. For
         * example, displayed flags [T,T,F,T] over 0..4, 5..9, 10..14 and 15..19 give [0..9] and
         * [15..19].
         */
        fun buildDisplayConfigs(dialogs: List<AvatarSlot>): ArrayList<AvatarDisplayConfig> {
            val configs = arrayListOf<AvatarDisplayConfig>()
            if (dialogs.isNotEmpty()) {
                var curDisplayed = false
                var preDisplayed = false
                var displayConfig: AvatarDisplayConfig? = null
                for (i in dialogs.indices) {
                    val dialog = dialogs[i]
                    curDisplayed = dialog.displayed
                    val boo = preDisplayed != curDisplayed
                    if (curDisplayed) {
                        if (boo) {
                            displayConfig = AvatarDisplayConfig()
                            displayConfig.startIndex = dialog.startIndex
                            displayConfig.endIndex = dialog.endIndex
                            configs.add(displayConfig)
                        }
                        displayConfig!!.endIndex = dialog.endIndex
                    }
                    preDisplayed = curDisplayed
                }
            }
            return configs
        }

        /**
         * Applies an insertion of end characters at keyStart. The config that contains keyStart,
         * or ends just before it, grows at its end, and every config after it moves forward by
         * end. For example, [0..4][10..14] with keyStart 2 and end 3 becomes [0..7][13..17].
         */
        fun shiftDisplayConfigs(
            displayList: MutableList<AvatarDisplayConfig>,
            keyStart: Int,
            end: Int
        ) {
            var mark = false
            var i = 0
            while (i < displayList.size) {
                val item = displayList[i]
                val start = item.startIndex
                val endD = item.endIndex
                if (!mark) {
                    if (keyStart >= start && keyStart <= endD + 1) {
                        mark = true
                        item.endIndex = endD + end
                    } else if (keyStart < start) {
                        // 当前配置位于插入点之后，从当前配置开始整体后移
                        mark = true
                        // i is not advanced, so the same config is processed again in shifting
                        // mode and moves forward.
                        continue
                    }
                } else {
                    item.startIndex = start + end
                    item.endIndex = endD + end
                }
                i++
            }
        }

        /**
         * Applies a deletion at keyStart; end is the negative deleted length. Configs that overlap
         * the deletion are trimmed, and a config left with no characters is removed. A later
         * config that becomes adjacent to the previous one after the shift is merged into it. For
         * example, [0..9][20..29] with keyStart 5 and end -3 becomes [0..6][17..26].
         */
        fun removeDisplayConfigRange(
            displayList: MutableList<AvatarDisplayConfig>,
            keyStart: Int,
            end: Int
        ) {
            var mark = false
            var i = 0
            loop@ while (i < displayList.size) {
                val item = displayList[i]
                var start = item.startIndex
                val endD = item.endIndex
                if (!mark) {
                    if (keyStart > start && keyStart <= endD) {
                        // 删除位置落在配置内部时，收缩配置的 endIndex
                        item.endIndex = Math.max(endD + end, keyStart - 1)
                        i++
                        mark = true
                        continue@loop
                    } else if (keyStart == start) {
                        val endCal = endD + end
                        if (endCal < start) {
                            displayList.removeAt(i)
                            mark = true
                            continue@loop
                        } else {
                            i++
                            item.endIndex = endCal
                            mark = true
                            continue@loop
                        }
                    } else if (keyStart < start) {
                        mark = true
                        continue@loop
                    }
                } else {
                    // Positions inside the deleted span collapse onto keyStart, and positions
                    // after it move back by the deleted length.
                    start = Math.max(start + end, keyStart)
                    val endCal = endD + end
                    if (endCal < start) {
                        displayList.removeAt(i)
                        continue@loop
                    } else if (i > 0) {
                        val pre = displayList[i - 1]
                        // Two configs that touch after the shift become one, so the list holds no
                        // adjacent pairs.
                        if (start == pre.endIndex + 1) {
                            displayList.removeAt(i)
                            pre.endIndex = endCal
                            continue@loop
                        } else {
                            item.startIndex = start
                            item.endIndex = endCal
                        }
                    } else {
                        item.startIndex = start
                        item.endIndex = endCal
                    }
                }
                i++
            }
        }
    }
}
