package unnamed

import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption

/**
 * Moves a PCM file to the target path, replacing an existing file there.
 * Returns true on success and false when the move throws.
 */
internal class PcmMoveFunction private constructor() : (File, File) -> Boolean
{
    override fun invoke(source: File, target: File): Boolean
    {
        return try
        {
            // REPLACE_EXISTING overwrites a file already at the target instead of failing.
            Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING)
            true
        }
        catch (e: Throwable) { false }
    }

    // Stateless, so one shared instance serves every caller.
    companion object { val instance = PcmMoveFunction() }
}
