/*
 * Routes one collected value to one of twenty-one branches chosen by kind, casting target, and
 * value where that branch reads it, to the type the branch needs. An instance is built with kind
 * and target, then b runs once per value; it keeps no state of its own between calls, only what it
 * writes through target. A wrong runtime type for target or value throws ClassCastException.
 */
package unnamed

import android.app.Activity
import android.os.Build
import android.util.Log
import android.view.View
import com.rennovel.vlogger.android.aiavatar.bgReplacement.AiAvatarBgReplacementActivity
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel

/**
 * Collects a value and runs the action selected by [kind] against [target].
 */
class SuspendActionDispatcher(
    val kind: Byte,
    val target: Any?,
) : ry5<Any?> {
    /**
     * Kinds 0, 2, 3, 4, 7, 9, 11, 12 and 19 ignore value; every other kind casts it, so the value
     * type must match the kind that built the dispatcher.
     */
    override suspend fun b(value: Any?) {
        // Any kind outside 0 to 19, negative bytes included, reaches the else branch and must
        // receive a Float.
        when (kind.toInt()) {
            0 -> {
                val host = target as AiAvatarBgReplacementActivity
                // The page is opened before finish is called on the same activity.
                AppHelper.openTargetPage(host, 2, 1, 6)
                host.finish()
            }

            1 -> {
                val message = value as String
                val state = target as AiAvatarBackgroundState
                state.setErrorMessage(message)
            }

            2 -> {
                // The only branch that tolerates a null target: it returns without doing anything.
                val activity = target as Activity? ?: return
                activity.finish()
            }

            3 -> {
                val loader = target as PageLoader
                // startStylusHandwriting exists only from API 34, so on older devices this branch
                // does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    loader.inputMethodManager().startStylusHandwriting(loader.view as View)
                }
            }

            4 -> {
                val txt2Audio = target as SettingsSyncer
                // Each pending item is converted with toSubtitleEntry in list order; an empty
                // pending list passes an empty list.
                txt2Audio.repository.fetchItemDetails(
                    txt2Audio.pendingItems.map { PodcastCustomEntriesHelper.toSubtitleEntry(it) },
                )
            }

            5 -> {
                val item = value as CloudSpaceUploadResult
                val entry = target as MutableStateStore
                entry.postValue(item)
            }

            6 -> {
                val publishOptions = value as ProgressEvent
                val viewModel = target as TranscodeViewModel
                viewModel.uploadErrorLive.postValue(publishOptions)
            }

            7 -> {
                val state = target as MutableLongState
                // Reads then writes, so the stored value goes up by one, for example 4 becomes 5.
                state.writeValue(state.readValue() + 1)
            }

            8 -> {
                val result = value as ApiResult
                val prompt = target as ApiResultPublisher
                prompt.results.postValue(result)
            }

            9 -> {
                val loader = target as SubtitleRepository
                loader.repository.deleteItems(
                    loader.pendingItems.map { PodcastCustomEntriesHelper.toEditRecord(it as EditableKeyword) },
                )
            }

            10 -> {
                val transform = value as String
                val session = target as MutexGuardedRunner
                session.runExclusive(transform, ycc.Short)
            }

            11 -> {
                val viewModel = target as AiTaskViewModel
                viewModel.emitUiEvent(DashboardFilter.TALKING_PHOTO)
                viewModel.emitUiEvent(DashboardFilter.SALES_VIDEO)
                viewModel.emitUiEvent(DashboardFilter.AI_AVATAR)
                viewModel.emitUiEvent(DashboardFilter.AI_AVATAR_BG_REPLACEMENT)
                viewModel.emitUiEvent(DashboardFilter.AI_REMOVAL)
            }

            12 -> {
                val parser = target as StickerTrackManager
                parser.repository.arrangeOverlays(
                    parser.pendingItems.map {
                        // Copies eight fields one to one, except that only source.id is taken from
                        // source.
                        Overlay3(
                            it.id,
                            it.ownerId,
                            it.name,
                            it.type,
                            it.source.id,
                            it.startTime,
                            it.endTime,
                            it.position,
                        )
                    },
                )
            }

            13 -> {
                val customId = value as Int
                // The cast is unchecked, so a lambda with a different parameter type fails only
                // when invoked.
                val provider = target as (Int) -> Unit
                provider.invoke(customId)
            }

            14 -> {
                val items = value as List<FavoriteItem>
                val holder = target as PackageTemplateDetailViewModel
                val state = holder.uiState
                // Recomputes next from a fresh state.value on every pass and stops only when
                // state.k(current, next) returns true.
                while (true) {
                    val current = state.value
                    val activeId = current.currentTemplate?.id
                    // For example, with current template id "t1" and a favorite whose template id
                    // is "t1", isFavorite becomes true; with no current template it is always
                    // false.
                    val next =
                        current.copy(
                            isFavorite = activeId != null && items.any { it.template.id == activeId },
                        )
                    if (state.k(current, next)) {
                        break
                    }
                }
            }

            15 -> {
                val templates = value as List<FavoriteItem>
                val session = target as ProjectEditorStateHolder
                val state = session.uiState
                while (true) {
                    val current = state.value
                    var next =
                        current.copy(
                            favoriteIds = templates.map { item -> item.template.id }.toSet(),
                        )
                    // The "my" tab shows the collected templates directly.
                    if (current.tabs.getOrNull(current.selectedTabIndex)?.id == "__my__") {
                        // getOrNull keeps an out-of-range selectedTabIndex from throwing; no tab
                        // then matches and lastLoadedTab is left as is.
                        next = next.copy(lastLoadedTab = templates.map { item -> item.template })
                    }
                    if (state.k(current, next)) {
                        break
                    }
                }
            }

            16 -> {
                val ms = value as Long
                val owner = target as TemplateCategoryCoordinator
                val state = owner.uiState
                // Picks the first non-empty section whose first item starts at or before ms and
                // whose last item ends after ms: with sections spanning 0 to 1000 and 1000 to
                // 2500, ms 1000 gives index 1. No match returns with no change.
                val index =
                    state.value.sections.indexOfFirst { section ->
                        if (section.isEmpty()) {
                            false
                        } else {
                            ms >= section.first().startMs && ms < section.last().endMs()
                        }
                    }.takeIf { it >= 0 } ?: return
                // lastSelectedIndex lives on owner, so repeated ticks inside the same section
                // return here without touching uiState.
                if (owner.lastSelectedIndex == index) {
                    return
                }
                owner.lastSelectedIndex = index
                while (true) {
                    val current = state.value
                    val next =
                        if (current.selectedIndex != index) {
                            current.copy(
                                selectedIndex = index,
                                selectionCount = current.selectionCount + 1L,
                            )
                        } else {
                            current
                        }
                    if (state.k(current, next)) {
                        break
                    }
                }
            }

            17 -> {
                val generatedHighlights = value as Highlights
                val source = target as SubtitleViewModel
                // Read once, before the highlights are rewritten.
                val sectionId = source.selectedSectionId.current() as String?
                val updatedBySection =
                    if (sectionId == null) {
                        null
                    } else {
                        generatedHighlights.sectionHighlights?.mapValues { (_, items) ->
                            items.map { it.copy(assetId = sectionId) }
                        }
                    }
                val updatedHighlights =
                    if (updatedBySection == null) {
                        generatedHighlights
                    } else {
                        generatedHighlights.copy(sectionHighlights = updatedBySection)
                    }
                val repository = source.repository
                repository.runInTransaction(
                    RepositoryTask(repository, updatedHighlights, null, 20),
                )
            }

            18 -> {
                val event = value as String
                val holder = target as LastValueHolder
                // onChange fires only on a change: for "a", "a", "b" it runs for "a" and then for
                // "b".
                if (holder.lastValue != event) {
                    holder.lastValue = event
                    holder.onChange(event)
                }
            }

            19 -> {
                val quota = (target as VideoPlayerViewModel).exportQuota
                // Only acts while a purchase is awaited; awaitingPurchase itself is not cleared
                // here.
                if (quota.awaitingPurchase) {
                    quota.purchaseCompleted = true
                    Log.d("packaging_template_export_quota", "会员中心内完成购买")
                }
            }

            else -> {
                val progress = value as Float
                (target as FloatReducerHolder).reducer.reduce(progress)
            }
        }
    }
}
