/*
 * Fetches academy data over HTTP through the injected client: each call builds a request url from
 * the configured base url or a fallback host, runs it, checks the response status and decodes the
 * body into a typed response. The home call also narrows the banner list to the enabled banners
 * meant for the caller's group. The post call returns null for one particular status instead of
 * throwing.
 */
package unnamed

import kotlin.reflect.typeOf

class AcademyRepository(val client: vt6) {
    suspend fun fetchAcademyHome(groupName: String?): AcademyHomeResponse {
        // Only a null apiBaseUrl falls back to the fixed host.
        val url = "${EditorConfigHolder.apiBaseUrl ?: "https://backend.example"}/v1/academy/home"
        val builder = qv6()
        // Point the request at the url.
        u9e.b(builder.a, url)
        val response = vw2.e(builder, av6.b, builder, client).c()
        if (!org_2.g(response.f())) {
            throw AcademyRequestException("academy home request failed")
        }
        // The full type may not be resolvable; the class alone is used then.
        val homeType = try {
            typeOf<AcademyHomeResponse>()
        } catch (e: Throwable) {
            null
        }
        // The cast fails with a ClassCastException if the decoded value is not an
        // AcademyHomeResponse.
        val home = response.b().a(r8e(AcademyHomeResponse::class, homeType)) as AcademyHomeResponse
        // Other fields are copied unchanged; for groupName "A", a banner with status 1, active
        // null and groupName "B" is dropped, while one with a blank groupName is kept.
        return home.copy(
            // Keep enabled banners that are either for everyone or for this group.
            banners = home.banners.filter { banner ->
                (banner.status != 0 && (banner.active == null || banner.active == 1)) &&
                    (banner.groupName.isNullOrBlank() || (!groupName.isNullOrBlank() && banner.groupName == groupName))
            }
        )
    }

    suspend fun fetchAcademyPost(token: String, postId: String): AcademyPostResponse? {
        val url = "${EditorConfigHolder.apiBaseUrl ?: "https://backend.example"}/v1/academy/posts/$postId"
        val builder = qv6()
        u9e.b(builder.a, url)
        val response = vw2.e(builder, av6.b, builder, client).c()
        // This status is checked before the general success check, so it yields null rather than
        // an exception.
        if (response.f() == lw6.m) {
            return null
        }
        if (!org_2.g(response.f())) {
            throw AcademyRequestException("academy post $postId request failed")
        }
        val postType = try {
            typeOf<AcademyPostResponse?>()
        } catch (e: Throwable) {
            null
        }
        // The nullable cast lets a null decode result pass through as null.
        return response.b().a(r8e(AcademyPostResponse::class, postType)) as AcademyPostResponse?
    }
}
