/*
 * Records a create-now click, holding the avatar type, scene, name, video format and training
 * video duration, as an immutable BaseUserInfo subtype.
 */
package com.rennovel.vlogger.android.bi.aiavatar

import com.rennovel.foundation.bi.BaseUserInfo
import unnamed.SerializableAnnotation

/**
 * avatarType, videoAspectRatio and videoResolution accept null, while sceneType, avatarName and
 * trainingVideoDuration must be given.
 */
@SerializableAnnotation
data class AIAvatarCreateNowClick(
    /** 数字人类型 */
    val avatarType: String?,
    /** 场景类型 */
    val sceneType: String,
    /** 数字人名称 */
    val avatarName: String,
    /** 视频画幅比例 */
    val videoAspectRatio: String?,
    /** 视频分辨率 */
    val videoResolution: String?,
    /** 训练视频时长 */
    val trainingVideoDuration: Long
) : BaseUserInfo()
