/*
 * Because the companion itself implements LoadState, the bare name LoadState works as a value, and
 * with no equals override it matches only itself.
 */
package unnamed

/**
 * The state of something that loads in the background. Each kind of loaded result implements it
 * (LoadedPath, LoadedState3); the companion object is the plain "loading, not there yet" mark that a
 * cache holds while the job runs.
 */
interface LoadState {
    companion object : LoadState {
        override fun toString(): String = "Loading"
    }
}
