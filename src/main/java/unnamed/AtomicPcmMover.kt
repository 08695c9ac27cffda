/*
 * Moves a file onto a target path as one atomic filesystem operation and reports the outcome as a
 * Boolean instead of throwing; the class keeps no state.
 */
package unnamed

import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption

class AtomicPcmMover : (File, File) -> Boolean {
    /**
     * With ATOMIC_MOVE, a move that cannot be atomic, such as one across file systems, throws
     * instead of falling back to copying, so it returns false.
     */
    override operator fun invoke(source: File, target: File): Boolean =
        runCatching {
            // Moves atomically, replacing any existing target; any failure yields false.
            Files.move(
                source.toPath(),
                target.toPath(),
                StandardCopyOption.ATOMIC_MOVE,
                StandardCopyOption.REPLACE_EXISTING,
            )
        }.isSuccess

    /**
     * With no state, one shared instance can serve every caller.
     */
    companion object { val instance = AtomicPcmMover() }
}
