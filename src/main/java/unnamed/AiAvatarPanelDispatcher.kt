/*
 * Routes a one-argument call to one of many UI actions, chosen by a byte variant fixed when the
 * object is built. The actions cover the avatar background editor, the AI cover screens, a player
 * and an auth flow. The receiver is the object the chosen branch acts on, and invoke casts both
 * the receiver and the argument to the types that branch expects. Most branches either write an
 * observable state holder or retry compareAndSet on a state flow until a copied value is stored.
 * Others launch coroutines, open screens, persist favorites or answer an installed-check. The
 * short constructor derives the reference's owner, name and JVM signature from the variant, so
 * callers only supply the variant and the receiver.
 */
package unnamed

import android.content.Intent
import com.rennovel.vlogger.android.aicover.AiCoverResultActivity
import com.rennovel.vlogger.android.bi.BiReporter
import com.rennovel.vlogger.android.bi.ButtonClick
import com.rennovel.vlogger.teditcam.aiAvatar.AiAvatarBackgroundOrientation
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * One class serves every variant, and it reports itself as a function reference so it can stand in
 * wherever a one-argument callback is expected.
 */
final class AiAvatarPanelDispatcher : FunctionReferenceImpl, Function1<Any?, Any?> {
    /**
     * Chooses the branch that invoke runs and never changes after construction; any value not
     * listed in invoke falls through to the secondary-text branch.
     */
    val variant: Byte

