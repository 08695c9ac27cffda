package unnamed

/**
 * Marks a BI event class whose events are stored and uploaded like the others but not forwarded
 * to the analytics tracker (BiEventReporter.stateStore).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class SensitiveData
