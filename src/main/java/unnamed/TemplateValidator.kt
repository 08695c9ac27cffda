package unnamed

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.Json

object TemplateValidator {
    /**
     * Lenient parsing accepts relaxed JSON syntax such as unquoted strings.
     */
    private val json = Json { isLenient = true }

    /** Top-level keys that were removed; their presence is a hard failure with a migration hint. */
    private val deprecatedKeys: List<Pair<String, String>> = listOf(
        "overlays" to "贴纸/画中画改挂 keyword 变体的 pip 字段（时间跟随宿主关键词）",
        "audios" to "BGM 改用顶层 bgm 字段；音效改挂 keyword 变体的 sfx 字段",
    )

    /**
     * Parses and structurally validates a template.json document.
     *
     * Validates: schemaVersion == 2; no deprecated top-level keys; at least
     * one of subtitle / keyword / titleCard / bgm present; non-empty element
     * variant lists; globally-unique style ids; the artText/textTemplate
     * mutual exclusion; titleCard anchor validity and the forbidden
     * followKeyword / fullProject anchor types; element-clip-only fields
     * present only on keyword variants (sfx / pip); bgm clip validity and
     * non-overlapping bgm segments. Returns the parsed template on success.
     */
    fun validateTemplate(templateJson: String): ValidateResult {
        // Parse to a tree first so the version and retired keys are checked before the strict
        // typed decode. Non-JSON or non-object input becomes Invalid instead of throwing.
        val root = try {
            json.parseToJsonElement(templateJson).jsonObject
        } catch (e: Exception) {
            return ValidateResult.Invalid("not a JSON object: ${e.message}")
        }

        val versionEl = root["schemaVersion"]
            ?: return ValidateResult.Invalid("missing schemaVersion")
        val version = (versionEl as? JsonPrimitive)?.intOrNull
            ?: return ValidateResult.Invalid("schemaVersion must be an integer")
        // Newer versions get a result distinct from Invalid; older ones are plain Invalid.
        if (version > 2) {
            return ValidateResult.UnsupportedSchemaVersion(version)
        }
        if (version < 2) {
            return ValidateResult.Invalid(
                "schemaVersion $version is no longer supported, expected 2",
            )
        }

        // Retired keys: reject with a migration hint before schema decode.
        deprecatedKeys.firstOrNull { (key, _) -> root.containsKey(key) }?.let { (key, hint) ->
            return ValidateResult.Invalid("$key 已退役：$hint")
        }

        // Decode failures become Invalid with the decoder's message, or a fixed text when it has
        // none.
        val tpl = try {
            json.decodeFromString(TemplateMeta.serializer(), templateJson)
        } catch (e: SerializationException) {
            return ValidateResult.Invalid(e.message ?: "malformed template.json")
        } catch (e: IllegalArgumentException) {
            return ValidateResult.Invalid(e.message ?: "malformed template.json")
        }

        // ── structural rules ─────────────────────────────────────────────────
        if (tpl.templateId.isBlank()) return ValidateResult.Invalid("templateId is blank")
        if (tpl.name.isBlank()) return ValidateResult.Invalid("name is blank")
        // bgm is a non-null list, so an empty list counts as absent.
        if (tpl.subtitle == null && tpl.keyword == null && tpl.titleCard == null && tpl.bgm.isEmpty()) {
            return ValidateResult.Invalid("template produces no elements")
        }

        tpl.video?.let {
            // Zero counts as invalid, as does a negative size.
            if (it.width <= 0 || it.height <= 0) {
                return ValidateResult.Invalid(
                    "video must have positive width and height, got ${it.width}x${it.height}",
                )
            }
        }

        // (b) every listed element variant list is non-empty.
        checkVariantsNotEmpty("subtitle", tpl.subtitle?.variants)?.let { return it }
        // A null section passes; only a present but empty variant list fails.
        checkVariantsNotEmpty("keyword", tpl.keyword?.variants)?.let { return it }
        checkVariantsNotEmpty("titleCard", tpl.titleCard?.variants)?.let { return it }

        // Reports only the first bad entry, by index. A null sha256 fails like a blank one.
        tpl.libraryAssets.forEachIndexed { index, asset ->
            if (asset.category.isBlank()) {
                return ValidateResult.Invalid("libraryAssets[$index].category must not be blank")
            }
            if (asset.resourceId.isBlank()) {
                return ValidateResult.Invalid("libraryAssets[$index].resourceId must not be blank")
            }
            if (asset.sha256.isNullOrBlank()) {
                return ValidateResult.Invalid("libraryAssets[$index].sha256 must not be blank")
            }
        }

        // (c) style ids unique across the whole template.
        TemplateVariants.collect(tpl)
            .groupingBy { it.style.id }
            .eachCount()
            .forEach { (id, count) ->
                if (count > 1) return ValidateResult.Invalid("duplicate variant id '$id'")
            }

        // (d) mutual exclusion of artText and textTemplate.
        for (v in TemplateVariants.collect(tpl)) {
            // Either field alone, or neither, is accepted.
            if (v.style.artText != null && v.style.textTemplate != null) {
                return ValidateResult.Invalid(
                    "variant '${v.style.id}'.style: artText and textTemplate must not both be set",
                )
            }
        }

        // (f1) titleCard anchors: non-empty, valid, with durationMs required and
        //     followKeyword / fullProject types forbidden.
        tpl.titleCard?.let { tc ->
            if (tc.anchors.isEmpty()) return ValidateResult.Invalid("titleCard.anchors is empty")
            tc.anchors.forEachIndexed { index, anchor ->
                val path = "titleCard.anchors[$index]"
                // Generic anchor checks run first, so an unknown type is reported as unknown
                // rather than banned.
                validateAnchor(anchor, path)?.let { return it }
                when (anchor.type) {
                    "followKeyword" ->
                        return ValidateResult.Invalid("$path: followKeyword not allowed for title cards")
                    "fullProject" ->
                        return ValidateResult.Invalid("$path: fullProject not allowed for title cards")
                }
            }
        }

        // (f2) element-clip-only fields present only on keyword variants.
        tpl.subtitle?.variants?.forEach { v ->
            val path = "subtitle variant '${v.style.id}'"
            // Subtitles may not carry these at all; the loop below checks their contents wherever
            // they appear.
            if (v.sfx != null) return ValidateResult.Invalid("$path: sfx is only allowed on keyword variants")
            if (v.pip != null) return ValidateResult.Invalid("$path: pip is only allowed on keyword variants")
        }
        for (v in TemplateVariants.collect(tpl)) {
            v.sfx?.let {
                val path = "variant '${v.style.id}'.sfx"
                // An sfx takes its timing from its keyword, so it carries no anchor of its own.
                if (it.anchor != null) return ValidateResult.Invalid("$path: anchor must be null")
                validateAudioClip(it, path)?.let { err -> return err }
            }
            v.pip?.let {
                val path = "variant '${v.style.id}'.pip"
                if (it.kind !in OverlaySpec.SUPPORTED_KINDS) {
                    return ValidateResult.Invalid("$path: unknown kind '${it.kind}'")
                }
            }
        }

        // (f3) top-level bgm clips: anchor required and valid; kind must be bgm.
        tpl.bgm.forEachIndexed { index, clip ->
            val path = "bgm[$index]"
            val anchor = clip.anchor ?: return ValidateResult.Invalid("$path: anchor is required")
            validateAnchor(anchor, "$path.anchor")?.let { return it }
            // Kind must first be a valid audio kind, then specifically 'bgm'.
            validateAudioClip(clip, path)?.let { return it }
            if (clip.kind != "bgm") {
                return ValidateResult.Invalid("$path: kind must be 'bgm', got '${clip.kind}'")
            }
        }

        // (f4) bgm clips anchored as fullProject / opening / fixedOffset must not
        //      overlap; clips with other anchor types are not compared.
        val dispatched = tpl.bgm.mapNotNull { clip ->
            val a = clip.anchor ?: return@mapNotNull null
            // Each clip maps to a [start, end) interval; fullProject spans everything, so it
            // overlaps any other compared clip with positive duration.
            val duration = a.durationMs
            val offset = a.offsetMs
            when (a.type) {
                "fullProject" -> 0L to Long.MAX_VALUE
                "opening" -> 0L to (duration ?: 0L)
                "fixedOffset" -> offset to (offset + (duration ?: 0L))
                else -> null
            }
        }
        // Every pair is compared, so cost grows with the square of the clip count.
        for (i in dispatched.indices) {
            for (j in i + 1 until dispatched.size) {
                val (aStart, aEnd) = dispatched[i]
                val (bStart, bEnd) = dispatched[j]
                // Ends are exclusive: [0, 1000) and [1000, 1500) do not overlap.
                if (aStart < bEnd && bStart < aEnd) {
                    return ValidateResult.Invalid("audios: bgm segments overlap")
                }
            }
        }

        return ValidateResult.Success(tpl)
    }

