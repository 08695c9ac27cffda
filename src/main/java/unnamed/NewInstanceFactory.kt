/*
 * Function object returning a fresh FactoryTarget on every invoke.
 */
package unnamed

public object NewInstanceFactory : () -> Any {
    override fun invoke(): Any {
        return FactoryTarget()
    }
}
