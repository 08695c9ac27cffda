/*
 * Loads packaging-template categories and template lists from the user-session repository. It
 * unwraps each response, maps the items to app models and logs the outcome under the
 * packaging_template_detail tag. Both loaders log success or failure first, then return the list
 * or rethrow the captured error, so callers still see failures.
 */
package unnamed

import android.util.Log

class TemplateCategoryLoader {
    val repository = ApiConfig.getUserSession()

    suspend fun loadCategories(): List<PackagingTemplateCategory> {
        val res = runCatching {
            unwrap(repository.getPackagingTemplateCategories()).items
                .orEmpty()
                .mapNotNull { item ->
                    val id = item.category?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
                    val name = item.name?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
                    PackagingTemplateCategory(
                        categoryId = id,
                        name = name,
                        isDefault = item.isDefault == true,
                        sortNumber = item.sortNumber ?: 0
                    )
                }.sortedBy { it.sortNumber }
        }
        res.onSuccess {
            CommonHelpers.logDebugInt(it.size, "模板库分类加载成功：count=", "packaging_template_detail")
        }.onFailure {
            ErrorLog.logWarning(
                "模板库分类加载失败：cause=",
                it::class.simpleName,
                "packaging_template_detail"
            )
        }
        return res.getOrThrow()
    }

    suspend fun loadTemplates(query: CategoryKey): List<PackagingTemplate>? {
        // AllTemplatesQuery passes null as the category and is logged as "default". Any other
        // query type is logged as unmatched and returns null without calling the repository.
        val category = when (query) {
            is AllTemplatesQuery -> null
            is CategoryId -> query.category
            else -> {
                Logger3.noBranchMatched()
                return null
            }
        }
        val res = runCatching {
            unwrap(repository.getPackagingTemplates(category = category, categories = null))
                .items
                .orEmpty()
                .mapNotNull { it.mapTemplate() }
        }
        res.onSuccess {
            Log.d(
                "packaging_template_detail",
                "模板库列表加载成功：category=" + (category ?: "default") + " idsPresent=false count=" + it.size
            )
        }.onFailure {
            CommonHelpers.logWarningJoined(
                "模板库列表加载失败：category=",
                category ?: "default",
                " idsPresent=false cause=",
                it::class.simpleName,
                "packaging_template_detail"
            )
        }
        return res.getOrThrow()
    }
}
