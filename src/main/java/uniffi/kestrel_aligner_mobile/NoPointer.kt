package uniffi.kestrel_aligner_mobile

/**
 * Placeholder singleton used as a marker argument.
*/
object NoPointer
