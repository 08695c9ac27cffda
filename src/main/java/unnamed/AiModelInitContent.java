/*
 * Composable content for AiModelInitializationActivity, chosen by mode. Mode 0 passes a remembered
 * mode-1 instance to AppHelpers.ToggleWrapper. Every other mode draws the language and model step.
 * That step keeps the project language in remembered state and starts an effect built from the
 * activity and that state. It then resolves the model language from the activity's stored code,
 * falling back to the project language, and passes remembered select and confirm callbacks to
 * ResourceStrings.content.
 */
package unnamed;

import com.rennovel.vlogger.android.activity.AiModelInitializationActivity;
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AiModelInitContent implements Function2 {

    public final byte mode;
    public final AiModelInitializationActivity activity;

    public AiModelInitContent(AiModelInitializationActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj1, Object obj21) {
        final AiModelInitializationActivity activity = this.activity;
        switch (mode) {
            case 0 -> {
                UiComposer composer = (UiComposer) obj1;
                int intValue = (Integer) obj21;
                int initialized = AiModelInitializationActivity.initialized;
                // The change flags are traced this way: for an intValue of 2 the second argument
                // is false, and for 3 it is true. When shouldExecute declines, the composer skips
                // to the end of the group.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    AppHelpers.ToggleWrapper(false, ComposeHelpersKt2.rememberDelayedState(-1122953495, new AiModelInitContent(activity, (byte) 1), composer), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default -> {
                UiComposer composer = (UiComposer) obj1;
                int intValue = (Integer) obj21;
                int initialized = AiModelInitializationActivity.initialized;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Object languageState = composer.rememberedValue();
                    SlotMarker empty = ComposerSlots.EMPTY;
                    // The empty marker means nothing is stored yet, so the state is created once
                    // with ProjectLanguage.Default and the same object is reused on later passes.
                    if (languageState == empty) {
                        ProjectLanguage.Companion.getClass();
                        languageState = androidx.compose.runtime.e.e(ProjectLanguage.Default);
                        composer.updateRememberedValue(languageState);
                    }
                    final StateValue projectLanguageState = (MutableStateValue) languageState;
                    Unit unit = Unit.INSTANCE;
                    boolean activityChanged = composer.changedInstance(activity);
                    Object effect = composer.rememberedValue();
                    // The effect lambda is rebuilt whenever the activity instance changes, so it
                    // captures the current activity.
                    if (activityChanged || effect == empty) {
                        effect = new SuspendTaskLambda3(activity, projectLanguageState, null, (byte) 27);
                        composer.updateRememberedValue(effect);
                    }
                    EffectHelpers.launchedEffect(composer, unit, (Function2) effect);
                    String code = (String) activity.stepFourState.getValue();
                    ProjectLanguage projectLanguage = (ProjectLanguage) projectLanguageState.getValue();
                    projectLanguage.getClass();
                    ModelLanguage.Companion.getClass();
                    // Prefer the stored language code, otherwise derive it from the project language
                    ModelLanguage language = ModelLanguageParser.fromCode(code);
                    // A null result from fromCode lets the project language decide the model
                    // language.
                    if (language == null) {
                        language = CommonExtensions.toModelLanguage(projectLanguage);
                    }
                    ModelType modelType = (ModelType) activity.modelTypeState.getValue();
                    // Keying on the ordinal means the select callback is rebuilt only when the
                    // resolved language changes.
                    boolean languageChanged = composer.changed(language.ordinal());
                    Object onSelect = composer.rememberedValue();
                    if (languageChanged || onSelect == empty) {
                        onSelect = new DispatchingFunction0((byte) 16, language);
                        composer.updateRememberedValue(onSelect);
                    }
                    Function0 function = (Function0) onSelect;
                    // Bitwise or is used instead of ||, so both changed calls always run.
                    boolean changed = composer.changedInstance(activity) | composer.changed(language.ordinal());
                    Object onConfirm = composer.rememberedValue();
                    if (changed || onConfirm == empty) {
                        onConfirm = new ActivityLanguageCallback(activity, language, (byte) 6);
                        composer.updateRememberedValue(onConfirm);
                    }
                    ResourceStrings.content(null, modelType, function, (Function0) onConfirm, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
