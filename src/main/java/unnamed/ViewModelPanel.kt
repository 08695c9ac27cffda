/*
 * Builds UI pieces and a few unrelated helpers, all as static members of the companion. The UI
 * pieces are an anchor panel hosting a bottom sheet and a confirm dialog, an add-photo tile and a
 * colored toggle button. The helpers are a form-style HTTP POST, a PDF font factory chosen by font
 * subtype and a parser for type/subtype specs. Each composable opens a restart group, folds
 * per-argument change bits into a flags word and skips its body when those bits show nothing
 * changed. Otherwise it emits the UI, closes the group and stores a restart block built from the
 * same arguments. Remembered values are rebuilt only when the slot still holds the
 * ComposerDefaults.Empty sentinel or a listed input changed.
 */
package unnamed

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.rennovel.foundation.network.response.VipType
import com.rennovel.vlogger.android.shoppinghost.photoblend.SelectedPresetAnchor
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

abstract class ViewModelPanel {
    companion object {
        /**
         * Composes the preset anchor panel. It resolves or reuses the view model, remembers sheet,
         * scope, launcher and flag states, and observes the selected anchor carried by
         * backStackEntry. It then lays out a bottom sheet and shows a confirm dialog while
         * showPreview is true. i carries the caller's flags, and its bit 0 takes part in deciding
         * whether viewModel is kept.
         */
        @JvmStatic
        fun composeAnchorPanel(
            backStackEntry: OwnerHolder?,
            viewModel: PhotoBlendPresetState?,
            shots: Function3<*, *, *, *>,
            rename: Function3<*, *, *, *>,
            save: Function2<*, *, *>,
            share: Function2<*, *, *>,
            onEdit: Function0<*>,
            onPreview: Function1<*, *>,
            onSave: Function0<*>,
            composer: UiComposer,
            i: Int
        ) {
            composer.startRestartGroup(1286836270)
            // Bit flags recording which arguments changed since the last composition
            val flags = i or (if (composer.changedInstance(backStackEntry)) 4 else 2) or 0x10 or
                (if (composer.changedInstance(shots)) 256 else 128) or
                (if (composer.changedInstance(rename)) 2048 else 1024) or
                (if (composer.changedInstance(save)) 16384 else 8192) or
                (if (composer.changedInstance(share)) 131072 else 65536) or
                (if (composer.changedInstance(onEdit)) 1048576 else 524288) or
                (if (composer.changedInstance(onPreview)) 8388608 else 4194304) or
                (if (composer.changedInstance(onSave)) 67108864 else 33554432)
            // Model handed to the restart block: the kept or created model when the body runs, the
            // caller's viewModel when the body is skipped.
            val restartModel: PhotoBlendPresetState?
            if (composer.shouldExecute(flags and 1, (0x2492493 and flags) != 38347922)) {
                composer.startDefaults()
                val model: PhotoBlendPresetState?
                val dirty: Int
                // The caller's viewModel is kept only when bit 0 of i is set and defaults are not
                // invalid. Otherwise a model is created from the current owner, whether or not
                // viewModel was given.
                if ((i and 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    // Clears bits 4 to 6, the viewModel slot, so later tests on dirty see only the
                    // other arguments.
                    dirty = flags and 0x70.inv()
                    model = viewModel
                } else {
                    // Without an owner no model can be built, so the error is reported and the
                    // function returns without composing the panel.
                    val owner = ComposeViewOwners.resolveViewOwner(composer)
                    if (owner == null) {
                        ErrorReporter2.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    // Owners exposing default creation extras pass them to the factory; any other
                    // owner gets EmptyExtras.EMPTY.
                    val extras = if (owner is DefaultExtrasOwner) {
                        owner.getDefaultViewModelCreationExtras()
                    } else {
                        EmptyExtras.EMPTY
                    }
                    // Creates or fetches a PhotoBlendPresetState scoped to owner with no key, then
                    // casts the result.
                    model = ViewModelFactories.create(
                        PhotoBlendPresetState::class, owner, null, extras, composer
                    ) as PhotoBlendPresetState
                    dirty = flags and 0x70.inv()
                }
                composer.endDefaults()

                // Every remember block below compares the slot against this sentinel by identity,
                // building and storing a value only when it matches.
                val empty = ComposerDefaults.Empty
                val noKeys = arrayOfNulls<Any>(0)
                // The initializer lambda is built on the first pass and stored; later passes hand
                // the stored instance to SaveableStates.remember.
                var reuseInit = composer.rememberedValue()
                if (reuseInit === empty) {
                    reuseInit = StateInitializer(1.toByte())
                    composer.updateRememberedValue(reuseInit)
                }
                val shouldReuse = SaveableStates.remember(noKeys, reuseInit as Function0<*>, composer, 48) as MutableValue

                val noKeys1 = arrayOfNulls<Any>(0)
                var premiumInit = composer.rememberedValue()
                if (premiumInit === empty) {
                    premiumInit = StateInitializer(2.toByte())
                    composer.updateRememberedValue(premiumInit)
                }
                val premiumIntent = SaveableStates.remember(noKeys1, premiumInit as Function0<*>, composer, 48) as MutableValue

                // With no session user the VIP type stays null.
                val sessionUser = UserSession.state.value() as UserInfo?
                val userVipResolved: VipType? = if (sessionUser != null) {
                    VipTypes.of(sessionUser)
                } else {
                    null
                }
                val type = userVipResolved
                // A null VIP type maps to -1, so going from no user to a type with ordinal 2
                // counts as a change and the limit state is rebuilt.
                val typeChanged = composer.changedInt(type?.ordinal ?: -1)
                var limitState = composer.rememberedValue()
                if (typeChanged || limitState === empty) {
                    // The VIP type is not passed in here; it only decides when
                    // SystemUtils.getVipMaxCount() is read again into a fresh state.
                    limitState = androidx.compose.runtime.e.e(SystemUtils.getVipMaxCount())
                    composer.updateRememberedValue(limitState)
                }
                val maxPresets = limitState as MutableValue

                // The sheet starts hidden.
                val sheetState = BottomSheets.rememberState(SheetPosition.Hidden, composer, 6, 14)
                // The coroutine scope is created once and shared by the sheet header and sheet
                // content lambdas.
                var scopeValue = composer.rememberedValue()
                if (scopeValue === empty) {
                    scopeValue = Effects.createScope(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val coroutineScope = scopeValue as ScopeHandle

                // initialHidden starts true and is shared with the pick callback and the sheet
                // content.
                var hiddenValue = composer.rememberedValue()
                if (hiddenValue === empty) {
                    hiddenValue = androidx.compose.runtime.e.e(true)
                    composer.updateRememberedValue(hiddenValue)
                }
                val initialHidden = hiddenValue as MutableValue

                val contract = ResultContract(3.toByte())
                // The pick callback captures model and initialHidden and is rebuilt whenever the
                // model instance changes, so results reach the current model.
                val modelChanged = composer.changedInstance(model)
                var pickCallback = composer.rememberedValue()
                if (modelChanged || pickCallback === empty) {
                    pickCallback = PickResultCallback(model, initialHidden, 28.toByte())
                    composer.updateRememberedValue(pickCallback)
                }
                // The launcher is passed to both the sheet header and the sheet content.
                val pickLauncher = Launchers.remember(contract, pickCallback as Function1<*, *>, composer, 0)

                // showPreview starts false; it gates the confirm dialog below and is also given to
                // the sheet content, ConfirmAction and DismissAction.
                var previewValue = composer.rememberedValue()
                if (previewValue === empty) {
                    previewValue = androidx.compose.runtime.e.e(false)
                    composer.updateRememberedValue(previewValue)
                }
                val showPreview = previewValue as MutableValue

                // Null when there is no backStackEntry or no state under the
                // selected_preset_anchor key. Each case opens its own replace group key.
                val selectedNavArg = backStackEntry?.stateFor("selected_preset_anchor")
                val selectedState: ObservedState?
                if (selectedNavArg == null) {
                    composer.startReplaceGroup(-737030013)
                    composer.endGroup(false)
                    selectedState = null
                } else {
                    composer.startReplaceGroup(-300869826)
                    // Collection is seeded with the entry's current value.
                    selectedState = StateCollectors.collect(selectedNavArg, selectedNavArg.current(), composer, 0)
                    composer.endGroup(false)
                }
                // Repository state feeds the sheet content; model must be non-null at this point.
                val viewState = ComposeUtils.collectState(model!!.repository.observeState(), composer)
                // The last collected anchor, or null when nothing is observed; it is passed to
                // Effects.launched with the effect block.
                val emittedItem = selectedState?.getValue() as SelectedPresetAnchor?

                val effectChanged = composer.changed(selectedState) or composer.changedInstance(model) or
                    composer.changedInstance(backStackEntry)
                // The effect block is rebuilt when the collected state object, the model or
                // backStackEntry changes.
                var effect = composer.rememberedValue()
                if (effectChanged || effect === empty) {
                    effect = AnchorEffectBlock(selectedState, model, backStackEntry, null, 19.toByte())
                    composer.updateRememberedValue(effect)
                }
                Effects.launched(composer, emittedItem, effect as Function2<*, *, *>)

                // Top corners are rounded by 16 and bottom corners are square.
                val cornerShape = CornerShapes.roundedCorners(16.0f, 16.0f, 0.0f, 0.0f, 12)
                // The header gets onSave and the pick launcher along with the scope and sheet
                // state. The content gets the remaining callbacks and states, including viewState
                // and maxPresets.
                val sheetHeader = Lambdas.remember(
                    -1561620900,
                    SheetHeader(coroutineScope, sheetState, onSave, pickLauncher, 5.toByte()),
                    composer
                )
                val sheetContent = Lambdas.remember(
                    -1752822059,
                    SheetContent(
                        onEdit, onPreview, shouldReuse, model, coroutineScope, sheetState, pickLauncher,
                        initialHidden, premiumIntent, share, viewState, save, showPreview, maxPresets
                    ),
                    composer
                )
                BottomSheets.layout(
                    sheetHeader, null, sheetState, false, cornerShape, 0.0f, 0L, 0L, 0L, sheetContent,
                    composer, 805306886, 490
                )

                // The dialog appears only while showPreview holds true. The else branch opens an
                // empty group under a different key, and the single endGroup after the if closes
                // whichever group was opened.
                if (showPreview.getValue() as Boolean) {
                    composer.startReplaceGroup(-727193340)
                    // The confirm action is rebuilt when model or premiumIntent changed. It is
                    // also rebuilt when dirty shows rename as changed (2048 in the 0x1c00 field)
                    // or shots as changed (256 in the 0x380 field).
                    val confirmChanged = composer.changedInstance(model) or ((dirty and 0x1c00) == 2048) or
                        composer.changed(premiumIntent) or ((dirty and 0x380) == 256)
                    var confirm = composer.rememberedValue()
                    if (confirmChanged || confirm === empty) {
                        confirm = ConfirmAction(model, rename, shots, showPreview, premiumIntent, 6.toByte())
                        composer.updateRememberedValue(confirm)
                    }
                    // Dismiss only needs showPreview, so it is created once and then reused.
                    var dismiss = composer.rememberedValue()
                    if (dismiss === empty) {
                        dismiss = DismissAction(showPreview, 23.toByte())
                        composer.updateRememberedValue(dismiss)
                    }
                    ConfirmDialogs.show(confirm as Function0<*>, dismiss as Function0<*>, composer, 48)
                } else {
                    composer.startReplaceGroup(-743128332)
                }
                composer.endGroup(false)
                restartModel = model
            } else {
                composer.skipToGroupEnd()
                restartModel = viewModel
            }
            // A null scope means no restart block is stored. Otherwise the block gets restartModel
            // in place of the original viewModel, and the original i rather than the computed
            // flags.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = AnchorPanelRestart(
                    backStackEntry, restartModel, shots, rename, save, share, onEdit, onPreview, onSave, i
                )
            }
        }

        /**
         * Composes a rounded clickable tile. It shows imageUrl through AsyncImages when set.
         * Otherwise it shows a placeholder painted from color with a scrim, an add icon, label and
         * an optional tag caption. i and i2 carry the caller's flag and default bits.
         */
        @JvmStatic
        fun composeAddPhotoButton(
            modifier: ModifierChain,
            imageUrl: Uri?,
            label: String,
            color: Int,
            tag: String?,
            onClear: Function0<*>,
            composer: UiComposer,
            i: Int,
            i2: Int
        ) {
            composer.startRestartGroup(-1363106718)
            // Change bits are modifier 2/4, imageUrl 16/32, label 128/256, tag 8192/16384 and
            // onClear 65536/131072.
            val baseFlags = i or (if (composer.changed(modifier)) 4 else 2) or
                (if (composer.changedInstance(imageUrl)) 32 else 16) or
                (if (composer.changed(label)) 256 else 128)
            // Bit 0x10 of i2 means the tag argument was left at its default
            val tagDefault = i2 and 0x10
            val withTag: Int
            var shownTag: String?
            if (tagDefault != 0) {
                // A defaulted tag sets both 0x2000 and 0x4000, so it is never compared; its value
                // becomes null once the body runs.
                withTag = baseFlags or 0x6000
                shownTag = tag
            } else {
                shownTag = tag
                withTag = baseFlags or (if (composer.changed(tag)) 16384 else 8192)
            }
            val flags = withTag or (if (composer.changedInstance(onClear)) 131072 else 65536)
            // The masked value equals 0x12492 only when bit 0 is clear and every slot holds its
            // lower bit. color adds no bits here, so bit 0x400 depends only on what i carries.
            if (composer.shouldExecute(flags and 1, (0x12493 and flags) != 74898)) {
                if (tagDefault != 0) {
                    shownTag = null
                }
                composer.startReplaceGroup(19477662)
                // Both branches clip to 16-rounded corners first, then add the click on top of the
                // clipped modifier.
                val clipped = ModifierOps.clip(modifier, CornerShapes.roundedAll(16.0f))
                val empty = ComposerDefaults.Empty
                val size: ModifierChain
                if (imageUrl == null) {
                    composer.startReplaceGroup(1002348091)
                    // onClear's slot reads 131072 only when it changed, which rebuilds the
                    // forwarder. The forwarder is tagged 16 with no image and 17 with one, each
                    // under its own group key.
                    val clickChanged = (0x70000 and flags) == 131072
                    var click = composer.rememberedValue()
                    if (clickChanged || click === empty) {
                        click = ClickForwarder(onClear, 16.toByte())
                        composer.updateRememberedValue(click)
                    }
                    size = Clickables.clickable(0, 7, composer, clipped, click as Function0<*>, false)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1002439355)
                    val clickChanged = (flags and 0x70000) == 131072
                    var click = composer.rememberedValue()
                    if (clickChanged || click === empty) {
                        click = ClickForwarder(onClear, 17.toByte())
                        composer.updateRememberedValue(click)
                    }
                    size = Clickables.clickable(0, 7, composer, clipped, click as Function0<*>, false)
                    composer.endGroup(false)
                }
                composer.endGroup(false)

                // Emits the outer box node. It is created on first insertion and reused otherwise,
                // then receives the measure policy, locals, key hash and materialized modifier in
                // that order.
                val boxPolicy = BoxPolicies.remember(Alignments.center, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val boxModifier = Modifiers.materialize(composer, size)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.setPolicy
                Updaters.update(composer, boxPolicy, setPolicy)
                val setLocals = NodeSetters.setLocals
                Updaters.update(composer, locals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                Updaters.updateKeyHash(composer, keyHash, setKeyHash)
                val applyKeyHash = NodeSetters.applyKeyHash
                Updaters.applyDeferred(composer, applyKeyHash)
                val setModifier = NodeSetters.setModifier
                Updaters.update(composer, boxModifier, setModifier)

                // Placeholder path: the image drawn from color fills the tile and is cropped. Over
                // it, a column centered both ways on a scrim background stacks the add icon, label
                // and tag.
                if (imageUrl == null) {
                    composer.startReplaceGroup(-255046050)
                    Images.image(
                        Painters.resource(color, 6, composer), null, SizeModifiers.fillMaxSize, null,
                        ScaleModes.crop, 0.0f, null, composer, 25016, 104
                    )
                    val columnAlignment = Alignments.centerHorizontally
                    val scrim = ThemeColors.scrim
                    val rectangle = BasicShapes.rectangle
                    val root = ModifierRoot.INSTANCE
                    val tinted = Backgrounds.background(root, scrim, rectangle)
                    val filled = BoxScopes.INSTANCE.matchParent(tinted)
                    val columnPolicy = ColumnPolicies.remember(Arrangements.center, columnAlignment, composer, 54)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentLocals()
                    val columnModifier = Modifiers.materialize(composer, filled)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.update(composer, columnPolicy, setPolicy)
                    Updaters.update(composer, columnLocals, setLocals)
                    NodeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    Updaters.update(composer, columnModifier, setModifier)

                    // The "add" icon is built once and cached
                    var addIcon = AddIcon.cache
                    // Built on first use and stored in AddIcon.cache for reuse. The path outlines
                    // a plus on a 24 by 24 grid whose arms are 2 wide and span 5 to 19 on both
                    // axes. From (19, 13) it goes left 6 to x 13, down 6 to y 19, left 2 to x 11,
                    // and so on around, with close returning to the start.
                    if (addIcon == null) {
                        val builder = IconBuilder("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = SolidFill(BaseColors.black)
                        val path = PathSteps(3.toByte())
                        path.moveTo(19.0f, 13.0f)
                        path.horizontalBy(-6.0f)
                        path.verticalBy(6.0f)
                        path.horizontalBy(-2.0f)
                        path.verticalBy(-6.0f)
                        path.horizontalTo(5.0f)
                        path.verticalBy(-2.0f)
                        path.horizontalBy(6.0f)
                        path.verticalTo(5.0f)
                        path.horizontalBy(2.0f)
                        path.verticalBy(6.0f)
                        path.horizontalBy(6.0f)
                        path.verticalBy(2.0f)
                        path.close()
                        IconBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336)
                        addIcon = builder.build()
                        AddIcon.cache = addIcon
                    }
                    val white = BaseColors.white
                    // Icon and label both use white.
                    IconViews.icon(addIcon, null, null, white, composer, 3120, 4)
                    val typography = Theme.typography
                    // (flags shr 6) and 0xe moves label's change bits 128/256 down to 2/4 for the
                    // text call, with 0x180 added as is.
                    Texts.text(
                        label, null, white, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        typography.labelStyle, composer, ((flags shr 6) and 0xe) or 0x180, 0, 65530
                    )
                    // The caption is shown only when a tag is present, and each case uses its own
                    // group key.
                    if (shownTag == null) {
                        composer.startReplaceGroup(230594206)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(230594207)
                        val captionStyle = typography.captionStyle
                        val muted = ThemeColors.muted
                        Texts.text(
                            shownTag, Paddings.padding(16.0f, 0.0f, 2, root), muted, 0L, null, null, 0L, null,
                            TextAlignment(3), 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0, 65016
                        )
                        composer.endGroup(false)
                    }
                    // Closes the column node, then the placeholder's replace group.
                    composer.endGroup(true)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-253988330)
                    // (flags shr 3) and 0xe moves imageUrl's change bits 16/32 down to 2/4. The
                    // image fits inside a 1-wide outline border with the same 16 rounding.
                    AsyncImages.image(
                        imageUrl, null,
                        Borders.border(SizeModifiers.fillMaxSize, 1.0f, ThemeColors.outline, CornerShapes.roundedAll(16.0f)),
                        null, ScaleModes.fit, composer, ((flags shr 3) and 0xe) or 0x180030, 952
                    )
                    composer.endGroup(false)
                }
                // Closes the outer box node opened above.
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            // The restart block receives shownTag and the original i and i2, so bit 0x10 of i2
            // still marks tag as defaulted on a restart.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = AddPhotoRestart(modifier, imageUrl, label, color, shownTag, onClear, i, i2)
            }
        }

        /**
         * Composes a button using the primary theme color with white content when enabled, or the
         * outline color with surface content when not. onAction goes to LabelContent for the
         * button's content, and role is handed to the button. All composer calls go through
         * easing, and duration carries the caller's flag bits.
         */
        @JvmStatic
        fun composeToggleLabel(
            duration: Int,
            easing: UiComposer,
            labelText: ModifierChain,
            onAction: String,
            role: Function0<*>,
            enabled: Boolean
        ) {
            easing.startRestartGroup(1759341150)
            // Change bits are labelText 2/4, onAction 16/32, enabled 128/256 and role 1024/2048.
            // The check below masks with 0x493 and skips only when the result equals 0x492.
            val flags = (if (easing.changed(labelText)) 4 else 2) or duration or
                (if (easing.changed(onAction)) 32 else 16) or
                (if (easing.changedBoolean(enabled)) 256 else 128) or
                (if (easing.changedInstance(role)) 2048 else 1024)
            if (easing.shouldExecute(flags and 1, (flags and 0x493) != 1170)) {
                val backgroundColor: Long
                if (enabled) {
                    easing.startReplaceGroup(-1490261629)
                    backgroundColor = ThemeColors.primary(Theme.colors(easing))
                    easing.endGroup(false)
                } else {
                    easing.startReplaceGroup(-1490261275)
                    easing.endGroup(false)
                    backgroundColor = ThemeColors.outline
                }
                val contentColor: Long
                // The content color uses a second enabled check with its own group keys; both
                // branches share the endGroup after the if.
                if (enabled) {
                    easing.startReplaceGroup(-1490259165)
                    contentColor = BaseColors.white
                } else {
                    easing.startReplaceGroup(-1490258167)
                    Theme.colors(easing)
                    contentColor = ThemeColors.surface
                }
                easing.endGroup(false)

                // Forwarded flags hold labelText's bits via and 0xe, and role's 1024/2048 shifted
                // left by 6 to 65536/131072 inside 0x70000. Enabled's bits shift to 8192/16384 and
                // are masked out.
                Buttons.button(
                    labelText, false, null, backgroundColor, contentColor, role,
                    Lambdas.remember(1784204879, LabelContent(onAction, 4.toByte()), easing), easing,
                    (flags and 0xe) or 0x180000 or ((flags shl 6) and 0x70000), 6
                )
            } else {
                easing.skipToGroupEnd()
            }
            val scope = easing.endRestartGroup()
            if (scope != null) {
                // The restart block is built from the same arguments and the original duration
                // bits.
                scope.block = ToggleLabelRestart(labelText, onAction, enabled, role, duration, 3.toByte())
            }
        }

        /**
         * POSTs the headers map as a key=value body. It returns the whole response text when the
         * status is 200; any other status disconnects and throws ResponseException.
         */
        @JvmStatic
        fun postForm(url: String, headers: Map<String, Any?>): String {
            // An empty url is rejected before any connection is opened.
            if (TextUtils.isEmpty(url)) {
                throw RequestException("Url can not be empty!")
            } else {
                val requestData = StringBuilder()

                // Pairs are joined with & in the map's iteration order, as plain strings with no
                // encoding, and a null value appears as the text null. For example {a=1, b=x}
                // gives a=1&b=x, while an empty map sends an empty body.
                for (key in headers.keys) {
                    if (requestData.length != 0) {
                        requestData.append("&")
                    }

                    requestData.append(key)
                    requestData.append("=")
                    requestData.append(headers[key])
                }

                val httpUrl = URL(url)
                val connection = httpUrl.openConnection() as HttpURLConnection
                connection.setRequestProperty("accept", "*/*")
                connection.setRequestProperty("connection", "Keep-Alive")
                // The body is encoded to UTF-8 before Content-Length is set, so the length counts
                // bytes: one two-byte character adds 2, not 1.
                val body = requestData.toString().toByteArray(StandardCharsets.UTF_8)
                connection.setRequestProperty("Content-Length", body.size.toString())
                connection.requestMethod = "POST"
                // Connecting waits at most 5 seconds and each read at most 8 seconds; a timeout
                // surfaces as an exception from the stream or status calls below.
                connection.connectTimeout = 5000
                connection.readTimeout = 8000
                connection.doInput = true
                connection.doOutput = true

                // The status is read only after the body is written and the stream is closed.
                val writer = connection.outputStream
                writer.write(body)
                writer.flush()
                writer.close()

                if (connection.responseCode == 200) {
                    val inputStream = connection.inputStream
                    val reader = BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8))
                    val responseData = StringBuilder()

                    var line: String?
                    while (reader.readLine().also { line = it } != null) {
                        responseData.append(line)
                    }

                    reader.close()
                    inputStream.close()
                    val postResponse = responseData.toString()
                    connection.disconnect()
                    return postResponse
                } else {
                    connection.disconnect()
                    // The connection is released before throwing; TextJoins.appendNumber builds
                    // the message from the prefix and the status code.
                    throw ResponseException(TextJoins.appendNumber(connection.responseCode, "Response error code is "))
                }
            }
        }

        /**
         * Builds a font object from a font dictionary according to its Subtype name, passing
         * fontRef only to Type3Font. A Type entry naming something other than Font is logged as an
         * error, but creation continues.
         */
        @JvmStatic
        fun createFont(dictionary: DocumentContext, fontRef: MultiRoleHolder?): PdfFontBase? {
            val spot = PdfNames.FONT
            var subType = dictionary.lookup(PdfNames.TYPE)

            // Anything that is not a name, including a missing entry, falls back to FONT, so no
            // error is logged for it.
            if (subType !is PdfNames) {
                subType = spot
            }

            subType = subType as PdfNames
            if (spot != subType) {
                val specs = StringBuilder()
                specs.append("Expected 'Font' dictionary but found '")
                specs.append(subType.name)
                specs.append("'")
                Log.e("PdfBox-Android", specs.toString())
            }

            val spot1 = dictionary.nameOf(PdfNames.SUBTYPE)
            return if (PdfNames.TYPE1 == spot1) {
                val spot2 = dictionary.lookup(PdfNames.FONT_DESC)
                // A font descriptor holding FONT_FILE3 switches TYPE1 to CompactType1Font. The
                // same test applies to MM_TYPE1 below, which otherwise yields MultiMasterFont.
                if (spot2 is DocumentContext && spot2.items.containsKey(PdfNames.FONT_FILE3)) {
                    CompactType1Font(dictionary)
                } else {
                    Type1Font(dictionary)
                }
            } else if (PdfNames.MM_TYPE1 == spot1) {
                val spot2 = dictionary.lookup(PdfNames.FONT_DESC)
                if (spot2 is DocumentContext && spot2.items.containsKey(PdfNames.FONT_FILE3)) {
                    CompactType1Font(dictionary)
                } else {
                    MultiMasterFont(dictionary)
                }
            } else if (PdfNames.TRUE_TYPE == spot1) {
                TrueTypeFont(dictionary)
            } else if (PdfNames.TYPE3 == spot1) {
                Type3Font(dictionary, fontRef)
            } else if (PdfNames.TYPE0 == spot1) {
                CompositeFont(dictionary)
            } else if (PdfNames.CID_FONT_TYPE0 == spot1) {
                // Descendant CID subtypes are refused here; null is this branch's value after
                // illegalArgument is called.
                ErrorThrowers.illegalArgument("Type 0 descendant font not allowed")
                null
            } else if (PdfNames.CID_FONT_TYPE2 == spot1) {
                ErrorThrowers.illegalArgument("Type 2 descendant font not allowed")
                null
            } else {
                // A subtype matching no branch is logged as a warning naming it, and Type1Font is
                // used as the fallback.
                val specs = StringBuilder()
                specs.append("Invalid font subtype '")
                specs.append(spot1)
                specs.append("'")
                Log.w("PdfBox-Android", specs.toString())
                Type1Font(dictionary)
            }
        }

        /**
         * Parses a type/subtype spec into a ContentSpec, keeping the parameters of the last parsed
         * value. Blank input or a lone * gives ContentSpec.ANY; every other malformed form throws
         * InvalidSpecException carrying the original spec.
         */
        @JvmStatic
        fun parseSpec(spec: String): ContentSpec {
            if (spec.isBlank()) {
                return ContentSpec.ANY
            } else {
                // Only the last parsed value is used, so any earlier values in the list are
                // ignored.
                val variable = HeaderParser.parse(spec).last() as HeaderValue
                val input = variable.value
                val min = variable.params
                val slash = input.indexOf('/')
                // Without a slash only *, after trimming, is accepted: " * " gives ANY, while
                // "text" throws.
                if (slash == -1) {
                    if (input.trim() != "*") {
                        throw InvalidSpecException(spec)
                    }

                    return ContentSpec.ANY
                }

                // Text before the first slash, trimmed, must not be empty: "/html" throws.
                val name = input.substring(0, slash).trim()

                if (name.length == 0) {
                    throw InvalidSpecException(spec)
                }

                // Everything after the first slash is kept, so a second slash ends up in version.
                val version = input.substring(slash + 1).trim()
                // Spaces are checked after trimming: "text /html" passes because trim removes the
                // space, while "te xt/html" throws.
                if (name.contains(' ') || version.contains(' ')) {
                    throw InvalidSpecException(spec)
                }

                if (version.length != 0 && !version.contains('/')) {
                    return ContentSpec(name, version, min)
                } else {
                    throw InvalidSpecException(spec)
                }
            }
        }
    }
}
