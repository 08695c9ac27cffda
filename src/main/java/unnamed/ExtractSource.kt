/*
 * Three sources with no data; an exhaustive when over them needs all three branches.
 */
package unnamed

/** Where a script is extracted from: a link, a local media file or a document. */
enum class ExtractSource {
    Link,
    MediaFile,
    Document,
}
