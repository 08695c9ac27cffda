/*
 * Turns the edit target and element lists into ordered timeline tracks, and turns beauty settings
 * into per-type values. buildTimeline first picks the visible element types. It then gives
 * captions one shared track and each non-audio element its own track, and packs audio into
 * non-overlapping lanes. toResolvedElement marks each element selected and editable against the
 * current target. toBeautyMap and styledMakeupPair map style strings to one variant per beauty
 * family and read the values through BeautyParamRegistry's mapping functions.
 */
package unnamed

import com.rennovel.vlogger.android.entity.BeautyParamType
import java.lang.ref.WeakReference

/**
 * The functions are members of a singleton, so the extension functions need this object in scope
 * or imported to be called.
 */
object TimelineBuilder2 {

    fun buildTimeline(
        target: EditTarget,
        kind: ElementKind,
        captions: ArrayList<TimelineElement>?,
        keywords: ArrayList<TimelineElement>,
        overlays: ArrayList<TimelineElement>,
        audios: ArrayList<TimelineElement>,
        titles: ArrayList<TimelineElement>,
        hasCaption: Boolean,
    ): List<TrackItem> {
        // Every type is visible when hasCaption is true or the target is a caption; otherwise only
        // captions plus the type matching kind are visible. Example: a KeywordTarget with kind
        // AUDIO yields {CAPTION, AUDIO}, so keywords are dropped.
        val visible: Set<ElementType2> = when {
            hasCaption -> ElementType2.entries.toSet()
            else -> {
                val targetKind = when (target) {
                    NoneTarget -> TargetType.NONE
                    is CaptionTarget -> TargetType.CAPTION
                    is TitleTarget -> TargetType.TITLE
                    is KeywordTarget -> TargetType.KEYWORD
                    is OverlayTarget -> TargetType.OVERLAY
                    is AudioTarget -> TargetType.AUDIO
                }
                when (targetKind) {
                    TargetType.CAPTION -> ElementType2.entries.toSet()
                    else -> {
                        val selected = when (kind) {
                            ElementKind.KEYWORD -> ElementType2.KEYWORD
                            ElementKind.OVERLAY -> ElementType2.OVERLAY
                            ElementKind.AUDIO -> ElementType2.AUDIO
                            ElementKind.TITLE -> ElementType2.TITLE
                            // NONE and CAPTION add nothing, so only captions stay visible.
                            ElementKind.NONE -> null
                            ElementKind.CAPTION -> null
                        }
                        setOfNotNull(ElementType2.CAPTION, selected)
                    }
                }
            }
        }

        // A null captions list counts as empty, and no caption track is produced.
        val captionElements = if (ElementType2.CAPTION in visible) captions.orEmpty() else emptyList()
        // Elements are filtered by their own kind field, not by the list they came from.
        val contentElements = buildList {
            addAll(keywords)
            addAll(overlays)
            addAll(audios)
            addAll(titles)
        }.filter { it.kind in visible }

        val tracks = buildList {
            // The caption track is added before the sorted remainder, so it always comes first
            // whatever the other tracks' sortKey values are.
            if (captionElements.isNotEmpty()) {
                add(
                    TrackItem(
                        id = "caption",
                        kind = ItemKind.CAPTION,
                        sortKey = 0,
                        elements = captionElements.map { it.toResolvedElement(target) },
                    ),
                )
            }

            // Each non-audio element gets a single-element track; for example, a keyword with
            // indexInFile 3 gets the id element-keyword-3.
            val visualTracks = contentElements.filter { it.kind != ElementType2.AUDIO }.map { element ->
                TrackItem(
                    id = "element-${element.kind.name.lowercase()}-${element.indexInFile}",
                    kind = ItemKind.ELEMENT,
                    sortKey = element.sortKey(),
                    elements = listOf(element.toResolvedElement(target)),
                )
            }

            val audioElements = contentElements.filter { it.kind == ElementType2.AUDIO }
            val audioLanes = mutableListOf<MutableList<TimelineElement>>()
            // Greedy lane packing: audio, sorted by sortKey and then startMs, goes into the first
            // lane where nothing overlaps it. Overlap means starting before the other clip's end
            // and ending after its start. So clips that only touch share a lane: an occupied clip
            // from 0 to 5000 and a new one from 5000 to 8000 fail the 5000 > 5000 check.
            audioElements
                .sortedWith(compareBy<TimelineElement> { it.sortKey() }.thenBy { it.startMs })
                .forEach { audioElement ->
                    val placedLane = audioLanes.indexOfFirst { lane ->
                        lane.none { occupied -> occupied.startMs < audioElement.endMs && occupied.endMs > audioElement.startMs }
                    }
                    // When no lane is free, indexOfFirst gives -1, so an empty lane is appended
                    // and the old size becomes its index.
                    val laneIndex = when (placedLane) {
                        -1 -> audioLanes.size.also { audioLanes.add(mutableListOf()) }
                        else -> placedLane
                    }
                    // Every lane gets an element as soon as it is created, so no lane is empty
                    // when maxOf runs below.
                    audioLanes.get(laneIndex).add(audioElement)
                }
            // A lane's sortKey is the largest sortKey among its clips. Clips inside the lane are
            // reordered by startMs, with indexInFile breaking ties.
            val audioTracks = audioLanes.mapIndexed { laneIndex, lane ->
                TrackItem(
                    id = "element-audio-$laneIndex",
                    kind = ItemKind.ELEMENT,
                    sortKey = lane.maxOf { it.sortKey() },
                    elements = lane
                        .sortedWith(compareBy<TimelineElement> { it.startMs }.thenBy { it.indexInFile })
                        .map { it.toResolvedElement(target) },
                )
            }

            // Visual and audio tracks are sorted together by sortKey, and the id string breaks
            // ties.
            addAll((visualTracks + audioTracks).sortedWith(compareBy<TrackItem> { it.sortKey }.thenBy { it.id }))
        }

        return tracks
    }

