/*
 * Stores favorite packaging templates per user in a local database, keyed by the uid the provider
 * returns at each call. Saving writes the display columns plus the whole template as JSON. Loading
 * rebuilds templates from that JSON, and when it is blank or fails to parse, falls back to the
 * stored columns. Deletion runs in a database transaction and suspends until the transaction
 * completes.
 */
package unnamed

import android.util.Log
import kotlinx.serialization.json.Json

class TemplateFavoriteRepository(
    private val database: FavoriteDatabase,
    private val uidProvider: DependencyFactory,
) {

    suspend fun saveFavorite(item: FavoriteItem) {
        val template = item.template
        Log.d(TAG, "收藏写入开始：templateId=${template.packagingTemplateId}")
        FavoriteEntity().apply {
            // The uid is fetched on each call, so favorites follow whichever user the provider
            // returns at that moment.
            uid = uidProvider().toLong()
            templateId = template.packagingTemplateId
            templateName = template.name
            coverUrl = template.coverUrl
            vipType = template.requiredVipType
            savedAt = item.savedAt
            templateJson = json.encodeToString(PackagingTemplate.serializer(), template)
        }.save(database.appDatabase)
        Log.d(TAG, "收藏写入完成：templateId=${item.template.packagingTemplateId}")
    }

    suspend fun loadFavorites(): List<FavoriteItem> {
        val favorites = FavoriteDatabase.findByUid(database, uidProvider().toLong())
            .map { it.toFavoriteItem() }
        Log.d(TAG, "收藏读取完成：count=${favorites.size}")
        return favorites
    }

    suspend fun deleteFavorite(templateId: String) {
        Log.d(TAG, "收藏删除开始：templateId=$templateId")
        val uid = uidProvider().toLong()
        val appDatabase = database.appDatabase
        // Deletes the row of this user and template inside a database transaction
        Transactions.deferred(
            DatabaseTransaction({ FavoriteEntity.deleteByTemplate(it, uid, templateId) }, appDatabase)
        ).await()
        Log.d(TAG, "收藏删除完成：templateId=$templateId")
    }

    /**
     * runCatching turns JSON that fails to decode into null, so the row still loads from its basic
     * columns instead of throwing.
     */
    private fun FavoriteEntity.toFavoriteItem(): FavoriteItem =
        FavoriteItem(
            template = templateJson
                .takeIf { it.isNotBlank() }
                ?.let { runCatching { json.decodeFromString(PackagingTemplate.serializer(), it) }.getOrNull() }
                ?: PackagingTemplate(
                    packagingTemplateId = templateId,
                    name = templateName,
                    coverUrl = coverUrl,
                    requiredVipType = vipType,
                ),
            savedAt = savedAt,
        )

    companion object {
        private const val TAG = "packaging_template_favorite"
        // ignoreUnknownKeys lets stored JSON decode even when it holds keys that PackagingTemplate
        // does not declare.
        val json = Json { ignoreUnknownKeys = true }
    }
}
