/*
 * Handles confirmation that one avatar should be removed from the script project. It drops the
 * avatar from the project list, then either clears or reassigns every slot that pointed at it,
 * rebuilds the dialogs, republishes the slot and dialog state, and marks the project unsaved.
 * Afterwards it enables or disables the fragment's avatar buttons by the remaining count, removes
 * the avatar's rows from two adapters and dismisses the dialog. The avatar must leave the project
 * list first, because the reassign path takes the first avatar still in it.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.DialogInterface
import com.google.android.material.button.MaterialButton
import com.rennovel.vlogger.android.orm.model.AvatarAsset
import com.rennovel.vlogger.android.tedit.model.Avatar

/**
 * clearAll set to true empties each matching slot; false moves it to the first remaining avatar.
 */
class AvatarRemoveListener(@JvmField val holder: MediaInfo3, @JvmField val avatar: AvatarAsset, @JvmField val clearAll: Boolean) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        val frag = holder.owner as MaskScriptFragment
        val vm = frag.scriptViewModel

        val avatars = vm.project.avatars
        avatars.removeIf(AvatarRemovePredicate(10, avatar))

        val mv = vm.slotsState
        val slots = mv.value as List<AvatarSlot>?
        val indexes = vm.selectedIndexes.value as List<Int>?

        if (slots != null) {
            for (slot in slots) {
                if (slot.avatarId != null && slot.avatarId == avatar.id) {
                    if (clearAll) {
                        slot.selected = false
                        slot.avatarId = null
                    } else {
                        // This branch needs at least one avatar left after removal; an empty list
                        // makes avatars[0] throw.
                        val firstId = (avatars[0] as Avatar).id
                        slot.selected = true
                        slot.avatarId = firstId
                    }
                }
            }
        }

        if (slots != null && indexes != null) {
            for (index in indexes) {
                if (slots[index].avatarId != null && slots[index].avatarId == avatar.id) {
                    vm.selectedCount--
                    vm.displayedCount--
                }
            }
        }

        vm.scriptItem.dialogs = ScriptEditor.buildDialogs(slots)
        mv.value = slots
        vm.dirty = true
        vm.project.isSaved = false
        vm.dialogsState.value = vm.scriptItem.dialogs
        vm.savedFlag.value = true

        val avatarCount = avatars.size
        // With two avatars left, the add button is enabled and the action button disabled; with
        // one left, both are enabled.
        frag.binding.addAvatarButton.isEnabled = avatarCount < 3
        (frag.binding.avatarActionButton as MaterialButton).isEnabled = avatarCount <= 1

        val dialogAvatarAdapter = frag.modifyAvatarMarkAdapter
        dialogAvatarAdapter.data.indexOfFirst { it.id == avatar.id }.let { index ->
            if (index >= 0) {
                dialogAvatarAdapter.data.removeAt(index)
                dialogAvatarAdapter.notifyItemRemoved(index)
                // When only one row remains, position 0 is also notified as changed.
                if (dialogAvatarAdapter.data.size == 1) {
                    dialogAvatarAdapter.notifyItemChanged(0)
                }
            }
        }

        val targetId = avatar.id
        val editAdapter = frag.scriptEditCallback
        // Only the first row whose avatar id matches is removed.
        val adapterIndex = editAdapter.items.indexOfFirst { it.avatar?.id == targetId }
        if (adapterIndex >= 0) {
            editAdapter.items.removeAt(adapterIndex)
            editAdapter.notifyItemRemoved(adapterIndex)
        }

        frag.updateCustomButtonState(editAdapter.avatarCount)
        frag.modifyAvatarMarkDialog.dismiss()
    }
}