    /**
     * Takes every reference detail explicitly and only adds the variant, for callers that already
     * know the owner, name and signature.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        variant: Byte
    ) : super(arity, receiver, owner, name, signature, flags) {
        // The variant is stored after the super call, so the parent never reads it during
        // construction.
        this.variant = variant
    }

    // Variants without an explicit reference description fall back to selectPanelTab.
    constructor(variant: Byte, receiver: Any?) : super(
        1,
        receiver,
        when (variant.toInt()) {
            // Only the installed-check variants report FileInstallChecker as owner; every other
            // variant reports AiAvatarBackgroundState.
            26, 27 -> FileInstallChecker::class.java
            else -> AiAvatarBackgroundState::class.java
        },
        when (variant.toInt()) {
            // The names reported here are the ones the reference exposes for reflection and
            // equality, and they are chosen separately from the branch that invoke actually runs.
            2 -> "selectBackgroundPickerTab"
            3 -> "updateBackgroundVerticalOffset"
            4 -> "updateBackgroundHorizontalOffset"
            5 -> "updatePortraitScale"
            6 -> "updatePortraitHorizontalOffset"
            7 -> "selectBackgroundOrientation"
            8 -> "selectBackgroundCategory"
            9 -> "selectBackground"
            10 -> "toggleFavorite"
            26, 27 -> "isInstalled"
            else -> "selectPanelTab"
        },
        when (variant.toInt()) {
            // Signatures use JVM descriptor form; for example "(F)V" takes a float and returns
            // nothing, and "(Ljava/lang/String;)Z" takes a String and returns a boolean.
            2 -> "selectBackgroundPickerTab(Lcom/rennovel/vlogger/teditcam/aiAvatar/AiAvatarBackgroundPickerTab;)V"
            3 -> "updateBackgroundVerticalOffset(F)V"
            4 -> "updateBackgroundHorizontalOffset(F)V"
            5 -> "updatePortraitScale(F)V"
            6 -> "updatePortraitHorizontalOffset(F)V"
            7 -> "selectBackgroundOrientation(Lcom/rennovel/vlogger/teditcam/aiAvatar/AiAvatarBackgroundOrientation;)V"
            8 -> "selectBackgroundCategory(Ljava/lang/String;)V"
            9 -> "selectBackground(Lcom/rennovel/vlogger/teditcam/aiAvatar/AiAvatarBackgroundPickerItem;)V"
            10 -> "toggleFavorite(Ljava/lang/String;)V"
            26, 27 -> "isInstalled(Ljava/lang/String;)Z"
            else -> "selectPanelTab(Lcom/rennovel/vlogger/teditcam/aiAvatar/AiAvatarBgReplacementPanelTab;)V"
        },
        0
    ) {
        // Same role as in the full constructor: the byte is kept as given and is the only input
        // invoke switches on.
        this.variant = variant
    }

    /**
     * Most branches return Unit, but variants 26 and 27 return a Boolean, variant 20 returns
     * whatever withContext yields, and variant 11 can return null. A receiver or argument of the
     * wrong type makes the cast at the top of a branch throw ClassCastException.
     */
    public override operator fun invoke(p1: Any?): Any? {
        when(variant.toInt()) {
            0 -> {
                // True enables the node straight away; false runs the teardown below.
                val visible = p1 as Boolean
                val node = receiver as BaseNode
                val values = node.pendingValues
                if(visible){
                    node.onEnabled()
                } else{
                    // Pending and current values are only replayed when the node has an active
                    // target, but the clearing and disable steps further down run either way.
                    if(node.activeTarget != null) {
                        val elements = values.elements
                        val metadata = values.metadata
                        // Each metadata word covers eight slots, and the walk stops one word
                        // before the end; with fewer than two words there is nothing to visit.
                        val lastGroup = metadata.size - 2
                        if(lastGroup >= 0) {
                            var group = 0
                            // Walk the occupied slots of each metadata group.
                            while(true) {
                                var word = metadata[group]
                                // A group whose word fails this mask test has no slot worth
                                // visiting and is skipped whole; otherwise its bytes are read one
                                // per slot.
                                if((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                                    // For every group before the last, the shifted sign bit is 0
                                    // and count is 8. For the last group the difference is 0, its
                                    // inverse is -1, and count becomes 7. For example, with three
                                    // metadata words, group 0 scans 8 slots and group 1 scans 7.
                                    val count = 8 - ((group - lastGroup).inv() ushr 31)
                                    var slot = 0
                                    while(slot < count) {
                                        // A slot counts as filled when its low byte is below 128,
                                        // and its element sits at index group*8+slot; for example,
                                        // group 2 slot 3 reads element 19.
                                        if((word and 255L) < 128L) {
                                            val timed = elements[(group shl 3) + slot] as DurationValue
                                            CoroutineBuilders.launch(
                                                node.scope(),
                                                null,
                                                ActionSuspendLambda(node, timed, null, 0.toByte()),
                                                3)
                                        }
                                        // Shifting by one byte moves the next slot's metadata into
                                        // the low byte for the test above.
                                        word = word shr 8
                                        slot += 1
                                    }
                                    // Only the last group scans fewer than eight slots, so this
                                    // break ends the walk once that group is done.
                                    if(count != 8) {
                                        break
                                    }
                                }
                                // Also ends the walk when the last group's word failed the mask
                                // test and was skipped.
                                if(group == lastGroup) {
                                    break
                                }
                                group += 1
                            }
                        }
                        // The current value is replayed with a different action variant from the
                        // pending ones.
                        val current = node.currentValue
                        if(current != null) {
                            CoroutineBuilders.launch(
                                node.scope(),
                                null,
                                ActionSuspendLambda(node, current, null, 1.toByte()),
                                3)
                        }
                    }
                    // Clearing comes after the launches, because each launch has already been
                    // handed its value and the loop above needs the map still filled.
                    values.clear()
                    node.currentValue = null
                    node.onDisabled()
                }
                return Unit
            }
            1 -> {
                val tab = p1 as AiAvatarBgReplacementPanelTab
                val s = receiver as AiAvatarBackgroundState
                (s.selectedTab as ObservableState<Any?>).value = tab
                return Unit
            }
            2 -> {
                val tab = p1 as AiAvatarBackgroundPickerTab
                val s = receiver as AiAvatarBackgroundState
                // Builds a new picker state with the given tab as the only replacement and keeps
                // all other fields from the old state.
                s.uiState = AiAvatarBackgroundPickerUiState.copy(s.uiState, tab, null,
                    null, null, false, null, null, 250)
                return Unit
            }
            3 -> {
                val number = p1 as Number
                val f = number.toFloat()
                val v = receiver as AiAvatarBackgroundState
                // The loading mark is set before the offset changes, so observers see loading
                // before they see the new value.
                v.markLoading()
                // Offsets are clamped to [-1, 1]; for example, an input of 1.7 is stored as 1.0
                // and -3 as -1.0.
                val float = f.coerceIn(-1.0f, 1.0f)
                (v.verticalOffset as ObservableState<Any?>).value = float
                return Unit
            }
            4 -> {
                val number = p1 as Number
                val f = number.toFloat()
                val v = receiver as AiAvatarBackgroundState
                v.markLoading()
                val float = f.coerceIn(-1.0f, 1.0f)
                (v.horizontalOffset as ObservableState<Any?>).value = float
                return Unit
            }
            5 -> {
                val number = p1 as Number
                val f = number.toFloat()
                val v = receiver as AiAvatarBackgroundState
                v.markLoading()
                // Scale uses a different range from the offsets; for example, 0.4 is stored as
                // 0.6, and 1.2 is stored as 1.0.
                val float = f.coerceIn(0.6f, 1.0f)
                (v.scale as ObservableState<Any?>).value = float
                return Unit
            }
            6 -> {
                val number = p1 as Number
                val f = number.toFloat()
                val v = receiver as AiAvatarBackgroundState
                v.markLoading()
                // Portrait offset shares the [-1, 1] range of the background offsets.
                val float = f.coerceIn(-1.0f, 1.0f)
                (v.portraitOffset as ObservableState<Any?>).value = float
                return Unit
            }
            7 -> {
                val orientation = p1 as AiAvatarBackgroundOrientation
                val s = receiver as AiAvatarBackgroundState
                // Replaces only the orientation in the picker state and carries every other field
                // over.
                s.uiState = AiAvatarBackgroundPickerUiState.copy(s.uiState, null,
                    orientation, null, null, false, null, null, 249)
                return Unit
            }
            8 -> {
                val s = p1 as String
                val v = receiver as AiAvatarBackgroundState
                // Replaces only the category string in the picker state.
                v.uiState = AiAvatarBackgroundPickerUiState.copy(v.uiState, null, null,
                    s, null, false, null, null, 251)
                return Unit
            }
            9 -> {
                val item = p1 as AiAvatarBackgroundPickerItem
                (receiver as AiAvatarBackgroundState).selectBackground(item)
                return Unit
            }
            10 -> {
                val id = p1 as String
                val v = receiver as AiAvatarBackgroundState
                // Toggles membership: an id already present is removed, and any other id is added.
                val favorites = if (v.favoriteIds.contains(id)) {
                    v.favoriteIds - id
                } else {
                    v.favoriteIds + id
                }
                (v.favoriteIdsState as ObservableState<Any?>).value = favorites
                // The favorites are persisted only when the state has a source; without one, the
                // change stays in memory.
                if(v.source != null) {
                    val ids = favorites.toList()
                    // If serializing the id list throws either exception, the error is logged with
                    // its type and json stays null, so no write happens.
                    val json: String? = try {
                        JsonProvider.json.encode(ElementListSerializer(StringElementSerializer.instance, 0.toByte()), ids)
                    } catch(e: EncodingException) {
                        LogHelpers.logEncodingError("Failed to serialize ", List::class.java, " object to JSON: ", e, LogTag.Util)
                        null
                    } catch(e: IllegalArgumentException) {
                        LogHelpers.logArgumentError("Failed to serialize ", List::class.java, " object to JSON: ", e, LogTag.Util)
                        null
                    }
                    if(json != null) {
                        // The whole favorites list is stored as one JSON string under a fixed key,
                        // replacing any earlier value.
                        KeyValueStore.putString("ai_avatar_bg_replacement_favorite_ids", json)
                    }
                }
                // Both the main and the custom item lists are re-marked against the new favorites,
                // so every card shows the updated flag.
                val queryState = v.uiState
                v.uiState = AiAvatarBackgroundPickerUiState.copy(queryState, null, null, null, null,
                    false, FavoriteMarking.markFavorites(queryState.items, favorites),
                    FavoriteMarking.markFavorites(queryState.customItems, favorites), 159)
                val selected = v.selectedItem
                // The selected item is rebuilt with its favorite flag recomputed; with no
                // selection, the holder is set to null.
                val updated = if (selected != null) {
                    AiAvatarBackgroundPickerItem.withFavorite(selected, favorites.contains(selected.id))
                } else {
                    null
                }
                (v.selectedItemState as ObservableState<Any?>).value = updated
                return Unit
            }
            11 -> {
                val s = p1 as String
                val cv = receiver as CoverViewModel
                val p = cv.state
                val item = (p.value as CoverState).items.firstOrNull { it.projectId == s }
                // The tap is ignored when no item matches the project id, when the item is not
                // clickable, or while a delete is in progress.
                if(item != null && item.isClickable && !(p.value as CoverState).isDeleting) {
                    when(item.displayStatus.ordinal) {
                        // Items with these status ordinals accept the tap but do nothing.
                        0, 1, 4, 6 -> {}
                        // For ordinals 2 and 3, the tap logs the open and then starts the result
                        // screen with the project id, image task id and a fixed entry source.
                        2, 3 -> {
                            val router = cv.services.router
                            val projectId = item.projectId
                            val imageTaskId = item.imageTaskId
                            val entryPoint = EntryPoint.HOME_GRID
                            val coverRouter = router as AiCoverRouter
                            TaggedLogger.log(LogTag.App, "\uD83D\uDCCA AiCoverResult: open projectId=%s selectedImageTaskId=%s", projectId, imageTaskId)
                            val requestCode = AiCoverResultActivity.REQUEST_CODE
                            val context = coverRouter.context
                            val intent = Intent(context, AiCoverResultActivity::class.java)
                            intent.putExtra("extra_ai_cover_result_project_id", projectId)
                            intent.putExtra("extra_ai_cover_result_selected_image_task_id", imageTaskId)
                            intent.putExtra("extra_ai_cover_result_entry_source", "history")
                            context.startActivity(intent)
                        }
                        5 -> {
                            // Delete state is checked again here before launching the action for
                            // status 5.
                            if(!(p.value as CoverState).isDeleting) {
                                CoroutineBuilders.launch(
                                    cv.coroutineScope,
                                    null,
                                    CoverDispatch(cv, item, null, 4.toByte()),
                                    3)
                            }
                        }
                        else -> {
                            // A status ordinal outside the handled set reaches this helper, and
                            // the branch returns null instead of Unit.
                            WhenBranches.noBranchMatched()
                            return null
                        }
                    }
                }
                return Unit
            }
            12 -> {
                val s = p1 as String
                val cv = receiver as CoverViewModel
                val p = cv.state
                val item = (p.value as CoverState).items.firstOrNull { it.projectId == s }
                // Selection only changes for a selectable item, and never while a retry is
                // running.
                if(item != null && item.isSelectable && !(p.value as CoverState).isRetrying) {
                    // Each attempt copies the latest state with the new id and retries until
                    // compareAndSet succeeds, so a concurrent update is not overwritten.
                    while(true) {
                        val current = p.value
                        val updated = p.compareAndSet(current, CoverState.copy(current as CoverState, null, s, null,
                            false, false, 59))
                        if(updated) {
                            break
                        }
                    }
                }
                return Unit
            }
            13 -> {
                val s = p1 as String
                val ui = receiver as CoverHomeViewModel
                val logSink = ui.logSink
                val activeTemplate = (ui.state.value as CoverTemplateState).activeTemplate
                // Without an active template the rename is dropped silently.
                if(activeTemplate != null) {
                    val templateId = activeTemplate.templateId
                    val name = s.trim()
                    // The name is trimmed first, so "  ab  " counts as length 2; an empty result
                    // or one longer than 30 characters is logged as rejected and never submitted.
                    if(name.length == 0 || name.length > 30) {
                        val concat = "\uD83D\uDCCA AiCoverHome: rename_rejected templateId=" + templateId + " length=" + name.length + " max=30"
                        ModuleLogger.log(logSink, "AiCoverHome", concat)
                    } else {
                        val concat = "\uD83D\uDCCA AiCoverHome: rename_submit templateId=" + templateId + " length=" + name.length + " max=30"
                        ModuleLogger.log(logSink, "AiCoverHome", concat)
                        CoroutineBuilders.launch(
                            ui.coroutineScope,
                            null,
                            RenameSuspendLambda(ui, activeTemplate, name, null, 11.toByte()),
                            3)
                    }
                }
                return Unit
            }
            14 -> {
                val s = p1 as String
                val cv = receiver as CoverHomeViewModel
                // Deletion only starts when the id matches one of the public templates, and the
                // found template is passed to the delete action.
                val template = (cv.state.value as CoverTemplateState).publicTemplates.firstOrNull { it.templateId == s }
                if(template != null) {
                    CoroutineBuilders.launch(
                        cv.coroutineScope,
                        null,
                        DeleteTemplateLambda(cv, s, template, null),
                        3)
                }
                return Unit
            }
            15 -> {
                val tab = p1 as TemplateTab
                (receiver as CoverHomeViewModel).selectTab(tab)
                return Unit
            }
            16 -> {
                val id = p1 as String
                val cv = receiver as CoverHomeViewModel
                val p = cv.state
                // Selecting the tag that is already selected does nothing and logs nothing.
                if(id != (p.value as CoverTemplateState).selectedTagId) {
                    val concat = "\uD83D\uDCCA AiCoverHome: public_tag_selected tagId=".plus(id)
                    ModuleLogger.log(cv.logSink, "AiCoverHome", concat)
                    // This special id is served from the local favorites repository, not from a
                    // tag load.
                    if (id == "__favorite__") {
                        // Any tag load still running is cancelled so it cannot overwrite the
                        // favorites list afterwards.
                        val job = cv.tagJob
                        if(job != null) {
                            job.cancel(null)
                        }
                        val favorites = (cv.favoritesRepository.favorites as StateStore).value as Iterable<AiCoverFavoriteTemplate>
                        // Each favorite is converted into a public template, keeping its id, name,
                        // cover, ratio and hot and new flags.
                        val templates = favorites.map { favorite ->
                            AiCoverPublicTemplate(favorite.templateId, favorite.name, favorite.coverUrl,
                                favorite.coverRatio, favorite.isHot, favorite.isNew)
                        }
                        while(true) {
                            val current = p.value
                            // An empty favorites list sets the Empty load state, and any other
                            // list sets Loaded.
                            val loadState = if (templates.isEmpty()) {
                                LoadState.Empty
                            } else {
                                LoadState.Loaded
                            }
                            // The copy sets the favorite tag id, the load state and the template
                            // list together, and is retried until compareAndSet accepts it.
                            val updated = p.compareAndSet(current, CoverTemplateState.copy(current as CoverTemplateState, null, null,
                                "__favorite__", loadState, null, null, templates, null, null, null,
                                null, false, null, null, 65319))
                            if(updated) {
                                break
                            }
                        }
                    } else {
                        // For an ordinary tag, the change is reported first and then the tag is
                        // loaded.
                        cv.onTagChanged(id, "tag_switch")
                        cv.loadTag(id, true, true)
                    }
                }
                return Unit
            }
            17 -> {
                val template = p1 as AiCoverPublicTemplate
                val cv = receiver as CoverHomeViewModel
                val p = cv.state
                val analytics = cv.analytics
                val templateId = template.templateId
                val sourceType = CoverSourceType.CUSTOM
                val reporter = BiReporter.INSTANCE
                // The click is sent to both the BI reporter and the event logger before
                // navigation.
                val click = ButtonClick()
                click.buttonName = "ai_cover_public_template"
                BiReporter.report(click)
                val eventLogger = EventLogger.INSTANCE
                EventLogger.log(click, ButtonClick::class.java)
                // The tag name comes from the tag matching the current selection; if none matches,
                // tagName is null.
                val tag = (p.value as CoverTemplateState).tags.firstOrNull { it.tagId == (p.value as CoverTemplateState).selectedTagId }
                val tagName = tag?.name
                val position = (p.value as CoverTemplateState).publicTemplates.indexOfFirst { it.templateId == templateId }
                // The position is 1-based for the payload: the first template gives 1, and a
                // template not in the list gives null.
                val index: Int? = if (position >= 0) position + 1 else null
                // The detail payload records the public-template source, the selected tag id, the
                // tag name and the position computed above.
                val payload = CoverDetailPayload(CoverSourceType.PUBLIC_TEMPLATE, template.templateId,
                    template.name, "AICoverPage", (p.value as CoverTemplateState).selectedTagId, template.coverUrl, null, null,
                    template.coverRatio, null, tagName, index, 1424)
                cv.router.openDetail(payload)
                return Unit
            }
            18 -> {
                val userItem = p1 as ItemRef
                val cv = receiver as CoverHomeViewModel
                val analytics = cv.analytics
                val templateId = userItem.templateId
                val sourceType = CoverSourceType.USER_TEMPLATE
                val reporter = BiReporter.INSTANCE
                val clickEvent = ButtonClick()
                clickEvent.buttonName = "ai_cover_my_template"
                BiReporter.report(clickEvent)
                val eventLogger = EventLogger.INSTANCE
                EventLogger.log(clickEvent, ButtonClick::class.java)
                val router = cv.router
                // The detail payload receives the user template's tag labels, but no tag id and no
                // position.
                val labels = userItem.tags.map { it.label }
                val payload = CoverDetailPayload(sourceType, userItem.templateId, userItem.name, "AICoverPage", null,
                    userItem.coverUrl, null, null, userItem.coverRatio, labels, null, null, 6576)
                router.openDetail(payload)
                return Unit
            }
            19 -> {
                val t = p1 as ItemRef
                val cv = receiver as CoverHomeViewModel
                val p = cv.state
                // Stores the tapped user item in the state, retrying from the latest value until
                // compareAndSet succeeds.
                while(true) {
                    val proposedVal = p.value
                    val updated = p.compareAndSet(proposedVal, CoverTemplateState.copy(proposedVal as CoverTemplateState,
                        null, null, null, null, null, null, null, null, t, null, null, false,
                        null, null, 41919))
                    if(updated) {
                        break
                    }
                }
                return Unit
            }
            20 -> {
                val continuation = p1 as Continuation<Any?>
                val activity = receiver as AiCoverResultActivity
                val requestCode = AiCoverResultActivity.REQUEST_CODE
                val backgroundDispatcher = BackgroundDispatchers.default
                // Runs the activity's task on the main dispatcher and returns the suspend result
                // directly, which may be a suspension marker instead of Unit.
                return CoroutineBuilders.withContext(
                    MainDispatcherHolder.dispatcher,
                    SuspendTask(activity, null, 12.toByte()),
                    continuation)
            }
            21 -> {
                val name = p1 as String
                val cv = receiver as CoverEditorViewModel
                val p = cv.state
                while(true) {
                    val proposedVal = p.value
                    // Only the name slot gets a new value here, and the name is cut to its first
                    // 30 characters; for example, a 40-character name keeps 30.
                    val updated = p.compareAndSet(proposedVal, CoverUiState.copy(proposedVal as CoverUiState,
                        null, 0, false, null, null, null, false, false, false,
                        false, null, null, null, false, false,
                        null, null, null, false, name.take(30), null, null, null,
                        null, 0, null, false, 2139095039))
                    if(updated) {
                        break
                    }
                }
                return Unit
            }
            22 -> {
                val des = p1 as String
                val cv = receiver as CoverEditorViewModel
                // The description is cut to 100 characters before the retry loop, so every attempt
                // uses the same text.
                val s = des.take(100)
                val p = cv.state
                while(true) {
                    val proposedVal = p.value
                    val value = proposedVal as CoverUiState
                    // A blank description also clears the preset type; otherwise the preset type
                    // already in the state is kept.
                    val presetType = if (s.isBlank()) {
                        null
                    } else {
                        value.presetType
                    }
                    val updated = p.compareAndSet(proposedVal, CoverUiState.copy(value, null, 0, false,
                        null, null, null, false, false, false, false,
                        null, null, null, false, false, s,
                        presetType, null, false, null, null, null, null, null,
                        0, null, false, 2146697215))
                    if(updated) {
                        break
                    }
                }
                return Unit
            }
            23 -> {
                val action = p1 as QuickAction
                val cv = receiver as CoverEditorViewModel
                val p = cv.state
                while(true) {
                    val proposedVal = p.value
                    val value = proposedVal as CoverUiState
                    // A quick action sets the description from its content, cut to 100 characters,
                    // and sets its own preset type, with a blank preset stored as null.
                    val takeName = action.content.take(100)
                    val content = action.presetType
                    val presetType = if (content.isBlank()) {
                        null
                    } else {
                        content
                    }
                    val updated = p.compareAndSet(proposedVal, CoverUiState.copy(value, null, 0, false, null, null, null, false, false,
                        false, false, null, null, null, false, false, takeName,
                        presetType, null, false, null, null, null, null, null, 0, null,
                        false, 2146697215))
                    if(updated) {
                        break
                    }
                }
                return Unit
            }
            24 -> {
                val number = p1 as Number
                val index = number.toInt()
                val cv = receiver as CoverEditorViewModel
                val p = cv.state
                // The page index is clamped to the valid range; with 3 pages an input of 5 becomes
                // 2, and with no pages every input becomes 0.
                val lastIndex = ((p.value as CoverUiState).pages.size - 1).coerceAtLeast(0)
                val clamped = index.coerceIn(0, lastIndex)
                // The page is selected only when the clamped index differs from the current one,
                // so repeated taps do nothing.
                if(clamped != (p.value as CoverUiState).selectedIndex) {
                    cv.selectPage(clamped)
                }
                return Unit
            }
            25 -> {
                val positionMs = p1 as Number
                // Any Number is accepted; a fractional position such as 1500.9 is truncated to
                // 1500 milliseconds.
                val long = positionMs.toLong()
                val s = receiver as PlayerStateHolder
                s.dispatch(PlayerAction(long, 13.toByte()))
                return Unit
            }
             // These two variants share one branch, and it returns a Boolean instead of Unit.
             26, 27 -> {
                 val id = p1 as String
                 val provider = receiver as FileInstallChecker
                 // Installed when a matching record is found.
                 return provider.findInstalled(id) != null
             }
            28 -> {
                val s = p1 as String
                val a = receiver as AuthFlowViewModel
                (a.primaryText as ObservableState<Any?>).value = s
                return Unit
            }
            else -> {
                // The catch-all branch handles every variant not listed above and writes the
                // secondary text.
                val input = p1 as String
                val s = receiver as AuthFlowViewModel
                (s.secondaryText as ObservableState<Any?>).value = input
                return Unit
            }
        }
    }
}
