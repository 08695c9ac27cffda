/*
 * Sends a byte opcode to one of the project file manager's operations on the captions. Opcodes 0
 * and 2 run on the IO dispatcher; the rest run on the caller's context.
 */
package unnamed

import com.rennovel.vlogger.android.clip.entity.project.TrimmableCaption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs one project file operation on [captions]; [opcode] picks the operation. */
class ProjectFileAction(
    private val opcode: Byte,
    private val model: SubtitleProjectController,
    private val captions: List<TrimmableCaption>
) {

    suspend fun run() {
        val projectFileService = model.projectFileManager
        // Opcodes 0 to 5 each have a branch. Any other value, including negative bytes such as -1,
        // goes to loadItemsById.
        when (opcode.toInt()) {
            3 -> projectFileService.fetchLatestItems(captions)
            2 -> {
                // Caption lines are read and merged on the caller's context, before the switch to
                // IO.
                val captionLines = CaptionLists.merge(emptyList(), model.repository.captionLines)
                withContext(Dispatchers.IO) {
                    projectFileService.updateSubtitles(captions, captionLines)
                }
            }
            0 -> withContext(Dispatchers.IO) {
                projectFileService.provision(captions)
            }
            5 -> projectFileService.persistItems(captions)
            1 -> {
                // Each caption maps to one CaptionItem, so the exported list keeps the input order
                // and size.
                val exportCaptions = captions.map { caption ->
                    CaptionItem(lines = SubtitleProjectController.convertCaptionLines(caption))
                }
                projectFileService.setText(exportCaptions)
            }
            4 -> projectFileService.removeItems(captions)
            else -> projectFileService.loadItemsById(captions)
        }
    }
}
