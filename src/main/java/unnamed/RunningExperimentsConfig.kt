/*
 * Serializable holder of experiment strings under a fixed serial name; the list defaults to empty
 * when it is absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.String

@Serializable
@SerialName("com.rennovel.vlogger.android.experiment.RunningExperimentsConfig")
class RunningExperimentsConfig(
    val experiments: List<String> = emptyList(),
)
