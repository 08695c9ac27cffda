/*
 * Runs one of three actions on a model identifier, chosen by mode. It deletes the files of an
 * installed model that would not load, loads the model kind with that id through
 * KestrelAlignerSession, or reports whether a model file exists.
 */
package unnamed

import java.io.File

class KestrelModelActions(
    val manager: KestrelAlignerSession,
    val mode: Byte,
) : (String) -> Any? {

    override fun invoke(s: String): Any? {
        when (mode.toInt()) {
            0 -> {
                // 설치됐지만 로드되지 않는 모델의 파일을 삭제
                val repository = AiAssetManager.repository
                val asset = repository.findModel(s)
                Logger5.warn(KestrelModelRepository.TAG, "kestrel model ${asset.modelId} deleted; it installed but would not load")

                val store = repository.store
                val filename = asset.filename
                // The delete results are ignored, so a file that is already missing does not stop
                // the other deletions.
                store.cachedFile(filename).delete()
                store.identityFile(filename).delete()
                File(store.directory, "$filename.part").delete()
            }
            1 -> {
                // 해당 종류의 모델을 찾아 로드
                val lang = KestrelModelKind.all.first { it.id == s }
                return KestrelAlignerSession.loadForLanguage(manager, lang)
            }
            else -> {
                // 모델 파일이 있는지 확인
                return AiAssetManager.repository.fileFor(s) != null
            }
        }
        return Unit
    }
}
