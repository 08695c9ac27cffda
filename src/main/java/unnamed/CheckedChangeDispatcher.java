/*
 * Handles a CompoundButton check change for one of two container types, chosen by the kind byte
 * fixed at construction. Kind 0 treats the container as an ARControlView: it stores the new state
 * in the view's avatar sound settings and notifies the view's listener. Any other kind treats the
 * container as a CheckGroup: it unchecks the previously checked box and records the new checked
 * id.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.rennovel.vlogger.android.entity.AvatarSoundSettings;
import com.rennovel.vlogger.android.view.CheckGroup;
import com.rennovel.vlogger.android.view.control.ARControlView;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final byte kind;
    public final ViewGroup container;

    public CheckedChangeDispatcher(ViewGroup viewGroup, byte kind) {
        this.kind = kind;
        this.container = viewGroup;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        byte kind = this.kind;
        ViewGroup viewGroup = this.container;
        switch (kind) {
            case 0:
                // Only user presses count. Programmatic setChecked calls leave the settings and
                // the listener untouched.
                if (compoundButton.isPressed()) {
                    ARControlView view = (ARControlView) viewGroup;
                    AvatarSoundSettings avatarSound = view.avatarSound;
                    // Stored as 1 or 0, not as a boolean, and the same AvatarSoundSettings object
                    // is passed on to the listener.
                    avatarSound.enabled = isChecked ? 1 : 0;
                    ARControlListener listener = view.listener;
                    if (listener != null) {
                        ((AvatarPresenter) listener).onAvatarSoundChanged(avatarSound);
                    }
                }
                break;
            default:
                CheckGroup checkGroup = (CheckGroup) viewGroup;
                // The flag is raised while the old box is unchecked, so the callback that
                // unchecking fires returns here without acting.
                if (!checkGroup.suppressCallbacks) {
                    int id = compoundButton.getId();
                    checkGroup.suppressCallbacks = true;
                    int iPb = checkGroup.checkedId;
                    // -1 means nothing was checked. Checking the already-checked id skips the
                    // uncheck.
                    if (iPb != -1 && iPb != id) {
                        checkGroup.setCheckBoxChecked(iPb, false);
                    }
                    checkGroup.suppressCallbacks = false;
                    // Unchecking the current box records -1, meaning no selection. Checking box 7
                    // records 7.
                    if (!isChecked) {
                        id = -1;
                    }
                    CheckGroup.applyCheckedId(checkGroup, id);
                }
                break;
        }
    }
}
