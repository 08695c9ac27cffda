/*
 * Composable body that draws the font settings panel for the script prompt on a solid background.
 * It reads the current font settings from the settings holder and builds a selection handler and a
 * dismiss handler. Each handler is remembered across recompositions until one of its captured
 * inputs changes, and both are passed to FontSettingsPanel. When the composer reports that nothing
 * changed, it skips the group instead.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.ScriptPromptSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ScriptPromptContent implements Function3 {

    /**
     * Holds the promptText passed to the constructor, not a view model.
     */
    public final ValueProvider3 viewModel;

    public final androidx.fragment.app.u fragment;

    public final MutableValue scrollState;

    public final TeleprompterViewModel2 controller;

    public final boolean enabled;

    public final FeatureUsageViewModel colors;

    public final ValueProvider3 anchor;

    public final Function1 onSelect;

    public final MutableValue onDismiss;

    public final ValueProvider3 settings;

    public ScriptPromptContent(MutableValue promptText,
                               androidx.fragment.app.u fragment, MutableValue scrollState, TeleprompterViewModel2 controller,
                               boolean enabled, FeatureUsageViewModel colors,
                               MutableValue anchor, Function1 onSelect,
                               MutableValue onDismiss, MutableValue settings) {

        this.viewModel = promptText;
        this.fragment = fragment;
        this.scrollState = scrollState;
        this.controller = controller;
        this.enabled = enabled;
        this.colors = colors;
        this.anchor = anchor;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContextElement contextElement;
        Composer composer;
        contextElement = (ContextElement) obj;
        composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        contextElement.getClass();
        // When the caller left the change bits for contextElement unset, the composer is asked:
        // the bit is 4 if the element changed and 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(contextElement) ? 4 : 2;
        }
        // When the masked flags equal 18, the composer may skip this body, which then ends in
        // skipToGroupEnd.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            ContextElement await = ComposeUtils.withSolidBackground(contextElement, PromptColors.background, PromptShapes.rectangle);
            ScriptPromptSettings.FontSettings theme;
            theme = ((ScriptPromptSettings) this.settings.getValue()).fontSettings;
            // The | operator does not short-circuit, so every changed and changedInstance call
            // runs even after one of them returns true.
            boolean changed = composer.changed(this.viewModel)
                    | composer.changedInstance(this.fragment);
            MutableValue mutableValue = this.scrollState;
            boolean changed2 = changed | composer.changed(mutableValue);
            TeleprompterViewModel2 teleprompterViewModel2 = this.controller;
            boolean changed3 = changed2 | composer.changedInstance(teleprompterViewModel2);
            boolean z = this.enabled;
            boolean changed4 = changed3 | composer.changed(z);
            FeatureUsageViewModel featureUsageViewModel = this.colors;
            boolean changed5 = changed4 | composer.changedInstance(featureUsageViewModel) |
                    composer.changed(this.anchor);
            Function1 function1 = this.onSelect;
            boolean changed6 = changed5 | composer.changed(function1);

            Object rememberedValue = composer.rememberedValue();
            AiCopyTracker aiCopyTracker = BufferPools.bytePool;
            // A stored value equal to BufferPools.bytePool is treated as nothing remembered yet. A
            // new handler is built in that case as well as when any captured input changed.
            if (changed6 || rememberedValue == aiCopyTracker) {
                rememberedValue = new PromptSelectAction(this.fragment, this.onSelect, this.viewModel, this.controller, this.enabled, this.colors, this.scrollState, this.anchor);
                composer.updateRememberedValue(rememberedValue);
            }
            function1 = (Function1) rememberedValue;

            // Second remembered value, read after the first one; the dismiss handler depends only
            // on onDismiss and the controller.
            Object rememberedValue2 = composer.rememberedValue();
            if (composer.changed(this.onDismiss) | composer.changedInstance(this.controller) || rememberedValue2 == aiCopyTracker) {
                rememberedValue2 = new ActionDispatcher5(this.controller, this.onDismiss, (byte) 7);
                composer.updateRememberedValue(rememberedValue2);
            }

            TeleprompterSettingsKt.FontSettingsPanel(await, theme, function1, (Function0) rememberedValue2, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
