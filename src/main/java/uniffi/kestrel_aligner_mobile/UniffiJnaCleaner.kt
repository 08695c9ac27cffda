/*
 * Two adapters put a platform cleaner behind UniffiCleaner: register ties cleanUpTask to value and
 * returns a Cleanable whose clean runs the task at once. create probes for the class on each call.
 */
package uniffi.kestrel_aligner_mobile

/**
 * java.lang.ref.Cleaner where the platform has it (Android 13+, JVM 9+), JNA's own cleaner
 * otherwise.
 */
internal fun UniffiCleaner.Companion.create(): UniffiCleaner =
    try {
        // Only the class lookup is tested; a ClassNotFoundException is the one failure that
        // selects the fallback.
        java.lang.Class.forName("java.lang.ref.Cleaner")
        JavaLangRefCleaner()
    } catch (e: ClassNotFoundException) {
        UniffiJnaCleaner()
    }

// The fallback Jna cleaner, which is available for both Android, and the JVM.
private class UniffiJnaCleaner : UniffiCleaner {
    private val cleaner = com.sun.jna.internal.Cleaner.getCleaner()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        UniffiJnaCleanable(cleaner.register(value, cleanUpTask))
}

private class UniffiJnaCleanable(
    private val cleanable: com.sun.jna.internal.Cleaner.Cleanable,
) : UniffiCleaner.Cleanable {
    override fun clean() = cleanable.clean()
}

private class JavaLangRefCleaner : UniffiCleaner {
    /**
     * Cleaner.create starts its own cleaning thread, so each JavaLangRefCleaner adds one.
     */
    val cleaner = java.lang.ref.Cleaner.create()

    /**
     * cleanUpTask must not reach value; otherwise value never becomes unreachable and the task
     * does not run on its own.
     */
    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        JavaLangRefCleanable(cleaner.register(value, cleanUpTask))
}

private class JavaLangRefCleanable(
    val cleanable: java.lang.ref.Cleaner.Cleanable
) : UniffiCleaner.Cleanable {
    override fun clean() = cleanable.clean()
}
