/*
 * Composable content for the AI cover template detail screen, with the behavior chosen by a mode
 * byte that the constructor fixes. Mode 0 draws the screen itself: a background column holding a
 * centered cover image with template info, then a bottom area with a button and an optional auth
 * confirmation, then at most one dialog picked by activeDialog. Mode 1 forwards every stored field
 * to EventBus.templateDetailScreen. Every node and replaceable group opened here is closed by
 * endGroup in reverse order of opening, and the composer's group structure depends on that
 * pairing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class ProjectHeaderRenderer implements Function2 {
    /**
     * 0 selects the full layout in invoke; 1 selects delegation to templateDetailScreen.
     */
    public final byte mode;
    public final AiCoverTemplateDetailUiState state;
    public final Modifier2 modifier;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onTertiaryClick;
    public final Function0 onFourthClick;
    public final Function1 onNameChange;
    public final Function1 onDialogInputChange;
    public final Function0 onDialogDismiss;

    /**
     * Sets mode 0. Its parameters come in a different order from the other constructor: the
     * modifier precedes the callbacks and onNameChange is the second callback. Match arguments by
     * position with care.
     */
    public ProjectHeaderRenderer(AiCoverTemplateDetailUiState aiCoverTemplateDetailUiState, Modifier2 modifier, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function0 function04, Function1 function12, Function0 function05) {
        this.mode = 0;
        this.state = aiCoverTemplateDetailUiState;
        this.modifier = modifier;
        this.onPrimaryClick = function0;
        this.onNameChange = function1;
        this.onSecondaryClick = function02;
        this.onTertiaryClick = function03;
        this.onFourthClick = function04;
        this.onDialogInputChange = function12;
        this.onDialogDismiss = function05;
    }

    /**
     * Sets mode 1, taking the four click callbacks first, then the two Function1 values, the
     * dismiss callback and finally the modifier.
     */
    public ProjectHeaderRenderer(AiCoverTemplateDetailUiState aiCoverTemplateDetailUiState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function1, Function1 function12, Function0 function05, Modifier2 modifier2, int i) {
        this.mode = 1;
        this.state = aiCoverTemplateDetailUiState;
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
        this.onTertiaryClick = function03;
        this.onFourthClick = function04;
        this.onNameChange = function1;
        this.onDialogInputChange = function12;
        this.onDialogDismiss = function05;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // The second argument is false only when the flags' low two bits equal 2, for
                // example flags of 2. When skipping returns false, the content is bypassed through
                // skipToGroupEnd.
                if (composer.skipping(iIntValue & 1, (iIntValue & 3) != 2)) {
                    final AiCoverTemplateDetailUiState aiCoverTemplateDetailUiState = this.state;
                    DialogType dialogType = aiCoverTemplateDetailUiState.activeDialog;
                    String str = aiCoverTemplateDetailUiState.dialogInputText;
                    // The dialog type is keyed by its ordinal, or -1 when no dialog is active, and
                    // is combined with the text so a change in either invalidates the remembered
                    // state.
                    boolean zChanged = composer.changedInt(dialogType == null ? -1 : dialogType.ordinal()) | composer.changed(str);
                    Object objRememberedValue = composer.rememberedValue();
                    EmptyMarker composerEmpty = ComposerEmpty.EMPTY;
                    // The text state is rebuilt from dialogInputText when the dialog or its text
                    // changes, or when the slot still holds the EMPTY marker on first composition.
                    // Otherwise edits held in the state survive recomposition.
                    if (zChanged || objRememberedValue == composerEmpty) {
                        objRememberedValue = androidx.compose.runtime.e.e(str);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    final MutableState2 mutableState2 = (MutableState2) objRememberedValue;
                    boolean zChanged2 = composer.changed(mutableState2) | composer.changed(aiCoverTemplateDetailUiState);
                    Object objRememberedValue2 = composer.rememberedValue();
                    // The suspend action is recreated whenever the text state or the ui state
                    // changes, so it never holds an outdated pair.
                    if (zChanged2 || objRememberedValue2 == composerEmpty) {
                        objRememberedValue2 = new SuspendActionLambda6(aiCoverTemplateDetailUiState, mutableState2, null, (byte) 15);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    // The effect is keyed on the dialog type and input text and runs the
                    // remembered suspend action.
                    DialogHost.launchedEffect(dialogType, str, (Function2) objRememberedValue2, composer);
                    // The bottom inset is added to the bottom padding of the button area below;
                    // for example, an inset of 24 gives 16 + 24 = 40.
                    float fH = ComposeStateHelpers.bottomInset(composer);
                    SizeElement modifierWeightHorizontal = SizeModifiers.bothWeight;
                    // Outer node: the caller's modifier plus a weight, with a solid background,
                    // laying children out top to bottom from the start edge.
                    Modifier2 modifierWithSolidBackground = ComposeUtils.withSolidBackground(this.modifier.plus(modifierWeightHorizontal), ColorValue.base, ColorPalettes.rectangle);
                    BoxLayout jpRememberPair = RememberHelpers.rememberPair(Arrangement.top, Alignments.start, composer, 0);
                    int iHashCode = Long.hashCode(composer.compositeKeyHash);
                    PersistentHashMap compositionLocalMap = composer.getComposerState();
                    Modifier2 modifierMaterialize = ComposedModifierKt.materialize(composer, modifierWithSolidBackground);
                    ComposeNodeFactory2.companion.getClass();
                    // The node is created while the composer is inserting and reused otherwise.
                    // The setters that follow apply the measure policy, locals, key hash and
                    // modifier to it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeNodeSetters.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ColorUtilsKt.setIfChanged(composer, jpRememberPair, ComposeNodeSetters.setMeasurePolicy);
                    ColorUtilsKt.setIfChanged(composer, compositionLocalMap, ComposeNodeSetters.setLocalMap);
                    ColorUtilsKt.setIfEnabled(composer, Integer.valueOf(iHashCode), ComposeNodeSetters.setKeyHash);
                    ColorUtilsKt.postUpdate(composer, ComposeNodeSetters.updateNode);
                    ColorUtilsKt.setIfChanged(composer, modifierMaterialize, ComposeNodeSetters.setModifier);
                    // Cover column: 16 horizontal padding and 16 top padding, with children spaced
                    // 16 apart and centered horizontally.
                    Modifier2 modifierPadEach = PaddingKt.padEach(PaddingKt.padSymmetricDefaults(16.0F, 0.0F, 2, SizeModifiers.weightHorizontal(new FloatFlagElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 1.0F)), 0.0F, 16.0F, 0.0F, 0.0F, 13);
                    ArgsInvoker argsInvoker = new ArgsInvoker((byte) 25);
                    SpacedAligned spacedAlignedM = new SpacedAligned(16.0F, true, argsInvoker);
                    Alignment3 alignment3a = Alignments.centerHorizontally;
                    BoxLayout jpRememberPair2 = RememberHelpers.rememberPair(spacedAlignedM, alignment3a, composer, 54);
                    int iHashCode2 = Long.hashCode(composer.compositeKeyHash);
                    PersistentHashMap compositionLocalMap2 = composer.getComposerState();
                    Modifier2 modifierMaterialize2 = ComposedModifierKt.materialize(composer, modifierPadEach);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeNodeSetters.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ColorUtilsKt.setIfChanged(composer, jpRememberPair2, ComposeNodeSetters.setMeasurePolicy);
                    ColorUtilsKt.setIfChanged(composer, compositionLocalMap2, ComposeNodeSetters.setLocalMap);
                    ComposeNodes.applyKeyHash(iHashCode2, composer, ComposeNodeSetters.setKeyHash, composer, ComposeNodeSetters.updateNode);
                    ColorUtilsKt.setIfChanged(composer, modifierMaterialize2, ComposeNodeSetters.setModifier);
                    String str2 = aiCoverTemplateDetailUiState.coverUrl;
                    CoverSourceType coverSourceType = aiCoverTemplateDetailUiState.sourceType;
                    CoverRatio coverRatio = aiCoverTemplateDetailUiState.coverRatio;
                    float fJ;
                    // Only the first mapped source type may use the real image size; every other
                    // type takes its ratio from coverRatio.
                    switch (EnumSwitchMappings10.$EnumSwitchMapping$1[coverSourceType.ordinal()]) {
                        case 1: {
                            // Prefer the real image size when both dimensions are positive
                            Integer num = aiCoverTemplateDetailUiState.coverImageWidth;
                            // A width or height that is null or not positive counts as absent. For
                            // example, 1080 by 1920 gives 0.5625, while a width of 0 or a missing
                            // height falls back to the coverRatio value.
                            if (num != null) {
                                if (num.intValue() <= 0) {
                                    num = null;
                                }
                                if (num != null) {
                                    float width = num.intValue();
                                    Number num2 = aiCoverTemplateDetailUiState.coverImageHeight;
                                    Float ratio;
                                    if (num2 != null) {
                                        if (num2.intValue() <= 0) {
                                            num2 = null;
                                        }
                                        if (num2 != null) {
                                            // width is already a float, so this is float division.
                                            ratio = width / num2.intValue();
                                        } else {
                                            ratio = null;
                                        }
                                    } else {
                                        ratio = null;
                                    }
                                    if (ratio != null) {
                                        fJ = ratio;
                                        break;
                                    }
                                }
                            }
                            fJ = AiCoverUi.aspectRatio(coverRatio);
                            break;
                        }
                        default:
                            fJ = AiCoverUi.aspectRatio(coverRatio);
                            break;
                    }
                    Modifier2 modifier2WeightHorizontal = SizeModifiers.weightHorizontal(new FloatFlagElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 1.0F);
                    Function0 function0 = this.onTertiaryClick;
                    EventBus.coverImage(str2, fJ, modifier2WeightHorizontal, composer, 0);
                    EventBus.templateInfo(aiCoverTemplateDetailUiState, function0, composer, 0);
                    // Closes the cover column node.
                    composer.endGroup(true);
                    Modifier modifier2 = Modifier.INSTANCE;
                    // Button area: 16 horizontal padding, 16 at the top and 16 plus the bottom
                    // inset at the bottom, with children spaced 4 apart.
                    Modifier2 modifier2PadEach = PaddingKt.padEach(PaddingKt.padSymmetricDefaults(16.0F, 0.0F, 2, SizeModifiers.weightHorizontal(modifier2, 1.0F)), 0.0F, 16.0F, 0.0F, 16.0F + fH, 5);
                    SpacedAligned spacedAlignedM2 = new SpacedAligned(4.0F, true, new ArgsInvoker((byte) 25));
                    BoxLayout jpRememberPair3 = RememberHelpers.rememberPair(spacedAlignedM2, alignment3a, composer, 54);
                    int iHashCode3 = Long.hashCode(composer.compositeKeyHash);
                    PersistentHashMap compositionLocalMap3 = composer.getComposerState();
                    Modifier2 modifierMaterialize3 = ComposedModifierKt.materialize(composer, modifier2PadEach);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeNodeSetters.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ColorUtilsKt.setIfChanged(composer, jpRememberPair3, ComposeNodeSetters.setMeasurePolicy);
                    ColorUtilsKt.setIfChanged(composer, compositionLocalMap3, ComposeNodeSetters.setLocalMap);
                    ComposeNodes.applyKeyHash(iHashCode3, composer, ComposeNodeSetters.setKeyHash, composer, ComposeNodeSetters.updateNode);
                    ColorUtilsKt.setIfChanged(composer, modifierMaterialize3, ComposeNodeSetters.setModifier);
                    Modifier2 modifierPaddingAll = SizeModifiers.paddingAll(SizeModifiers.weightHorizontal(modifier2, 1.0F), 48.0F);
                    ActionState actionState = ShapeDefaults.buttonShape;
                    ModifierWrapper modifierWrapperA = ButtonDefaults.INSTANCE;
                    ULongQuad violentParticle = ButtonDefaults.colors(ColorDefaults2.primary, 0L, 0L, 0L, composer, 6, 14);
                    // The button's content is a remembered composable lambda built from the ui
                    // state.
                    ComposableLambda composableLambda = ComposeHelpersKt2.rememberDelayedState(-1023953967, new ComposeRouter((byte) 9, aiCoverTemplateDetailUiState), composer);
                    // The click handler here is the callback stored as onFourthClick.
                    ButtonCore.button(this.onFourthClick, modifierPaddingAll, false, null, actionState, null, violentParticle, null, composableLambda, composer, 805503024, 348);
                    // The two branches open groups with different keys so the composer can tell
                    // whether the confirmation was present; the same endGroup closes either one.
                    if (aiCoverTemplateDetailUiState.showAuthConfirmation) {
                        composer.startReplaceableGroup(452793209);
                        // The confirmation receives onDialogDismiss, onDialogInputChange and the
                        // authChecked flag.
                        EventBus.authConfirmation(0, composer, this.onDialogDismiss, this.onDialogInputChange, aiCoverTemplateDetailUiState.authChecked);
                    } else {
                        composer.startReplaceableGroup(446649505);
                    }
                    composer.endGroup(false);
                    // Closes the button-area node; the outer node stays open while any dialog is
                    // drawn.
                    composer.endGroup(true);
                    // Maps the dialog type through the enum switch table; -1 means no dialog.
                    int i = dialogType == null ? -1 : EnumSwitchMappings10.$EnumSwitchMapping$0[dialogType.ordinal()];
                    if (i != -1) {
                        Function0 function02 = this.onPrimaryClick;
                        // Value 1 shows a name input dialog seeded from the text state. Typing
                        // writes into that state through the remembered setter, and the remembered
                        // confirm action pairs onNameChange with the state.
                        if (i == 1) {
                            composer.startReplaceableGroup(1939993725);
                            String str3 = (String) mutableState2.getValue();
                            boolean zChanged3 = composer.changed(mutableState2);
                            Object objRememberedValue3 = composer.rememberedValue();
                            if (zChanged3 || objRememberedValue3 == composerEmpty) {
                                objRememberedValue3 = new ValueSetterAction(mutableState2, (byte) 25);
                                composer.updateRememberedValue(objRememberedValue3);
                            }
                            Function1 function12 = (Function1) objRememberedValue3;
                            Function1 function13 = this.onNameChange;
                            boolean zChanged4 = composer.changed(function13) | composer.changed(mutableState2);
                            Object objRememberedValue4 = composer.rememberedValue();
                            if (zChanged4 || objRememberedValue4 == composerEmpty) {
                                objRememberedValue4 = new StateUpdateAction3(function13, mutableState2, (byte) 4);
                                composer.updateRememberedValue(objRememberedValue4);
                            }
                            // onPrimaryClick goes to this dialog and to the other two dialogs as
                            // well.
                            EventBus.nameInputDialog(str3, function12, function02, (Function0) objRememberedValue4, composer, 3462);
                            composer.endGroup(false);
                        } else if (i == 2) {
                            composer.startReplaceableGroup(1940009255);
                            // Value 2 shows a confirm dialog wired to onPrimaryClick and
                            // onSecondaryClick.
                            EventBus.confirmDialog(function02, this.onSecondaryClick, composer, 0);
                            composer.endGroup(false);
                        } else {
                            // Any value other than 1, 2 or 3 throws the exception built by
                            // ExceptionFactory.invalidBranch.
                            if (i != 3) {
                                throw ExceptionFactory.invalidBranch(1939991161, composer, false);
                            }
                            composer.startReplaceableGroup(1940016010);
                            EventBus.infoDialog(function02, composer, 0);
                            composer.endGroup(false);
                        }
                    } else {
                        // An empty group keeps the group shape consistent when no dialog is shown.
                        composer.startReplaceableGroup(1940019512);
                        composer.endGroup(false);
                    }
                    // Closes the outer background node.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Passes every stored field to templateDetailScreen, with flags from
                // DialogComposables.spreadBitPairs(1).
                EventBus.templateDetailScreen(this.state, this.onPrimaryClick, this.onSecondaryClick, this.onTertiaryClick, this.onFourthClick, this.onNameChange, this.onDialogInputChange, this.onDialogDismiss, this.modifier, composer2, DialogComposables.spreadBitPairs(1));
                return Unit.INSTANCE;
            }
        }
    }
}
