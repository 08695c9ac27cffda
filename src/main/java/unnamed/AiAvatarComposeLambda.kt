/*
 * Dispatches one of many composable UI bodies and event handlers on a stored case number, with up
 * to four captured values feeding the chosen body. Each constructor sets the case number and
 * places its arguments into the four capture fields, in an order that differs between
 * constructors, and invoke casts those fields back to the types its case expects. UI cases take
 * the composer and an Int of changed flags; they either skip to the group end or emit nodes and
 * keep callbacks in remembered slots, rebuilding a callback only when a tracked input changed or
 * its slot is still empty. Cases 6 and 15 are handlers instead: they update state, log an event or
 * publish a highlight snapshot.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.rennovel.foundation.network.response.VipType
import com.rennovel.vlogger.android.aiavatar.AiAvatarBackgroundOverflowInfo
import com.rennovel.vlogger.android.aiavatar.AiAvatarConfigs
import com.rennovel.vlogger.android.aiavatar.AiAvatarCreateVideoUserRightsInfo
import com.rennovel.vlogger.android.aiavatar.AiAvatarEquityInsufficientDialogInfo
import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase.AiAvatarDetail
import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase.TabListItem
import com.rennovel.vlogger.android.aiavatar.avatarvideogenerate.usecase.AiAvatarCommercialCalculator.Input
import com.rennovel.vlogger.android.aiavatar.avatarvideogenerate.usecase.AiAvatarCommercialCalculator.Script
import com.rennovel.vlogger.android.aiavatar.avatarvideogenerate.usecase.AiAvatarVideoCommercialReceipt
import com.rennovel.vlogger.android.bi.BiTracker
import com.rennovel.vlogger.android.shoppinghost.photoblend.generating.FusionGeneratingArgs
import com.rennovel.vlogger.android.shoppinghost.photoblend.result.FusionResultArgs
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlin.time.Duration

/**
 * Several composable lambdas grouped into one class; [caseIndex] selects the body that runs
 * and the four captures hold the values that body works on.
 */
class AiAvatarComposeLambda : (Any?, Any?) -> Any? {
    /**
     * Selects the branch of invoke. Values 0 through 28 each have their own branch, and any other
     * value, including a negative byte, falls through to the bottom panel branch. The constructors
     * with a fixed case set 1, 11, 18 or 23; the rest take the number from the caller.
     */
    @JvmField
    val caseIndex: Byte

    /**
     * The four captures are untyped, and each branch casts them to what it needs. A value stored
     * under the wrong capture therefore fails with a ClassCastException only when invoke runs that
     * branch, not when the object is built.
     */
    @JvmField
    val firstCapture: Any?

    @JvmField
    val secondCapture: Any?

    @JvmField
    val thirdCapture: Any?

    @JvmField
    val fourthCapture: Any?

    constructor(caseIndex: Byte, state: MutableStateHolder, firstValue: Any?, secondValue: Any?, thirdValue: Any?) {
        // Stores the values in parameter order, except that state, passed second, ends up in
        // fourthCapture.
        this.caseIndex = caseIndex
        firstCapture = firstValue
        secondCapture = secondValue
        thirdCapture = thirdValue
        fourthCapture = state
    }

    /**
     * Fixes case 18. onDismiss goes to fourthCapture, onSelect to secondCapture and modifier to
     * thirdCapture, which are the slots the option sheet branch casts.
     */
    constructor(item: OptionSheetData, onDismiss: Function0<*>, onSelect: Function1<*, *>, modifier: UiModifier, changed: Int) {
        caseIndex = 18
        firstCapture = item
        fourthCapture = onDismiss
        secondCapture = onSelect
        thirdCapture = modifier
    }

    /**
     * Fixes case 1. The image URL lands in thirdCapture and the dialog type in secondCapture; the
     * promo image branch reads them there and uses the dialog type's ordinal as one of its click
     * action's change keys.
     */
    constructor(context: Context, imageUrl: String, onDismiss: Function0<*>, dialogType: PromoDialogType) {
        caseIndex = 1
        firstCapture = context
        thirdCapture = imageUrl
        fourthCapture = onDismiss
        secondCapture = dialogType
    }

    /**
     * Fixes case 23. state goes to fourthCapture, onResult to thirdCapture and onError to
     * secondCapture, the slots the fusion generating branch casts.
     */
    constructor(
        args: FusionGeneratingArgs,
        state: FusionGeneratingState,
        onResult: Function2<*, *, *>,
        onError: Function1<*, *>,
        changed: Int,
    ) {
        caseIndex = 23
        firstCapture = args
        fourthCapture = state
        thirdCapture = onResult
        secondCapture = onError
    }

    /**
     * Swaps the middle two arguments: secondValue is stored as thirdCapture and thirdValue as
     * secondCapture. Branches built this way read the third capture as their second logical value.
     */
    constructor(firstValue: Any?, secondValue: Any?, thirdValue: Any?, fourthValue: Any?, caseIndex: Byte) {
        this.caseIndex = caseIndex
        firstCapture = firstValue
        thirdCapture = secondValue
        secondCapture = thirdValue
        fourthCapture = fourthValue
    }

    /**
     * Rotates the last three arguments: secondValue goes to thirdCapture, thirdValue to
     * fourthCapture and fourthValue to secondCapture.
     */
    constructor(firstValue: Any?, secondValue: Any?, thirdValue: Any?, fourthValue: Any?, changed: Int, caseIndex: Byte) {
        this.caseIndex = caseIndex
        firstCapture = firstValue
        thirdCapture = secondValue
        fourthCapture = thirdValue
        secondCapture = fourthValue
    }

    /**
     * Places the four values like the constructor that swaps the middle pair: secondValue goes to
     * thirdCapture and thirdValue to secondCapture.
     */
    constructor(
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        changed: Int,
        caseIndex: Byte,
        flag: Boolean,
    ) {
        this.caseIndex = caseIndex
        firstCapture = firstValue
        thirdCapture = secondValue
        secondCapture = thirdValue
        fourthCapture = fourthValue
    }

    /**
     * Keeps the arguments in order, list first and extra last. This suits branches such as 19,
     * which read a list, a selector, a lambda and a modifier from the first to the fourth capture.
     */
    constructor(list: List<*>, onItem: Function1<*, *>, callback: Function<*>, extra: Any?, changed: Int, caseIndex: Byte) {
        this.caseIndex = caseIndex
        firstCapture = list
        secondCapture = onItem
        thirdCapture = callback
        fourthCapture = extra
    }

