/*
 * One Function2 class holds two unrelated composable bodies, selected by which constructor was
 * used. The first constructor sets kind 0, and invoke forwards every captured value to the
 * extracted text card. The second sets kind 1 and draws a panel row. Shared fields hold different
 * types per kind, so each case casts them back. The panel draws, in order: an action button, an
 * optional usage-duration badge, a spacer, an optional language tag, an optional match-mode label
 * and switch, a teleprompter button and a dismiss button.
 */
package unnamed;

import com.rennovel.vlogger.android.tedit.model.ProjectLanguage;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsContentLambda implements Function2 {
    public final byte kind;
    /**
     * Kind 0 stores the title string here. Kind 1 stores the ActionTarget whose click lambda
     * drives the first button.
     */
    public final Object title;
    /**
     * TextCardModel for kind 0. RowLayoutScope for kind 1, used to weight the spacer.
     */
    public final Object model;
    /**
     * Card position for kind 0. For kind 1, the value formatted as a duration in the usage badge.
     */
    public final int position;
    /**
     * Second string for kind 0. FeatureUsageViewModel for kind 1, also captured by the toggle
     * lambda.
     */
    public final Object subtitle;
    /**
     * In kind 1 this is one of the three conditions for the badge, and it is passed to the
     * match-mode toggle lambda.
     */
    public final boolean showHeader;
    /**
     * TextCardOptions for kind 0. ProjectLanguage for kind 1, whose code becomes the language tag.
     */
    public final Object language;
    /**
     * In kind 1 this gates the badge, the language tag and the whole match-mode block.
     */
    public final boolean showFooter;
    /**
     * In kind 1 this decides whether the match-mode label and switch appear inside the showFooter
     * block.
     */
    public final boolean matchMode;
    /**
     * Function1 callback for kind 0. For kind 1, the StateValue whose Boolean drives the switch.
     */
    public final Object matchModeState;
    /**
     * Kind 1 uses this directly as the last button's click handler, with no remembered wrapper.
     */
    public final Function0 onDismiss;
    /**
     * Function0 for kind 0. TeleprompterViewModel2 for kind 1, which backs the teleprompter button
     * and the toggle lambda.
     */
    public final Object controller;
    /**
     * Function0 for kind 0. The androidx.fragment.app.u instance for kind 1, handed to the toggle
     * lambda.
     */
    public final Object fragment;
    /**
     * Function0 for kind 0. For kind 1, a StateValue whose Integer picks the badge background
     * color.
     */
    public final Object tintState;

    /**
     * Argument order matches the ExtractedTextCard call in invoke, so the two must change
     * together.
     */
    public SettingsContentLambda(String str, TextCardModel textCardModel, int i, String str2, boolean z, TextCardOptions textCardOptions, boolean z2, boolean z3, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int flags) {
        this.kind = (byte) 0;
        this.title = str;
        this.model = textCardModel;
        this.position = i;
        this.subtitle = str2;
        this.showHeader = z;
        this.language = textCardOptions;
        this.showFooter = z2;
        this.matchMode = z3;
        this.matchModeState = function1;
        this.onDismiss = function0;
        this.controller = function02;
        this.fragment = function03;
        this.tintState = function04;
    }

    /**
     * In this constructor subtitle and model receive the view model and the row scope, not text.
     */
    public SettingsContentLambda(ActionTarget actionTarget, boolean z, FeatureUsageViewModel featureUsageViewModel, boolean z2, int i, RowLayoutScope rowLayoutScope, ProjectLanguage projectLanguage, boolean z3, StateValue stateValue, TeleprompterViewModel2 teleprompterViewModel2, androidx.fragment.app.u uVar, Function0 function0, StateValue stateValue2) {
        this.kind = (byte) 1;
        this.title = actionTarget;
        this.showHeader = z;
        this.subtitle = featureUsageViewModel;
        this.showFooter = z2;
        this.position = i;
        this.model = rowLayoutScope;
        this.language = projectLanguage;
        this.matchMode = z3;
        this.matchModeState = stateValue;
        this.controller = teleprompterViewModel2;
        this.fragment = uVar;
        this.onDismiss = function0;
        this.tintState = stateValue2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    UiComposer composer = (UiComposer) obj;
                    ((Number) obj2).intValue();
                    // Kind 0 discards the incoming changed bits, always passes spreadBitPairs(1)
                    // as flags and never asks the composer whether to skip.
                    int changedFlags = DialogComposables.spreadBitPairs(1);
                    SttScriptDialogKt.ExtractedTextCard((String) this.title, (TextCardModel) this.model, this.position, (String) this.subtitle, this.showHeader, (TextCardOptions) this.language, this.showFooter, this.matchMode, (Function1) this.matchModeState, this.onDismiss, (Function0) this.controller, (Function0) this.fragment, (Function0) this.tintState, composer, changedFlags);
                    return unit;
                }
            default:
                {
                    ActionTarget actionTarget = (ActionTarget) this.title;
                    FeatureUsageViewModel featureUsageViewModel = (FeatureUsageViewModel) this.subtitle;
                    RowLayoutScope rowScope = (RowLayoutScope) this.model;
                    ProjectLanguage projectLanguage = (ProjectLanguage) this.language;
                    StateValue matchModeValue = (StateValue) this.matchModeState;
                    TeleprompterViewModel2 teleprompterViewModel2 = (TeleprompterViewModel2) this.controller;
                    androidx.fragment.app.u uVar = (androidx.fragment.app.u) this.fragment;
                    StateValue tintValue = (StateValue) this.tintState;
                    UiComposer composer2 = (UiComposer) obj;
                    int changed = (Integer) obj2;
                    // The panel runs only when the composer allows it. Otherwise the whole group
                    // is skipped.
                    if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                        ContextElement contextElement = SizeModifiers.height(SizeModifiers.fillWidth(emptyModifier, 1.0F), 48.0F);
                        // This is the remember pattern: the click lambda is rebuilt only when
                        // actionTarget changes instance or nothing has been stored yet, so
                        // recompositions reuse one handler.
                        boolean actionChanged = composer2.changedInstance(actionTarget);
                        Object p2 = composer2.rememberedValue();
                        EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
                        if (actionChanged || p2 == emptyMarker) {
                            p2 = new ActionLambda(actionTarget, (byte) 7);
                            composer2.updateRememberedValue(p2);
                        }
                        ComposeWidgets.filledButton((Function0) p2, contextElement, false, ButtonContents.actionButtonContent, composer2, 24624, 12);
                        boolean z2 = this.showHeader;
                        boolean z3 = this.showFooter;
                        // The badge needs showHeader, showFooter and isDailyUsage all true. For
                        // example, showHeader true with showFooter false skips it.
                        if (z2 && FeatureUsageViewModel.isDailyUsage() && z3) {
                            // Each branch opens a group with its own key, and the shared endGroup
                            // below closes it. Every empty else branch in this method uses key
                            // 2125542048.
                            composer2.startGroup(-2127497376);
                            // The badge background resolves the Integer in tintValue to a color on
                            // each run, so a state change restyles it.
                            ContextElement durationModifier = PaddingModifiers.paddingAxes(0.0F, 4.0F, 1,
                                    ComposeHelpersKt.withSolidBackground(SizeModifiers.height(emptyModifier, 52.0F), ColorResources.resolveColor(((Number) tintValue.getValue()).intValue(), composer2), BorderDefaults.shape()));
                            // position is rendered as a formatted duration string in the badge.
                            String formatDuration = DateUtils.formatDuration(this.position);
                            TextStyleSpec textStyle = new TextStyleSpec(0L, TextSizes.sp(14), null, null, null, 0L, null, null, 0, 0L, null, null, 16777213);
                            TextComposables.text(formatDuration, durationModifier, 0L, 0L, null, null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 1572864, 65020);
                        } else {
                            composer2.startGroup(2125542048);
                        }
                        composer2.endGroup(false);
                        // The weighted spacer takes the row's leftover width, pushing the tag and
                        // switch toward the row's end.
                        SpacerComposables.spacer(composer2, rowScope.weight(emptyModifier, 1.0F));
                        // The tag needs showFooter and a language that isNotChinese accepts.
                        if (z3 && ProjectLanguages.isNotChinese(projectLanguage)) {
                            composer2.startGroup(-2126787166);
                            // Locale.ROOT keeps the upper-cased code independent of the device
                            // locale.
                            String upperCase = projectLanguage.getCode().toUpperCase(Locale.ROOT);
                            long c2 = TextSizes.sp(14);
                            long j2 = ColorValue.BASE_COLOR;
                            // Tag text uses the base color at 70% alpha. Its border uses the same
                            // color at 20%.
                            long textColor = ColorValue.withAlpha(j2, 0.7F);
                            FontWeight2 bold = FontWeight2.Bold;
                            TextStyleSpec textStyle2 = new TextStyleSpec(textColor, c2, bold, null, null, 0L, null, null, 0, 0L, null, null, 16777208);
                            TextComposables.text(upperCase, PaddingModifiers.paddingAxes(12.0F, 0.0F, 2,
                                    BorderModifiers.border(PaddingModifiers.paddingEach(emptyModifier, 0.0F, 0.0F, 8.0F, 0.0F, 11), 1.0F, ColorValue.withAlpha(j2, 0.2F), BorderDefaults.shape())), 0L,
                                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 0, 0, 65532);
                        } else {
                            composer2.startGroup(2125542048);
                        }
                        composer2.endGroup(false);
                        // The outer group is for showFooter and the inner one for matchMode. Each
                        // has its own endGroup, so a branch and its end must be removed together.
                        if (z3) {
                            composer2.startGroup(-2126039756);
                            if (this.matchMode) {
                                composer2.startGroup(-2126001750);
                                TextComposables.text(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.local_match_mode, composer2), null, 0L, 0L, null,
                                        null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        new TextStyleSpec(0L, TextSizes.sp(12), null, null, null, 0L, null, null, 0, 0L, null, null,
                                        16777213), composer2, 0, 1572864, 65534);
                                ContextElement paddingEach = PaddingModifiers.paddingEach(emptyModifier, 0.0F, 0.0F, 8.0F, 0.0F, 11);
                                // The switch shows the current Boolean held in matchModeValue.
                                boolean booleanValue = (Boolean) matchModeValue.getValue();
                                long j = ColorValue.BASE_COLOR;
                                SwitchColorSet switchColors = SwitchColorDefaults.colors(j, ((ColorPalette2) composer2.consume(ColorDefaults.LocalColorScheme)).getPrimary(), j, ColorTokens.SWITCH_TRACK, composer2, 992);
                                // Non-short-circuit | ensures all five changed checks run and
                                // record their values every time. Any change rebuilds the toggle
                                // lambda.
                                boolean toggleChanged = composer2.changed(matchModeValue) | composer2.changed(z2) | composer2.changedInstance(teleprompterViewModel2) | composer2.changedInstance(featureUsageViewModel) | composer2.changedInstance(uVar);
                                Object p3 = composer2.rememberedValue();
                                if (toggleChanged || p3 == emptyMarker) {
                                    MatchModeToggleLambda toggleLambda = new MatchModeToggleLambda(uVar, matchModeValue, z2, teleprompterViewModel2, featureUsageViewModel);
                                    composer2.updateRememberedValue(toggleLambda);
                                    p3 = toggleLambda;
                                }
                                SwitchComposables.toggleSwitch(booleanValue, (Function1) p3, paddingEach, false, switchColors, composer2, 384, 24);
                            } else {
                                composer2.startGroup(2125542048);
                            }
                            composer2.endGroup(false);
                        } else {
                            composer2.startGroup(2125542048);
                        }
                        composer2.endGroup(false);
                        // The teleprompter button keeps its click lambda until the view model
                        // instance changes.
                        ContextElement teleprompterModifier = SizeModifiers.height(SizeModifiers.fillWidth(emptyModifier, 1.0F), 40.0F);
                        boolean teleprompterChanged = composer2.changedInstance(teleprompterViewModel2);
                        Object P = composer2.rememberedValue();
                        if (teleprompterChanged || P == emptyMarker) {
                            P = new ViewModelLambda(teleprompterViewModel2, (byte) 0);
                            composer2.updateRememberedValue(P);
                        }
                        ComposeWidgets.filledButton((Function0) P, teleprompterModifier, false, ButtonContents.teleprompterButtonContent, composer2, 24624, 12);
                        ContextElement dismissModifier = SizeModifiers.height(PaddingModifiers.paddingEach(SizeModifiers.fillWidth(emptyModifier, 1.0F), 0.0F, 0.0F, 8.0F, 0.0F, 11), 40.0F);
                        // The dismiss button uses onDismiss as captured, so a new callback takes
                        // effect only through a new instance of this class.
                        ComposeWidgets.filledButton(this.onDismiss, dismissModifier, false, ButtonContents.dismissButtonContent, composer2, 24624, 12);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
