/*
 * When invoked, suspends on the held TemplatePanelViewModel's loadCategories call and returns when
 * that call completes.
 */
package unnamed

class DelayedInvokeLambda(
    val variant: Byte,
    val target: TemplatePanelViewModel
) {
    suspend fun invokeSuspend() {
        target.loadCategories()
    }
}
