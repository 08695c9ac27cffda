/*
 * Pairs a banner's title and its format arguments with a subtitle.
 */
package unnamed

data class BannerCopy(val title: NamedSetItem, val titleArgs: List<Any?>, val subtitle: NamedSetItem)
