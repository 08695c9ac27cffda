package unnamed

/**
 * Result of a surface stream spec query.
 *
 * @property useCaseStreamSpecs StreamSpec for UseCases.
 * @property attachedSurfaceStreamSpecs StreamSpec for the attached surfaces.
 * @property maxSupportedFrameRate Maximum supported frame rate.
 */
data class SurfaceStreamSpecQueryResult(
    val useCaseStreamSpecs: HashMap<*, *>,
    val attachedSurfaceStreamSpecs: HashMap<*, *>,
    val maxSupportedFrameRate: Int
)
