/*
 * Turns one Function2 class into thirty content bodies. invoke takes a Composer and an Integer
 * flag word, switches on the byte id fixed at construction, and emits the chosen dialog, button or
 * layout with the stored callback wired in. Most branches forward straight to a named composable
 * with a flag from DialogComposables.spreadBitPairs. Others first ask the composer whether to run,
 * and call skipToGroupEnd when it says no. Branches 8, 17, 20 and 25 also build a layout node
 * inline and emit their children inside it, while branch 22 only runs the callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composable content lambdas sharing one class; {@link #id} selects the body that runs. */
public final class ComposeContentLambda7 implements Function2 {
    /**
     * Read once per invoke: values 0 to 28 pick their own case, and any other byte, including
     * negatives, falls to the default branch.
     */
    public final byte id;
    /**
     * Every branch uses this callback, passing it as the click or dismiss action of the composable
     * it emits; branch 22 invokes it directly.
     */
    public final Function0 callback;

    /**
     * The int argument is not stored; only the callback and the id are kept, exactly as in the
     * two-argument constructor.
     */
    public ComposeContentLambda7(Function0 function0, int i, byte b) {
        this.id = b;
        this.callback = function0;
    }

    public ComposeContentLambda7(Function0 function0, byte b) {
        this.id = b;
        this.callback = function0;
    }

