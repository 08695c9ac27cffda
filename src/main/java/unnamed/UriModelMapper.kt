/*
 * Converts one input object into another according to kind. Each branch casts data to the type it
 * expects, so a mismatched input throws ClassCastException. Inputs that a branch rejects yield
 * null. Any kind outside 0–4 parses data as a String URI. Only kinds 3 and 4 read options, using
 * options.a for resources, the package name and the package manager.
 */
package unnamed

import android.content.res.Resources
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer

/**
 * Maps request data selected by [kind] (byte arrays, file and resource URIs, resource ids, strings)
 * to the form that is fetched.
 */
class UriModelMapper(@JvmField val kind: Byte) {
    fun mapModel(data: Any, options: me9): Any? {
        return when (kind.toInt()) {
            0 -> ByteBuffer.wrap(data as ByteArray)
            // A Uri is kept only if s.d rejects it, its scheme is absent or file, and its path is
            // absolute with at least one segment. A schemeless URI becomes a File of the whole
            // string.
            1 -> (data as Uri).takeUnless { s.d(it) }
                ?.takeIf { uri ->
                    (uri.scheme == null || uri.scheme == "file") &&
                        uri.path.orEmpty().startsWith('/') &&
                        uri.pathSegments.firstOrNull() != null
                }
                ?.let { uri ->
                    if (uri.scheme == "file") {
                        uri.path?.let(::File)
                    } else {
                        File(uri.toString())
                    }
                }

            2 -> (data as ax6).i
            3 -> {
                val resId = (data as Number).toInt()
                val context = options.a
                // A resource id whose entry name lookup throws NotFoundException yields null
                // instead of a URI.
                if (try { context.resources.getResourceEntryName(resId) } catch (_: Resources.NotFoundException) { null } == null) {
                    null
                } else {
                    Uri.parse("android.resource://${context.packageName}/$resId")
                }
            }

            4 -> {
                val uri = data as Uri
                if (
                    uri.scheme == "android.resource" &&
                    !uri.authority.isNullOrBlank() &&
                    uri.pathSegments.size == 2
                ) {
                    // The two segments are read as type and name and resolved in the authority's
                    // package. An unknown package makes getResourcesForApplication throw, and that
                    // exception is not caught here.
                    val authority = uri.authority.orEmpty()
                    val res = options.a.packageManager.getResourcesForApplication(authority)
                    val id = res.getIdentifier(uri.pathSegments[1], uri.pathSegments[0], authority)
                    // getIdentifier returns 0 when no resource matches. The URI is then passed to
                    // o09.f with a message, and null is returned.
                    if (id != 0) {
                        Uri.parse("android.resource://$authority/$id")
                    } else {
                        o09.f(uri, "Invalid android.resource URI: ")
                        null
                    }
                } else {
                    null
                }
            }

            else -> Uri.parse(data as String)
        }
    }
}
