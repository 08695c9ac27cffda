package unnamed

/**
 * The custom backgrounds that the AI avatar background pages (creation and replacement) share:
 * Koin holds one instance and both pages inject it.
 */
class CustomBackgroundManager : BackgroundSource {
    /**
     * Prepares the custom backgrounds at start-up (StartupTaskLambda step 18). It does nothing:
     * it reads no saved custom background.
     */
    suspend fun initialize() {
    }
}
