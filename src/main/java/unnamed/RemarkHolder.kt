/*
 * remark is a mutable, nullable var, so it can be set or cleared at any time.
 */
package unnamed

/**
 * A BI event that carries a free-text remark besides its reported fields (RecordSettingsV2 is one).
 */
interface RemarkHolder {
    var remark: String?
}
