/*
 * Pairs a generated script with its last update time in epoch milliseconds.
 */
package unnamed

internal data class ScriptRecord(
    val script: GeneratedScript,
    val updatedAtEpochMs: Long,
) {
    override fun toString(): String = "Record(script=$script, updatedAtEpochMs=$updatedAtEpochMs)"
}
