/*
 * Registers subtitle assets with a PAGSubtitleTrack and remembers the ids it hands back, keyed by
 * asset id plus content hash, so a repeated request skips loading and registering. The asset kinds
 * are animation presets, art text, text templates and effect parts. Each resolve method finds the
 * catalog item through findResource, loads its bytes from the TemplateAssetStore and calls the
 * matching register method on the track. It returns a ResolvedSubtitleAssets holding either the
 * registered id or the refs that could not be supplied in missingAssets. resolveTextTemplate takes
 * the longest path: it reads the template's dependencies, resolves each through resolveArtText or
 * resolveEffectPart, and registers the template only when none is missing. A PAGSubtitleException
 * is logged and turned into a missing result rather than thrown.
 */
package unnamed

import android.util.Log
import java.io.File
import org.libpag.PAGFile
import org.libpag.PAGSubtitleException
import org.libpag.PAGSubtitleTrack

internal class SubtitleAssetRegistry(
    track: PAGSubtitleTrack,
    private val assetLoader: TemplateAssetStore
) {
    /**
     * The track is kept as the adapter's target, and every register or query call casts it back to
     * PAGSubtitleTrack.
     */
    private val trackHolder: ActionAdapter = ActionAdapter().apply { target = track }
    /**
     * A null value records a registration that already failed, so containsKey tells "tried and
     * failed" apart from "never tried" and a failed pair is not registered again.
     */
    private val artTextIds = mutableMapOf<CacheKey, String?>()
    /**
     * Same null-means-failed convention as artTextIds; a stored null makes resolveTextTemplate
     * return a missing result straight away.
     */
    private val textTemplateIds = mutableMapOf<CacheKey, String?>()
    /**
     * Shared by resolveAnimationClips and resolveEffectPart, so a pair registered by either one
     * counts as present for both.
     */
    private val transitionPartIds = mutableMapOf<CacheKey, String>()
    /**
     * Filled only after a successful template registration and keyed by the track's template id; a
     * cache hit reads these back, with an absent size giving null and absent counts giving 0.
     */
    private val templateSizes = mutableMapOf<String, Pair<Int, Int>>()
    private val leadingCounts = mutableMapOf<String, Int>()
    private val trailingCounts = mutableMapOf<String, Int>()

    /**
     * Walks the slots in the LinkedHashMap's insertion order. clips gets every ref found in the
     * catalog and resolvedKeys only the registered ones. missing gets the ref as given when the
     * catalog lacks it, or the hashed ref when loading or registering fails.
     */
    suspend fun resolveAnimationClips(
        refs: LinkedHashMap<String, SubtitleAssetRef>
    ): ResolvedSubtitleAssets {
        val clips = mutableMapOf<String, SubtitleAssetRef>()
        val resolvedKeys = mutableMapOf<String, String>()
        val missing = mutableListOf<SubtitleAssetRef>()
        refs.forEach { (key, ref) ->
            val item = findResource(AssetCategory.ANIMATION_PRESET, ref, key)
            if (item == null) {
                missing.add(ref)
                return@forEach
            }
            val withHash = SubtitleAssetRef.withContentHash(ref, item.sha256)
            clips[key] = withHash
            val cacheKey = CacheKey(ref.id, item.sha256)
            // On a cache hit the slot maps to item.itemId; the stored value is not read.
            if (transitionPartIds.containsKey(cacheKey)) {
                resolvedKeys[key] = item.itemId
                return@forEach
            }
            val bytes = assetLoader.loadAsset(AssetCategory.ANIMATION_PRESET, item)?.toByteArray()
            val registered = if (bytes == null) false else
                try {
                    (trackHolder.target as PAGSubtitleTrack).registerTransitionPart(item.itemId, bytes)
                    // The cache stores the id that was passed in, since the return of
                    // registerTransitionPart is not used.
                    transitionPartIds[cacheKey] = item.itemId
                    true
                } catch (e: PAGSubtitleException) {
                    Log.w(
                        "SubtitleAssetRegistry",
                        "resolveAnimationClips: register failed for slot=$key: ${e.message}"
                    )
                    false
                }
            if (registered) {
                resolvedKeys[key] = item.itemId
            } else {
                missing.add(withHash)
            }
        }
        return ResolvedSubtitleAssets(
            animationIds = clips,
            missingAssets = missing.distinct(),
            resolvedAnimationIds = resolvedKeys
        )
    }

    /**
     * When the ref already carries a content hash, the hash cache and a locally stored copy are
     * tried before the catalog.
     */
    suspend fun resolveArtText(ref: SubtitleAssetRef): ResolvedSubtitleAssets {
        val contentHash = ref.contentHash
        if (contentHash != null) {
            val hashKey = CacheKey(ref.id, contentHash)
            val registeredId = artTextIds[hashKey]
            if (registeredId != null) {
                return ResolvedSubtitleAssets(
                    artTextId = registeredId,
                    artTextRef = ref
                )
            }
            // For a pair whose registration already failed, this block is skipped. Example: (a, h)
            // stored as null falls through to the catalog; if the item's sha256 is also h, the
            // cached null gives a missing result with no retry.
            if (!artTextIds.containsKey(hashKey)) {
                // A locally stored copy with the same content hash is registered without a catalog lookup.
                val stored = if (assetLoader.cachedAssets().any { it.sha256 == contentHash }) {
                    // The copy is used only if a regular file exists for that hash; otherwise
                    // stored is null and the catalog path runs.
                    val file: File? = assetLoader.cachedAssetFile(contentHash).takeIf { it.isFile }
                    file?.readBytes()?.let { AssetBytes.of(it) }
                } else null
                if (stored != null) {
                    val registered = try {
                        (trackHolder.target as PAGSubtitleTrack).registerArtText(stored.toByteArray())
                    } catch (e: PAGSubtitleException) {
                        Log.w(
                            "SubtitleAssetRegistry",
                            "resolveArtText: cached register failed for ${ref.id}: ${e.message}"
                        )
                        null
                    }
                    // Stored even when null, so a failing local copy is not registered again.
                    artTextIds[hashKey] = registered
                    return if (registered != null) {
                        ResolvedSubtitleAssets(
                            artTextId = registered,
                            artTextRef = ref
                        )
                    } else {
                        missingResult(ref)
                    }
                }
            }
        }
        // An asset unknown to the catalog is reported with the ref as given and is not cached.
        val item = findResource(AssetCategory.ART_TEXT, ref) ?: return missingResult(ref)
        val cacheKey = CacheKey(ref.id, item.sha256)
        if (!artTextIds.containsKey(cacheKey)) {
            artTextIds[cacheKey] = registerArtText(item)
        }
        val cached = artTextIds[cacheKey]
        return if (cached == null) {
            // The missing ref carries the catalog hash, so it names the exact content that failed.
            missingResult(SubtitleAssetRef.withContentHash(ref, item.sha256))
        } else {
            ResolvedSubtitleAssets(
                artTextId = cached,
                artTextRef = SubtitleAssetRef.withContentHash(ref, item.sha256)
            )
        }
    }

    /**
     * Returns null both when the store yields no bytes and when the track rejects them;
     * resolveArtText caches either null as a failure.
     */
    suspend fun registerArtText(item: TextLibraryItem): String? {
        val bytes = assetLoader.loadAsset(AssetCategory.ART_TEXT, item) ?: return null
        return try {
            (trackHolder.target as PAGSubtitleTrack).registerArtText(bytes.toByteArray())
        } catch (e: PAGSubtitleException) {
            Log.w(
                "SubtitleAssetRegistry",
                "register artText failed for ${item.itemId}: ${e.message}"
            )
            null
        }
    }

    suspend fun resolveTextTemplate(ref: SubtitleAssetRef): ResolvedSubtitleAssets {
        val item = findResource(AssetCategory.TEXT_TEMPLATE, ref) ?: return missingResult(ref)
        val withHash = SubtitleAssetRef.withContentHash(ref, item.sha256)
        val cacheKey = CacheKey(ref.id, item.sha256)
        val cached = textTemplateIds[cacheKey]
        // A cached template re-queries its block count from the track on each hit; the other
        // values come from the side maps.
        if (textTemplateIds.containsKey(cacheKey)) {
            val templateId = cached
            return if (templateId != null) {
                ResolvedSubtitleAssets(
                    textTemplateId = templateId,
                    textTemplateAnimationCount = countTextTemplateBlocks(templateId),
                    textTemplateSize = templateSizes[templateId],
                    textTemplateLeadingBlocks = leadingCounts[templateId] ?: 0,
                    textTemplateTrailingBlocks = trailingCounts[templateId] ?: 0,
                    textTemplateRef = withHash
                )
            } else {
                missingResult(withHash)
            }
        }
        val bytes = assetLoader.loadAsset(AssetCategory.TEXT_TEMPLATE, item)
        if (bytes == null) {
            return missingResult(withHash)
        }
        val pagBytes = bytes.toByteArray()
        describeBytes(pagBytes)
        // A package without this entry is reported missing but not cached, so the next call loads
        // it again.
        val templateJson = extractZipEntry("text-template.json", pagBytes) ?: run {
            val result = missingResult(withHash)
            describeBytes(pagBytes)
            return result
        }
        val dependencies = try {
            PAGSubtitleTrack.textTemplateDependencies(templateJson)
        } catch (e: PAGSubtitleException) {
            Log.w(
                "SubtitleAssetRegistry",
                "resolveTextTemplate: dependency parsing failed for ${ref.id}: ${e.message}"
            )
            return missingResult(withHash)
        }
        // The returned dependency refs carry only ids, with no content hash.
        val dependencyRefs = dependencies.map { SubtitleAssetRef(id = it.id) }
        val missingDependencies = mutableListOf<SubtitleAssetRef>()
        // Type 0 is resolved as art text and type 1 as an effect part; any other type adds
        // nothing. Dependencies registered here stay cached even if the template itself later
        // fails.
        dependencies.forEach { dep ->
            val resolved = when (dep.type) {
                0 -> resolveArtText(SubtitleAssetRef(id = dep.id))
                1 -> resolveEffectPart(SubtitleAssetRef(id = dep.id))
                else -> ResolvedSubtitleAssets()
            }
            missingDependencies += resolved.missingAssets
        }
        // With any dependency missing, the template is neither registered nor cached, so a later
        // call retries it. The result lists the missing dependencies, not the template.
        if (missingDependencies.isNotEmpty()) {
            return ResolvedSubtitleAssets(
                textTemplateRef = withHash,
                textTemplateDependencies = dependencyRefs,
                missingAssets = missingDependencies.distinct()
            )
        }
        val templateId: String? = try {
            (trackHolder.target as PAGSubtitleTrack).registerTextTemplate(pagBytes)
        } catch (e: PAGSubtitleException) {
            Log.w(
                "SubtitleAssetRegistry",
                "resolveTextTemplate: register failed for ${ref.id}: ${e.message}"
            )
            null
        }
        // Caching the id or null here means later calls for this pair return at the cache check.
        textTemplateIds[cacheKey] = templateId
        describeBytes(pagBytes)
        if (templateId == null) {
            return ResolvedSubtitleAssets(
                textTemplateRef = withHash,
                textTemplateDependencies = dependencyRefs,
                missingAssets = listOf(withHash)
            )
        }
        val layoutConfig = TextLayoutUtils.parseTextLayoutConfig(
            templateJson.decodeToString()
        )
        val animationCount = countTextTemplateBlocks(templateId)
        // runCatching turns any failure while reading base.pag into null, and a width or height of
        // 0 or less also gives null, in which case templateSizes gets no entry.
        val size = runCatching {
            val templatePag = extractZipEntry("base.pag", pagBytes)
            val pag = templatePag?.let { PAGFile.Load(it) }
            pag?.let {
                (it.width() to it.height()).takeIf { dims -> dims.first > 0 && dims.second > 0 }
            }
        }.getOrNull()
        size?.let { templateSizes[templateId] = it }
        leadingCounts[templateId] = layoutConfig.leadingBlocks
        trailingCounts[templateId] = layoutConfig.trailingBlocks
        return ResolvedSubtitleAssets(
            textTemplateDependencies = dependencyRefs,
            textTemplateId = templateId,
            textTemplateAnimationCount = animationCount,
            textTemplateSize = size,
            textTemplateLeadingBlocks = layoutConfig.leadingBlocks,
            textTemplateTrailingBlocks = layoutConfig.trailingBlocks,
            textTemplateRef = withHash
        )
    }

    /**
     * On success only textTemplateDependencies is set and missingAssets stays empty, which is what
     * resolveTextTemplate adds up.
     */
    suspend fun resolveEffectPart(ref: SubtitleAssetRef): ResolvedSubtitleAssets {
        val item = findResource(AssetCategory.ANIMATION_PRESET, ref) ?: return missingResult(ref)
        val withHash = SubtitleAssetRef.withContentHash(ref, item.sha256)
        val cacheKey = CacheKey(ref.id, item.sha256)
        if (!transitionPartIds.containsKey(cacheKey)) {
            val bytes = assetLoader.loadAsset(AssetCategory.ANIMATION_PRESET, item)
                ?: return missingResult(withHash)
            val actualId = try {
                (trackHolder.target as PAGSubtitleTrack).registerEffectPart(bytes.toByteArray())
            } catch (e: PAGSubtitleException) {
                Log.w(
                    "SubtitleAssetRegistry",
                    "resolveEffectPart: register failed for ${ref.id}: ${e.message}"
                )
                return missingResult(withHash)
            }
            // The track must return the catalog's itemId. A mismatch is reported missing and not
            // cached, so the part is registered again on the next call.
            if (actualId != item.itemId) {
                Log.w(
                    "SubtitleAssetRegistry",
                    "resolveEffectPart: registered id=$actualId, expected=${item.itemId}"
                )
                return missingResult(withHash)
            }
            transitionPartIds[cacheKey] = actualId
        }
        return ResolvedSubtitleAssets(
            textTemplateDependencies = listOf(withHash)
        )
    }

    /**
     * Gives 0 both for a non-positive count and when the track throws.
     */
    fun countTextTemplateBlocks(templateId: String): Int {
        return try {
            (trackHolder.target as PAGSubtitleTrack).textTemplateBlockCount(templateId).takeIf { it > 0 } ?: 0
        } catch (e: PAGSubtitleException) {
            Log.w(
                "SubtitleAssetRegistry",
                "textTemplateBlockCount failed for $templateId: ${e.message}"
            )
            0
        }
    }

    /**
     * Matches on itemId equal to ref.id in the pack built by buildAssetPack; a null pack or no
     * match gives null and a warning. A non-null slot adds one more attempt and shows up in the
     * log, so up to three packs are built per call.
     */
    suspend fun findResource(
        category: AssetCategory,
        ref: SubtitleAssetRef,
        targetAnimationSlot: String? = null
    ): TextLibraryItem? {
        // Each attempt fetches the asset pack anew.
        val exact = assetLoader.buildAssetPack(category)?.items?.firstOrNull { it.itemId == ref.id }
        if (exact != null) return exact
        if (targetAnimationSlot != null) {
            assetLoader.buildAssetPack(category)?.items?.firstOrNull { it.itemId == ref.id }?.let { return it }
        }
        val found = assetLoader.buildAssetPack(category)?.items?.firstOrNull { it.itemId == ref.id }
        if (found == null) {
            Log.w(
                "SubtitleAssetRegistry",
                "resource not found: category=$category slot=$targetAnimationSlot id=${ref.id}"
            )
        }
        return found
    }

    /**
     * Only missingAssets is set; every other field keeps its default.
     */
    fun missingResult(ref: SubtitleAssetRef): ResolvedSubtitleAssets =
        ResolvedSubtitleAssets(missingAssets = listOf(ref))
}
