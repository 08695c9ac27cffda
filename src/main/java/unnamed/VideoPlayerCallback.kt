/*
 * Adapts an EffectsPreviewHandler to a one-argument function whose behaviour is chosen by kind, so
 * one class can serve many different observers and lookups. Depending on kind, invoke casts its
 * argument to a caption track, text style, keyword or title list, selection event, flag or
 * resource key. It then pushes the result into the handler's view model, caption host, title
 * control view or observable state. Kind 3 keeps the last keyword list in lastTargetList to
 * compare against the next one, and kinds 9 and 10 read selectedTarget to refresh
 * pendingStyleTarget or titleDragTransform.
 */
package unnamed

import com.rennovel.vlogger.android.activity.VideoPlayerActivity
import com.rennovel.vlogger.android.videoeditor.handler.EffectsPreviewHandler

/**
 * One of several preview-handler callbacks, chosen by [kind].
 */
class VideoPlayerCallback(
    @JvmField val handler: EffectsPreviewHandler,
    @JvmField val kind: Byte
) : Function1<Any?, Any?> {

    /**
     * Each kind casts obj to a fixed type, so a value of another type throws ClassCastException.
     * Kinds 0 to 13 have their own branches, and any other kind falls to the key lookup in
     * captionState.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        val handler = this.handler
        when (kind.toInt()) {
            0 -> {
                // A null caption hides the compose layer. A non-null one shows it only when the
                // view model allows a preview. In both cases updateRenderState receives the track,
                // or null, at the end.
                val captionTrack = obj as CaptionTrack?
                if (captionTrack == null) {
                    handler.setComposeVisible(false)
                } else {
                    if (handler.viewModel.canShowPreview()) {
                        handler.setComposeVisible(true)
                    }
                    // The filtered string is built only for the log line below; updateRenderState
                    // is given the unmodified captionTrack.
                    var str = captionTrack.text
                    if (str.length != 0) {
                        str = SubtitleStrings.punctuationPattern.replace(str.trim(), "")
                        // Strings of one or two characters left after trimming and pattern removal
                        // stay as they are. In longer ones the first and last characters always
                        // stay. For example, if "a、b" is left, the middle ideographic comma lies
                        // in CJK_SYMBOLS_AND_PUNCTUATION and is dropped, giving "ab", unless
                        // emptyWords contains it.
                        if (str.length > 2) {
                            val sb = StringBuilder()
                            for ((index, ch) in str.withIndex()) {
                                if (index != 0 && index != str.lastIndex) {
                                    // Inner punctuation is dropped unless it is explicitly allowed
                                    val unicodeBlockOf = Character.UnicodeBlock.of(ch)
                                    if (unicodeBlockOf != Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                                        && unicodeBlockOf != Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                                        && unicodeBlockOf != Character.UnicodeBlock.GENERAL_PUNCTUATION
                                        || SubtitleStrings.emptyWords.contains(ch)
                                    ) {
                                        sb.append(ch)
                                    }
                                } else {
                                    sb.append(ch)
                                }
                            }
                            str = sb.toString()
                        }
                    }
                    AppLogger.logFormatted(VideoPlayerActivity.playerLogCategory, "subtitleText: %s filtered text %s", captionTrack.text, str)
                }
                handler.updateRenderState(captionTrack)
                return Unit
            }
            1 -> {
                // Kinds 1 and 2 differ only in which handler function is called. Each returns null
                // when the style has no template or the template has no ref, and otherwise returns
                // the function's result cast to Int?.
                val textStyle = obj as CaptionTextStyle
                val textTemplate = textStyle.textTemplate
                if (textTemplate != null) {
                    val ref = textTemplate.ref
                    if (ref != null) {
                        return handler.onStateChanged.invoke(ref) as Int?
                    }
                }
                return null
            }
            2 -> {
                val textStyle2 = obj as CaptionTextStyle
                val textTemplate2 = textStyle2.textTemplate
                if (textTemplate2 != null) {
                    val ref = textTemplate2.ref
                    if (ref != null) {
                        return handler.onTemplateChanged.invoke(ref) as Int?
                    }
                }
                return null
            }
            3 -> {
                val list = obj as List<EditableKeyword>
                // lastTargetList is the list passed on the previous kind-3 call, and it is null
                // before the first call; a null previous list or a size change goes straight to a
                // full rebuild.
                val list2 = handler.lastTargetList
                // Stays a full rebuild unless only keyword transforms changed
                var obj2: Any = FullRebuild
                if (list2 != null && list2.size == list.size) {
                    val linkedHashMap = LinkedHashMap<String, Transform>()
                    val size = list.size
                    var i = 0
                    // The two lists are walked in step. A differing id, or an entry that differs
                    // in anything besides its transform, breaks out and leaves FullRebuild. Only a
                    // walk that reaches the end with at least one changed transform yields
                    // TransformOnlyConfig, so two fully equal lists also end in a full rebuild.
                    while (true) {
                        if (i >= size) {
                            if (!linkedHashMap.isEmpty()) {
                                obj2 = TransformOnlyConfig(linkedHashMap)
                            }
                            break
                        }
                        val editableKeyword = list2[i]
                        val editableKeyword2 = list[i]
                        val strGetId = editableKeyword.id
                        val transform = editableKeyword2.transform
                        if (strGetId != editableKeyword2.id) {
                            break
                        }
                        if (editableKeyword.transform == transform) {
                            if (editableKeyword != editableKeyword2) {
                                break
                            }
                        } else {
                            // Copying the old keyword with the new transform and comparing it to
                            // the new keyword checks that the transform is the only field that
                            // changed. For example, old [A(t1), B(t2)] and new [A(t1), B(t3)] with
                            // nothing else changed give the map {B: t3}.
                            if (editableKeyword.copy(transform = transform) != editableKeyword2) {
                                break
                            }
                            linkedHashMap.put(editableKeyword2.id, transform)
                        }
                        i++
                    }
                }
                // The new list is stored before any return below, so the next call compares
                // against it even when captionTrackHost is null and nothing is applied.
                handler.lastTargetList = list
                if (obj2 is TransformOnlyConfig) {
                    val captionTrackHost = handler.captionTrackHost
                    if (captionTrackHost == null) {
                        return Unit
                    }
                    // Each changed transform is pushed under "keyword:" plus the keyword id, for
                    // example "keyword:B" in the case above, instead of rebuilding the layout.
                    for (entry in obj2.transformByKeywordId.entries) {
                        val key = entry.key
                        val value = entry.value
                        val captionKind = CaptionKind.CAPTION
                        captionTrackHost.upsertHitTask("keyword:" + key, value)
                    }
                } else {
                    if (obj2 != FullRebuild) {
                        ErrorLogger.logError()
                        return null
                    }
                    // Every case that did not reduce to transform-only changes ends here in
                    // rebuildLayout.
                    handler.rebuildLayout()
                }
                return Unit
            }
            4 -> {
                val titleSegment = obj as TitleSegment
                ViewModelFunction(10.toByte(), handler.viewModel)
                // Returns at most the first 8 characters of the title text followed by a fixed
                // suffix; kind 10 uses this to label each title in its log line.
                return StringHelper.concat(titleSegment.text.take(8), "=\u6587\u5b57\u8f68")
            }
            5 -> {
                ViewModelFunction(9.toByte(), handler.viewModel)
                return true
            }
            6 -> {
                val viewModel = handler.viewModel
                // The subtitle at the current playback position is selected before captionState's
                // cache is read. The track read there, possibly null, is handed to
                // updateRenderState.
                viewModel.selectSubtitleAt(viewModel.currentPosition(), true)
                handler.updateRenderState(viewModel.captionState.cache.current() as CaptionTrack?)
                return Unit
            }
            7 -> {
                val selectionEvent = obj as SelectionEvent
                val ownerListId = handler.ownerListId
                val viewModel2 = handler.viewModel
                var list3 = viewModel2.captionState.segments.current() as List<*>?
                if (list3 == null) {
                    list3 = emptyList<Any>()
                }
                val restoreTransformValues = selectionEvent.transformValues
                val subtitleTransform = ViewModelFunction(8.toByte(), viewModel2)
                val applyTransform = ViewModelBiFunction(8.toByte(), viewModel2)
                var captionTrack2: CaptionTrack? = null
                // Only the track whose id equals handler.ownerListId is used; with no segments the
                // list is empty, and the else branch below logs the skip.
                for (element in list3) {
                    val captionTrack3 = element as CaptionTrack
                    if (captionTrack3.id == ownerListId) {
                        captionTrack2 = captionTrack3
                        break
                    }
                }
                val captionTrack4 = captionTrack2
                val subtitle = captionTrack4?.subtitle
                // Nothing is applied when there is no matching track, when the track has no
                // subtitle, or when no transform comes back for that subtitle.
                val transform2 = if (subtitle != null) subtitleTransform.invoke(subtitle) as Transform? else null
                if (captionTrack4 != null && transform2 != null) {
                    val str2 = captionTrack4.id
                    val offset = restoreTransformValues.offset
                    val offsetXY = Translation(offset.x, offset.y)
                    val zoom = restoreTransformValues.zoom
                    // The event's zoom becomes a uniform scale on both axes and its offset becomes
                    // the translation, while the existing transform's other fields are kept; zoom
                    // 1.5 gives Scale(1.5, 1.5). renderState is set to the event only after this
                    // write.
                    applyTransform.invoke(
                        str2,
                        transform2.copy(
                            scale = Scale(zoom, zoom),
                            translation = offsetXY,
                            rotation = Rotation(restoreTransformValues.rotation)
                        )
                    )
                    handler.renderState.value = selectionEvent
                } else {
                    TraceLog.logSkipped("\u5ffd\u7565\u65e0\u5f52\u5c5e\u5b57\u5e55\u53d8\u6362 ownerListId=", handler.ownerListId, "packaging_template_selection")
                }
                return Unit
            }
            8 -> {
                // obj must be a non-null Boolean; casting null here throws.
                handler.gestureActive.value = obj as Boolean
                return Unit
            }
            9 -> {
                val list4 = obj as List<*>
                // Layer order is refreshed for the current position on every call;
                // pendingStyleTarget changes only while the selected target is an ElementKeyword.
                handler.updateLayerOrder(handler.viewModel.currentPosition())
                val active = handler.selectedTarget.value
                val elementKeyword = if (active is ElementKeyword) active else null
                if (elementKeyword != null) {
                    val pendingStyleTarget = handler.pendingStyleTarget
                    var editableKeyword3: EditableKeyword? = null
                    for (element in list4) {
                        val candidate = element as EditableKeyword
                        if (candidate.id == elementKeyword.elementId) {
                            editableKeyword3 = candidate
                            break
                        }
                    }
                    val transform3 = editableKeyword3?.transform
                    // Set to the matching keyword's transform, or to null when no keyword in the
                    // list has the selected element id.
                    pendingStyleTarget.value = transform3
                    return Unit
                }
                return Unit
            }
            10 -> {
                val list5 = obj as List<TitleSegment>
                val viewModel3 = handler.viewModel
                handler.updateLayerOrder(viewModel3.currentPosition())
                val titleControlView = handler.titleControlView
                val iterable: Iterable<TitleSegment> = list5
                // Titles are keyed by their text. When two titles share a text, the later one
                // replaces the earlier one in the map, so the later one is applied to views.
                val linkedHashMap2 = LinkedHashMap<String, TitleSegment>(Capacities.mapCapacityOf(iterable, 16))
                for (obj3 in iterable) {
                    linkedHashMap2.put(obj3.text, obj3)
                }
                // excludedTrackIds receives the map's key set, which holds the distinct title
                // texts.
                titleControlView.excludedTrackIds = linkedHashMap2.keys
                // A title view is updated only when the new list has a title with the same text as
                // its current one; views without a match keep their old title.
                for (titleView in titleControlView.titleViews) {
                    val titleSegment = linkedHashMap2[titleView.title.text]
                    if (titleSegment != null) {
                        titleView.title = titleSegment
                    }
                }
                // Visibility is refreshed for the current position only after the titles have been
                // swapped.
                titleControlView.refreshTitleVisibility(viewModel3.currentPosition())
                TraceLog.logRendered(
                    "\u6807\u9898\u5361\u753b\u6cd5\uff1a",
                    iterable.joinToString(transform = VideoPlayerCallback(handler, 4.toByte()) as (TitleSegment) -> CharSequence),
                    "packaging_template_render"
                )
                val selected = handler.selectedTarget.value
                val titleKey = if (selected is TitleKey) selected else null
                if (titleKey != null) {
                    // titleDragTransform gets the transform of the first title whose text equals
                    // the selected key's element id, or null when none does.
                    val titleDragTransform = handler.titleDragTransform
                    var titleSegment2: TitleSegment? = null
                    for (candidate in iterable) {
                        if (candidate.text == titleKey.elementId) {
                            titleSegment2 = candidate
                            break
                        }
                    }
                    val transform4 = titleSegment2?.transform
                    titleDragTransform.value = transform4
                    return Unit
                }
                return Unit
            }
            11 -> {
                handler.updateLayerOrder(handler.viewModel.currentPosition())
                return Unit
            }
            // Kinds 12 and 13 look up a resource by name or by id in the view model and return
            // whatever comes back.
            12 -> return handler.viewModel.findResourceByName(obj as String)
            13 -> return handler.viewModel.findResourceById(obj as String)
            else -> return handler.viewModel.captionState.findResourceByKey(obj as String)
        }
    }
}
