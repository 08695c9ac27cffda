/*
 * Builds template resource loaders and keeps one font registry per API base URL. The package store
 * and the font registry share one LRU policy. Loading runs on the IO dispatcher. Re-registration
 * collects remote template fonts from text styles and registers each one whose file is already
 * cached, then logs the names that succeeded.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object TemplateFontRegistry {
    /**
     * These policies and the decoder are created once and shared by every loader this object
     * builds.
     */
    val lruPolicy = LruEviction(28.toByte())
    val downloadPolicy = ExceptionalDownloadPolicy(1.toByte())
    val imageDecoder = AndroidImageDecoder(13.toByte())

    fun createResourceLoader(context: Context): StyleTemplateLoader {
        val baseUrl = ApiConfig.getApiBaseUrl()
        return StyleTemplateLoader(
            resourceStore = FileResourceStore(
                rootDir = File(context.cacheDir, "template-resource/packages"),
                lruPolicy = lruPolicy,
            ),
            fontRegistry = getFontCache(context, baseUrl),
            imageDecoder = imageDecoder,
            downloadPolicy = downloadPolicy,
        )
    }

    suspend fun loadTemplatesAsync(context: Context, ids: ArrayList<String>, overrides: List<TemplateContentOverride>): CaptionTemplate {
        // Each call builds a new loader, but the font registry comes from the shared cache.
        return withContext(Dispatchers.IO) { createResourceLoader(context).load(ids, overrides) }
    }

    /**
     * The registry and its key are always written together inside the synchronized getFontCache.
     */
    @Volatile var cachedRegistry: FontRegistry? = null
    @Volatile var cachedFontCacheKey: String? = null

    @Synchronized
    fun getFontCache(context: Context, baseUrl: String): FontRegistry {
        val cached = cachedRegistry
        // A cached registry is reused only for the same base URL. If the URL changes from A to B,
        // a new registry replaces the old one.
        if (cached != null && cachedFontCacheKey == baseUrl) {
            return cached
        }
        val registry = FontRegistry(
            rootDir = File(context.filesDir, "template-resource/fonts"),
            BaseUrlProvider(baseUrl),
            lruPolicy = lruPolicy,
        )
        cachedRegistry = registry
        cachedFontCacheKey = baseUrl
        return registry
    }

    /**
     * Re-registers the locally stored template fonts used by the given styles.
     */
    fun reregisterTemplateFonts(context: Context, styles: Collection<TextStyleDefinition>) {
        val registry = getFontCache(context, ApiConfig.getApiBaseUrl())
        // Collects pairs of remote reference and font name: each style's own paint reference uses
        // the style's font name, and each line-style font uses "resource-font-<resourceId>".
        val remoteFonts = buildList {
            styles.forEach { style ->
                (style.paintStack as? RemoteAssetRef)?.let { add(it to style.fontName) }
                TemplateResourceConverter.lineStyles(style.lineStyles, DecodeOptions(26.toByte()))
                    .orEmpty()
                    .forEach { lineStyle ->
                        (lineStyle.fontRef as? RemoteAssetRef)?.let {
                            add(it to "resource-font-${it.resourceId}")
                        }
                    }
            }
        }
            .mapNotNull { (ref, fontName) ->
                if (ref.sourceType != "template-font") return@mapNotNull null
                ref.sha256?.let { sha256 ->
                    val fontFile = registry.fontFile(sha256).takeIf(File::isFile)
                    if (fontFile == null) {
                        AppLog.v(FontRegistry.TAG, "模板字体本地缺失，无法重新注册 %s", ref.resourceId)
                        null
                    } else {
                        // A failed registration is swallowed and drops that font; a successful one
                        // yields the font name.
                        runCatching { registry.registerFont(fontFile, fontName) }
                            .getOrNull()
                            ?.let { fontName }
                    }
                }
            }
            .distinct()
        if (remoteFonts.isNotEmpty()) {
            AppLog.l(LogCategory.Codec, "工程模板字体已重新注册 %s", remoteFonts)
        }
    }
}
