package unnamed

/** The custom background the AI avatar screens share; Koin serves the one CustomBackgroundManager. */
interface BackgroundSource
