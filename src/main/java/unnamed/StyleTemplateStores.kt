/*
 * Keeps one process-wide list that registering stores append to; nothing here ever removes an
 * entry.
 */
package unnamed

/**
 * The shared style-template stores: every ResultStore except a scratch one (variant 1) adds
 * itself here when it is created.
 */
object StyleTemplateStores {
    @JvmField
    val stores: MutableList<ResultStore> = ArrayList()
}
