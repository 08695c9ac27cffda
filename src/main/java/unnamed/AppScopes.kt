/*
 * Gives the one process scope a second name, so launching on either uses the same root job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The process-wide coroutine scope under the name the teleprompter code uses: the same scope as
 * [AppScope], for work that must outlive any screen. Callers name the dispatcher.
 */
object AppScopes {
    @JvmField
    val global: CoroutineScope = AppScope
}
