/*
 * Builds the Compose content for the AI cover template detail screen as a plain function object
 * taking (cv3, Int), so it can be handed on as composable content. Mode 0 runs ContentBody; any
 * other mode runs ToggleWrapper, which passes a fresh mode-0 instance to AppTheme.render.
 * ContentBody creates a set of qu8 holders through zng.e and derives one AiCoverTemplateUiState
 * from them. It also builds a favorites dispatcher, two keyed effects and a launcher, then renders
 * a column with AiCoverDetailTopBar above AiCoverDetailContent. Nearly every object is cached with
 * the same read/compare/store pattern: it is rebuilt and stored back only when one of its key
 * checks is true or the read value is the vu3.a marker.
 */
package unnamed

import com.rennovel.vlogger.android.aicover.AiCoverTemplateDetailActivity
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Compose content of [AiCoverTemplateDetailActivity]: mode 0 draws the detail screen,
 * any other mode wraps that screen in the app theme.
 */
class AiCoverTemplateComposable(
    val payload: AiCoverTemplateDetailRoutePayload,
    val activity: AiCoverTemplateDetailActivity,
    val mode: Byte,
) : (cv3, Int) -> Unit {

    override fun invoke(composer: cv3, changed: Int) {
        // Only the exact value 0 selects the body; every other byte takes the themed wrapper path.
        if (mode.toInt() == 0) {
            ContentBody(composer, changed)
        } else {
            ToggleWrapper(composer, changed)
        }
    }

    private fun ContentBody(composer: cv3, changed: Int) {
        // The check uses bit 0 of changed and whether the low two bits equal 2; when it is false
        // the whole body is skipped and only V runs.
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val payload = this.payload
            val templateId = payload.templateId
            val sourceType = payload.sourceType
            // isReference feeds both the enabled-state factory and the launch action, so each is
            // rebuilt when it flips.
            val isReference = sourceType == AiCoverSourceType.REFERENCE
            val empty = vu3.a

            // The dialog holder has no keys, so its factory is created once for the life of this
            // slot.
            var dialogInit = composer.P()
            if (dialogInit === empty) {
                dialogInit = DetailStateFactory(1.toByte())
                composer.l0(dialogInit)
            }
            val dialogState = zng.e(arrayOf<Any?>(), dialogInit as DetailStateFactory, composer, 48) as qu8

            val nameKeys = arrayOf<Any?>(payload.templateName)
            // Only the payload check decides rebuilding here, while the templateName in nameKeys
            // goes to zng.e.
            val payloadChanged = composer.h(payload)
            var nameInit = composer.P()
            if (payloadChanged || nameInit === empty) {
                nameInit = CapturedAction(13.toByte(), payload)
                composer.l0(nameInit)
            }
            val nameState = zng.e(nameKeys, nameInit as CapturedAction, composer, 0) as qu8

            val nameStateChanged = composer.f(nameState)
            var draftInit = composer.P()
            if (nameStateChanged || draftInit === empty) {
                // The draft holder is built from nameState, so a new name holder also produces a
                // new draft holder.
                draftInit = StateAction(nameState, 8.toByte())
                composer.l0(draftInit)
            }
            val draftState = zng.e(arrayOf<Any?>(), draftInit as StateAction, composer, 0) as qu8

            var editingInit = composer.P()
            if (editingInit === empty) {
                editingInit = StateFactory(28.toByte())
                composer.l0(editingInit)
            }
            val editingState = zng.e(arrayOf<Any?>(), editingInit as StateFactory, composer, 48) as qu8

            val isReferenceChanged = composer.g(isReference)
            val activity = this.activity
            val enabledKeysChanged = isReferenceChanged or composer.h(activity)
            var enabledInit = composer.P()
            if (enabledKeysChanged || enabledInit === empty) {
                // The enabled holder depends on both the activity instance and the reference flag.
                enabledInit = ActivityStateFactory(0.toByte(), activity, isReference)
                composer.l0(enabledInit)
            }
            val enabledState: ikc = zng.e(arrayOf<Any?>(), enabledInit as ActivityStateFactory, composer, 0) as qu8

            val dialog = dialogState.value as DialogType?
            val draftName = draftState.value
            val name = nameState.value
            val enabled = enabledState.value as Boolean
            // A null dialog is keyed as -1, so clearing a dialog still counts as a change from any
            // real ordinal.
            val uiKeysChanged = composer.f(payload) or composer.d(dialog?.ordinal ?: -1) or composer.f(draftName)
            val uiChanged = composer.f(name) or uiKeysChanged or composer.g(enabled)
            var uiValue = composer.P()
            if (uiChanged || uiValue === empty) {
                // The copy replaces the payload name with the current name state, so an edited
                // name wins over the routed one.
                val copied = payload.copy(templateName = nameState.value as String?)
                val ratio = copied.coverRatio
                val copiedName = copied.templateName
                val copiedId = copied.templateId
                // Each source type fills its own defaults. For example, CUSTOM with a null id and
                // null ratio gives id "custom" and RATIO_9_16, while REFERENCE falls back to
                // "reference" and RATIO_3_4. Only REFERENCE carries the image width and height,
                // and only PUBLIC_TEMPLATE carries tags.
                val base = when (copied.sourceType) {
                    AiCoverSourceType.CUSTOM -> AiCoverTemplateUiState(
                        templateId = copiedId ?: "custom",
                        sourceType = AiCoverSourceType.CUSTOM,
                        coverRatio = ratio ?: AiCoverRatio.RATIO_9_16,
                        title = "\u81ea\u5b9a\u4e49",
                        name = copiedName ?: "\u81ea\u5b9a\u4e49",
                        coverUrl = copied.coverUrl,
                    )
                    AiCoverSourceType.PUBLIC_TEMPLATE -> AiCoverTemplateUiState(
                        templateId = copiedId ?: "",
                        sourceType = AiCoverSourceType.PUBLIC_TEMPLATE,
                        coverRatio = ratio ?: AiCoverRatio.RATIO_9_16,
                        title = "\u516c\u5171\u6a21\u7248",
                        name = copiedName ?: "",
                        coverUrl = copied.coverUrl,
                        tags = copied.tags,
                    )
                    AiCoverSourceType.USER_TEMPLATE -> AiCoverTemplateUiState(
                        templateId = copiedId ?: "",
                        sourceType = AiCoverSourceType.USER_TEMPLATE,
                        coverRatio = ratio ?: AiCoverRatio.RATIO_9_16,
                        title = "\u6211\u7684\u6a21\u7248",
                        name = copiedName ?: "",
                        coverUrl = copied.coverUrl,
                    )
                    AiCoverSourceType.REFERENCE -> AiCoverTemplateUiState(
                        templateId = copiedId ?: "reference",
                        sourceType = AiCoverSourceType.REFERENCE,
                        coverRatio = ratio ?: AiCoverRatio.RATIO_3_4,
                        title = "\u540c\u6b3e\u590d\u523b",
                        name = copiedName ?: "\u53c2\u8003\u5c01\u9762",
                        coverUrl = copied.coverUrl,
                        imageWidth = copied.imageWidth,
                        imageHeight = copied.imageHeight,
                    )
                }
                // Dialog, draft name and enabled flag are laid over the base state.
                // draftState.value must be a non-null String, or the cast throws.
                uiValue = base.copy(
                    dialog = dialogState.value as DialogType?,
                    draftName = draftState.value as String,
                    isEnabled = enabledState.value as Boolean,
                )
                composer.l0(uiValue)
            }
            val vv = uiValue as AiCoverTemplateUiState

            // Favorite lookup, the favorite effect and the top-bar favorite flag all depend on
            // this flag.
            val isPublic = sourceType == AiCoverSourceType.PUBLIC_TEMPLATE
            val favoriteStore = AiCoverRepository.favoriteStore
            val favorites = c84.e(favoriteStore.favorites as mkc, composer)
            var scopeValue = composer.P()
            // The coroutine scope has no keys, so the same scope is kept across recompositions and
            // shared with the dispatcher.
            if (scopeValue === empty) {
                scopeValue = jc5.i(EmptyCoroutineContext, composer)
                composer.l0(scopeValue)
            }
            val coroutineScope = scopeValue as c44

            val currentName = nameState.value
            val coverUrl = vv.coverUrl
            val dispatcherKeysChanged = composer.f(templateId) or composer.f(currentName)
            val dispatcherChanged = composer.f(coverUrl) or dispatcherKeysChanged
            var dispatcherValue = composer.P()
            if (dispatcherChanged || dispatcherValue === empty) {
                // Missing id and cover URL become empty strings. The current name is cast to a
                // non-null String, and isHot and isNew are always false.
                val templateSelectionModel = AiCoverPublicTemplate(
                    templateId = templateId ?: "",
                    name = nameState.value as String,
                    coverUrl = vv.coverUrl ?: "",
                    coverRatio = vv.coverRatio,
                    isHot = false,
                    isNew = false,
                )
                val trackingData = AiCoverHomeTracker(null, null)
                val callback = TaggedCallback(12.toByte())
                // The dispatcher ties the selection model to the favorite store, an empty tracker
                // and the remembered scope.
                dispatcherValue = ActionDispatcher(templateSelectionModel, favoriteStore, trackingData, callback, coroutineScope)
                composer.l0(dispatcherValue)
            }
            val dispatcher = dispatcherValue as ActionDispatcher

            val favoriteKeysChanged = composer.g(isPublic) or composer.h(favoriteStore) or composer.h(payload)
            var favoriteEffect = composer.P()
            if (favoriteKeysChanged || favoriteEffect === empty) {
                // The effect is rebuilt when the public flag, the store or the payload changes,
                // and jc5.f receives isPublic and templateId beside it.
                favoriteEffect = FavoriteEffect(0.toByte(), favoriteStore, payload, null, isPublic)
                composer.l0(favoriteEffect)
            }
            jc5.f(isPublic, templateId, favoriteEffect as FavoriteEffect, composer)

            val launcherKeysChanged = composer.h(payload) or composer.f(nameState) or composer.h(activity)
            var launcherCallback = composer.P()
            if (launcherKeysChanged || launcherCallback === empty) {
                // The launcher callback captures the name state, so it is replaced whenever that
                // holder changes.
                launcherCallback = LauncherCallback(payload, activity, nameState, 7.toByte())
                composer.l0(launcherCallback)
            }
            val launcher = yic.h(launcherCallback as LauncherCallback, composer, 0)

            val loadKeysChanged = composer.h(payload) or composer.f(templateId) or composer.h(activity) or
                composer.f(nameState) or composer.f(dialogState) or composer.f(draftState)
            var loadEffect = composer.P()
            if (loadKeysChanged || loadEffect === empty) {
                // The load effect captures the payload, id, activity and the name, dialog and
                // draft holders. jc5.f is given templateId and sourceType next to it.
                val effect = TemplateEffect(payload, templateId, activity, nameState, dialogState, draftState, null, 3.toByte())
                composer.l0(effect)
                loadEffect = effect
            }
            jc5.f(templateId, sourceType, loadEffect as TemplateEffect, composer)

            // Column host for the top bar and the screen content
            val background = alf.c(jbc.c, so3.e, plg.a)
            // With sk1.c and lpb.n, rememberPair returns the shared RememberHelpers.defaultKey and
            // stores nothing.
            val measurePolicy = RememberHelpers.rememberPair(sk1.c, lpb.n, composer, 0)
            val keyHash = composer.T.hashCode()
            val locals = composer.l()
            val modifier = xbg.e(composer, background)
            val factory = su3.b
            composer.f0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.o0()
            }
            a5g.j(composer, measurePolicy, su3.g)
            a5g.j(composer, locals, su3.f)
            a5g.f(composer, keyHash, su3.j)
            a5g.i(composer, su3.k)
            a5g.j(composer, modifier, su3.d)

            // The top bar takes the fixed title of the current source type.
            val topBarModifier = gpg.f(aq8.a)
            val title = vv.title
            // For a public template, the flag is true when any favorite has the same templateId.
            // For example, favorites with ids "a" and "b" and templateId "b" give true. For other
            // types it is null.
            val isFavorite: Boolean? = if (isPublic) {
                val favoriteList = favorites.value as List<*>
                favoriteList.any { (it as AiCoverFavoriteTemplate).templateId == templateId }
            } else {
                null
            }
            val activityChanged = composer.h(activity)
            var backAction = composer.P()
            if (activityChanged || backAction === empty) {
                // Back handling captures only the activity.
                backAction = CapturedAction(14.toByte(), activity)
                composer.l0(backAction)
            }
            val back = backAction as CapturedAction
            val dispatcherInstanceChanged = composer.h(dispatcher)
            var favoriteAction = composer.P()
            if (dispatcherInstanceChanged || favoriteAction === empty) {
                // The favorite toggle is rebuilt whenever a new dispatcher instance is created, so
                // it never refers to a stale selection model.
                favoriteAction = CapturedAction(15.toByte(), dispatcher)
                composer.l0(favoriteAction)
            }
            AiCoverDetailTopBar.render(title, back, topBarModifier, isFavorite, favoriteAction as CapturedAction, composer, 0)

            // The coercion leaves 1.0 unchanged; the content gets weight 1 with the flag set to
            // true.
            val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
            val contentModifier = jbc.d(zp7(weight, true), 1.0f)

            val launchKeysChanged = composer.f(enabledState) or composer.g(isReference) or composer.h(launcher) or
                composer.f(dialogState)
            var launchValue = composer.P()
            if (launchKeysChanged || launchValue === empty) {
                // The launch action reads the enabled and dialog holders at call time through the
                // captured objects, not through the values read above.
                val action = LauncherAction(isReference, launcher, enabledState, dialogState, 1.toByte())
                composer.l0(action)
                launchValue = action
            }
            val launchAction = launchValue as LauncherAction

            val fieldsKeysChanged = composer.f(editingState) or composer.f(draftState) or composer.f(nameState) or
                composer.f(dialogState)
            var fieldsValue = composer.P()
            if (fieldsKeysChanged || fieldsValue === empty) {
                // The fields action shares the editing, name, draft and dialog holders, so edits
                // it makes show up in the next UI state.
                val action = FieldsAction(editingState, nameState, draftState, dialogState, 0.toByte())
                composer.l0(action)
                fieldsValue = action
            }
            val fieldsAction = fieldsValue as FieldsAction

            val dialogStateChanged = composer.f(dialogState)
            var dialogValue = composer.P()
            if (dialogStateChanged || dialogValue === empty) {
                // This action captures only the dialog holder.
                dialogValue = StateAction(dialogState, 9.toByte())
                composer.l0(dialogValue)
            }
            val dialogAction = dialogValue as StateAction

            val pairKeysChanged = composer.f(editingState) or composer.f(dialogState)
            var pairValue = composer.P()
            if (pairKeysChanged || pairValue === empty) {
                // The editing and dialog holders are captured together here.
                pairValue = PairStateAction(editingState, dialogState, 6.toByte())
                composer.l0(pairValue)
            }
            val pairAction = pairValue as PairStateAction

            val editKeysChanged = composer.f(editingState) or composer.f(templateId) or composer.h(activity) or
                composer.f(nameState) or composer.f(draftState) or composer.f(dialogState)
            var editValue = composer.P()
            if (editKeysChanged || editValue === empty) {
                // The edit callback also needs templateId and the activity, in addition to all
                // four holders.
                val callback = EditCallback(templateId, activity, editingState, nameState, draftState, dialogState, 2.toByte())
                composer.l0(callback)
                editValue = callback
            }
            val editCallback = editValue as EditCallback

            val activityCallbackKeysChanged = composer.f(enabledState) or composer.h(activity)
            var activityCallbackValue = composer.P()
            if (activityCallbackKeysChanged || activityCallbackValue === empty) {
                // This callback pairs the activity with the enabled holder.
                activityCallbackValue = ActivityCallback(activity, enabledState, 21.toByte())
                composer.l0(activityCallbackValue)
            }
            val activityCallback = activityCallbackValue as ActivityCallback

            val activityLaunchKeysChanged = composer.f(enabledState) or composer.h(activity) or composer.f(dialogState) or
                composer.h(launcher)
            var activityLaunchValue = composer.P()
            if (activityLaunchKeysChanged || activityLaunchValue === empty) {
                // This action captures the same holders as the launch action, but uses the
                // activity in place of the reference flag.
                val action = ActivityLauncherAction(activity, launcher, enabledState, dialogState, 10.toByte())
                composer.l0(action)
                activityLaunchValue = action
            }
            // All eight handlers and the derived state are passed in one call, with weight
            // modifier contentModifier.
            AiCoverDetailContent.render(
                vv,
                launchAction,
                fieldsAction,
                dialogAction,
                pairAction,
                editCallback,
                activityCallback,
                activityLaunchValue as ActivityLauncherAction,
                contentModifier,
                composer,
                0,
            )
            composer.p(true)
        } else {
            composer.V()
        }
    }

    private fun ToggleWrapper(composer: cv3, changed: Int) {
        // The same skip check as the body applies. When it passes, a new mode-0 instance is
        // wrapped by sbg.g under a fixed key and given to AppTheme.render with false as its first
        // argument.
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val payload = this.payload
            val activity = this.activity
            AppTheme.render(
                false,
                sbg.g(1670858165, AiCoverTemplateComposable(payload, activity, 0.toByte()), composer),
                composer,
                48,
                1,
            )
        } else {
            composer.V()
        }
    }
}
