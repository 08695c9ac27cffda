/*
 * Runs one UI action on a MaskScriptFragment, chosen by the mode byte fixed at construction. Most
 * modes move the fragment's ScriptEditor to selection stage 101, 102 or 103, show a tip dialog or
 * a toast, or change the display mode. Modes 3 and 4 toggle the avatar mark or the display flag on
 * the selected AvatarSlot items, then write the rebuilt dialogs and display configs to the script
 * item, the project and its avatars. Mode 6 redraws the underline span on the chips, and the
 * default branch works as a select-all toggle that depends on the current stage.
 */
package unnamed;

import android.text.Spannable;

import com.google.android.material.chip.Chip;
import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.orm.model.ScriptItem;
import com.rennovel.vlogger.android.script.ScriptAvatarConfig;
import com.rennovel.vlogger.android.tedit.model.Avatar;
import com.rennovel.vlogger.android.view.ChipGroupExtend;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ScriptMarkTask implements UiAction {
    /**
     * Picks the branch in run(); 0 to 11 have their own case, and any other value runs the default
     * select-all handling.
     */
    public final byte mode;
    public final MaskScriptFragment fragment;

    public ScriptMarkTask(MaskScriptFragment maskScriptFragment, byte b) {
        this.mode = b;
        this.fragment = maskScriptFragment;
    }

    @Override
    public final void run() {
        MaskScriptFragment maskScriptFragment = this.fragment;
        switch (this.mode) {
            // Leaves marking: the underline spans are dropped, the selection is cleared and the
            // stage returns to 101.
            case 0:
                maskScriptFragment.clearUnderlineSpans();
                maskScriptFragment.scriptViewModel.updateSelection(false);
                maskScriptFragment.scriptViewModel.setSelectedIndex(101);
                return;
            case 1:
                // Single-button tip about mark mode, shown through the fragment's child fragment
                // manager.
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
                alertDialogBuilder.titleRes = R.string.general_tip;
                alertDialogBuilder.messageRes = R.string.dialog_script_mark_mode_helper;
                alertDialogBuilder.confirmRes = R.string.general_confirm;
                alertDialogBuilder.singleButton = true;
                alertDialogBuilder.build().k(maskScriptFragment.getChildFragmentManager(), null);
                return;
            case 2:
                maskScriptFragment.scriptViewModel.setSelectedIndex(101);
                return;
            case 3:
                ScriptEditor scriptEditor = maskScriptFragment.scriptViewModel;
                int i = 0;
                // Mode 3 reads the slot list and the selected indexes from the editor's states; if
                // either is null nothing is toggled, but the panel is still closed and the
                // selection cleared below.
                List list = (List) scriptEditor.dialogItemsState.d();
                List list2 = (List) scriptEditor.selectedIndexes.d();
                if (list2 != null && list != null) {
                    // z is true when selectedCount equals the number of selected indexes; then the
                    // selected slots are unmarked and lose their avatar id, otherwise they are
                    // marked with the first project avatar's id. Example: 3 indexes selected with
                    // selectedCount 0 marks all three and sets selectedCount to 3; running again
                    // with the same 3 unmarks them and resets it to 0.
                    boolean z = scriptEditor.selectedCount == list2.size();
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        int intValue = ((Integer) it.next()).intValue();
                        List avatars = scriptEditor.project.getAvatars();
                        // i stays 0, so the id is always the first avatar's, or null when the
                        // project has no avatars.
                        String str = !avatars.isEmpty() ? ((Avatar) avatars.get(i)).id : null;
                        // Each selected index must lie inside the slot list, or get throws
                        // IndexOutOfBoundsException.
                        AvatarSlot avatarSlot = (AvatarSlot) list.get(intValue);
                        avatarSlot.marked = !z;
                        avatarSlot.avatarId = z ? null : str;
                    }
                    scriptEditor.selectedCount = z ? 0 : list2.size();
                    // When marking a script item that has no avatar while autoShowAll is still
                    // set, every slot in the list is shown, not only the selected ones; clearing
                    // autoShowAll afterwards limits this to once.
                    if (!z && !scriptEditor.scriptItem.hasAvatar() && scriptEditor.autoShowAll) {
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            AvatarSlot avatarSlot2 = (AvatarSlot) it2.next();
                            avatarSlot2.displayed = true;
                            avatarSlot2.applyDisplay(true);
                        }
                        scriptEditor.autoShowAll = false;
                        scriptEditor.displayedCount = list2.size();
                        ArrayList buildDisplayConfigs = ScriptEditor.buildDisplayConfigs(list);
                        ScriptItem scriptItem = scriptEditor.scriptItem;
                        scriptItem.getClass();
                        scriptItem.avatarConfig.setDisplayList(buildDisplayConfigs);
                        // Each avatar gets its own ArrayList copy of the configs, so a later
                        // change to one avatar's list does not reach the others.
                        Iterator it3 = scriptEditor.project.getAvatars().iterator();
                        while (it3.hasNext()) {
                            ((Avatar) it3.next()).setDisplayItems(new ArrayList(buildDisplayConfigs));
                        }
                    }
                    ScriptItem scriptItem2 = scriptEditor.scriptItem;
                    // Dialogs are rebuilt from the slots after the marks change; dirty and
                    // project.saved = false then record the edit as unsaved, and dialogsState
                    // receives the new list.
                    ArrayList buildDialogs = ScriptEditor.buildDialogs(list);
                    scriptItem2.getClass();
                    scriptItem2.dialogs = buildDialogs;
                    scriptEditor.dirty = true;
                    VideoProjectV2 videoProjectV2 = scriptEditor.project;
                    videoProjectV2.saved = false;
                    scriptEditor.dialogsState.j(scriptEditor.scriptItem.dialogs);
                    // Mirror of the show-all step: when unmarking a script item with no avatar
                    // while autoHideAll is set, every slot is hidden once, displayedCount drops to
                    // 0, and the display configs are rebuilt and copied the same way.
                    if (z && !scriptEditor.scriptItem.hasAvatar() && scriptEditor.autoHideAll) {
                        Iterator it4 = list.iterator();
                        while (it4.hasNext()) {
                            AvatarSlot avatarSlot3 = (AvatarSlot) it4.next();
                            avatarSlot3.displayed = false;
                            avatarSlot3.applyDisplay(false);
                        }
                        scriptEditor.autoHideAll = false;
                        scriptEditor.displayedCount = 0;
                        ArrayList buildDisplayConfigs2 = ScriptEditor.buildDisplayConfigs(list);
                        ScriptItem scriptItem3 = scriptEditor.scriptItem;
                        scriptItem3.getClass();
                        scriptItem3.avatarConfig.setDisplayList(buildDisplayConfigs2);
                        Iterator it5 = scriptEditor.project.getAvatars().iterator();
                        while (it5.hasNext()) {
                            ((Avatar) it5.next()).setDisplayItems(new ArrayList(buildDisplayConfigs2));
                        }
                    }
                    scriptEditor.setDialogs(list);
                    scriptEditor.savedFlag.j(Boolean.TRUE);
                }
                // Runs even when the lists were null, so mode 3 always closes the panel and clears
                // the selection; mode 4 ends the same way.
                maskScriptFragment.toggleEditorPanel(false);
                maskScriptFragment.scriptViewModel.updateSelection(false);
                return;
            case 4:
                ScriptEditor scriptEditor2 = maskScriptFragment.scriptViewModel;
                List list3 = (List) scriptEditor2.dialogItemsState.d();
                List list4 = (List) scriptEditor2.selectedIndexes.d();
                if (list4 != null && list3 != null) {
                    // Mode 4 toggles visibility of the selected slots: z2 is true when
                    // displayedCount equals the number of selected indexes, which hides them and
                    // sets the count to 0; otherwise they are shown and the count becomes the
                    // selection size. Example: 2 selected with displayedCount 2 hides both;
                    // running again shows both and sets 2.
                    boolean z2 = scriptEditor2.displayedCount == list4.size();
                    Iterator it6 = list4.iterator();
                    while (it6.hasNext()) {
                        AvatarSlot avatarSlot4 = (AvatarSlot) list3.get(((Integer) it6.next()).intValue());
                        avatarSlot4.displayed = !z2;
                        avatarSlot4.applyDisplay(!z2);
                    }
                    scriptEditor2.displayedCount = z2 ? 0 : list4.size();
                    // Unlike mode 3, the display configs here are rebuilt on every run from the
                    // whole slot list and copied to the script item and to each avatar.
                    ArrayList buildDisplayConfigs3 = ScriptEditor.buildDisplayConfigs(list3);
                    ScriptItem scriptItem4 = scriptEditor2.scriptItem;
                    scriptItem4.getClass();
                    scriptItem4.avatarConfig.setDisplayList(buildDisplayConfigs3);
                    Iterator it7 = scriptEditor2.project.getAvatars().iterator();
                    while (it7.hasNext()) {
                        ((Avatar) it7.next()).setDisplayItems(new ArrayList(buildDisplayConfigs3));
                    }
                    scriptEditor2.setDialogs(list3);
                    scriptEditor2.savedFlag.j(Boolean.TRUE);
                }
                maskScriptFragment.toggleEditorPanel(false);
                maskScriptFragment.scriptViewModel.updateSelection(false);
                return;
            case 5:
                // Mode 5 only moves to stage 103.
                maskScriptFragment.scriptViewModel.setSelectedIndex(103);
                return;
            case 6:
                // Mode 6 enters stage 102 with the custom display mode, unchecks every chip and
                // redraws the underline from each shown slot's mark ranges.
                maskScriptFragment.scriptViewModel.setSelectedIndex(102);
                maskScriptFragment.scriptViewModel.setDisplayMode(ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_CUSTOM);
                ((ChipGroupExtend) maskScriptFragment.binding.chipGroup).checkableGroup.clearCheck();
                List list5 = (List) maskScriptFragment.scriptViewModel.dialogItemsState.d();
                int childCount = ((ChipGroupExtend) maskScriptFragment.binding.chipGroup).getChildCount();
                // Chip i is paired with slot i, so spans are redrawn only when the slot count
                // equals the chip count; otherwise the chips are left untouched.
                if (list5 != null && list5.size() == childCount) {
                    for (int i2 = 0; i2 < childCount; i2++) {
                        Spannable spannable = (Spannable) ((Chip) ((ChipGroupExtend) maskScriptFragment.binding.chipGroup).getChildAt(i2)).getText();
                        // The underline is removed first, so the chip of a hidden slot ends up
                        // with none.
                        spannable.removeSpan(maskScriptFragment.underlineSpan);
                        AvatarSlot avatarSlot5 = (AvatarSlot) list5.get(i2);
                        if (avatarSlot5.displayed) {
                            // A range becomes chip offsets by subtracting the slot's textOffset
                            // and adding 1 to the end, clipped to the chip text length. Example:
                            // textOffset 10 and range 12..15 give span 2..6; flag 33 is
                            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                            int i3 = avatarSlot5.textOffset;
                            Iterator it8 = avatarSlot5.markRanges.iterator();
                            while (it8.hasNext()) {
                                TextRange textRange = (TextRange) it8.next();
                                // Range ends are inclusive and relative to the whole script text
                                spannable.setSpan(maskScriptFragment.underlineSpan, textRange.start - i3, Math.min(spannable.length(), (textRange.end - i3) + 1), 33);
                            }
                        }
                    }
                    return;
                }
                return;
            case 7:
                // Modes 7 to 10 each set one display mode, return to stage 101 and show a toast
                // whose text fills the shared prefix format with that mode's name string.
                maskScriptFragment.scriptViewModel.setDisplayMode(ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_ALL);
                maskScriptFragment.scriptViewModel.setSelectedIndex(101);
                ToastBuilder toastBuilder = new ToastBuilder();
                toastBuilder.text = String.format(maskScriptFragment.getString(R.string.script_text_mark_display_custom_prefix), maskScriptFragment.getString(R.string.script_text_mark_display_all));
                toastBuilder.show(maskScriptFragment.getContext());
                return;
            case 8:
                maskScriptFragment.scriptViewModel.setDisplayMode(ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_NONE);
                maskScriptFragment.scriptViewModel.setSelectedIndex(101);
                ToastBuilder toastBuilder2 = new ToastBuilder();
                toastBuilder2.text = String.format(maskScriptFragment.getString(R.string.script_text_mark_display_custom_prefix), maskScriptFragment.getString(R.string.script_text_mark_display_none));
                toastBuilder2.show(maskScriptFragment.getContext());
                return;
            case 9:
                maskScriptFragment.scriptViewModel.setDisplayMode(ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_START_TO_END);
                maskScriptFragment.scriptViewModel.setSelectedIndex(101);
                ToastBuilder toastBuilder3 = new ToastBuilder();
                toastBuilder3.text = String.format(maskScriptFragment.getString(R.string.script_text_mark_display_custom_prefix), maskScriptFragment.getString(R.string.script_text_mark_display_avatar_start_to_end));
                toastBuilder3.show(maskScriptFragment.getContext());
                return;
            case 10:
                maskScriptFragment.scriptViewModel.setDisplayMode(ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_ONLY_AVATAR);
                maskScriptFragment.scriptViewModel.setSelectedIndex(101);
                ToastBuilder toastBuilder4 = new ToastBuilder();
                toastBuilder4.text = String.format(maskScriptFragment.getString(R.string.script_text_mark_display_custom_prefix), maskScriptFragment.getString(R.string.script_text_mark_display_only_avatar));
                toastBuilder4.show(maskScriptFragment.getContext());
                return;
            case 11:
                // Mode 11 opens the dialog for changing an avatar mark.
                maskScriptFragment.showModifyAvatarMarkDialog();
                return;
            default:
                // Any other mode acts as the select-all checkbox, and only at stage 101 or 102;
                // every other stage ignores it.
                int selectedIndex = maskScriptFragment.scriptViewModel.getSelectedIndex();
                if (selectedIndex == 101) {
                    // At stage 101 a complete selection is cleared and the label reset to the
                    // checkbox text; a partial or empty one gets updateSelection(true) and the
                    // other label.
                    if (maskScriptFragment.scriptViewModel.hasSelectedDialogs()) {
                        if (maskScriptFragment.scriptViewModel.isSelectionComplete()) {
                            maskScriptFragment.scriptViewModel.updateSelection(false);
                            maskScriptFragment.binding.markCheckbox.setText(R.string.script_text_mark_avatar_checkbox);
                            return;
                        } else {
                            maskScriptFragment.scriptViewModel.updateSelection(true);
                            maskScriptFragment.binding.markCheckbox.setText(R.string.script_text_mark_avatar_select_null);
                            return;
                        }
                    }
                    maskScriptFragment.scriptViewModel.updateSelection(true);
                    maskScriptFragment.binding.markCheckbox.setText(R.string.script_text_mark_avatar_select_null);
                    return;
                } else if (selectedIndex == 102) {
                    if (maskScriptFragment.scriptViewModel.hasSelectedDialogs()) {
                        if (maskScriptFragment.scriptViewModel.isSelectionComplete()) {
                            maskScriptFragment.toggleEditorPanel(false);
                            maskScriptFragment.scriptViewModel.updateSelection(false);
                            maskScriptFragment.binding.markCheckbox.setText(R.string.script_text_mark_avatar_checkbox);
                            return;
                        }
                        maskScriptFragment.scriptViewModel.updateSelection(true);
                        maskScriptFragment.binding.markCheckbox.setText(R.string.script_text_mark_avatar_select_null);
                        return;
                    }
                    maskScriptFragment.toggleEditorPanel(true);
                    maskScriptFragment.scriptViewModel.updateSelection(true);
                    maskScriptFragment.binding.markCheckbox.setText(R.string.script_text_mark_avatar_select_null);
                    return;
                } else {
                    return;
                }
        }
    }
}
