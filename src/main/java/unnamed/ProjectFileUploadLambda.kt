/*
 * Finds the cached project matching the resource's duration value. If there is none, it logs an
 * error and stores a LiveData carrying a MissingProject error in resultRef. Otherwise it uploads
 * the file and lets StateCollector write each emitted state into resultRef.
 */
package unnamed

import java.io.File
import kotlin.jvm.internal.Ref

class ProjectFileUploadLambda(private val owner: ClipViewModel, private val project: MediaResource, private val file: File, private val resultRef: Ref.ObjectRef<Any>) {
    suspend operator fun invoke() {
        val tag = ClipViewModel.PLAYER_KIND
        val projectFile = owner.fileCacheLazy.value.findProject(project.duration)
        if (projectFile == null) {
            Logger5.error(tag, "The associated project " + project.duration + " is missing")
            resultRef.element = MainThreadLiveData(ApiError(AuthError(AuthErrorType.MissingProject, null)))
        } else {
            Uploader.upload(file).collect(StateCollector(resultRef))
        }
    }
}
