/*
 * Implements a two-argument function object whose behaviour is picked by a byte code fixed at
 * construction, so one class serves as several unrelated callbacks. Codes 0, 1 and 4 hand the
 * stored callback to other composables, code 2 returns the callback's result, and code 3 turns OSS
 * upload client or service exceptions into an UploadErrorResult for the callback. Codes 6 to 8
 * unwrap their arguments and forward them. Code 5 and every other code, including the default 9,
 * draw content directly against the UiComposer: a script-type picker and a user rating card with
 * its own remembered state. The composable branches depend on the composer's slot order, so
 * remember calls and group start and end pairs must keep a fixed sequence.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import com.alibaba.sdk.android.oss.ServiceException
import java.io.FileNotFoundException
import java.io.IOException
import java.net.ConnectException
import java.net.ProtocolException
import java.util.ArrayList

// One class for several callbacks; `type` selects which body runs.
class ComposeActionLambda3 : Function2<Any?, Any?, Any?> {
    /**
     * Branch selector for invoke: 0 to 8 pick a dedicated branch, and any other value, including
     * the 9 set by the one-argument constructor, runs the rating card in the else branch.
     */
    val type: Byte
    /**
     * Receives a value in branches 3 and 6 to 8, supplies the result in branch 2, and is handed to
     * child composables or captured by click actions in the remaining branches.
     */
    val callback: Function1<Any?, Any?>

    constructor(callback: Function1<Any?, Any?>, type: Byte) {
        this.type = type
        this.callback = callback
    }

    constructor(callback: Function1<Any?, Any?>, i: Int, type: Byte) {
        this.type = type
        this.callback = callback
    }

    /**
     * Defaults the selector to 9, which matches no numbered branch, so this constructor always
     * yields the rating card.
     */
    constructor(callback: Function1<Any?, Any?>) {
        this.type = 9
        this.callback = callback
    }

    /**
     * Casts p1 and p2 to the types the selected branch expects, so a caller passing other types
     * gets a ClassCastException. Every branch returns Unit except branch 2, which returns the
     * callback's result.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val type = this.type
        // Compared by identity against rememberedValue results to tell a slot that has never been
        // filled from one holding an earlier value.
        val empty = ComposerSentinels.empty
        val action = callback
        when (type.toInt()) {
            0 -> {
                val composer = p1 as UiComposer
                // Only the type of the Int is checked here; the composable receives the value from
                // ChangedFlags.update(1).
                p2 as Int
                ClickableContent.show(action, composer, ChangedFlags.update(1))
                return Unit
            }
            1 -> {
                val composer = p1 as UiComposer
                p2 as Int
                TemplateCatalog.show(action, composer, ChangedFlags.update(1))
                return Unit
            }
            2 -> {
                val scope = p1 as ContentScope
                p2 as Int
                // The callback's result for the scope is cast to ContentResult, so a callback
                // returning any other type fails at this cast.
                return action.invoke(scope) as ContentResult
            }
            3 -> {
                // Either exception may be null. The client error decides the result only when its
                // type is UNKNOWN; otherwise the service error is consulted.
                val clientError = p1 as UploadClientException?
                val serviceError = p2 as ServiceException?
                Logger5.log(LogTag.OSS, "client $clientError  server $serviceError")
                // Stays null when no rule matches, for example a client error whose type is not
                // UNKNOWN together with a null service error; that case is reported as
                // UploadUnknownError below.
                var result: UploadErrorResult? = null
                if (clientError != null && clientError.errorType == ClientErrorType.UNKNOWN) {
                    val cause = clientError.cause
                    // Order matters: ConnectException, ProtocolException and FileNotFoundException
                    // are all IOException subclasses, so they must be tested before the
                    // IOException arm, which would otherwise catch them. A SocketTimeoutException
                    // cause, for example, falls to UploadIoOperationError, and a null or non-IO
                    // cause to UploadUnknownError.
                    result = when (cause) {
                        is ConnectException -> UploadErrorResult(UploadErrorKind.UploadConnectionFailed)
                        is ProtocolException -> UploadErrorResult(UploadErrorKind.UploadEndOfStreamError)
                        is FileNotFoundException -> UploadErrorResult(UploadErrorKind.UploadFileNotFoundError)
                        is IOException -> UploadErrorResult(UploadErrorKind.UploadIoOperationError)
                        else -> UploadErrorResult(UploadErrorKind.UploadUnknownError)
                    }
                } else {
                    // Reached when there is no client error or its type is not UNKNOWN, so when
                    // both exceptions are present and the client type is UNKNOWN, the service
                    // error is ignored.
                    if (serviceError != null) {
                        // Only the two security-token codes map to UploadOssTokenError. Any other
                        // code, null included, gives a service error whose text is the kind's
                        // code, a colon, then the message.
                        result = if (serviceError.errorCode != "InvalidSecurityToken" && serviceError.errorCode != "SecurityTokenExpired") {
                            val kind = UploadErrorKind.UploadOssServiceError
                            // Falls back to a fixed text when the exception carries no message.
                            val message = serviceError.message ?: "Service Exception"
                            UploadErrorResult(StringConcat.concat(kind.code, ":", message), 0)
                        } else {
                            UploadErrorResult(UploadErrorKind.UploadOssTokenError)
                        }
                    }
                }
                // The callback is called once per invocation, with either the mapped result or a
                // default unknown-error result.
                if (result == null) {
                    action.invoke(UploadErrorResult(UploadErrorKind.UploadUnknownError))
                } else {
                    action.invoke(result)
                }
                return Unit
            }
            4 -> {
                val composer = p1 as UiComposer
                p2 as Int
                ScaffoldSetup.show(action, composer, ChangedFlags.update(1))
                return Unit
            }
            // Script type picker: a title, a subtitle and a padded column of three type items,
            // each item wired to the stored callback through its own CallbackAction.
            5 -> {
                val composer = p1 as UiComposer
                val changedFlags = p2 as Int
                // The second argument is true unless the low two bits are exactly 2, so flags 1
                // give true and flags 6 give false. When shouldExecute returns false, the group is
                // skipped and its earlier content kept.
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    val titleStyle = TextStyleDefaults.titleStyle()
                    val titleColor = Colors.paletteColor1
                    val modifier = ModifierCompanion.instance
                    TextComposables.text(
                        "使用当前台本",
                        PaddingModifiers.paddingWithDefaults(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13),
                        titleColor, 0L, null, null, 0L, null, TextStyleProvider(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 438, 0, 65016,
                    )
                    val subtitleStyle = TextStyleDefaults.subtitleStyle()
                    val subtitleColor = Colors.paletteColor2
                    TextComposables.text(
                        "选择台本的类型，创建后可进行后续拍摄",
                        PaddingModifiers.paddingWithDefaults(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 4.0f, 0.0f, 0.0f, 13),
                        subtitleColor, 0L, null, null, 0L, null, TextStyleProvider(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 438, 0, 65016,
                    )
                    val columnModifier = PaddingModifiers.paddingWithDefaults(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 20.0f, 0.0f, 0.0f, 13)
                    val alignment = AlignmentLambda(25.toByte())
                    val columnPolicy = RememberHelpers.columnMeasurePolicy(PaddingValuesFactory(10.0f, true, alignment), Alignments.columnStart, composer, 6)
                    // The key hash, local map and materialized modifier are read before the node
                    // is started, then written into it by the NodeUpdater calls that follow.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val factory = NodeSetters.nodeFactory
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused and the setters below update it. The node must
                    // be closed by the end(true) after the three items.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
                    NodeUpdater.updateKeyHash(composer, keyHash, NodeSetters.setKeyHash)
                    NodeUpdater.applyHook(composer, NodeSetters.nodeHook)
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                    val aiIcon = IconResources.aiTeleprompterIcon.value as IconAsset
                    // Each item's click action is rebuilt when the callback instance changes and
                    // reused otherwise, so an item keeps the same lambda across recompositions.
                    // Each rememberedValue call reads the next slot, so these three blocks must
                    // keep their order.
                    val aiChanged = composer.changed(action)
                    var onAi = composer.rememberedValue()
                    if (aiChanged || onAi === empty) {
                        onAi = CallbackAction(action, 23.toByte())
                        composer.updateRememberedValue(onAi)
                    }
                    ScriptTypeItems.item("AI提词拍", aiIcon, onAi as Function0<Any?>, composer, 6)
                    val duetIcon = IconResources.arDuetIcon.value as IconAsset
                    val duetChanged = composer.changed(action)
                    var onDuet = composer.rememberedValue()
                    if (duetChanged || onDuet === empty) {
                        onDuet = CallbackAction(action, 24.toByte())
                        composer.updateRememberedValue(onDuet)
                    }
                    ScriptTypeItems.item("AR合拍", duetIcon, onDuet as Function0<Any?>, composer, 6)
                    val soloIcon = IconResources.arSoloIcon.value as IconAsset
                    val soloChanged = composer.changed(action)
                    var onSolo = composer.rememberedValue()
                    if (soloChanged || onSolo === empty) {
                        onSolo = CallbackAction(action, 25.toByte())
                        composer.updateRememberedValue(onSolo)
                    }
                    ScriptTypeItems.item("AR单拍", soloIcon, onSolo as Function0<Any?>, composer, 6)
                    // Closes the reusable column node opened above.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val target = p1 as GestureTarget
                val offset = p2 as PackedOffset
                // Only the low 32 bits of the packed offset are used, reinterpreted as a Float's
                // bits: a low word of 0x3F800000 gives 1.0f.
                action.invoke(Float.fromBits((offset.packed and 0xffffffffL).toInt()))
                return Unit
            }
            7 -> {
                val style = p1 as TextStyle2
                p2 as Boolean
                // Forwards the style to the callback.
                action.invoke(style)
                return Unit
            }
            8 -> {
                // p2 must be Unit; p1 goes to the callback unchanged.
                p2 as Unit
                action.invoke(p1)
                return Unit
            }
            else -> {
                // Rating card: the user picks one of three ratings. A dissatisfied rating opens a
                // feedback field with cancel and submit buttons, the other two show a message and
                // a store button, and once submitted the card shows a confirmation image, a
                // message and an OK button.
                val composer = p1 as UiComposer
                val changedFlags = p2 as Int
                val rowAlignment = Alignments.rowTop
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    val context = composer.consume(LocalContext) as Context
                    // The initialiser factories are remembered once with no key and passed to
                    // SaveableState.rememberSaveable with an empty input array, so no input change
                    // can ask for a new rating or submitted state.
                    var ratingInit = composer.rememberedValue()
                    if (ratingInit === empty) {
                        ratingInit = DefaultValueFactory(12.toByte())
                        composer.updateRememberedValue(ratingInit)
                    }
                    // Holds a nullable UserRating; null means no choice yet and selects the
                    // three-option row below.
                    val ratingState = SaveableState.rememberSaveable(arrayOf<Any?>(), ratingInit as Function0<Any?>, composer, 48) as MutableValue
                    var submittedInit = composer.rememberedValue()
                    if (submittedInit === empty) {
                        submittedInit = DefaultValueFactory(13.toByte())
                        composer.updateRememberedValue(submittedInit)
                    }
                    val submittedState = SaveableState.rememberSaveable(arrayOf<Any?>(), submittedInit as Function0<Any?>, composer, 48) as MutableValue
                    // Feedback text starts empty and lives only in a remembered slot, not through
                    // SaveableState like the two states above.
                    var feedbackValue = composer.rememberedValue()
                    if (feedbackValue === empty) {
                        feedbackValue = mutableStateOf("")
                        composer.updateRememberedValue(feedbackValue)
                    }
                    val feedbackState = feedbackValue as MutableValue
                    var titleValue = composer.rememberedValue()
                    if (titleValue === empty) {
                        // The title, message and summary values are built once over the state
                        // objects themselves rather than over their current values, and are
                        // created only when their slots are empty.
                        titleValue = DerivedStates.derived(StatePairAction(ratingState, submittedState, 21.toByte()))
                        composer.updateRememberedValue(titleValue)
                    }
                    val titleRes = titleValue as DerivedValue
                    var messageValue = composer.rememberedValue()
                    if (messageValue === empty) {
                        messageValue = DerivedStates.derived(StateAction(ratingState, 23.toByte()))
                        composer.updateRememberedValue(messageValue)
                    }
                    val messageRes = messageValue as DerivedValue
                    var summaryValue = composer.rememberedValue()
                    if (summaryValue === empty) {
                        summaryValue = DerivedStates.derived(StatePairAction(ratingState, submittedState, 20.toByte()))
                        composer.updateRememberedValue(summaryValue)
                    }
                    val ratingSummary = summaryValue as DerivedValue
                    val keyboard = composer.consume(ComposeHelpers5.localKeyboardController) as KeyboardController
                    var focusValue = composer.rememberedValue()
                    if (focusValue === empty) {
                        focusValue = FocusHandle()
                        composer.updateRememberedValue(focusValue)
                    }
                    val focusHandle = focusValue as FocusHandle
                    // The current rating is passed to Effects.launched together with the effect.
                    // The effect object itself is rebuilt when the rating state or the keyboard
                    // controller instance changes.
                    val rating = ratingState.value as UserRating?
                    val effectChanged = composer.changed(ratingState) or composer.changed(keyboard)
                    var effect = composer.rememberedValue()
                    if (effectChanged || effect === empty) {
                        effect = FocusEffect(15.toByte(), ratingState, focusHandle, keyboard, null)
                        composer.updateRememberedValue(effect)
                    }
                    Effects.launched(composer, rating, effect as Function2<Any?, Any?, Any?>)
                    val modifier = ModifierCompanion.instance
                    // The card fills the width and draws the theme background with 16-unit rounded
                    // corners, and its column centers its children.
                    val cardModifier = BackgroundModifiers.background(SizeModifiers.fillMaxWidth(modifier, 1.0f), ThemeColors.background, Shapes.rounded(16.0f))
                    val centerAlignment = Alignments.columnCenter
                    val columnPolicy = RememberHelpers.columnMeasurePolicy(Arrangement3.column, centerAlignment, composer, 54)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, cardModifier)
                    val factory = NodeSetters.nodeFactory
                    // Same node open and update sequence as in branch 5; the setter references are
                    // kept in locals so the nested header row can reuse them.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    NodeUpdater.set(composer, localMap, setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    NodeUpdater.updateKeyHash(composer, keyHash, setKeyHash)
                    val nodeHook = NodeSetters.nodeHook
                    NodeUpdater.applyHook(composer, nodeHook)
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.set(composer, materialized, setModifier)
                    // The submitted flag chooses the header: a confirmation image, or a row with a
                    // weighted spacer and a close button. Each choice has its own replace group
                    // key, so the composer keeps the two apart.
                    val submitted = submittedState.value as Boolean
                    if (submitted) {
                        composer.startReplaceGroup(-239903080)
                        val iconModifier = PaddingModifiers.paddingWithDefaults(modifier, 0.0f, 32.0f, 0.0f, 12.0f, 5)
                        ImageComposables.image(
                            ProjectListComposables.painter(com.rennovel.vlogger.R.drawable.ic_user_rating_confirm_icon, 6, composer),
                            null,
                            iconModifier,
                            null,
                            null,
                            0.0f,
                            null,
                            composer,
                            440,
                            120,
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-239614749)
                        val rowPolicy = ThemeDefaults3.rowMeasurePolicy(Arrangement3.row, rowAlignment, composer, 0)
                        val rowKeyHash = composer.compoundKeyHash.hashCode()
                        val rowLocalMap = composer.currentLocalMap()
                        val rowModifier = ModifierMaterializer.materialize(composer, modifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                        NodeUpdater.set(composer, rowLocalMap, setLocalMap)
                        CommonHelpers.setKeyHashAndHook(rowKeyHash, composer, setKeyHash, composer, nodeHook)
                        NodeUpdater.set(composer, rowModifier, setModifier)
                        // Evaluates to 1.0f; the spacer takes the row's spare width, which places
                        // the close button after it.
                        val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                        Spacers.spacer(composer, WeightElement(weight, true))
                        // Close runs SubmitRatingAction with variant 0, while the cancel button
                        // later uses variant 1. It is rebuilt when the rating state or the
                        // callback changes.
                        val closeChanged = composer.changed(ratingState) or composer.changed(action)
                        var onClose = composer.rememberedValue()
                        if (closeChanged || onClose === empty) {
                            val submitAction = SubmitRatingAction(action, ratingState, feedbackState, ratingSummary, 0.toByte())
                            composer.updateRememberedValue(submitAction)
                            onClose = submitAction
                        }
                        IconButtons.iconButton(onClose as Function0<Any?>, null, false, RatingContent.closeIcon, composer, 24576, 14)
                        // The first end closes the row node, the second the replace group.
                        composer.end(true)
                        composer.end(false)
                    }
                    val titleModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0f), 24.0f, 8.0f)
                    // The title is a string resource id read from the derived title value, which
                    // is built over both the rating and submitted states.
                    TextComposables.text(
                        StringResources.string((titleRes.value as Number).toInt(), composer), titleModifier, ColorPalette2.primaryText, TextSizes.sp(18), FontWeight2.bold, null, 0L,
                        null, TextStyleProvider(3), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130512,
                    )
                    // Below the title: a message and an OK button once submitted, otherwise
                    // content chosen by the current rating.
                    if (submittedState.value as Boolean) {
                        composer.startReplaceGroup(-238526680)
                        val messageModifier = PaddingModifiers.paddingSymmetric(modifier, 24.0f, 16.0f)
                        TextComposables.text(
                            StringResources.string((messageRes.value as Number).toInt(), composer), messageModifier, 0L, TextSizes.sp(16), null, null, 0L,
                            null, TextStyleProvider(3), 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130548,
                        )
                        // OK runs ConfirmAction with the callback and the rating summary, rebuilt
                        // only when the callback changes.
                        val okChanged = composer.changed(action)
                        var onOk = composer.rememberedValue()
                        if (okChanged || onOk === empty) {
                            onOk = ConfirmAction(action, ratingSummary, 19.toByte())
                            composer.updateRememberedValue(onOk)
                        }
                        Buttons.button(
                            onOk as Function0<Any?>,
                            SizeModifiers.size(PaddingModifiers.paddingWithDefaults(modifier, 0.0f, 16.0f, 0.0f, 24.0f, 5), 116.0f, 44.0f),
                            false, null, Shapes.fullyRounded(), null, null, null, RatingContent.okLabel, composer, 805306416, 476,
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-237392855)
                        val storePackages: Lazy<*> = StoreRegistry.packages
                        val stores = AppStore.values()
                        // Collects every package name of every AppStore value, then any() stops at
                        // the first one that PackageUtils reports installed. With no store
                        // installed, or an empty list, noStoreInstalled is true; both positive
                        // rating actions capture it. The check runs on each execution of this body
                        // and is not remembered.
                        val packageNames = ArrayList<String>()
                        for (store in stores) {
                            packageNames.addAll(store.packageNames() as Iterable<String>)
                        }
                        // Whether any known app store is installed on the device
                        val anyStoreInstalled = packageNames.any { packageName ->
                            val packageManager: PackageManager = context.packageManager
                            PackageUtils.isInstalled(packageManager, packageName)
                        }
                        val noStoreInstalled = !anyStoreInstalled
                        val currentRating = ratingState.value as UserRating?
                        val rowScope = RowWeightScope.instance
                        // null shows the three rating options, DISSATISFIED shows the feedback
                        // form, and every other rating shows the satisfaction message with a store
                        // button.
                        when (currentRating) {
                            null -> {
                                composer.startReplaceGroup(-237442703)
                                val optionsModifier = PaddingModifiers.padding(modifier, 24.0f, 16.0f, 24.0f, 55.0f)
                                val optionsAlignment = AlignmentLambda(25.toByte())
                                val optionsPolicy = ThemeDefaults3.rowMeasurePolicy(PaddingValuesFactory(6.0f, true, optionsAlignment), rowAlignment, composer, 6)
                                val optionsKeyHash = composer.compoundKeyHash.hashCode()
                                val optionsLocalMap = composer.currentLocalMap()
                                val optionsMaterialized = ModifierMaterializer.materialize(composer, optionsModifier)
                                val optionsFactory = NodeSetters.nodeFactory
                                composer.startReusableNode()
                                if (composer.inserting) {
                                    composer.createNode(optionsFactory)
                                } else {
                                    composer.useNode()
                                }
                                NodeUpdater.set(composer, optionsPolicy, NodeSetters.setMeasurePolicy)
                                NodeUpdater.set(composer, optionsLocalMap, NodeSetters.setLocalMap)
                                NodeUpdater.updateKeyHash(composer, optionsKeyHash, NodeSetters.setKeyHash)
                                NodeUpdater.applyHook(composer, NodeSetters.nodeHook)
                                NodeUpdater.set(composer, optionsMaterialized, NodeSetters.setModifier)
                                // The three options share the row equally, each weighted 1.
                                val dissatisfiedModifier = rowScope.weight(modifier, 1.0f)
                                val dissatisfiedChanged = composer.changed(ratingState)
                                var onDissatisfied = composer.rememberedValue()
                                // Dissatisfied only updates the rating state through StateAction,
                                // so its action depends on that state alone.
                                if (dissatisfiedChanged || onDissatisfied === empty) {
                                    onDissatisfied = StateAction(ratingState, 24.toByte())
                                    composer.updateRememberedValue(onDissatisfied)
                                }
                                RatingOptions.option(
                                    dissatisfiedModifier, com.rennovel.vlogger.R.drawable.ic_dissatisfaction,
                                    com.rennovel.vlogger.R.string.user_rating_dissatisfaction, onDissatisfied as Function0<Any?>, composer,
                                    432,
                                )
                                val satisfiedModifier = rowScope.weight(modifier, 1.0f)
                                // The two positive options capture the same inputs and differ only
                                // in the variant byte, 0 for satisfied and 1 for great. They are
                                // rebuilt when the store check result, the context instance, the
                                // rating state or the callback changes.
                                val satisfiedChanged = composer.changedBoolean(noStoreInstalled) or composer.changed(ratingState) or composer.changedInstance(context) or composer.changed(action)
                                var onSatisfied = composer.rememberedValue()
                                if (satisfiedChanged || onSatisfied === empty) {
                                    val positiveAction = PositiveRatingAction(noStoreInstalled, context, action, ratingState, feedbackState, ratingSummary, 0.toByte())
                                    composer.updateRememberedValue(positiveAction)
                                    onSatisfied = positiveAction
                                }
                                RatingOptions.option(
                                    satisfiedModifier, com.rennovel.vlogger.R.drawable.ic_satisfaction,
                                    com.rennovel.vlogger.R.string.user_rating_satisfaction, onSatisfied as Function0<Any?>, composer,
                                    432,
                                )
                                val greatModifier = rowScope.weight(modifier, 1.0f)
                                val greatChanged = composer.changedBoolean(noStoreInstalled) or composer.changed(ratingState) or composer.changedInstance(context) or composer.changed(action)
                                var onGreat = composer.rememberedValue()
                                if (greatChanged || onGreat === empty) {
                                    val positiveAction = PositiveRatingAction(noStoreInstalled, context, action, ratingState, feedbackState, ratingSummary, 1.toByte())
                                    composer.updateRememberedValue(positiveAction)
                                    onGreat = positiveAction
                                }
                                RatingOptions.option(
                                    greatModifier, com.rennovel.vlogger.R.drawable.ic_great_satisfaction,
                                    com.rennovel.vlogger.R.string.user_rating_great_satisfaction, onGreat as Function0<Any?>,
                                    composer, 432,
                                )
                                // Closes the options row node, then its replace group.
                                composer.end(true)
                                composer.end(false)
                            }
                            UserRating.DISSATISFIED -> {
                                composer.startReplaceGroup(-234681378)
                                // The field is 90 units high and bound to the remembered focus
                                // handle, which the launched effect also holds.
                                val fieldModifier = FocusModifiers.withFocus(SizeModifiers.height(PaddingModifiers.paddingSymmetric(modifier, 20.0f, 16.0f), 90.0f), focusHandle)
                                val feedback = feedbackState.value as String
                                val textColor = ColorPalette2.primaryText
                                val fieldColor = ThemeColors.fieldColor
                                val fieldColors = FieldColors.colors(textColor, fieldColor, ThemeColors.withAlpha(ColorPalette2.accent, 0.2f), fieldColor, fieldColor, fieldColor, composer, 2096920)
                                val fieldStyle = TextStyleSpec(
                                    0L, TextSizes.sp(14), null, null, null, 0L, null, null, 0, 0L, null,
                                    null, 16777213,
                                )
                                val keyboardSettings = KeyboardSettings(0, 7, 119)
                                val hideChanged = composer.changed(keyboard)
                                var onHide = composer.rememberedValue()
                                // The keyboard action is rebuilt only with the keyboard
                                // controller, because the focus handle it captures is remembered
                                // once and never replaced.
                                if (hideChanged || onHide === empty) {
                                    onHide = HideKeyboardAction(focusHandle, keyboard, 24.toByte())
                                    composer.updateRememberedValue(onHide)
                                }
                                val onDone = onHide as Function1<Any?, Any?>
                                val keyboardHandlers = KeyboardHandlers(62, onDone)
                                var onChange = composer.rememberedValue()
                                // Written once with no key: feedbackState comes from a slot that
                                // is never replaced, so the captured state stays the one the field
                                // displays.
                                if (onChange === empty) {
                                    onChange = TextUpdateAction(feedbackState, 27.toByte())
                                    composer.updateRememberedValue(onChange)
                                }
                                TextFields.textField(
                                    feedback, onChange as Function1<Any?, Any?>, fieldModifier, false, fieldStyle, RatingContent.placeholder, null, keyboardSettings, keyboardHandlers, false, 0, 0,
                                    null, fieldColors, composer, 12779568, 384, 511832,
                                )
                                val buttonRowModifier = PaddingModifiers.paddingWithDefaults(modifier, 28.0f, 0.0f, 28.0f, 24.0f, 2)
                                val buttonAlignment = AlignmentLambda(25.toByte())
                                val buttonRowPolicy = ThemeDefaults3.rowMeasurePolicy(PaddingValuesFactory(8.0f, true, buttonAlignment), rowAlignment, composer, 6)
                                val buttonRowKeyHash = composer.compoundKeyHash.hashCode()
                                val buttonRowLocalMap = composer.currentLocalMap()
                                val buttonRowMaterialized = ModifierMaterializer.materialize(composer, buttonRowModifier)
                                val buttonRowFactory = NodeSetters.nodeFactory
                                composer.startReusableNode()
                                if (composer.inserting) {
                                    composer.createNode(buttonRowFactory)
                                } else {
                                    composer.useNode()
                                }
                                NodeUpdater.set(composer, buttonRowPolicy, NodeSetters.setMeasurePolicy)
                                NodeUpdater.set(composer, buttonRowLocalMap, NodeSetters.setLocalMap)
                                NodeUpdater.updateKeyHash(composer, buttonRowKeyHash, NodeSetters.setKeyHash)
                                NodeUpdater.applyHook(composer, NodeSetters.nodeHook)
                                NodeUpdater.set(composer, buttonRowMaterialized, NodeSetters.setModifier)
                                val cancelModifier = SizeModifiers.height(rowScope.weight(modifier, 1.0f), 44.0f)
                                val cancelShape = Shapes.fullyRounded()
                                val cancelBorder = Borders.stroke(ColorPalette2.border, 1.0f)
                                // Cancel uses SubmitRatingAction variant 1 with the same captures
                                // as the close button, rebuilt when the rating state or the
                                // callback changes.
                                val cancelChanged = composer.changed(ratingState) or composer.changed(action)
                                var onCancel = composer.rememberedValue()
                                if (cancelChanged || onCancel === empty) {
                                    val submitAction = SubmitRatingAction(action, ratingState, feedbackState, ratingSummary, 1.toByte())
                                    composer.updateRememberedValue(submitAction)
                                    onCancel = submitAction
                                }
                                Buttons.button(
                                    onCancel as Function0<Any?>, cancelModifier, false, null, cancelShape, cancelBorder, null, null, RatingContent.cancelLabel, composer, 805306368,
                                    412,
                                )
                                val submitModifier = SizeModifiers.height(rowScope.weight(modifier, 1.0f), 44.0f)
                                val submitShape = Shapes.fullyRounded()
                                // Submit is enabled only with non-empty feedback: an empty string
                                // disables it, and a single character enables it.
                                val hasFeedback = (feedbackState.value as String).length > 0
                                // The submit action captures the submitted, rating and feedback
                                // states and is rebuilt when the submitted or rating state object
                                // changes.
                                val submitChanged = composer.changed(submittedState) or composer.changed(ratingState)
                                var onSubmit = composer.rememberedValue()
                                if (submitChanged || onSubmit === empty) {
                                    onSubmit = SubmitFeedbackAction(submittedState, ratingState, feedbackState, 15.toByte())
                                    composer.updateRememberedValue(onSubmit)
                                }
                                Buttons.primaryButton(
                                    onSubmit as Function0<Any?>, submitModifier, hasFeedback, null, submitShape, null, null, null, RatingContent.submitLabel, composer, 805306368,
                                    472,
                                )
                                // Closes the button row node, then the dissatisfied replace group.
                                composer.end(true)
                                composer.end(false)
                            }
                            else -> {
                                composer.startReplaceGroup(-230509243)
                                val messageModifier = PaddingModifiers.paddingSymmetric(modifier, 24.0f, 14.0f)
                                TextComposables.text(
                                    StringResources.string(com.rennovel.vlogger.R.string.user_rating_satisfaction_message, composer),
                                    messageModifier, 0L, TextSizes.sp(16), null, null, 0L, null, TextStyleProvider(3), 0L, 0, false, 0, 0,
                                    null, null, composer, 3120, 0, 130548,
                                )
                                // Adds 8 top and 24 bottom padding, fills the width, then adds 24
                                // horizontal padding around the store button.
                                val storeModifier = PaddingModifiers.paddingSymmetricWithDefaults(24.0f, 0.0f, 2, SizeModifiers.fillMaxWidth(PaddingModifiers.paddingWithDefaults(modifier, 0.0f, 8.0f, 0.0f, 24.0f, 5), 1.0f))
                                // The store action captures the context and all three states, and
                                // is rebuilt when the context instance or either the submitted or
                                // rating state changes.
                                val storeChanged = composer.changed(submittedState) or composer.changed(ratingState) or composer.changedInstance(context)
                                var onStore = composer.rememberedValue()
                                if (storeChanged || onStore === empty) {
                                    val openStore = OpenStoreAction(context, submittedState, ratingState, feedbackState, 19.toByte())
                                    composer.updateRememberedValue(openStore)
                                    onStore = openStore
                                }
                                ActionButtons.button(storeModifier, false, null, null, onStore as Function0<Any?>, RatingContent.storeLabel, composer, 196614, 14)
                                // Closes the satisfaction replace group; this branch opens no node
                                // of its own.
                                composer.end(false)
                            }
                        }
                        // Closes the group opened for the not-submitted body.
                        composer.end(false)
                    }
                    // Closes the card column node opened before the header.
                    composer.end(true)
                } else {
                    // Skipped: the card keeps its previous content.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
