/*
 * Fetches style categories and resources for a named resource type from the template API and maps
 * them into subtitle style models. resolveStyleGroup calls queryEntries to pick the category shown
 * first, so that a previously selected resource is visible.
 */
package unnamed

internal class StyleResourceRepository {
    private val client = TemplateApiClient(ApiConfig.apiBaseUrl)

    suspend fun loadStyleItems(resourceType: String): List<DynamicSubtitleStyleCategory> {
        // An unknown resourceType throws before any request is made.
        val kind = SpiderTrackerUploader.findEntryByName(resourceType)
            ?: Preconditions2.throwIllegalArgumentObject("Unsupported style resource type: $resourceType")
        return client.fetchResourceCategories(kind)
            .map { category ->
                DynamicSubtitleStyleCategory(
                    category.categoryId,
                    category.name,
                    category.isDefault,
                    category.sortOrder,
                )
            }
    }

    suspend fun resolveStyleGroup(
        resourceType: String,
        categories: List<DynamicSubtitleStyleCategory>,
        selectedResourceId: String?,
    ): DynamicSubtitleCategorySelection {
        // Prefers the category flagged as default, else the first in list order. An empty list
        // gives a null id, which is passed on to queryEntries.
        val defaultCategory = categories.firstOrNull { it.isDefault } ?: categories.firstOrNull()
        val defaultCategoryId = defaultCategory?.categoryId
        val entries = queryEntries(resourceType, defaultCategoryId)
        val initialSelection = DynamicSubtitleCategorySelection(defaultCategoryId, entries)

        // A null selection, or one found among the default entries, keeps the default category
        // without further requests.
        if (selectedResourceId == null || entries.any { it.resourceId == selectedResourceId }) {
            return initialSelection
        }

        // The selected resource is not in the default category; look through the others.
        categories
            .filter { it.categoryId != defaultCategory?.categoryId }
            .forEach { category ->
                val categoryEntries = queryEntries(resourceType, category.categoryId)
                // Categories are fetched one at a time in list order. The first that holds the
                // selected id wins, and the remaining requests are skipped.
                if (categoryEntries.any { it.resourceId == selectedResourceId }) {
                    return DynamicSubtitleCategorySelection(category.categoryId, categoryEntries)
                }
            }

        // If no category holds the selected id, the default selection is still returned.
        return initialSelection
    }

    suspend fun queryEntries(
        resourceType: String,
        categoryId: String?,
    ): List<DynamicSubtitleStyleOption> {
        val kind = SpiderTrackerUploader.findEntryByName(resourceType)
            ?: Preconditions2.throwIllegalArgumentObject("Unsupported style resource type: $resourceType")
        // Keeps only published resources whose own type equals resourceType and that have a
        // preview URL, so a category can yield fewer options than the API returns.
        return client.fetchResources(kind, categoryId)
            .filter { it.isPublished && it.type == resourceType }
            .mapNotNull { resource ->
                val previewUrl = resource.previewUrl ?: return@mapNotNull null
                // The display text falls back to the resource id when the name is null.
                DynamicSubtitleStyleOption(
                    resourceId = resource.templateResourceId,
                    resourceType = resourceType,
                    text = resource.name ?: resource.templateResourceId,
                    previewUrl = previewUrl,
                    downloadUrl = resource.artifactUrl,
                    sha256 = resource.sha256,
                    artifactSizeBytes = resource.artifactSizeBytes,
                    requiredVipType = resource.requiredVipType,
                    minExtensionVersion = resource.minExtensionVersion,
                )
            }
    }
}
