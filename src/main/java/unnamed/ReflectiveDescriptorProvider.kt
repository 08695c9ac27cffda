package unnamed

class ReflectiveDescriptorProvider(
    rootClass: Class<*>?,
    internalName: String,
    val rawType: InjectionState,
) : FontAxidRuleProvider(rootClass, internalName) {

    override fun newBuilder(): ColumnExpression {
        val descriptor = baseDescriptor()
        // type must be set before this call, or !! throws NullPointerException.
        val provided = rawType.create(type!!)
        val loader = ColumnExpression(descriptor)
        loader.explicit = true
        loader.provided = provided
        loader.hasProvided = true
        return loader
    }

}
