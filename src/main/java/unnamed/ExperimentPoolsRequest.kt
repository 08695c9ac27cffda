package unnamed

import kotlinx.serialization.Serializable

/**
 * "experiments" has no default, so it is required when decoding.
 */
@Serializable
public data class ExperimentPoolsRequest(
	val experiments: List<Experiment>)
