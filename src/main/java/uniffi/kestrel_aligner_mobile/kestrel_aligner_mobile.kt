/*
 * Every wrapper below takes one path: it lowers its Kotlin arguments with an FfiConverter, passes
 * them with a fresh UniffiRustCallStatus to the native entry point, has the status checked, and
 * only then lifts the returned value. A failed status therefore throws before any lift runs.
 * Wrappers that declare AlignerException route code-1 errors through its ErrorHandler. The rest
 * use uniffiRustCall, where a code-1 error becomes InternalException. Panics and unknown codes
 * always become InternalException.
 */
package uniffi.kestrel_aligner_mobile

/**
 * The namespace-level part of the bindings: the call helpers every wrapper uses, the library
 * lookup and its checks, and the free functions of the native aligner. The first call through
 * UniffiLib.INSTANCE loads the native library, named by findLibraryName.
 */

// Call a rust function that returns a Result<>.  Pass in the Error class companion that corresponds to the Err
internal inline fun <U, E: kotlin.Exception> uniffiRustCallWithError(errorHandler: UniffiRustCallStatusErrorHandler<E>, callback: (UniffiRustCallStatus) -> U): U {
    // A fresh status starts at code 0, so a native call that never writes it counts as success.
    var status = UniffiRustCallStatus()
    // The callback must pass status on to the native function; its raw result is held until the
    // check below passes.
    val return_value = callback(status)
    // Checked before returning, so a failed call throws and its raw result is dropped without
    // being lifted.
    uniffiCheckCallStatus(errorHandler, status)
    return return_value
}

// Check UniffiRustCallStatus and throw an error if the call wasn't successful
internal fun<E: kotlin.Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    // Codes are tested in the order 0, 1, 2; any other value falls through to the last branch.
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        // lift takes over the buffer; the null handler, for example, frees it and returns
        // InternalException("Unexpected CALL_ERROR"), which is thrown here.
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        // when the rust code sees a panic, it tries to construct a rustbuffer
        // with the message.  but if that code panics, then it just sends back
        // an empty buffer.
        if (status.error_buf.len > 0) {
            // A non-empty buffer is read as the panic message through FfiConverterString.
            throw InternalException(FfiConverterString.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        throw InternalException("Unknown rust call status: $status.code")
    }
}

// Call a rust function that returns a plain value
internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U {
    // Uses the null handler, so for these calls a code-1 status becomes InternalException rather
    // than a declared error.
    return uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler, callback)
}

internal fun findLibraryName(componentName: String): String {
    // A system property overrides the name: for componentName kestrel_aligner_mobile the key is
    // uniffi.component.kestrel_aligner_mobile.libraryOverride, and any non-null value is returned
    // as is.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    // Without the property, the fixed name is returned whatever componentName was passed.
    return "kestrel_aligner_mobile"
}

internal fun uniffiCheckContractApiVersion(lib: UniffiLib) {
    // Get the bindings contract version from our ComponentInterface
    val bindings_contract_version = 26
    // Get the scaffolding contract version by calling the into the dylib
    val scaffolding_contract_version = lib.ffi_kestrel_aligner_mobile_uniffi_contract_version()
    // Any difference, higher or lower, throws; for example, a library reporting 25 against the
    // expected 26 fails here with a RuntimeException.
    if (bindings_contract_version != scaffolding_contract_version) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * The expected API checksums come from the native build together with the library. This check
 * compares none of them and accepts any library.
 */
@Suppress("UNUSED_PARAMETER")
internal fun uniffiCheckApiChecksums(lib: UniffiLib) {
}

/**
 * Decrypts a model file that starts with the encrypted-model marker.
 */
@Throws(AlignerException::class) fun `decryptModel`(`data`: kotlin.ByteArray): kotlin.ByteArray {
    // The input array is lowered into a buffer for the call. A native error is thrown as
    // AlignerException through its ErrorHandler, and the returned buffer is lifted to a ByteArray
    // only on success.
    return FfiConverterByteArray.lift(
    uniffiRustCallWithError(AlignerException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_func_decrypt_model(
        FfiConverterByteArray.lower(`data`),_status)
}
    )
}

fun `mandarinModelArtifactInfo`(`model`: MandarinModel): MandarinModelArtifactInfo {
    // Declares no error: the enum is lowered by FfiConverterTypeMandarinModel, and a code-1 status
    // would surface as InternalException.
    return FfiConverterTypeMandarinModelArtifactInfo.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_func_mandarin_model_artifact_info(
        FfiConverterTypeMandarinModel.lower(`model`),_status)
}
    )
}

fun `mandarinModelInfo`(`model`: MandarinModel): MandarinModelInfo {
    // Same path as mandarinModelArtifactInfo, lifting the shorter info record instead.
    return FfiConverterTypeMandarinModelInfo.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_func_mandarin_model_info(
        FfiConverterTypeMandarinModel.lower(`model`),_status)
}
    )
}

/**
 * Picks the catalog entry for a language, model id, variant and version.
 */
@Throws(AlignerException::class) fun `selectModel`(`catalog`: ModelCatalog, `language`: ModelLanguage, `modelId`: kotlin.String, `variant`: kotlin.String, `version`: ModelVersion): ModelCatalogEntry {
    // All five arguments are lowered in declaration order before the call; a refusal from the
    // native side comes back as AlignerException and nothing is lifted.
    return FfiConverterTypeModelCatalogEntry.lift(
    uniffiRustCallWithError(AlignerException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_func_select_model(
        FfiConverterTypeModelCatalog.lower(`catalog`),FfiConverterTypeModelLanguage.lower(`language`),FfiConverterString.lower(`modelId`),FfiConverterString.lower(`variant`),FfiConverterTypeModelVersion.lower(`version`),_status)
}
    )
}

fun `sessionConfigAppDefaults`(): SessionConfig {
    // Takes no input beyond the status; each call lifts a new SessionConfig from the returned
    // value.
    return FfiConverterTypeSessionConfig.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_func_session_config_app_defaults(
        _status)
}
    )
}

/**
 * Checks the catalog payload's signature with the verifying key, its validity at nowUnixS and
 * that its sequence is not below minSequence, and returns the verified catalog.
 */
@Throws(AlignerException::class) fun `verifyModelCatalog`(`payload`: kotlin.ByteArray, `signature`: kotlin.ByteArray, `verifyingKey`: kotlin.ByteArray, `nowUnixS`: kotlin.ULong, `minSequence`: kotlin.ULong): ModelCatalog {
    // nowUnixS and minSequence are unsigned and lowered through FfiConverterULong; a failed check
    // throws AlignerException, and no catalog is lifted.
    return FfiConverterTypeModelCatalog.lift(
    uniffiRustCallWithError(AlignerException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_func_verify_model_catalog(
        FfiConverterByteArray.lower(`payload`),FfiConverterByteArray.lower(`signature`),FfiConverterByteArray.lower(`verifyingKey`),FfiConverterULong.lower(`nowUnixS`),FfiConverterULong.lower(`minSequence`),_status)
}
    )
}

fun `yueDisplayUnitCount`(`text`: kotlin.String): kotlin.UInt {
    // The count comes back as an unsigned 32-bit value lifted by FfiConverterUInt, and the call
    // declares no error.
    return FfiConverterUInt.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_func_yue_display_unit_count(
        FfiConverterString.lower(`text`),_status)
}
    )
}
