/*
 * Load state that holds one CmsContentItem and prints it as Loaded(item=...).
 */
package unnamed

data class LoadedState2(val item: CmsContentItem) : LoadState4 {
    override fun toString(): String = "Loaded(item=$item)"
}
