package unnamed

class ModeLambda(
    private val argument: String?,
    private val mode: Byte
) : (Any?) -> Any {
    /**
     * Mode 0 sets description and role 5, mode 1 compares with argument, others set description
     * only.
     */
    override fun invoke(p: Any?): Any = when (mode.toInt()) {
        0 -> {
            SemanticsSetters.setContentDescription(p as SemanticsReceiver, argument)
            SemanticsSetters.setRole(p, 5)
            Unit
        }
        1 -> (p as String) == argument
        else -> {
            SemanticsSetters.setContentDescription(p as SemanticsReceiver, argument)
            Unit
        }
    }
}
