/*
 * Bundles a download's source, target file and lookup tag; two untagged tasks for one url share a
 * tag.
 */
package unnamed

import java.io.File

/**
 * One file for a download provider to fetch: [url] into [file]. [tag] names the task among those
 * running, so it can be looked up and cancelled; without one given, the url is the tag.
 */
class DownloadTask(tag: String?, val file: File, val url: String) {
    val tag: String = tag ?: url

    override fun toString(): String = "DownloadTask(tag=$tag, file=$file, url=$url)"
}
