/*
 * Keeps a script editor's models in step with its two text fields. For the title field it copies
 * the text into the script view model. For the body field it uses the start, before and count
 * values of each change to move the character ranges of the script's ScriptDialog sections, so
 * each section keeps covering the same text after deletions and insertions. The section list is
 * edited in place and a fallback section is added when none remain. Every handled body change then
 * notifies the script and project view models that content changed.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.android.script.ScriptDialog
import com.rennovel.vlogger.android.tedit.model.Avatar
import kotlin.math.max

/**
 * Text watcher of the script editor, discriminated via [role]:
 * - `0` = title field: copies the title into the script view model
 * - other = body field: applies the edit to the script's `ScriptDialog`
 *   sections by shifting, extending, merging or adding them
 *
 * Both only act while their field has focus.
 */
internal class ScriptTextWatcher(
    private val owner: HostProjectEditFragment,
    private val role: Byte,
) : TextWatcher {
    /**
     * Nothing is done here because only onTextChanged receives the start and lengths needed to
     * update the sections.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // empty
    }

    override fun afterTextChanged(s: Editable) {
        // empty
    }

    /**
     * Under the TextWatcher contract, the countO characters at startO in s have just replaced
     * beforeO old characters. A paste over a selection gives both beforeO and countO above zero
     * and is handled as a deletion followed by an insertion.
     */
    override fun onTextChanged(s: CharSequence, startO: Int, beforeO: Int, countO: Int) {
        val binding = owner.binding
        if (role == 0.toByte()) {
            // title branch: replace editTextTextTitle.text
            if (binding.editTextTextTitle.isFocused()) {
                // The title is read from the field itself, and changes that arrive while the field
                // lacks focus leave the view model untouched.
                owner.scriptViewModel.setTitle(binding.editTextTextTitle.getText().toString())
                owner.projectViewModel.scheduleSummaryUpdate(true)
            }
            return
        }
        // body branch: only run when editText has focus
        if (!binding.editText.isFocused()) return
        val script = owner.scriptViewModel
        val str = s.toString()
        // The document text is replaced before its sections are adjusted, and list is then edited
        // in place by both passes below.
        script.scriptDocument.updateText(str)
        val list = script.scriptDocument.dialogs
        val avatarType = ProjectModelResponse.Type.AR
        // Returning from run skips the remaining section adjustments but still reaches the
        // notifications after the block.
        run {
            // This is the deletion pass with offset = -beforeO. Example: with sections [0,9] and
            // [10,19], deleting 3 chars at 5 turns the first into end max(9-3, 4) = 6, and the
            // later one is shifted and clamped to [max(7,5), 16] = [7,16].
            if (beforeO > 0) {
                val offset = -beforeO
                if (list.isEmpty()) {
                    Logger.warn(LogCategory.App, "on script content delete : script section is empty")
                    return@run
                }
                var i = 0
                var found = false
                while (i < list.size) {
                    val dialog = list[i]
                    val intValue = (dialog as ScriptDialog).startIndex
                    val intValue2 = dialog.endIndex
                    if (found) {
                        // Sections after the match move back by beforeO but never start before
                        // startO, since text before the deleted range is unaffected.
                        val start = max(intValue + offset, startO)
                        var end = intValue2 + offset
                        // An end below the start means the whole section was deleted. When it sat
                        // between two others, the following section is also removed and its
                        // shifted end is given to the previous one, merging the two neighbours.
                        if (end < start) {
                            list.removeAt(i)
                            if (i != 0 && i != list.size) {
                                end = max(((list[i] as ScriptDialog).endIndex) + offset, startO - 1)
                                list.removeAt(i)
                                (list[i - 1] as ScriptDialog).endIndex = end
                            }
                        } else {
                            i++
                        }
                        dialog.startIndex = start
                        dialog.endIndex = end
                        found = true
                    } else if (startO > intValue && startO <= intValue2) {
                        dialog.endIndex = max(intValue2 + offset, startO - 1)
                        i++
                        found = true
                    } else if (startO == intValue) {
                        val max3 = intValue2 + offset
                        if (max3 < intValue) {
                            list.removeAt(i)
                            if (i != 0 && i != list.size) {
                                val max4 = max(((list[i] as ScriptDialog).endIndex) + offset, startO - 1)
                                list.removeAt(i)
                                (list[i - 1] as ScriptDialog).endIndex = max4
                            }
                        } else {
                            dialog.endIndex = max3
                            i++
                        }
                        found = true
                    } else {
                        i++
                    }
                }
            }
            // This is the insertion pass. Example: with sections [0,6] and [7,16], inserting 4
            // chars at 12 makes the second [7,20], and every later section is shifted by 4.
            if (countO > 0) {
                if (list.isEmpty()) {
                    list.add(ScriptDialog.create(startO, (startO + countO) - 1, SpeakerType.HOST))
                    return@run
                }
                var found2 = false
                var i2 = 0
                while (i2 < list.size) {
                    val dialog2 = list[i2]
                    val intValue3 = (dialog2 as ScriptDialog).startIndex
                    val intValue4 = dialog2.endIndex
                    if (found2) {
                        // After match: shift subsequent dialog indices
                        dialog2.startIndex = intValue3 + countO
                        dialog2.endIndex = intValue4 + countO
                        i2++
                    } else if (startO > intValue3 && startO <= intValue4) {
                        // We're inside the current dialog's range — extend end
                        dialog2.endIndex = intValue4 + countO
                        i2++
                        found2 = true
                    } else if (startO == intValue3) {
                        // We're at the start — either insert before (index==0) or extend prev
                        if (i2 == 0) {
                            // Text typed at the very start of a leading avatar section does not
                            // join it; instead a new HOST section covering the inserted range is
                            // put before it.
                            if (dialog2.isAvatar) {
                                list.add(i2, ScriptDialog.create(startO, (startO + countO) - 1, SpeakerType.HOST))
                            } else {
                                dialog2.endIndex = intValue4 + countO
                            }
                            i2++
                        } else if (dialog2.isAvatar) {
                            // the avatar dialog itself is shifted on the next pass
                            val prev = list[i2 - 1] as ScriptDialog
                            prev.endIndex = (prev.endIndex) + countO
                        } else {
                            dialog2.endIndex = intValue4 + countO
                            i2++
                        }
                        found2 = true
                    } else {
                        // keep scanning (no match yet)
                        i2++
                    }
                }
                // Text inserted past the last section joins it, unless that section is an avatar
                // one, in which case a new HOST section covers the inserted range.
                if (!found2) {
                    // We scanned the entire list without match — extend the tail
                    val tail = list[list.size - 1] as ScriptDialog
                    if (tail.isAvatar) {
                        list.add(ScriptDialog.create(startO, (startO + countO) - 1, SpeakerType.HOST))
                    } else {
                        tail.endIndex = (tail.endIndex) + countO
                    }
                }
            }
            // if list is empty, add a fallback dialog for the project's speaker type
            if (list.isEmpty()) {
                var voice: String? = null
                // The fallback takes the first avatar's id as its voice, or null when the project
                // has none; AR projects get an AVATAR section and all others get HOST.
                if (script.project.avatars().isNotEmpty()) voice = (script.project.avatars()[0] as Avatar).id
                val speaker = if (script.project.projectType === avatarType) SpeakerType.AVATAR else SpeakerType.HOST
                list.add(ScriptDialog.createForRole(speaker, voice))
            }
            if (list.size > 1) script.applyDialogs(list)
        }
        // These updates run for every focused body change, even when the section list was left
        // unchanged, and they mark the project as no longer synced.
        script.onScriptEdited(startO, beforeO, countO)
        script.scriptText.update(str)
        script.project.synced = false
        script.contentChanged.update(java.lang.Boolean.TRUE)
        owner.projectViewModel.scheduleSummaryUpdate(true)
    }
}
