/*
 * Click listener that switches a ScriptSettingsView between AI and non-AI mode according to the
 * mode fixed at construction.
 */
package unnamed;

import android.view.View;

import com.rennovel.vlogger.android.view.control.ScriptSettingsView;

public final class ScriptSettingsClickListener implements View.OnClickListener {
    public final byte mode;
    public final ScriptSettingsView view;

    public ScriptSettingsClickListener(ScriptSettingsView scriptSettingsView, byte mode) {
        this.mode = mode;
        this.view = scriptSettingsView;
    }

    @Override
    public final void onClick(View view) {
        byte currentMode = this.mode;
        ScriptSettingsView scriptSettingsView = this.view;
        // Only 0 picks AI mode and every other value picks non-AI mode; the clicked view argument
        // is ignored in favour of the stored view.
        switch (currentMode) {
            case 0:
                ScriptSettingsView.selectAiMode(scriptSettingsView);
                break;
            default:
                ScriptSettingsView.selectNonAiMode(scriptSettingsView);
                break;
        }
    }
}
