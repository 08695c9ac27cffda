/*
 * Only logs a SaleAnchor-category message for the view model; nothing is uploaded.
 */
package unnamed

// 仅记录该上传流程待删除
suspend fun SalesVideoViewModel2.createUploadTask() {
    @Suppress("UNUSED_VARIABLE")
    val repo = accountRepository
    Logger5.log(
        LogCategory.SaleAnchor,
        "createUploadTask called in FusionEditorV2ViewModel but it's intended to be deleted."
    )
}
