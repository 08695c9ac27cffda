/*
 * Reads template data from a JSON HTTP API rooted at a base URL. Each fetch starts from
 * `baseRequest.newBuilder()`, adds `v1/...` path segments and query parameters, and runs the
 * request through `execute` on the worker dispatcher. The string body is then decoded with
 * `JsonConfig.json`. List fetches bypass the cache and return the decoded items. Single lookups
 * use the cache and return null for an absent body or an unpublished item. Hub headers are
 * requested for every call except the font lookup.
 */
package unnamed

class TemplateApiClient(baseUrl: String) {

    val client: Translator = HttpClients.defaultClient.value
    val clientFactory: () -> Any? = ClientDefaultsProvider()
    /**
     * Built once from baseUrl; every fetch derives its request through newBuilder() on it.
     */
    val baseRequest: HttpRequest = RequestBuilder().apply {
        parse(null, baseUrl)
    }.build()

    suspend fun fetchResourceCategories(type: DownloadKind): List<TemplateResourceCategoryDto> {
        val request = baseRequest.newBuilder()
            .apply {
                addPathSegments("v1/template_resource_categories", false)
                addQueryParameter("type", type.typeName)
            }.build()

        // The body is cast to a non-null String, so a missing body makes this throw instead of
        // returning an empty list.
        val body = execute(request, useCache = false, requiresHubHeaders = true)
        val data = JsonConfig.json.decode(
            ListResponse.serializer(TemplateResourceCategoryDto.serializer()),
            body as String,
        )
        return data.items
    }

    suspend fun fetchFontTemplate(fontId: String): TemplateFontDto? {
        // For fontId "abc", this gives "template_fonts/abc" and the path "v1/template_fonts/abc".
        val fontIdFilter = listOf(
            "template_fonts",
            fontId
        ).joinToString("/")
        val request = baseRequest.newBuilder().apply {
            addPathSegments("v1/$fontIdFilter", false)
        }.build()
        // A null body skips the let block, so the function returns null.
        return (execute(request, useCache = true, requiresHubHeaders = false) as String?)?.let {
            val data = JsonConfig.json.decode(
                TemplateFontDto.serializer(),
                it,
            )
            // The return inside let exits fetchFontTemplate itself, so an unpublished font gives
            // null.
            if (data.isPublished) {
                data
            } else {
                return null
            }
        }
    }

    // Runs the request on the worker dispatcher
    suspend fun execute(
        request: HttpRequest,
        useCache: Boolean,
        requiresHubHeaders: Boolean
    ): Any? {
        return ContextSwitch.runIn(
            WorkDispatchers.worker,
            CoroutineLauncher(
                request,
                this@TemplateApiClient,
                requiresHubHeaders,
                useCache,
                null
            )
        )
    }

    suspend fun fetchResourceTemplate(resourceId: String): TemplateResourceDto? {
        val idFilter = listOf(
            "template_resources",
            resourceId,
        ).joinToString("/")
        val request = baseRequest.newBuilder().apply {
            addPathSegments("v1/$idFilter", false)
        }.build()

        // Unlike the font lookup, this lookup asks for hub headers while still using the cache.
        return (execute(request,
            useCache = true,
            requiresHubHeaders = true) as String?)?.let {
            val data = JsonConfig.json.decode(
                TemplateResourceDto.serializer(),
                it,
            )
            if (data.isPublished) {
                data
            } else {
                return null
            }
        }
    }


    suspend fun fetchResources(type: DownloadKind, categoryId: String?): List<TemplateResourceDto> {
        val request = baseRequest.newBuilder().apply {
            addPathSegments("v1/template_resources", false)
            addQueryParameter("type", type.typeName)
            // A null categoryId omits the parameter, so the request lists resources of the type
            // across all categories.
            categoryId?.let {
                addQueryParameter("category", it)
            }
        }.build()

        val body = execute(request, useCache = false, requiresHubHeaders = true)
        val data = JsonConfig.json.decode(
            ListResponse.serializer(TemplateResourceDto.serializer()),
            body as String,
        )
        // Only the items of the list response are returned.
        return data.items

    }


}
