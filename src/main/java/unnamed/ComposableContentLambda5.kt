/*
 * Dispatches on a byte id to one of many small lambda bodies, most of them composable content
 * slots that take a composer and a changed-bits Int. Each branch casts its two arguments to the
 * types it expects, so a caller must pair an id with matching arguments or a ClassCastException is
 * thrown. Most branches draw a single text, icon, editor helper or sub-screen. Branch 15 builds a
 * whole screen: it gets a view model, collects its state, remembers dialog state and effects, and
 * lays out a scaffold. Branches 2 and 3 return values, branch 15 may return null, and the rest
 * return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.rennovel.vlogger.R
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext

/**
 * dispatchId picks the branch once, at construction, so every invoke on the same instance runs the
 * same branch.
 */
class ComposableContentLambda5(val dispatchId: Byte) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val baseModifier: BaseModifier = BaseModifier.INSTANCE
        // Each composable branch skips its body when the composer reports nothing to recompose.
        when (dispatchId.toInt()) {
            // Branches 0 and 1 only cast their arguments, throwing on a mismatched type, and then
            // return Unit.
            0 -> {
                p1 as Int
                p2 as Long
            }
            1 -> {
                p1 as ContentItem?
                p2 as ContentItem?
            }
            // Returns the entry of the preset's name at index p2 instead of Unit.
            2 -> {
                return (p1 as AvatarPresetsDummy).name[p2 as Int]
            }
            // Returns what CombinedContext.b gives for the string and the context element, instead
            // of Unit.
            3 -> {
                return CombinedContext.b(p1 as String, p2 as CoroutineContext.Element)
            }
            4 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                // The second argument is false only when the low two bits of changed equal 2. For
                // example, changed = 2 gives (0, false), changed = 3 gives (1, true) and changed =
                // 0 gives (0, true).
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val fontSize = TextSizes.sp(16)
                    // Draws the glyph at 16 sp in ColorValue.contentColor, with the other style
                    // arguments left null or zero.
                    TextKt2.Text("\u26f6", null, ColorValue.contentColor, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                // Emits nothing: the body is empty, and the group is skipped only when
                // shouldExecute is false.
                if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Fills the full width with 68 as the third of the four padEach values, then
                    // draws an 18 sp title-weight text in PaletteColors.titleColor with
                    // TextStyleProvider(3).
                    val modifier = PaddingModifiers.padEach(SizeModifiers.fillWidth(baseModifier, 1.0f), 0.0f, 0.0f, 68.0f, 0.0f, 11)
                    val fontSize = TextSizes.sp(18)
                    val fontWeight = FontWeight2.titleWeight
                    val themeKey: ThemeKey = ThemeAccess.key
                    val themeColors: ThemeColors = ThemeAccess.colors(composer)
                    val paletteIndex: Int = PaletteColors.index
                    TextKt2.Text("\u6362\u80cc\u666f", modifier, PaletteColors.titleColor, fontSize, fontWeight, null, 0L, null, TextStyleProvider(3), 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 130512)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Same width, padding and text style as branch 6.
                    val modifier = PaddingModifiers.padEach(SizeModifiers.fillWidth(baseModifier, 1.0f), 0.0f, 0.0f, 68.0f, 0.0f, 11)
                    val fontSize = TextSizes.sp(18)
                    val fontWeight = FontWeight2.titleWeight
                    val themeKey: ThemeKey = ThemeAccess.key
                    val themeColors: ThemeColors = ThemeAccess.colors(composer)
                    val paletteIndex: Int = PaletteColors.index
                    TextKt2.Text("\u6362\u80cc\u666f", modifier, PaletteColors.titleColor, fontSize, fontWeight, null, 0L, null, TextStyleProvider(3), 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 130512)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Renders the editor helper with null, 0L and false, as branch 10 and the
                    // default branch also do.
                    ComposeEditorHelpers.render(null, 0L, false, composer, 0, 7)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The tint comes from the ThemeColors read through ThemeColorsLocal, so it
                    // follows the provided theme. Branches 14, 18 and 25 use the fixed
                    // ColorValue.iconTint instead.
                    val modifier = ModifierExtensions.padBottom(baseModifier)
                    val tint = (composer.consume(ThemeColorsLocal.local) as ThemeColors).iconColor()
                    NatureIconHelper.icon(Debug2.image, modifier, Debug2.description, null, tint, 0L, 0.0f, composer, 1573254, 40)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    ComposeEditorHelpers.render(null, 0L, false, composer, 0, 7)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Hands the whole slot to ComponentsHelper.content, passing 0 for its changed
                    // bits.
                    ComponentsHelper.content(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                // Branches 23, 27 and 28 are empty in the same way.
                if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Unlike branch 8, passes ColorValue.contentColor instead of 0L; branches 17
                    // and 24 make the same call.
                    ComposeEditorHelpers.render(null, ColorValue.contentColor, false, composer, 48, 5)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val modifier = ModifierExtensions.padBottom(baseModifier)
                    val tint = ColorValue.iconTint
                    // Branches 18 and 25 follow this same shape, each with its own icon and
                    // description.
                    NatureIconHelper.icon(AvatarPresets.icon, modifier, AvatarPresets.iconDescription, null, tint, 0L, 0.0f, composer, 1597830, 40)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Reads the Android Context from the composition local; the screen effect and
                    // the dialog's confirm content use it later.
                    val context: Context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                    val parent: StoreOwner? = ViewModelOwner.current(composer)
                    // Without a store owner the view model cannot be created. The branch reports
                    // the failure through ErrorReporter2.fail, then returns null without drawing
                    // anything.
                    if (parent == null) {
                        ErrorReporter2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    // Owners that supply default creation extras pass them on to the view model
                    // lookup; any other owner gets the empty extras instance.
                    val creationExtras: ViewModelExtras = if (parent is DefaultExtrasProvider) parent.defaultViewModelCreationExtras else CreationExtrasEmpty.instance
                    val viewModel = ViewModelLoader.get(AiAvatarGenerateViewModel::class, parent, null, creationExtras, composer) as AiAvatarGenerateViewModel
                    val contract: AiAvatarGenerateContract = viewModel.contract
                    val stateStream = contract.generateState()
                    val idleState = IdleGenerateState.INSTANCE
                    // Both streams are collected into observable state with a starting value:
                    // IdleGenerateState for the generate state and false for finished. This gives
                    // the first frame a value before either stream emits.
                    val generateState: ObservedState = StateSnapshotHelper.collect(stateStream, idleState, null, composer, 48, 2)
                    val finishedStream = contract.finished()
                    val initialFinished: Boolean = false
                    val isFinished: ObservedState = StateSnapshotHelper.collect(finishedStream, initialFinished, null, composer, 48, 2)
                    // rememberedValue returns the ComposerConstants.empty sentinel the first time.
                    // Only then is a mutable value built from false and stored, so the back-dialog
                    // flag survives recomposition.
                    var rememberedDialogState: Any? = composer.rememberedValue()
                    val empty = ComposerConstants.empty
                    if (rememberedDialogState === empty) {
                        rememberedDialogState = androidx.compose.runtime.e.e(initialFinished)
                        composer.updateRememberedValue(rememberedDialogState)
                    }
                    val showBackDialog = rememberedDialogState as MutableValue
                    val title: String = StringResources.load(R.string.general_my_digital_human, composer)
                    val unit = Unit
                    // Uses or rather than ||, so all three changed checks run on every pass. The
                    // effect lambda is rebuilt on first composition and whenever the view model or
                    // context instance, or the title string, changes; otherwise the stored one is
                    // reused.
                    val invalid = composer.changedInstance(viewModel) or composer.changedInstance(context) or composer.changed(title)
                    var rememberedEffect: Any? = composer.rememberedValue()
                    if (invalid || rememberedEffect === empty) {
                        rememberedEffect = ScreenEffectLambda(viewModel, context, title, null, 0)
                        composer.updateRememberedValue(rememberedEffect)
                    }
                    // The launcher gets Unit as its key, while the remembered lambda carries the
                    // view model, context and title.
                    EffectLauncher.launch(composer, unit, rememberedEffect as Function2<Any?, Any?, Any?>)
                    // True only while the collected generate state equals the IdleGenerateState
                    // instance.
                    val isIdle: Boolean = generateState.value == idleState
                    var rememberedBackAction: Any? = composer.rememberedValue()
                    // The back action is created once and holds the showBackDialog flag, so later
                    // passes reuse the same lambda.
                    if (rememberedBackAction === empty) {
                        rememberedBackAction = StateActionLambda(showBackDialog, 29)
                        composer.updateRememberedValue(rememberedBackAction)
                    }
                    BackHandlerEffect.handle(isIdle, rememberedBackAction as Function0<Any?>, composer, 48, 0)
                    // Each branch opens exactly one group, under a different key, so the single
                    // endGroup below balances either path. Removing either startGroup would leave
                    // the composer's groups unbalanced.
                    if (showBackDialog.value as Boolean) {
                        composer.startGroup(-1359341359)
                        val message: String = StringResources.load(R.string.general_are_you_sure_to_return, composer)
                        // The confirm content is a remembered composable lambda under a fixed key
                        // that captures the context and the dialog flag.
                        val confirmContent = ComposableLambdas.remember(-1440130784, ContextStateLambda(context, showBackDialog, 2), composer)
                        ConfirmDialogs.show(null, message, 0L, null, null, AvatarPresets.dialogContent, 0L, confirmContent, composer, 12779520, 93)
                    } else {
                        composer.startGroup(-1372319509)
                    }
                    composer.endGroup(false)
                    // Messages from the contract are observed through ToastHost on every pass.
                    ToastHost.observe(contract.messages(), null, composer, 0, 2)
                    // When finished is true, the overlay is composed inside its own group. The
                    // else path opens the same key used when the dialog is hidden.
                    if (isFinished.value as Boolean) {
                        composer.startGroup(-1358150525)
                        ProjectScreensKt.overlay(null, 0L, null, composer, 0, 7)
                    } else {
                        composer.startGroup(-1372319509)
                    }
                    composer.endGroup(false)
                    // The background color is built from a fixed ARGB constant, the same one
                    // branch 26 uses. The scaffold takes AvatarPresets.topBar and
                    // AvatarPresets.content as its slots.
                    val containerColor = ColorConversions.fromArgb(4281743419L)
                    ScreenScaffold.layout(BaseModifier.INSTANCE, null, AvatarPresets.topBar, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, containerColor, 0L, AvatarPresets.content, composer, 390, 12779520, 98298)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val modifier = PaddingModifiers.padEach(SizeModifiers.fillWidth(baseModifier, 1.0f), 0.0f, 0.0f, 68.0f, 0.0f, 11)
                    // Same layout as branch 6, but the text is a string resource drawn in
                    // ColorValue.contentColor.
                    val text: String = StringResources.load(R.string.general_video_preview, composer)
                    val fontSize = TextSizes.sp(18)
                    val fontWeight = FontWeight2.titleWeight
                    TextKt2.Text(text, modifier, ColorValue.contentColor, fontSize, fontWeight, null, 0L, null, TextStyleProvider(3), 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 130512)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    ComposeEditorHelpers.render(null, ColorValue.contentColor, false, composer, 48, 5)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val modifier = ModifierExtensions.padBottom(baseModifier)
                    val tint = ColorValue.iconTint
                    NatureIconHelper.icon(EditorIcons.icon, modifier, EditorIcons.iconDescription, null, tint, 0L, 0.0f, composer, 1597830, 40)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Draws the close-button drawable as a painter tinted with
                    // ColorValue.contentColor.
                    IconImage.draw(VectorIconsKt.painter(R.drawable.ic_close_button, 54, composer), null, null, ColorValue.contentColor, composer, 3120, 4)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            20 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Branches 20 and 21 hand the slot to the language sheet's body and header
                    // respectively.
                    LanguageSelectSheet.body(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            21 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    LanguageSelectSheet.header(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    AvatarTranslateUi.content(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            23 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
            }
            24 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    ComposeEditorHelpers.render(null, ColorValue.contentColor, false, composer, 48, 5)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            25 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val modifier = ModifierExtensions.padBottom(baseModifier)
                    val tint = ColorValue.iconTint
                    NatureIconHelper.icon(SheetParts.icon, modifier, SheetParts.iconDescription, null, tint, 0L, 0.0f, composer, 1597830, 40)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            26 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val containerColor = ColorConversions.fromArgb(4281743419L)
                    // Builds the same scaffold as the end of branch 15, but with SheetParts slots
                    // and no view model or state.
                    ScreenScaffold.layout(BaseModifier.INSTANCE, null, SheetParts.topBar, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, containerColor, 0L, SheetParts.content, composer, 390, 12779520, 98298)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            27 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
            }
            28 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Every id not listed lands here, including negative ones from the byte. It
                // renders the editor helper with 0L and false.
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    ComposeEditorHelpers.render(null, 0L, false, composer, 0, 7)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Reached by every branch except 2 and 3 and the early null return in branch 15.
        return Unit
    }
}
