/*
 * Builds column expressions that quote values and run them through a converter the factory creates
 * for the matched type.
 */
package unnamed

class ReflectiveDescriptorProvider(
    rootClass: Class<*>,
    internalName: String,
    val rawType: ViewModelFactory,
) : PropertyMatcher(rootClass, internalName) {

    override fun newBuilder(): ColumnExpression {
        val descriptor = internalNameAlias
        // Throws NullPointerException when no type was resolved.
        val provided = rawType.create(type!!)
        val loader = ColumnExpression(descriptor)
        loader.quoteValue = true
        loader.converter = provided
        loader.useConverter = true
        return loader
    }

}
