/*
 * A no-argument callback whose behavior depends on the action byte and which works on four
 * MutableValue holders given by the caller. Action 0 starts a rename only when flag holds false,
 * copying text into name and setting mode to DialogType.RenameTemplate. Action 1 clears flag to
 * null and sets the other three holders to false. Any other value clears flag, shows the caption,
 * and hides audio and dashboard through VideoEditorKt helpers.
 */
package unnamed;

import com.rennovel.vlogger.android.aicover.AiCoverTemplateDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TemplateRenameAction implements Function0 {
    public final byte action;
    public final MutableValue flag;
    public final MutableValue text;
    public final MutableValue name;
    public final MutableValue mode;

    public TemplateRenameAction(MutableValue flag, MutableValue text, MutableValue name, MutableValue mode, byte action) {
        this.action = action;
        this.flag = flag;
        this.text = text;
        this.name = name;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        byte action = this.action;
        MutableValue mode = this.mode;
        MutableValue name = this.name;
        MutableValue text = this.text;
        MutableValue flag = this.flag;
        switch (action) {
            case 0:
                int detailId = AiCoverTemplateDetailActivity.detailId;
                // flag must hold a non-null Boolean, because a null would throw
                // NullPointerException when it is unboxed.
                if (!(Boolean) flag.getValue()) {
                    name.setValue((String) text.getValue());
                    mode.setValue(DialogType.RenameTemplate);
                }
                return Unit.INSTANCE;
            case 1:
                flag.setValue(null);
                Boolean falseValue = Boolean.FALSE;
                text.setValue(falseValue);
                name.setValue(falseValue);
                mode.setValue(falseValue);
                return Unit.INSTANCE;
            default:
                flag.setValue(null);
                VideoEditorKt.setCaptionVisible(text, true);
                VideoEditorKt.setAudioVisible(name, false);
                VideoEditorKt.setDashboardVisible(mode, false);
                return Unit.INSTANCE;
        }
    }
}