    /** Validates a single [anchor]. Returns the first violation as a
     *  [ValidateResult.Invalid] prefixed with [path], or null when the anchor
     *  is structurally valid. followKeyword / fullProject type bans are NOT
     *  enforced here (the caller knows the clip's role). durationMs rules:
     *  forbidden for fullProject, required and positive for every other
     *  type; offsetMs must not be negative for fixedOffset. */
    private fun validateAnchor(anchor: Anchor, path: String): ValidateResult.Invalid? {
        // Type is checked first; the duration rules below depend on it.
        if (anchor.type !in Anchor.VALID_TYPES) {
            return ValidateResult.Invalid("$path: unknown anchor type '${anchor.type}'")
        }
        val isFullProject = anchor.type == "fullProject"
        val duration = anchor.durationMs
        if (isFullProject) {
            if (duration != null) return ValidateResult.Invalid("$path: durationMs must be absent for fullProject")
        } else {
            if (duration == null) return ValidateResult.Invalid("$path: durationMs is required, got null")
            if (duration <= 0) return ValidateResult.Invalid("$path: durationMs must be > 0, got $duration")
        }
        // offsetMs is checked only for fixedOffset; other types ignore its value.
        if (anchor.type == "fixedOffset" && anchor.offsetMs < 0) {
            return ValidateResult.Invalid("$path: offsetMs must be >= 0, got ${anchor.offsetMs}")
        }
        return null
    }

    /** Shared clip-param checks for every AudioSpec-shaped object (bgm /
     *  keyword variant SFX) — kind membership + volume/speed ranges. Returns
     *  the first violation prefixed with [path], or null when valid. */
    private fun validateAudioClip(clip: AudioSpec, path: String): ValidateResult.Invalid? {
        if (clip.kind !in AudioSpec.VALID_KINDS) {
            return ValidateResult.Invalid("$path: unknown kind '${clip.kind}'")
        }
        // Both ends inclusive; NaN fails the range test.
        if (clip.volume !in 0f..1f) {
            return ValidateResult.Invalid("$path: volume must be within 0..1, got ${clip.volume}")
        }
        if (clip.speed <= 0f) {
            return ValidateResult.Invalid("$path: speed must be > 0, got ${clip.speed}")
        }
        return null
    }

    /**
     * Null means the section is absent and passes.
     */
    private fun checkVariantsNotEmpty(path: String, variants: List<*>?): ValidateResult.Invalid? =
        if (variants != null && variants.isEmpty()) ValidateResult.Invalid("$path.variants is empty") else null
}
