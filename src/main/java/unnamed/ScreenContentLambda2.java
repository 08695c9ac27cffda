/*
 * Implements four two-argument callbacks for a teleprompter camera screen, chosen by caseIndex.
 * Case 0 is a composable body that collects view-model flows into state and combines them through
 * remembered mapper and resolver lambdas. It composes TeleprompterContentLambda only once the
 * combined list is non-null. Case 1 wraps a new case-0 instance in AppHelpers.ToggleWrapper. Case
 * 2 turns an offset into a scroll position only in non-AI mode. The default case stores an index
 * in both view models and seeks to it only in AI mode; when the controller is in the other mode,
 * each of the last two cases logs instead.
 */
package unnamed;

import com.rennovel.vlogger.android.tedit.model.ProjectLanguage;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    public final byte caseIndex;

    public final ProjectLanguageHolder screen;

    public ScreenContentLambda2(ProjectLanguageHolder screen, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte caseIndex = this.caseIndex;
        ProjectLanguageHolder screen = this.screen;
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                int stability = ProjectLanguageHolder.STABILITY;
                Integer zero = 0;
                // The body runs only when shouldExecute agrees; its second argument is false when
                // the low two bits of changedFlags are exactly 2 (flags 2 or 6) and true otherwise
                // (flags 0, 1 or 3), and a skipped body calls skipToGroupEnd instead.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    MutableValue contentState = StateCollectors.collectState(screen.getCameraViewModel().contentFlow, composer);
                    // rememberedValue returns ComposerDefaults.EMPTY on the first pass; the text
                    // state is then created with an empty string and stored, so later
                    // recompositions reuse the same state.
                    Object rememberedText = composer.rememberedValue();
                    EmptyValue empty = ComposerDefaults.EMPTY;
                    if (rememberedText == empty) {
                        rememberedText = androidx.compose.runtime.e.e("");
                        composer.updateRememberedValue(rememberedText);
                    }
                    MutableValue textState = (MutableValue) rememberedText;
                    FlowSource source = screen.getScriptViewModel().sourceFlow;
                    FlowSource items = screen.getCameraViewModel().itemsFlow;
                    Object rememberedMapper = composer.rememberedValue();
                    if (rememberedMapper == empty) {
                        // The mapper is created once and never replaced, since its only capture is
                        // the remembered textState.
                        rememberedMapper = new StateUpdateLambda(textState, (byte) 11);
                        composer.updateRememberedValue(rememberedMapper);
                    }
                    Function2 mapper = (Function2) rememberedMapper;
                    // listState starts at null, so case 0 composes no content until source and
                    // items have produced a combined value.
                    ObservedState listState = StateCollectors.collectAsState(new CombinedFlow(source, items, mapper), null, composer, 48);
                    FlowSource positions = screen.getTeleprompterViewModel().positionFlow;
                    FlowSource indexes = screen.getCameraViewModel().indexFlow;
                    // Both checks use | rather than ||, so each one is evaluated and recorded on
                    // the composer; a change in contentState or in the screen instance rebuilds
                    // the resolver so it captures the current values.
                    boolean invalid = composer.changed(contentState) | composer.changedInstance(screen);
                    Object rememberedResolver = composer.rememberedValue();
                    if (invalid || rememberedResolver == empty) {
                        rememberedResolver = new IndexResolverLambda(contentState, screen, textState);
                        composer.updateRememberedValue(rememberedResolver);
                    }
                    Function2 resolver = (Function2) rememberedResolver;
                    MutableValue indexState = StateCollectors.collectAsState(new CombinedFlow(positions, indexes, resolver), zero, composer, 48);
                    MutableValue progressState = StateCollectors.collectAsState(screen.getTeleprompterViewModel().progressFlow, zero, composer, 48);
                    FlowSource languages = screen.getTeleprompterViewModel().languageFlow;
                    ProjectLanguage.Companion.getClass();
                    MutableValue languageState = StateCollectors.collectAsState(languages, ProjectLanguage.Default, composer, 48);
                    // Returns without composing anything while the list is still null.
                    if ((List) listState.getValue() == null) {
                        return Unit.INSTANCE;
                    }
                    ComposeContainers.container(LayoutModifiers.DEFAULT, null, ComposableLambdas.composableLambda(-1261010295, new TeleprompterContentLambda(screen, contentState, languageState, listState, indexState, progressState, (byte) 2), composer), composer,
                            3078, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                int stability = ProjectLanguageHolder.STABILITY;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Builds a case-0 instance of this class as the wrapped composable content.
                    AppHelpers.ToggleWrapper(false, ComposableLambdas.composableLambda(-502293473, new ScreenContentLambda2(screen, (byte) 0), composer), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer) first).getClass();
                int offset = (Integer) second;
                int stability = ProjectLanguageHolder.STABILITY;
                TeleprompterViewModel teleprompter = screen.getTeleprompterViewModel();
                float position = offset;
                StateBackedFallbackV2 controller = teleprompter.controller;
                // With no controller set, the offset is dropped without logging.
                if (controller != null) {
                    if (controller.mode == TeleprompterModeType.NON_AI_MODE) {
                        // For example, an offset of 120 becomes scroll position 120.0f.
                        controller.getScroller().setPosition(position);
                    } else {
                        Logger5.debug(LogCategory.Camera, "current is AI mode, so don't update scroll position");
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Integer index = (Integer) first;
                int indexValue = index;
                ((Integer) second).getClass();
                int stability = ProjectLanguageHolder.STABILITY;
                // currentIndex and matchedIndex are updated on every call, even when the
                // controller is null or not in AI mode; only the seek depends on the mode.
                screen.getCameraViewModel().currentIndex.setValue(index);
                TeleprompterViewModel teleprompter = screen.getTeleprompterViewModel();
                teleprompter.matchedIndex.setValue(index);
                StateBackedFallbackV2 controller = teleprompter.controller;
                if (controller != null) {
                    if (controller.mode == TeleprompterModeType.AI_MODE) {
                        controller.seek2(indexValue, ScrollDirection.Backward);
                    } else {
                        Logger5.debug(LogCategory.Camera, "current is Non AI mode, so don't update scroll position");
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
