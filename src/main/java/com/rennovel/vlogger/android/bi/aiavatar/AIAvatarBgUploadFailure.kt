/*
 * Records a failed background upload as an immutable BaseUserInfo subtype holding the upload
 * method and failure reason.
 */
package com.rennovel.vlogger.android.bi.aiavatar

import com.rennovel.foundation.bi.BaseUserInfo
import unnamed.SerializableAnnotation

/**
 * failureReasonDetail sits outside the constructor, so it always copies failureReason and is left
 * out of equals, hashCode, toString and copy.
 */
@SerializableAnnotation
data class AIAvatarBgUploadFailure(
    /** 背景上传方式 */
    val uploadType: String,
    /** 失败原因 */
    val failureReason: String
) : BaseUserInfo() {
    /** 失败原因详情，默认与 failureReason 相同 */
    val failureReasonDetail: String = failureReason
}
