/*
 * Turns a callback value into a navigation on viewModel; type picks the branch and decides what
 * the untyped argument is cast to. The branches cover download paths, text routes, leaving a
 * result screen, an audio preview after analytics, keyword search, beauty parameters and menus,
 * and title or keyword editing. Any other type opens TextScreenArgs. invoke returns Unit after a
 * handled case and null when an inner when finds no matching kind. An argument of the wrong type
 * fails with ClassCastException.
 */
package unnamed

import android.util.Log
import com.rennovel.vlogger.android.bi.AnalyticsTracker
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.EventWithPageSource
import com.rennovel.vlogger.android.entity.BeautyParamType
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoAudioSelectInfo
import com.rennovel.vlogger.android.shoppinghost.video.preview.AudioPreviewArgs

class ScriptActionHandler(
    val viewModel: ContextHolderView,
    val type: Byte
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (type.toInt()) {
            0 -> {
                viewModel.navigate(
                    VideoRemovalDialogs.buildDownloadPath(
                        o as CaptionEditMode,
                        false
                    )
                )
            }

            1 -> {
                viewModel.navigateTo(TextRoute(o as String, false))
            }

            2 -> {
                // When the argument is true, true is first stored under regenerate_result in the
                // current entry's result state. Navigation up happens either way.
                val isRegenerate = o as Boolean
                if (isRegenerate) {
                    viewModel.currentEntry()?.resultState?.value?.put(true, "regenerate_result")
                }
                viewModel.navigateUp()
            }

            3 -> {

                val info = o as SalesVideoAudioSelectInfo
                val path = info.localFile.absolutePath
                // The audio upload visit is recorded with page source sale_avatar and sent to both
                // AnalyticsTracker and EventLogger. Then the preview opens with the file's
                // absolute path, its duration and its source.
                val source = PageSourceEvents.of(Event.AudioUploadSuccessPageVisit, "sale_avatar")
                AnalyticsTracker.track(source)
                EventLogger.log(source, EventWithPageSource::class.java)
                viewModel.navigateTo(AudioPreviewArgs(path, info.durationInMs, info.audioSource))
            }

            // The string becomes the query value as given; for example, cats gives
            // /result?keywords=cats.
            4 -> viewModel.navigate("/result?keywords=${o as String}")
            5 -> viewModel.navigateTo(
                when (o as BeautyParamType) {
                    BeautyParamType.ONE -> BeautyParamRoute
                    BeautyParamType.TWO -> BeautyResetAction2
                    else -> Unit
                }
            )

            6 -> {
                when (o as BeautyMenuEntry) {
                    BeautyMakeupMenuItem -> viewModel.navigateTo(BaseMenuItem)
                    StyledMakeupIcon -> viewModel.navigateTo(EmptyAction)
                    TimelineKind -> viewModel.navigateTo(TimelineAction)
                    FaceShapeItem -> viewModel.navigateTo(LazySerializerHolder)
                    DefaultKind -> viewModel.navigateTo(DefaultAction)
                    TitleMenuItem -> viewModel.navigateTo(TitleAction)
                    else -> {
                        Logger3.noWhenBranch()
                        return null
                    }
                }
            }

            7 -> {
                // A title or keyword becomes a page reference with EditMode.EDIT. Any other target
                // leaves pageRef null, so nothing is opened and invoke still returns Unit.
                val pageRef = when (val item = o as EditTarget) {
                    is TitleId -> SinglePageRef(ItemKind.TITLE, item.id, EditMode.EDIT)
                    is Keyword -> SinglePageRef(ItemKind.KEYWORD, item.id, EditMode.EDIT)
                    else -> null
                }
                if (pageRef != null) {
                    val elementId = pageRef.elementId
                    when (pageRef.kind) {
                        ItemKind.TITLE -> {
                            Log.d(
                                "packaging_template_title",
                                "[BUGFIX-DELIVERY:single-text-element] timeline id=$elementId open=edit return=timeline"
                            )
                            // The reference was built with EDIT, so the STYLE comparison is always
                            // false here.
                            viewModel.navigateTo(
                                TimelineTitleRoute(
                                    4,
                                    elementId,
                                    pageRef.page == EditMode.STYLE
                                )
                            )
                        }
                        ItemKind.KEYWORD -> {
                            Log.d(
                                "packaging_template_keyword",
                                "[BUGFIX-DELIVERY:single-text-element] timeline id=$elementId open=edit return=timeline"
                            )
                            viewModel.navigateTo(KeywordSettingsArgs(4, elementId, pageRef.page == EditMode.STYLE))
                        }
                        else -> {
                            Logger3.noWhenBranch()
                            return null
                        }
                    }
                }
            }

            8 -> {
                // Uses the same mapping as case 7 but with EditMode.TEMPLATE, and both routes open
                // with 2 and false.
                val pageRef = when (val item = o as EditTarget) {
                    is TitleId -> SinglePageRef(ItemKind.TITLE, item.id, EditMode.TEMPLATE)
                    is Keyword -> SinglePageRef(ItemKind.KEYWORD, item.id, EditMode.TEMPLATE)
                    else -> null
                }
                if (pageRef != null) {
                    val elementId = pageRef.elementId
                    when (pageRef.kind) {
                        ItemKind.TITLE -> viewModel.navigateTo(TimelineTitleRoute(2, elementId, false))
                        ItemKind.KEYWORD -> viewModel.navigateTo(KeywordSettingsArgs(2, elementId, false))
                        else -> {
                            Logger3.noWhenBranch()
                            return null
                        }
                    }
                }
            }

            9 -> {
                // Unlike cases 7 and 8, no page reference is built; the string itself is the
                // keyword id.
                val keywordId = o as String
                Log.d(
                    "packaging_template_keyword",
                    "[BUGFIX-DELIVERY:single-text-element] section-add id=$keywordId open=edit return=timeline"
                )
                viewModel.navigateTo(KeywordSettingsArgs(6, keywordId, false))
            }

            else -> viewModel.navigateTo(TextScreenArgs(o as String))
        }
        // Reached by every branch that handles its value, including cases 7 and 8 when the target
        // is neither a title nor a keyword.
        return Unit
    }
}