    /**
     * Fixes case 11. The scope goes to fourthCapture and onRecorded to thirdCapture, matching the
     * casts in the record button branch.
     */
    constructor(viewModel: AvatarCreationViewModel, context: Context, scope: TaskScope, onRecorded: Function2<*, *, *>) {
        caseIndex = 11
        firstCapture = viewModel
        secondCapture = context
        fourthCapture = scope
        thirdCapture = onRecorded
    }

    /**
     * p1 and p2 have no fixed type. UI branches expect a UiComposer and an Int of changed flags,
     * case 6 expects a set of feedback reasons and an optional comment, and case 15 expects a row
     * and a word index. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val top = Arrangements.top
        val emptyModifier = EmptyModifier.INSTANCE
        // A remembered slot that has never been written holds this marker. Each branch compares a
        // slot to it by identity to decide whether a callback must be created for the first time.
        val empty = EmptyMarker.value
        val second = secondCapture
        val fourth = fourthCapture
        val third = thirdCapture
        val first = firstCapture
        // Each rememberedValue call below reads the next remembered slot in turn. Inserting,
        // removing or reordering these calls inside a branch changes which stored value each call
        // gets back.
        return when (caseIndex.toInt()) {
            0 -> {
                val info = first as AiAvatarEquityInsufficientDialogInfo
                val confirmHandler = third as Function2<*, *, *>
                val purchaseHandler = second as Function1<*, *>
                val onDismiss = fourth as Function0<*>
                val composer = p1 as UiComposer
                val changed = p2 as Int
                // shouldExecute gets bit 0 of changed and whether bits 0 to 1 differ from 2. For
                // example, changed = 2 gives (0, false), while 0, 1 or 3 give true for the second
                // argument. When it returns false, the branch only calls skipToGroupEnd and emits
                // nothing.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val backgroundOverflowInfo: AiAvatarBackgroundOverflowInfo? = info.backgroundOverflowInfo
                    // Starts from the default literal. The chain below keeps it when background
                    // overflow info is present, or when duration or times info is set. It switches
                    // to the computing-power resource string when point info is set. It clears it
                    // to an empty string when point, duration and times info are all null. Point
                    // info is checked before duration and times.
                    var confirmText = "\u7acb\u5373\u5347\u7ea7"
                    if (backgroundOverflowInfo != null) {
                        // Each branch opens and closes its own replace group with a distinct key,
                        // so the group structure differs per outcome even though nothing is
                        // emitted inside these groups.
                        composer.startReplaceGroup(-1308185230)
                        composer.endGroup(false)
                    } else if (info.pointInsufficientInfo != null) {
                        confirmText = GroupedStrings.groupedString(
                            composer,
                            -1308075025,
                            com.rennovel.vlogger.R.string.general_gain_computing_power,
                            composer,
                            false,
                        )
                    } else if (info.durationInsufficientInfo == null && info.timesInsufficientInfo == null) {
                        composer.startReplaceGroup(-1307756068)
                        composer.endGroup(false)
                        confirmText = ""
                    } else {
                        composer.startReplaceGroup(-1307826126)
                        composer.endGroup(false)
                    }
                    // The confirm callback captures the info and both handlers, so it is rebuilt
                    // whenever any of the three changed. Otherwise a stored copy would keep
                    // calling the previous handlers.
                    val confirmChanged = composer.changed(info) or composer.changed(confirmHandler) or composer.changed(purchaseHandler)
                    var confirmAction = composer.rememberedValue()
                    if (confirmChanged || confirmAction === empty) {
                        confirmAction = ThreeCaptureAction(info, confirmHandler, purchaseHandler, 1)
                        composer.updateRememberedValue(confirmAction)
                    }
                    val onConfirm = confirmAction as Function0<Unit>
                    val cancelText = StringResources.string(com.rennovel.vlogger.R.string.general_think_again, composer)
                    // The dismiss callback wraps only onDismiss, so that is its single change key.
                    val dismissChanged = composer.changed(onDismiss)
                    var dismissAction = composer.rememberedValue()
                    if (dismissChanged || dismissAction === empty) {
                        dismissAction = DismissAction(onDismiss, 6)
                        composer.updateRememberedValue(dismissAction)
                    }
                    // confirmText can be empty here when no insufficiency info is set; the cancel
                    // label always comes from the think-again resource.
                    ConfirmDialogs.confirmDialog(
                        null, confirmText, onConfirm, cancelText, dismissAction as Function0<Unit>,
                        false, null, null, null, composer, 0, 481,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val context = first as Context
                val imageUrl = third as String
                val onDismiss = fourth as Function0<*>
                val dialogType = second as PromoDialogType
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Builds a box aligned top-start that holds the image and, aligned to its top
                    // end, the close button.
                    val measurePolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val boxModifier = EmptyModifier.INSTANCE
                    val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                    val factory = NodeSetters.nodeFactory
                    // Node emission follows a fixed order: start the node, create it while
                    // inserting or reuse the existing one, then set the measure policy, locals and
                    // key hash, run the initializer and set the modifier. The matching
                    // endGroup(true) closes the node after its children.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, NodeSetters.setLocals)
                    NodeUpdater.setHash(composer, keyHash, NodeSetters.setCompositeKeyHash)
                    NodeUpdater.initialize(composer, NodeSetters.nodeInitializer)
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                    val imageRequest = ImageRequestBuilder(context)
                    imageRequest.data = imageUrl
                    imageRequest.applyDefaults()
                    val request = imageRequest.build()
                    val placeholder = Painters.painter(com.rennovel.vlogger.R.drawable.dialog_background_placeholder, 6, composer)
                    // The interaction source is obtained through rememberInteraction only while
                    // the slot is empty; after that the stored one is used. Unlike the callbacks,
                    // it has no change keys.
                    val rememberedSource = composer.rememberedValue()
                    val interactionSource = (
                        if (rememberedSource === empty) ComposeHelpers.rememberInteraction(composer) else rememberedSource
                        ) as InteractionTracker
                    // Keyed on onDismiss, the context instance and the dialog type's ordinal.
                    // Switching the dialog type therefore rebuilds the click action even when the
                    // other two are unchanged.
                    val clickChanged = composer.changed(onDismiss) or composer.changedInstance(context) or
                        composer.changedInt(dialogType.ordinal)
                    var clickAction = composer.rememberedValue()
                    if (clickChanged || clickAction === empty) {
                        clickAction = ThreeCaptureAction(onDismiss, context, dialogType, 6)
                        composer.updateRememberedValue(clickAction)
                    }
                    // The image fills the box with crop scaling and shows the placeholder painter
                    // until it loads. Tapping the image runs the remembered action, which captures
                    // onDismiss, context and dialog type.
                    AsyncImages.asyncImage(
                        request,
                        Clickables.clickable(boxModifier, interactionSource, null, false, null, clickAction as Function0<Unit>, 28),
                        placeholder, null, null, null, ContentScales.crop, composer, 4144, 15344,
                    )
                    val closeAlignment = Alignments.topEnd
                    // The close button calls onDismiss directly instead of going through the
                    // image's click action.
                    CloseButtons.closeButton(
                        onDismiss,
                        BoxScopeImpl.INSTANCE.align(boxModifier, closeAlignment),
                        false,
                        CloseButtonContent.INSTANCE,
                        composer,
                        24576,
                        12,
                    )
                    // Closes the box node opened above, after both of its children.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val detail = first as AiAvatarDetail
                val menuState = third as MutableStateHolder
                val renameState = second as MutableStateHolder
                val deleteState = fourth as MutableStateHolder
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Builds the sheet surface: full width, wrapped height, clipped with a rounded
                    // shape whose first two radii are 16 and last two are 0, then the background
                    // color.
                    val sheetModifier = Backgrounds.background(
                        Clips.clip(
                            Sizes.wrapHeight(Sizes.fillWidth(emptyModifier, 1.0f), 3),
                            RoundedShapes.rounded(16.0f, 16.0f, 0.0f, 0.0f, 12),
                        ),
                        ColorValue.background,
                        RectShape.INSTANCE,
                    )
                    // The no-op handler has no inputs, so it is stored once and reused. It goes to
                    // blockClicks together with the sheet modifier, and navigation bar padding is
                    // applied on the outside.
                    var blockAction = composer.rememberedValue()
                    if (blockAction === empty) {
                        blockAction = NoOpAction(1)
                        composer.updateRememberedValue(blockAction)
                    }
                    val columnModifier = InsetModifiers.navigationBarsPadding(
                        GestureModifiers.blockClicks(384, 1, composer, sheetModifier, blockAction as Function0<Unit>, false),
                    )
                    val columnPolicy = ColumnPolicies.columnPolicy(top, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val factory = NodeSetters.nodeFactory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The setter references are held in locals because the rename and delete rows
                    // reuse the same setters for their own nodes.
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.setLocals
                    NodeUpdater.set(composer, locals, setLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    NodeUpdater.setHash(composer, keyHash, setKeyHash)
                    val initializer = NodeSetters.nodeInitializer
                    NodeUpdater.initialize(composer, initializer)
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.set(composer, materialized, setModifier)
                    val renameRowBase = Sizes.wrapHeight(Sizes.fillWidth(emptyModifier, 1.0f), 3)
                    // The row callbacks capture only state holders, so they are remembered once
                    // with no change keys. MenuItemClick variant 0 pairs menuState with
                    // renameState here; variant 1 pairs it with deleteState in the delete row.
                    var renameClick = composer.rememberedValue()
                    if (renameClick === empty) {
                        renameClick = MenuItemClick(menuState, renameState, 0)
                        composer.updateRememberedValue(renameClick)
                    }
                    val renameClickable = Clickables.simpleClickable(renameRowBase, false, null, renameClick as Function0<Unit>, 15)
                    var renameSemantics = composer.rememberedValue()
                    if (renameSemantics === empty) {
                        renameSemantics = SemanticsSetter(26)
                        composer.updateRememberedValue(renameSemantics)
                    }
                    // The rename row uses vertical padding 14 and the delete row uses 12; both
                    // have horizontal padding 24.
                    val renameRowModifier = Paddings.padding(
                        Semantics.semantics(renameClickable, false, renameSemantics as Function1<Any?, Unit>),
                        24.0f,
                        14.0f,
                    )
                    val rowAlignment = Alignments.centerVertically
                    val rowArrangement = Arrangements.start
                    // Both rows share the same start arrangement and vertical centering. The icon
                    // is 24 in size and shares the text color, and the label is spaced 12 from it.
                    val renameRowPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composer, 48)
                    val renameKeyHash = composer.compoundKeyHash.hashCode()
                    val renameLocals = composer.currentLocals()
                    val renameMaterialized = ModifierMaterializer.materialize(composer, renameRowModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, renameRowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, renameLocals, setLocals)
                    // setHashAndInitialize performs the key-hash and initializer steps in one
                    // call, in the same order the outer column uses.
                    ComposeHelpers.setHashAndInitialize(renameKeyHash, composer, setKeyHash, composer, initializer)
                    NodeUpdater.set(composer, renameMaterialized, setModifier)
                    val iconModifier = Sizes.size(emptyModifier, 24.0f)
                    val editIcon = Painters.painter(com.rennovel.vlogger.R.drawable.ic_edit_20dp, 6, composer)
                    val textColor = Palette.textPrimary
                    IconViews.icon(editIcon, null, iconModifier, textColor, composer, 440, 0)
                    TextViews.text(
                        RowHelpers.spacedString(12.0f, com.rennovel.vlogger.R.string.general_rename1, composer, composer, emptyModifier),
                        null, textColor, TextUnits.sp(16), TextWeight(350), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 199680, 0, 131026,
                    )
                    // Closes the rename row node before the optional delete row starts.
                    composer.endGroup(true)
                    // The delete row appears only when allowDelete is true. Otherwise a replace
                    // group with a different key is opened and left empty. The endGroup(false)
                    // after the if closes whichever of the two groups was opened.
                    if (detail.allowDelete) {
                        composer.startReplaceGroup(1642904183)
                        val deleteRowBase = Sizes.wrapHeight(Sizes.fillWidth(emptyModifier, 1.0f), 3)
                        var deleteClick = composer.rememberedValue()
                        if (deleteClick === empty) {
                            deleteClick = MenuItemClick(menuState, deleteState, 1)
                            composer.updateRememberedValue(deleteClick)
                        }
                        val deleteClickable = Clickables.simpleClickable(deleteRowBase, false, null, deleteClick as Function0<Unit>, 15)
                        var deleteSemantics = composer.rememberedValue()
                        if (deleteSemantics === empty) {
                            deleteSemantics = SemanticsSetter(27)
                            composer.updateRememberedValue(deleteSemantics)
                        }
                        val deleteRowModifier = Paddings.padding(
                            Semantics.semantics(deleteClickable, false, deleteSemantics as Function1<Any?, Unit>),
                            24.0f,
                            12.0f,
                        )
                        val deleteRowPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composer, 48)
                        val deleteKeyHash = composer.compoundKeyHash.hashCode()
                        val deleteLocals = composer.currentLocals()
                        val deleteMaterialized = ModifierMaterializer.materialize(composer, deleteRowModifier)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, deleteRowPolicy, setMeasurePolicy)
                        NodeUpdater.set(composer, deleteLocals, setLocals)
                        ComposeHelpers.setHashAndInitialize(deleteKeyHash, composer, setKeyHash, composer, initializer)
                        NodeUpdater.set(composer, deleteMaterialized, setModifier)
                        val deleteIconModifier = Sizes.size(emptyModifier, 24.0f)
                        IconViews.icon(
                            Painters.painter(com.rennovel.vlogger.R.drawable.ic_delete4, 6, composer),
                            null,
                            deleteIconModifier,
                            textColor,
                            composer,
                            440,
                            0,
                        )
                        TextViews.text(
                            RowHelpers.spacedString(
                                12.0f,
                                com.rennovel.vlogger.R.string.general_delete_digital_human,
                                composer,
                                composer,
                                emptyModifier,
                            ),
                            null, textColor, TextUnits.sp(16), TextWeight(350), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 199680, 0, 131026,
                        )
                        composer.endGroup(true)
                    } else {
                        composer.startReplaceGroup(1592379484)
                    }
                    composer.endGroup(false)
                    // Closes the column node that holds both rows.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val viewModel = first as AiAvatarListViewModel
                val context = third as Context
                val detail = second as AiAvatarDetail
                val dialogState = fourth as MutableStateHolder
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val confirmColor = Palette.danger
                    val cancelText = StringResources.string(com.rennovel.vlogger.R.string.general_think_again, composer)
                    val confirmText = StringResources.string(com.rennovel.vlogger.R.string.general_confirm_deletion, composer)
                    // The confirm action is keyed on the instances of viewModel, context and
                    // detail. dialogState is captured by the action but is not one of its change
                    // keys.
                    val inputsChanged = composer.changedInstance(viewModel) or composer.changedInstance(context) or
                        composer.changedInstance(detail)
                    var confirmAction = composer.rememberedValue()
                    if (inputsChanged || confirmAction === empty) {
                        val action = DeleteConfirmAction(viewModel, context, detail, dialogState, 3)
                        composer.updateRememberedValue(action)
                        confirmAction = action
                    }
                    val onConfirm = confirmAction as Function0<Unit>
                    var dismissAction = composer.rememberedValue()
                    if (dismissAction === empty) {
                        // The dismiss action captures only dialogState, so it is created once and
                        // kept.
                        dismissAction = DeleteDismissAction(dialogState, 0)
                        composer.updateRememberedValue(dismissAction)
                    }
                    // The confirm button uses the danger palette color wrapped in a ColorValue,
                    // with the deletion confirmation resource as its label.
                    ConfirmDialogs.confirmDialog(
                        null, confirmText, onConfirm, cancelText, dismissAction as Function0<Unit>,
                        false, ColorValue(confirmColor), null, null, composer, 24576, 417,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val tabsState = first as MutableStateHolder
                val scope = third as TaskScope
                val pagerState = second as TabPagerState
                val selectedTabState = fourth as MutableStateHolder
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    (tabsState.value as List<*>).forEachIndexed { index, element ->
                        val item = element as TabListItem
                        val selected = (selectedTabState.value as TabListItem?) == item
                        // The index is one of the change keys. An item that moves to another
                        // position therefore gets a new click action, which captures the item, the
                        // scope, the pager state and the index.
                        val clickChanged = composer.changed(item) or composer.changedInstance(scope) or
                            composer.changed(pagerState) or composer.changedInt(index)
                        var clickAction = composer.rememberedValue()
                        if (clickChanged || clickAction === empty) {
                            clickAction = TabClickAction(item, scope, pagerState, index)
                            composer.updateRememberedValue(clickAction)
                        }
                        val onClick = clickAction as Function0<Unit>
                        // The tab content lambda is remembered under a fixed key and captures the
                        // index, the item, the selected flag and tabsState.
                        val tabContent = ComposableLambdas.rememberLambda(108269770, TabContent(index, item, selected, tabsState), composer)
                        Tabs.tab(selected, onClick, EmptyModifier.INSTANCE, false, 0L, 0L, tabContent, composer, 12583296, 120)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val entry = first as HistoryEntry
                val text = third as String
                val onClick = fourth as Function0<*>
                val onLongClick = second as Function0<*>
                val composer = p1 as UiComposer
                p2 as Int
                // Like cases 7 to 9, 14, 16 to 20, 23, 24 and the default branch, this branch only
                // casts the captures and forwards them with a fixed ChangedFlags.update argument.
                // p2 must still be an Int, or the cast throws.
                HistoryItems.historyItem(entry, text, onClick, onLongClick, composer, ChangedFlags.update(1))
                Unit
            }
            6 -> {
                val viewModel = first as TaskStateMachine
                val showToast = second as Function1<String, *>
                val sheetState = third as MutableStateHolder
                val submittedState = fourth as MutableStateHolder
                // This is a handler, not UI: p1 is the set of chosen reasons and p2 the optional
                // free-text comment.
                val reasons = p1 as Set<FeedbackReason>
                val comment = p2 as String?
                val uiState = viewModel.uiState
                // Nothing is stored or logged unless the current state has feedback enabled and
                // one to three reasons are chosen. An empty set or a set of four reasons goes
                // straight to closing the sheet.
                if ((uiState.value as ControllerState).feedbackEnabled) {
                    val size = reasons.size
                    if (1 <= size && size < 4) {
                        // The comment is cut to its first 200 characters and kept only when OTHER
                        // is among the reasons. For example, a 250-character comment with {OTHER}
                        // keeps 200 characters, while the same comment with a set that lacks OTHER
                        // becomes null.
                        var otherComment: String? = comment?.take(200)
                        if (otherComment == null || !reasons.contains(FeedbackReason.OTHER)) {
                            otherComment = null
                        }
                        // This compare-and-set loop reads the state and builds a copy that carries
                        // the new feedback selection. If another writer changed the value in
                        // between, it retries with a fresh read, so that writer's update is not
                        // overwritten.
                        while (true) {
                            val value = uiState.value
                            val updated = ControllerState.copyWith(
                                value as ControllerState, null, null, null, 0, null, null, null,
                                FeedbackSelection(otherComment, reasons), false, null, null, null, null, null, null, false, null,
                                null, 2096895,
                            )
                            if (uiState.compareAndSet(value, updated)) {
                                break
                            }
                        }
                        // noComment is 1 for a null or blank comment and 0 otherwise, and
                        // hasComment is its opposite. A comment of three spaces gives noComment 1,
                        // so has_other_comment becomes false and other_comment is null.
                        val noComment = if (otherComment == null || otherComment.isBlank()) 1 else 0
                        val hasComment = noComment xor 1
                        // The reasons are joined with commas through EnumLabelTransform.
                        // other_comment is null unless a non-blank comment survived the checks
                        // above.
                        val map = mapOf(
                            "feedback_reasons" to reasons.joinToString(
                                ",",
                                transform = EnumLabelTransform(6) as (FeedbackReason) -> CharSequence,
                            ),
                            "has_other_comment" to (hasComment != 0).toString(),
                            "other_comment" to if (otherComment != null && noComment == 0) otherComment else null,
                        )
                        // Null values are dropped so the tracker receives only string pairs.
                        // Without a comment, just feedback_reasons and has_other_comment are sent.
                        val params = LinkedHashMap<String, String>()
                        for ((key, paramValue) in map) {
                            if (paramValue != null) {
                                params[key] = paramValue
                            }
                        }
                        BiTracker.logEvent("AICopyResultFeedbackSubmitClick", params)
                    }
                }
                // These steps run on every call, even when the checks above rejected the input:
                // the sheet closes, the submitted flag is set and the toast literal is shown.
                sheetState.value = false
                submittedState.value = true
                showToast.invoke("\u611f\u8c22\u53cd\u9988\uff5e")
                Unit
            }
            7 -> {
                val title = first as String
                val subtitle = third as String
                val modifier = second as UiModifier
                val onClick = fourth as Function0<*>
                val composer = p1 as UiComposer
                p2 as Int
                HeaderViews.header(title, subtitle, modifier, onClick, composer, ChangedFlags.update(7))
                Unit
            }
            8 -> {
                val modifier = first as UiModifier
                val toolbarState = third as ToolbarState
                val onBack = fourth as Function0<*>
                val onAction = second as Function0<*>
                val composer = p1 as UiComposer
                p2 as Int
                Toolbars.toolbar(modifier, toolbarState, onBack, onAction, composer, ChangedFlags.update(1))
                Unit
            }
            9 -> {
                val modifier = first as UiModifier
                val banner = third as BannerData
                val onClick = fourth as Function0<*>
                val onClose = second as Function0<*>
                val composer = p1 as UiComposer
                p2 as Int
                Banners.banner(modifier, banner, onClick, onClose, composer, ChangedFlags.update(1))
                Unit
            }
            10 -> {
                val rightsState = first as StateHolder
                val viewModel = third as AvatarCreationViewModel
                val durationState = second as StateHolder
                val countState = fourth as StateHolder
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val value = rightsState.value as AiAvatarCreateVideoUserRightsInfo?
                    if (value == null) {
                        composer.startReplaceGroup(417042793)
                    } else {
                        composer.startReplaceGroup(417042794)
                        val columnPolicy = ColumnPolicies.columnPolicy(top, Alignments.centerHorizontally, composer, 48)
                        val keyHash = composer.compoundKeyHash.hashCode()
                        val locals = composer.currentLocals()
                        val materialized = ModifierMaterializer.materialize(composer, emptyModifier)
                        val factory = NodeSetters.nodeFactory
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                        NodeUpdater.set(composer, locals, NodeSetters.setLocals)
                        NodeUpdater.setHash(composer, keyHash, NodeSetters.setCompositeKeyHash)
                        NodeUpdater.initialize(composer, NodeSetters.nodeInitializer)
                        NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                        RightsViews.rightsInfo(value, composer, 0)
                        // The shown duration is the selected duration minus the total remaining
                        // when showRemainingDurationView is set. Otherwise it is minus the month's
                        // remaining when that view is set, and otherwise it is the selected
                        // duration itself. The total flag wins when both flags are set.
                        val duration = if (value.showRemainingDurationView) {
                            (durationState.value as Duration) - value.remainingDuration
                        } else if (value.showRemainingDurationOfTheCurrentMonthView) {
                            (durationState.value as Duration) - value.remainingDurationOfTheCurrentMonth
                        } else {
                            durationState.value as Duration
                        }
                        // Negative results clamp to zero. For example, 90 s selected with 60 s
                        // remaining gives 30 s, so remainingSeconds is 30. With 120 s remaining
                        // the result is -30 s, clamped to 0.
                        val remaining = duration.coerceAtLeast(Duration.ZERO)
                        val vipType = value.vipType
                        val remainingSeconds = remaining.inWholeSeconds.toInt()
                        var receipt: AiAvatarVideoCommercialReceipt? = null
                        // A receipt is calculated only when the selected duration is non-zero.
                        // With zero it stays null, and costSummary receives null.
                        if ((durationState.value as Duration) != Duration.ZERO) {
                            // The input's remaining seconds prefer the month figure when the month
                            // view is shown, otherwise the total; this differs from the shown
                            // duration above, which checks the total flag first. The point balance
                            // defaults to 0 and the overflow points per 5 s to 1. The single
                            // script carries the selected seconds, ZH_CN, and whether the
                            // background is not the original, which is false when there are no
                            // params.
                            receipt = AvatarComponents.calculateReceipt(
                                Input(
                                    value.vipType,
                                    (
                                        if (value.showRemainingDurationOfTheCurrentMonthView) {
                                            value.remainingDurationOfTheCurrentMonth.inWholeSeconds
                                        } else {
                                            value.remainingDuration.inWholeSeconds
                                        }
                                        ).toInt(),
                                    (UserAccount.pointBalance.current() as PointBalance?)?.points ?: 0,
                                    AiAvatarConfigs.backgroundConfig?.backgroundOverflowPointPer5s ?: 1,
                                    (countState.value as Number).toInt(),
                                    listOf(
                                        Script(
                                            (durationState.value as Duration).inWholeSeconds.toInt(),
                                            ScriptLanguage.ZH_CN,
                                            viewModel.bgRepository.bgCreationParams()?.let { !it.useOriginalBackground } ?: false,
                                        ),
                                    ),
                                ),
                            )
                        }
                        CommercialViews.costSummary(vipType, remainingSeconds, receipt, composer, 0)
                        composer.endGroup(true)
                    }
                    composer.endGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val viewModel = first as AvatarCreationViewModel
                val context = second as Context
                val scope = fourth as TaskScope
                val onRecorded = third as Function2<*, *, *>
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Both the start and stop callbacks use the same four change keys and capture
                    // the same values. RecordAction variant 2 is passed as the start callback and
                    // variant 3 as the stop callback.
                    val options = PtOptions(RecordColors.secondary, null, null, null, null, 126)
                    val startChanged = composer.changedInstance(viewModel) or composer.changedInstance(context) or
                        composer.changedInstance(scope) or composer.changed(onRecorded)
                    var startAction = composer.rememberedValue()
                    if (startChanged || startAction === empty) {
                        val action = RecordAction(viewModel, context, scope, onRecorded, 2)
                        composer.updateRememberedValue(action)
                        startAction = action
                    }
                    val onStart = startAction as Function1<Any?, Unit>
                    val stopChanged = composer.changedInstance(viewModel) or composer.changedInstance(context) or
                        composer.changedInstance(scope) or composer.changed(onRecorded)
                    var stopAction = composer.rememberedValue()
                    if (stopChanged || stopAction === empty) {
                        val action = RecordAction(viewModel, context, scope, onRecorded, 3)
                        composer.updateRememberedValue(action)
                        stopAction = action
                    }
                    RecordButtons.recordButton(null, options, onStart, stopAction as Function1<Any?, Unit>, composer, 0, 1)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val viewModel = first as AvatarCreationViewModel
                val context = second as Context
                val onRecorded = third as Function2<*, *, *>
                val eventState = fourth as MutableStateHolder
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The recorder's status and duration flows are collected into states with
                    // Stopped and zero as their initial values. The bar reads both states at the
                    // end of this branch.
                    val statusState = FlowStates.collectAsState(
                        viewModel.recorder.statusFlow(),
                        RecordStatus.Stopped,
                        null,
                        composer,
                        48,
                        2,
                    )
                    val durationState = FlowStates.collectAsState(viewModel.recorder.durationFlow(), Duration.ZERO, null, composer, 0, 2)
                    val event = eventState.value as RecordEvent?
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var eventEffect = composer.rememberedValue()
                    if (viewModelChanged || eventEffect === empty) {
                        eventEffect = EventEffect(viewModel, eventState, null, 28)
                        composer.updateRememberedValue(eventEffect)
                    }
                    // The event effect is keyed by the current event value, so a new event
                    // restarts it. The start effect below is keyed by the constant Unit, whose key
                    // never changes between compositions.
                    Effects.launchedEffect(composer, event, eventEffect as Function2<Any?, Any?, Any?>)
                    val unit = Unit
                    val startChanged = composer.changedInstance(viewModel) or composer.changedInstance(context) or
                        composer.changed(onRecorded)
                    var startEffect = composer.rememberedValue()
                    if (startChanged || startEffect === empty) {
                        val effect = StartEffect(viewModel, context, onRecorded, null, 23)
                        composer.updateRememberedValue(effect)
                        startEffect = effect
                    }
                    Effects.launchedEffect(composer, unit, startEffect as Function2<Any?, Any?, Any?>)
                    val primaryColor = RecordColors.primary
                    val secondaryColor = RecordColors.secondary
                    // The stop action is keyed on the viewModel and context instances, while the
                    // toggle action is keyed only on viewModel.
                    val stopChanged = composer.changedInstance(viewModel) or composer.changedInstance(context)
                    var stopAction = composer.rememberedValue()
                    if (stopChanged || stopAction === empty) {
                        stopAction = StopAction(viewModel, context, 14)
                        composer.updateRememberedValue(stopAction)
                    }
                    val onStop = stopAction as Function0<Unit>
                    val toggleChanged = composer.changedInstance(viewModel)
                    var toggleAction = composer.rememberedValue()
                    if (toggleChanged || toggleAction === empty) {
                        toggleAction = ToggleAction(20, viewModel)
                        composer.updateRememberedValue(toggleAction)
                    }
                    val onToggle = toggleAction as Function0<Unit>
                    // RecordBarState bundles both record colors with the stop and toggle
                    // callbacks. The status and duration come from the collected states.
                    val barState = RecordBarState(primaryColor, secondaryColor, onStop, onToggle, null)
                    val status = statusState.value as RecordStatus
                    val duration = durationState.value as Duration
                    RecordBars.recordBar(EmptyModifier.INSTANCE, barState, status, duration, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val modifier = first as UiModifier
                val visibleState = third as MutableStateHolder
                val content = second as ComposableLambda
                val popupHost = fourth as PopupHost
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The focus callback captures only visibleState, so it is remembered once.
                    // onFocusChanged attaches it to the captured modifier, which the box then
                    // uses.
                    var focusCallback = composer.rememberedValue()
                    if (focusCallback === empty) {
                        focusCallback = FocusCallback(visibleState, 7)
                        composer.updateRememberedValue(focusCallback)
                    }
                    val focusModifier = FocusModifiers.onFocusChanged(modifier, focusCallback as Function1<Any?, Unit>)
                    val measurePolicy = BoxPolicies.boxPolicy(Alignments.topStart, true)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, focusModifier)
                    val factory = NodeSetters.nodeFactory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, NodeSetters.setLocals)
                    NodeUpdater.setHash(composer, keyHash, NodeSetters.setCompositeKeyHash)
                    NodeUpdater.initialize(composer, NodeSetters.nodeInitializer)
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                    // The captured content runs inside the box, before the popup host, with 0 as
                    // its changed flags.
                    content.invoke(composer, 0)
                    var hideAction = composer.rememberedValue()
                    if (hideAction === empty) {
                        hideAction = HideAction(visibleState, 18)
                        composer.updateRememberedValue(hideAction)
                    }
                    // popupHost receives a hide action that captures only visibleState and is
                    // remembered once.
                    popupHost.content(hideAction as Function0<Unit>, composer, 6)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val modifier = first as UiModifier
                val guideState = third as GuideState
                val onNext = fourth as Function0<*>
                val onSkip = second as Function0<*>
                val composer = p1 as UiComposer
                p2 as Int
                Guides.guide(modifier, guideState, onNext, onSkip, composer, ChangedFlags.update(7))
                Unit
            }
            15 -> {
                val editor = first as HighlightEditor
                val rowToParagraph = third as List<*>
                val segments = second as List<*>
                val controller = fourth as HighlightController
                // This handler toggles a highlight on a tapped word: p1 is the row and p2 the word
                // index within that row's paragraph.
                val row = p1 as Int
                val wordIndex = p2 as Int
                var matchIndex = -1
                // Rows outside rowToParagraph map to -1, and -1 or any index past the paragraph
                // list gives a null paragraph. A missing paragraph or word only republishes the
                // current snapshot.
                val paragraphIndex = (
                    if (row >= 0 && row < rowToParagraph.size) rowToParagraph[row] else -1
                    ) as Number
                val highlightsByText = editor.highlightsByText
                val paragraph = editor.paragraphs.getOrNull(paragraphIndex.toInt()) as TextParagraph?
                val snapshot: HighlightSnapshot
                if (paragraph == null) {
                    snapshot = editor.snapshot()
                } else {
                    val word = paragraph.words.getOrNull(wordIndex) as TextWord?
                    if (word == null) {
                        snapshot = editor.snapshot()
                    } else {
                        val range = word.range
                        val paragraphId = paragraph.id
                        // Highlights are grouped by paragraph id. The first one in list order that
                        // overlaps the word range within the same text id is the one toggled off.
                        var highlights = highlightsByText[paragraphId]
                        if (highlights != null) {
                            var index = 0
                            for (highlight in highlights) {
                                // Ranges are half-open. A highlight spanning 10 to 20 and a word
                                // spanning 5 to 10 do not overlap, because the word's end of 10 is
                                // not past the highlight's start of 10. Such a word gets a new
                                // highlight instead, as does a word in another text id.
                                if (highlight.textId != range.textId || range.start >= highlight.end || range.end <= highlight.start) {
                                    index++
                                    continue
                                }
                                matchIndex = index
                                break
                            }
                        }
                        // A match removes that highlight and drops the paragraph's entry once its
                        // list becomes empty, so this path leaves no empty list behind. With no
                        // match, a highlight over the word is added using the color from
                        // colorProvider, creating the list on first use.
                        if (matchIndex >= 0) {
                            if (highlights == null) {
                                snapshot = editor.snapshot()
                            } else {
                                highlights.removeAt(matchIndex)
                                if (highlights.isEmpty()) {
                                    highlightsByText.remove(paragraphId)
                                }
                                snapshot = editor.snapshot()
                            }
                        } else {
                            val color = editor.colorProvider.invoke() as String
                            if (highlights == null) {
                                highlights = ArrayList()
                                highlightsByText[paragraphId] = highlights
                            }
                            highlights.add(Highlight(range.textId, range.start, range.end, color, null, null))
                            snapshot = editor.snapshot()
                        }
                    }
                }
                // The segment's start time is looked up by row and is null when the row has no
                // segment. On every path, including the ones that change nothing, the snapshot is
                // stored in the controller state before onChanged is called.
                val segment = segments.getOrNull(row) as Segment?
                val startMs = segment?.startMs
                controller.state.updateState(null, snapshot)
                controller.onChanged.invoke(snapshot, startMs)
                Unit
            }
            16 -> {
                val item = first as VoiceItem
                val options = third as AudioOptions
                val onClick = fourth as Function0<*>
                val modifier = second as UiModifier
                val composer = p1 as UiComposer
                p2 as Int
                VoiceViews.voiceItem(item, options, onClick, modifier, composer, ChangedFlags.update(1))
                Unit
            }
            17 -> {
                val title = first as String
                val subtitle = third as String
                val content = second as String
                val footer = fourth as String
                val composer = p1 as UiComposer
                p2 as Int
                VipDialogs.infoCard(title, subtitle, content, footer, composer, ChangedFlags.update(1))
                Unit
            }
            18 -> {
                val item = first as OptionSheetData
                val onDismiss = fourth as Function0<*>
                val onSelect = second as Function1<*, *>
                val modifier = third as UiModifier
                val composer = p1 as UiComposer
                p2 as Int
                OptionSheets.optionSheet(item, onDismiss, onSelect, modifier, composer, ChangedFlags.update(9))
                Unit
            }
            19 -> {
                val items = first as List<*>
                val onSelect = second as Function1<*, *>
                val content = third as ComposableLambda
                val modifier = fourth as UiModifier
                val composer = p1 as UiComposer
                p2 as Int
                ChipRows.chipRow(items, onSelect, content, modifier, composer, ChangedFlags.update(1))
                Unit
            }
            20 -> {
                val session = first as EditorSession
                val timeline = third as EditorTimeline
                val track = second as EditorTrack
                val modifier = fourth as UiModifier
                val composer = p1 as UiComposer
                p2 as Int
                EditorPanels.editorPanel(session, timeline, track, modifier, composer, ChangedFlags.update(3081))
                Unit
            }
            // Cases 21, 22 and 25 to 28 are handled in the private helpers below. Each helper
            // reads the same four captures that the inline branches use.
            21 -> composeBundleContent(p1, p2)
            22 -> composeVipButton(p1, p2)
            23 -> {
                val args = first as FusionGeneratingArgs
                val state = fourth as FusionGeneratingState
                val onResult = third as Function2<*, *, *>
                val onError = second as Function1<*, *>
                val composer = p1 as UiComposer
                p2 as Int
                FusionGeneratingScreens.screen(args, state, onResult, onError, composer, ChangedFlags.update(1))
                Unit
            }
            24 -> {
                val args = first as FusionResultArgs
                val navigator = third as ResultNavigator
                val viewModel = second as FusionResultViewModel
                val onAction = fourth as Function6<*, *, *, *, *, *, *>
                val composer = p1 as UiComposer
                p2 as Int
                FusionResultScreens.screen(args, navigator, viewModel, onAction, composer, ChangedFlags.update(1))
                Unit
            }
            25 -> composeVideoPlayer(p1, p2)
            26 -> composeVideoDialog(p1, p2)
            27 -> composeFeedbackList(p1, p2)
            28 -> composeRenameDialog(p1, p2)
            else -> {
                val modifier = first as UiModifier
                val panelState = third as PanelState
                val onConfirm = fourth as Function0<*>
                val onCancel = second as Function0<*>
                val composer = p1 as UiComposer
                p2 as Int
                AvatarComponents.bottomPanel(modifier, panelState, onConfirm, onCancel, composer, ChangedFlags.update(49))
                Unit
            }
        }
    }

    /**
     * Case 21 decodes a tutorial route from a back stack entry and shows the tutorial screen with
     * a close action. A missing argument bundle is replaced by an empty one before decoding, and
     * the destination's argument map is reduced to a name-to-type map for the decoder. The close
     * action is keyed only on the navigator instance, although it also captures both state
     * holders.
     */
    private fun composeBundleContent(
        p1: Any?,
        p2: Any?,
    ): Unit {
        val entry = firstCapture as BackStackEntry
        val navigator = thirdCapture as RouteNavigator
        val firstState = secondCapture as MutableStateHolder
        val secondState = fourthCapture as MutableStateHolder
        val composer = p1 as UiComposer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            var bundle = entry.arguments()
            if (bundle == null) {
                bundle = Bundle()
            }
            val arguments = entry.destination.argumentMap.toMap()
            val argumentTypes = arguments.mapValues { (it.value as NavArgumentSpec).type }
            val route = RouteDecoder.decode(TutorialRoute.serializer(), bundle, argumentTypes) as TutorialRoute
            val navigatorChanged = composer.changedInstance(navigator)
            var closeAction = composer.rememberedValue()
            if (navigatorChanged || closeAction === EmptyMarker.value) {
                closeAction = RouteCloseAction(navigator, firstState, secondState, 2)
                composer.updateRememberedValue(closeAction)
            }
            TutorialScreen.content(route, closeAction as Function0<Unit>, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Case 22 chooses a VIP dialog from the integer in dialogState. Code 1220 shows the tips
     * dialog with confirm variant 3. Code 104 shows, for SVIP, the free-trial-insufficient dialog
     * with the used count from countState and the maximum from VipLimits, and for any other VIP
     * type, null included, the tips dialog with confirm variant 5. Every other code emits an empty
     * group. Each choice uses its own replace group key.
     */
    private fun composeVipButton(
        p1: Any?,
        p2: Any?,
    ): Unit {
        val context = firstCapture as Context
        val vipType = thirdCapture as VipType?
        val dialogState = secondCapture as MutableStateHolder
        val countState = fourthCapture as MutableStateHolder
        val composer = p1 as UiComposer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val dialogCode = (dialogState.value as Number).toInt()
            val empty = EmptyMarker.value
            when (dialogCode) {
                1220 -> {
                    composer.startReplaceGroup(-1283364729)
                    val contextChanged = composer.changedInstance(context)
                    var confirmAction = composer.rememberedValue()
                    if (contextChanged || confirmAction === empty) {
                        // Confirm actions are keyed on the context instance and also capture
                        // dialogState. Dismiss actions capture only dialogState and are remembered
                        // once. Each dialog pairs its own confirm and dismiss variants.
                        confirmAction = DialogConfirmAction(context, dialogState, 3)
                        composer.updateRememberedValue(confirmAction)
                    }
                    val onConfirm = confirmAction as Function0<Unit>
                    var dismissAction = composer.rememberedValue()
                    if (dismissAction === empty) {
                        dismissAction = DialogDismissAction(dialogState, 24)
                        composer.updateRememberedValue(dismissAction)
                    }
                    VipDialogs.showTipsDialog(onConfirm, dismissAction as Function0<Unit>, composer, 48)
                    composer.endGroup(false)
                }
                104 -> {
                    composer.startReplaceGroup(-1283349496)
                    when (vipType) {
                        VipType.SVIP -> {
                            composer.startReplaceGroup(-1129117674)
                            // countState must hold a Number, or the cast throws; its integer value
                            // is shown as the used count next to the maximum.
                            val usedCount = (countState.value as Number).toInt()
                            val maxCount = VipLimits.getVipMaxCount()
                            val contextChanged = composer.changedInstance(context)
                            var confirmAction = composer.rememberedValue()
                            if (contextChanged || confirmAction === empty) {
                                confirmAction = DialogConfirmAction(context, dialogState, 4)
                                composer.updateRememberedValue(confirmAction)
                            }
                            val onConfirm = confirmAction as Function0<Unit>
                            var dismissAction = composer.rememberedValue()
                            if (dismissAction === empty) {
                                dismissAction = DialogDismissAction(dialogState, 25)
                                composer.updateRememberedValue(dismissAction)
                            }
                            VipDialogs.showFreeTrialInsufficientDialog(
                                usedCount,
                                maxCount,
                                onConfirm,
                                dismissAction as Function0<Unit>,
                                composer,
                                3072,
                            )
                            composer.endGroup(false)
                        }
                        else -> {
                            composer.startReplaceGroup(-1128193657)
                            val contextChanged = composer.changedInstance(context)
                            var confirmAction = composer.rememberedValue()
                            if (contextChanged || confirmAction === empty) {
                                confirmAction = DialogConfirmAction(context, dialogState, 5)
                                composer.updateRememberedValue(confirmAction)
                            }
                            val onConfirm = confirmAction as Function0<Unit>
                            var dismissAction = composer.rememberedValue()
                            if (dismissAction === empty) {
                                dismissAction = DialogDismissAction(dialogState, 26)
                                composer.updateRememberedValue(dismissAction)
                            }
                            VipDialogs.showTipsDialog(onConfirm, dismissAction as Function0<Unit>, composer, 48)
                            composer.endGroup(false)
                        }
                    }
                    composer.endGroup(false)
                }
                else -> {
                    composer.startReplaceGroup(-1139221504)
                    composer.endGroup(false)
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Case 25 forwards the modifier, view model, config and event callback unchanged to the player
     * screen, with the fixed argument 519 to ChangedFlags.update.
     */
    private fun composeVideoPlayer(
        p1: Any?,
        p2: Any?,
    ): Unit {
        val modifier = firstCapture as UiModifier
        val viewModel = thirdCapture as VideoPlayerViewModel
        val config = fourthCapture as PlayerUiConfig
        val onEvent = secondCapture as Function1<*, *>
        val composer = p1 as UiComposer
        p2 as Int
        VideoPlayerScreen.content(
            modifier,
            viewModel,
            config,
            onEvent,
            composer,
            ChangedFlags.update(519),
        )
    }

    /**
     * Case 26 forwards the dialog data, layout, modifier and dismiss callback to the video dialog,
     * with the fixed argument 49 to ChangedFlags.update.
     */
    private fun composeVideoDialog(
        p1: Any?,
        p2: Any?,
    ): Unit {
        val data = firstCapture as VideoDialogData
        val layout = thirdCapture as ContentLayout
        val modifier = secondCapture as UiModifier
        val onDismiss = fourthCapture as Function0<*>
        val composer = p1 as UiComposer
        p2 as Int
        VideoDialogs.videoDialog(
            data,
            layout,
            modifier,
            onDismiss,
            composer,
            ChangedFlags.update(49),
        )
    }

    /**
     * Case 27 requires firstCapture to be an ArrayList, not just any List, or the cast throws. The
     * list and the three callbacks go to TemplateList.
     */
    private fun composeFeedbackList(
        p1: Any?,
        p2: Any?,
    ): Unit {
        val templates = firstCapture as ArrayList<*>
        val onSelect = secondCapture as Function1<*, *>
        val onPreview = thirdCapture as Function1<*, *>
        val onClose = fourthCapture as Function0<*>
        val composer = p1 as UiComposer
        p2 as Int
        TemplateLists.TemplateList(
            templates,
            onSelect,
            onPreview,
            onClose,
            composer,
            ChangedFlags.update(1),
        )
    }

    /**
     * Case 28 forwards the modifier, rename dialog state, dismiss callback and confirm callback to
     * the rename dialog, with the fixed argument 24625 to ChangedFlags.update.
     */
    private fun composeRenameDialog(
        p1: Any?,
        p2: Any?,
    ): Unit {
        val modifier = firstCapture as UiModifier
        val dialogState = thirdCapture as RenameDialogState
        val onDismiss = fourthCapture as Function0<*>
        val onConfirm = secondCapture as Function1<*, *>
        val composer = p1 as UiComposer
        p2 as Int
        AvatarComponents.renameDialog(
            modifier,
            dialogState,
            onDismiss,
            onConfirm,
            composer,
            ChangedFlags.update(24625),
        )
    }
}
