package unnamed

import android.net.Uri

// Runs the extraction for [uri] as the current user; variant 0 uses FusionPortrait, any other value FusionProduct.
class LinkScriptExtractLambda(
    private val variant: Byte,
    private val repository: AnchorAudioUploader,
    private val uri: Uri
) : suspend (ExecutionScope) -> Result<String> {
    override suspend operator fun invoke(scope: ExecutionScope): Result<String> {
        // runCatching also turns the NullPointerException from userId!! into a failed Result when
        // no user is signed in.
        return runCatching {
            repository.extractScript(
                itemUri = uri,
                userId = AuthManager.currentUser?.userId!!,
                audioKind = if (variant == 0.toByte()) AudioKind.FusionPortrait else AudioKind.FusionProduct,
                optionalConfig = null
            )
        }
    }
}
