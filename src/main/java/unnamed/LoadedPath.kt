/*
 * Load state carrying a path, printed as Loaded(path=...) instead of the data-class default.
 */
package unnamed

data class LoadedPath(val path: String) : LoadState {
    override fun toString(): String = "Loaded(path=$path)"
}