    // Elements without a creation time fall back to their index, shifted so they sort before timed ones.
    fun TimelineElement.sortKey(): Long = createdAtMs.takeIf { it > 0L } ?: (indexInFile - 2147483647L)

    /**
     * An element is selected when the target equals its own selection value. It is editable only
     * if it is also not a caption, and either is a title or keyword or is not locked.
     */
    fun TimelineElement.toResolvedElement(target: EditTarget): ResolvedElement {
        val startsSelected = target == selection
        return ResolvedElement(
            kind = kind,
            selection = selection,
            startMs = startMs,
            endMs = endMs,
            label = label,
            assetPath = assetPath,
            selected = startsSelected,
            editable = startsSelected && kind != ElementType2.CAPTION &&
                (kind in setOf(ElementType2.TITLE, ElementType2.KEYWORD) || !locked),
        )
    }

    /**
     * A null receiver gives an empty map. Whiten, face reshape, lip, eyebrow and filter types keep
     * only the variant picked by their style string. All other registry types pass. A type's value
     * comes from its primaryFunction, and zero values are left out.
     */
    fun BeautyParams?.toBeautyMap(): Map<BeautyParamType, Float> {
        if (this == null) return emptyMap()
        return buildMap {
            // A style string with no match gives null, and setOfNotNull drops it. That family then
            // has no allowed variant, and every entry of it is skipped.
            val allowedEnums: Set<BeautyParamType> = run {
                val whitenType = whiten.style.let {
                    when (it) {
                        "natural" -> BeautyParamType.TYPE_BEAUTY_FACE_WHITEN
                        "rosy" -> BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_ROSY
                        "fair" -> BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_LENGBAI
                        "pinkish" -> BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_FENBAI
                        else -> null
                    }
                }
                val reshapeType = cheekThinning.active.let {
                    when (it) {
                        "girl" -> BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_GIRL
                        "boy" -> BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_BOY
                        "natural" -> BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_NATURE
                        "general" -> BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL
                        else -> null
                    }
                }
                val filterStyleType = filterType(filter)
                val lipStyleType = lipType(lipstick)
                val eyebrowType = eyebrow.style.let {
                    when (it) {
                        "heise" -> BeautyParamType.TYPE_MAKEUP_EYEBROW_HEISE
                        "zongse" -> BeautyParamType.TYPE_MAKEUP_EYEBROW_ZONGSE
                        "xihei" -> BeautyParamType.TYPE_MAKEUP_EYEBROW_XIHEI
                        "cuhei" -> BeautyParamType.TYPE_MAKEUP_EYEBROW_CUHEI
                        else -> null
                    }
                }
                setOfNotNull(whitenType, reshapeType, filterStyleType, lipStyleType, eyebrowType)
            }
            for ((type, mapping) in BeautyParamRegistry.beautyParamMap) {
                val name = type.name
                val allow = when {
                    // Family membership is decided by the enum name's prefix; a type in one of
                    // these families passes only if it was chosen above.
                    name.startsWith("TYPE_BEAUTY_FACE_WHITEN") -> type in allowedEnums
                    name.startsWith("TYPE_BEAUTY_RESHAPE_FACE_OVERALL") -> type in allowedEnums
                    name.startsWith("TYPE_MAKEUP_LIP_") -> type in allowedEnums
                    name.startsWith("TYPE_MAKEUP_EYEBROW_") -> type in allowedEnums
                    name.startsWith("TYPE_FILTER_") -> type in allowedEnums
                    else -> true
                }
                if (allow) {
                    val mode = mapping.primaryFunction
                    // The primaryFunction result must be a Number, otherwise the cast throws.
                    // Converting it to Double lets any numeric type be compared with 0.0.
                    val v = (mode(this@toBeautyMap) as Number).toDouble()
                    // A zero value adds no entry for that type.
                    if (v == 0.0) continue
                    put(type, v.toFloat())
                }
            }
        }
    }