    /**
     * Every branch except 22 casts obj to Composer and obj2 to Integer, and branch 22 casts both
     * to Integer, so a wrong argument type throws ClassCastException before anything is emitted;
     * each branch returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte id = this.id;
        // Read once ahead of the switch, but only the column layouts in branches 8, 20 and 25 use
        // this centered arrangement.
        ArrangementStrategy arrangementStrategy = Arrangement.Center;
        // Base modifier that most branches chain weight and padding onto; branches 17 and 25 fetch
        // EmptyModifier.INSTANCE again into their own locals.
        EmptyModifier companion = EmptyModifier.INSTANCE;
        // Some branches read this.callback instead of this local; the field is final, so both are
        // the same reference.
        Function0 callback = this.callback;
        switch (id) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MaterialIcon.Content(callback, composer, DialogComposables.spreadBitPairs(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Passes the low bit of changed and whether its two low bits differ from binary
                // 10: changed = 2 gives 0 and false, changed = 3 gives 1 and true, and changed = 0
                // gives 0 and true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Here the flag, composer and modifier come before the callback, unlike the
                    // callback-first calls elsewhere; the weight of 1 is applied first and the
                    // symmetric padding of 38 and 0 wraps it.
                    DilogsForPackageCompose.PowerCostUI(6, composer, PaddingKt.padSymmetricDefaults(38.0f, 0.0f, 2, SizeModifiers.weightHorizontal(companion, 1.0f)), callback);
                } else {
                    // Taken when shouldExecute returns false, so nothing is emitted for this
                    // branch on that call; every skip-checked branch ends the same way.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Uses spreadBitPairs(7) where most direct-forward branches use 1; branches 2, 4,
                // 14, 16 and 26 share this constant.
                DilogsForPackageCompose.PackageSaveSuccessDialog(callback, composer, DialogComposables.spreadBitPairs(7));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The label comes from a string resource looked up through the composer;
                    // branch 5 repeats this exact call, so the two stay identical only if both are
                    // edited.
                    DraftCoverTweakDialog.smallActionButton(6, 0, composer, SizeModifiers.weightHorizontal(companion, 1.0f), NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.general_got_it1, composer), this.callback);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AimodePopupComposables.AimodePopupDialog(callback, composer, DialogComposables.spreadBitPairs(7));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same button, modifier and label as branch 3.
                    DraftCoverTweakDialog.smallActionButton(6, 0, composer, SizeModifiers.weightHorizontal(companion, 1.0f), NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.general_got_it1, composer), this.callback);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ErrorDialogsTwo.ErrorCallBackTwo(callback, composer, DialogComposables.spreadBitPairs(1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SaveErrorDialogs.ErrorCallBackSave(callback, composer, DialogComposables.spreadBitPairs(1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Weight 1 inside, then symmetric padding of 24 and 20; this is the modifier
                    // the column node below is materialized with.
                    Modifier modifier = PaddingKt.padSymmetric(SizeModifiers.weightHorizontal(companion, 1.0f), 24.0f, 20.0f);
                    // The column measure policy, built from the centered arrangement and start
                    // alignment with flag 0, is stored on the node as its measure policy.
                    ColumnMeasurePolicy columnMeasurePolicy = RememberHelpers.rememberPair(arrangementStrategy, Alignment.Start, composer, 0);
                    // Long.hashCode folds the 64-bit compound key into an int by XOR of its two
                    // halves: a key of 0x1_0000_0002 gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    // The composer's current local map is stored on the node below along with the
                    // other properties.
                    PersistentHashMap localMap = composer.currentLocalMap();
                    // The padded modifier is materialized with the composer before it is set on
                    // the node.
                    Modifier materialized = ComposedModifierKt.materialize(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    CompositionLocalDefault nodeFactory = SoundEffectManager.nodeFactory;
                    // Emit the layout node, reusing an existing one when not inserting
                    composer.startReusableNode();
                    // nodeFactory is consulted only on this path; the reuse path never reads it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The five updates run in a fixed order: measure policy, local map, key hash,
                    // a post-update hook, then the materialized modifier. Branches 17, 20 and 25
                    // keep the same order.
                    ColorUtilsKt.setIfChanged(composer, columnMeasurePolicy, SoundEffectManager.setMeasurePolicy);
                    ColorUtilsKt.setIfChanged(composer, localMap, SoundEffectManager.setLocalMap);
                    ColorUtilsKt.setKeyHashIfChanged(composer, hashCode, SoundEffectManager.setKeyHash);
                    ColorUtilsKt.postUpdate(composer, SoundEffectManager.onUpdate);
                    ColorUtilsKt.setIfChanged(composer, materialized, SoundEffectManager.setModifier);
                    long accent = BrandColors.accent;
                    long white = ColorValue.White;
                    Modifier buttonModifier = SizeModifiers.weightHorizontal(companion, 1.0f);
                    // The label is a string literal rather than a resource, and accent is passed
                    // in two color slots around white.
                    DialogTextButtons.PrimaryButton("知道了", accent, white, accent, this.callback, buttonModifier, false, composer, 200118, 64);
                    // Closes the node opened by startReusableNode; the button is emitted between
                    // the two, so it becomes a child of that column.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                VlogSettingDialog.NoticeDialog(callback, composer, DialogComposables.spreadBitPairs(1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                LayerFactory.Content(callback, composer, DialogComposables.spreadBitPairs(1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same callee as branch 10, but gated by the skip check and given a flag of 0
                    // instead of spreadBitPairs(1).
                    LayerFactory.Content(callback, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                RequestStatus.NoNetDialog(callback, composer, DialogComposables.spreadBitPairs(1));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier modifierWeightHorizontal = SizeModifiers.weightHorizontal(companion, 1.0f);
                    // The insets are built from 0 and 4, and the button receives them as its
                    // padding values.
                    PaddingValues paddingValuesSymmetricInsets = PaddingKt.symmetricInsets(0.0f, 4.0f, 1);
                    ThemeHolder themeHolder = MaterialTheme.INSTANCE;
                    // The primary color is read from the theme through the composer on every run
                    // and wrapped in a ColorValue for the button.
                    long primary = ColorSchemeKt.primaryColor(MaterialTheme.colors(composer));
                    ButtonComposable.outlinedButton(modifierWeightHorizontal, false, paddingValuesSymmetricInsets, new ColorValue(primary), this.callback, StickerColorPanel.confirmContent, composer, 196998, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeDialogsKt.PreviewDialogs(callback, composer, DialogComposables.spreadBitPairs(7));
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier modifierWeightHorizontal2 = SizeModifiers.weightHorizontal(companion, 1.0f);
                    PaddingValues paddingValuesSymmetricInsets2 = PaddingKt.symmetricInsets(0.0f, 4.0f, 1);
                    ThemeHolder themeHolder2 = MaterialTheme.INSTANCE;
                    long primary = ColorSchemeKt.primaryColor(MaterialTheme.colors(composer));
                    // Differs from branch 13 only in the content lambda, secondaryContent instead
                    // of confirmContent.
                    ButtonComposable.outlinedButton(modifierWeightHorizontal2, false, paddingValuesSymmetricInsets2, new ColorValue(primary), this.callback, StickerColorPanel.secondaryContent, composer, 196998, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeDialogsKt.PointRuleDialog(callback, composer, DialogComposables.spreadBitPairs(7));
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    EmptyModifier companion2 = EmptyModifier.INSTANCE;
                    Modifier modifierWeightHorizontal3 = SizeModifiers.weightHorizontal(companion2, 1.0f);
                    // Row spec from start arrangement and vertical centering with flag 6; it takes
                    // the place the column policy has in branch 8.
                    Spacer4 spacer4RememberSpec = ThemeDefaults3.rememberSpec(Arrangement.Start, Alignment.CenterVertically, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    PersistentHashMap localMap = composer.currentLocalMap();
                    Modifier materialized = ComposedModifierKt.materialize(composer, modifierWeightHorizontal3);
                    ComposeUiNode.Companion.getClass();
                    CompositionLocalDefault nodeFactory = SoundEffectManager.nodeFactory;
                    // Node setup matches branch 8 step for step, with the row spec stored as the
                    // measure policy.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ColorUtilsKt.setIfChanged(composer, spacer4RememberSpec, SoundEffectManager.setMeasurePolicy);
                    ColorUtilsKt.setIfChanged(composer, localMap, SoundEffectManager.setLocalMap);
                    ColorUtilsKt.setKeyHashIfChanged(composer, hashCode, SoundEffectManager.setKeyHash);
                    ColorUtilsKt.postUpdate(composer, SoundEffectManager.onUpdate);
                    ColorUtilsKt.setIfChanged(composer, materialized, SoundEffectManager.setModifier);
                    // The button gets the bare companion modifier, not the weighted one that sizes
                    // the row around it.
                    ButtonComposable.textButton(companion2, false, PaddingKt.symmetricInsets(0.0f, 4.0f, 1), ColorSchemeKt.buttonColors, 0L, this.callback, StickerColorPanel.rowContent, composer, 1573254, 18);
                    // Closes the row node after its single text button.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PromptDialogs.Content(callback, composer, DialogComposables.spreadBitPairs(1));
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeDialogsKt.ScriptGeneratingDialog(callback, composer, DialogComposables.spreadBitPairs(1));
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Built inside out: paddingTopStart 300 on the companion, then a solid
                    // background in a color from ColorFactory.fromArgb with a 16-radius rounded
                    // shape, then padding 24, 20, 24 and 20.
                    Modifier modifierPadEach = PaddingKt.padEach(ComposeUtils.withSolidBackground(SizeModifiers.paddingTopStart(companion, 300.0f), ColorFactory.fromArgb(4281743419L), BorderDefaults.rounded(16.0f)), 24.0f, 20.0f, 24.0f, 20.0f);
                    // Column centered horizontally with flag 48, unlike the start alignment and
                    // flag 0 of branch 8.
                    ColumnMeasurePolicy columnMeasurePolicyRememberPair = RememberHelpers.rememberPair(arrangementStrategy, Alignment.CenterHorizontally, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    PersistentHashMap localMap = composer.currentLocalMap();
                    Modifier materialized = ComposedModifierKt.materialize(composer, modifierPadEach);
                    ComposeUiNode.Companion.getClass();
                    CompositionLocalDefault nodeFactory = SoundEffectManager.nodeFactory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ColorUtilsKt.setIfChanged(composer, columnMeasurePolicyRememberPair, SoundEffectManager.setMeasurePolicy);
                    ColorUtilsKt.setIfChanged(composer, localMap, SoundEffectManager.setLocalMap);
                    ColorUtilsKt.setKeyHashIfChanged(composer, hashCode, SoundEffectManager.setKeyHash);
                    ColorUtilsKt.postUpdate(composer, SoundEffectManager.onUpdate);
                    ColorUtilsKt.setIfChanged(composer, materialized, SoundEffectManager.setModifier);
                    TextStyle textStyle = MaterialTheme.INSTANCE.bodyStyle;
                    long white = ColorValue.White;
                    // The message is a literal string drawn in white with the body style; its
                    // modifier is weight 1 on the plain companion, not the padded outer modifier.
                    TextKt.Text("保存模版数量已达上限（50），删除已有模版后可继续保存", SizeModifiers.weightHorizontal(companion, 1.0f), white, 0L, null, null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, textStyle, composer, 438, 0, 65016);
                    // The resource-labelled button follows the text inside the same column; its
                    // modifier comes from spacedFillWidth, then vertical padding of 40.
                    DraftCoverTweakDialog.smallActionButton(6, 0, composer, SizeModifiers.paddingVertical(ViewUtils.spacedFillWidth(companion, 32.0f, composer, companion, 1.0f), 40.0f), NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.general_got_it1, composer), this.callback);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The dismiss vector is read through getValue on each run, passed through
                    // rememberIcon with the composer, and given to IconAction together with true
                    // and the callback.
                    TaskComposablesKt.IconAction(IconCoverUtils.rememberIcon((IconVector) IconRegistry.dismissIcon.getValue(), composer), true, this.callback, null, false, composer, 48, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ((Integer) obj).intValue();
                ((Integer) obj2).intValue();
                // The two Integer casts only check types, and their values are dropped; no
                // Composer is involved, and the callback runs on every call.
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AllToolsHeaderComposables.AllToolsHeader(callback, composer, DialogComposables.spreadBitPairs(1));
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ComposeWidgets.filledButton(this.callback, null, false, ResFileFilter.buttonContent, composer, 24576, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    long j = ColorValue.White;
                    CornerShape cornerShape = BorderDefaults.rounded(16.0f);
                    EmptyModifier companion3 = EmptyModifier.INSTANCE;
                    // Built inside out: a white 16-rounded background on the companion, then
                    // padding values 0, 24, 0 and 20, then symmetric padding of 32 and 0.
                    Modifier modifierPaddingSymmetricDefaults = PaddingKt.padSymmetricDefaults(32.0f, 0.0f, 2, PaddingKt.padEachDefaults(ComposeUtils.withSolidBackground(companion3, j, cornerShape), 0.0f, 24.0f, 0.0f, 20.0f, 5));
                    ColumnMeasurePolicy columnMeasurePolicyRememberPair2 = RememberHelpers.rememberPair(arrangementStrategy, Alignment.CenterHorizontally, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    PersistentHashMap localMap = composer.currentLocalMap();
                    Modifier materialized = ComposedModifierKt.materialize(composer, modifierPaddingSymmetricDefaults);
                    ComposeUiNode.Companion.getClass();
                    CompositionLocalDefault nodeFactory = SoundEffectManager.nodeFactory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ColorUtilsKt.setIfChanged(composer, columnMeasurePolicyRememberPair2, SoundEffectManager.setMeasurePolicy);
                    ColorUtilsKt.setIfChanged(composer, localMap, SoundEffectManager.setLocalMap);
                    ColorUtilsKt.setKeyHashIfChanged(composer, hashCode, SoundEffectManager.setKeyHash);
                    ColorUtilsKt.postUpdate(composer, SoundEffectManager.onUpdate);
                    ColorUtilsKt.setIfChanged(composer, materialized, SoundEffectManager.setModifier);
                    Modifier modifierPaddingEqual = SizeModifiers.paddingEqual(companion3, 40.0f);
                    ThemeHolder themeHolder = MaterialTheme.INSTANCE;
                    // The progress indicator sits in an equal padding of 40 and takes the theme
                    // primary color read through the composer.
                    ProgressIndicators.CircularProgress(modifierPaddingEqual, ColorSchemeKt.primaryColor(MaterialTheme.colors(composer)), 4.0f, 0L, 1, composer, 390, 8);
                    Modifier textModifier = PaddingKt.padEachDefaults(companion3, 0.0f, 12.0f, 0.0f, 8.0f, 5);
                    String content = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.dialog_extract_link_content, composer);
                    // Colors are read here only for the null check that getClass performs; the
                    // text color itself is ColorSchemeKt.textColor.
                    MaterialTheme.colors(composer).getClass();
                    TextKt.Text(content, textModifier, ColorSchemeKt.textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.body(MaterialTheme.typography(composer)), composer, 48, 0, 65528);
                    CornerShape buttonShape = BorderDefaults.pill();
                    // A pill-shaped outlined button with AbstractBlockStore.buttonContent is
                    // emitted last, so the column holds the spinner, the text and the button in
                    // that order.
                    DialogButtons.OutlinedButton(this.callback, null, false, null, buttonShape, null, null, null, AbstractBlockStore.buttonContent, composer, 805306368, 478);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                GroupRenderer.Content(callback, composer, DialogComposables.spreadBitPairs(7));
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ProjectListComposables.CreateProjectButton(callback, composer, DialogComposables.spreadBitPairs(1));
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ShapeCornerFactory.Content(callback, composer, DialogComposables.spreadBitPairs(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Reached by id 29 and by any other byte not listed, including negatives, so every
                // such id shows the replay button.
                PackagingTutorialUi.ReplayButton(callback, composer, DialogComposables.spreadBitPairs(1));
                return Unit.INSTANCE;
            }
        }
    }
}