    /**
     * Returns null when the style string maps to no type or when the registry has no mapping for
     * that type. Otherwise it pairs the type with whatever the extractor reads from these params.
     */
    fun BeautyParams.styledMakeupPair(): Pair<BeautyParamType, Any?>? {
        val type = styledMakeupType(styledMakeup) ?: return null
        val mapping = BeautyParamRegistry.styledMakeupParamMap[type] ?: return null
        val extractor = mapping.extract
        val value = extractor(this)
        return type to value
    }

    /**
     * Style strings are matched exactly, including case, and anything not listed gives null;
     * toBeautyMap then allows no filter type.
     */
    fun filterType(filter: FilterParam): BeautyParamType? = filter.style.let {
        when (it) {
            "yangqi" -> BeautyParamType.TYPE_FILTER_YANGQI
            "riza" -> BeautyParamType.TYPE_FILTER_RIZA
            "landiaojiaopian" -> BeautyParamType.TYPE_FILTER_LANDIAOJIAOPIAN
            "wenrou" -> BeautyParamType.TYPE_FILTER_WENROU
            "luolita" -> BeautyParamType.TYPE_FILTER_LUOLITA
            "beihaidao" -> BeautyParamType.TYPE_FILTER_BEIHAIDAO
            "chujian" -> BeautyParamType.TYPE_FILTER_CHUJIAN
            "nuanyang" -> BeautyParamType.TYPE_FILTER_NUANYANG
            "naiyou" -> BeautyParamType.TYPE_FILTER_NAIYOU
            "meishijiaopian" -> BeautyParamType.TYPE_FILTER_MEISHIJIAOPIAN
            else -> null
        }
    }

    /**
     * Same exact matching as filterType; an unlisted lip style leaves every TYPE_MAKEUP_LIP_ entry
     * out of toBeautyMap.
     */
    fun lipType(lip: LipParam): BeautyParamType? = lip.style.let {
        when (it) {
            "doushafen" -> BeautyParamType.TYPE_MAKEUP_LIP_DOUSHAFEN
            "yuanqiju" -> BeautyParamType.TYPE_MAKEUP_LIP_YUANQIJU
            "xiyouse" -> BeautyParamType.TYPE_MAKEUP_LIP_XIYOUSE
            "meizise" -> BeautyParamType.TYPE_MAKEUP_LIP_MEIZISE
            "sironghong" -> BeautyParamType.TYPE_MAKEUP_LIP_SIRONGHONG
            "xiguahong" -> BeautyParamType.TYPE_MAKEUP_LIP_XIGUAHONG
            "shanhuse" -> BeautyParamType.TYPE_MAKEUP_LIP_SHANHUSE
            "shaonvfen" -> BeautyParamType.TYPE_MAKEUP_LIP_SHAONVFEN
            "fuguhong" -> BeautyParamType.TYPE_MAKEUP_LIP_FUGUHONG
            "zangjuse" -> BeautyParamType.TYPE_MAKEUP_LIP_ZANGJUSE
            else -> null
        }
    }

    /**
     * Only these six styles give a type; anything else makes styledMakeupPair return null.
     */
    fun styledMakeupType(styled: StyledMakeupParam): BeautyParamType? = styled.style.let {
        when (it) {
            "youya" -> BeautyParamType.TYPE_STYLED_MAKEUP_YOUYA
            "qingtou" -> BeautyParamType.TYPE_STYLED_MAKEUP_QINGTOU
            "insfeng2" -> BeautyParamType.TYPE_STYLED_MAKEUP_INSFENG2
            "nvshen" -> BeautyParamType.TYPE_STYLED_MAKEUP_NVSHEN
            "qise" -> BeautyParamType.TYPE_STYLED_MAKEUP_QISE
            "babi" -> BeautyParamType.TYPE_STYLED_MAKEUP_BABI
            else -> null
        }
    }

    val sharedKey = Key(1175655602, SupplierFactory(25), false)
    var counter: Int = 0
    var cachedRef: WeakReference<Any>? = null
}
