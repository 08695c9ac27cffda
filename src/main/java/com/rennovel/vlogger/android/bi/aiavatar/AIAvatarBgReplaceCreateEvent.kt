/*
 * A serializable BaseUserInfo subclass recording a background replacement with background details,
 * adjustment flags, and optional project, aspect ratio and duration. Only backgroundType and the
 * two flags are non-null. Equality, hashCode and toString use exactly these eight values.
 */
package com.rennovel.vlogger.android.bi.aiavatar

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
public class AIAvatarBgReplaceCreateEvent(
  public val backgroundId: String?,
  public val backgroundType: String,
  public val backgroundCategory: String?,
  public val hasBgAdjusted: Boolean,
  public val hasPortraitAdjusted: Boolean,
  public val projectId: String?,
  public val videoAspectRatio: String?,
  public val videoDuration: Long?,
) : BaseUserInfo() {
  /**
   * Each property is compared in declaration order, and the first mismatch returns false. Nullable
   * values are equal when both are null, and inherited BaseUserInfo state takes no part.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AIAvatarBgReplaceCreateEvent) return false

    if (backgroundId != other.backgroundId) return false
    if (backgroundType != other.backgroundType) return false
    if (backgroundCategory != other.backgroundCategory) return false
    if (hasBgAdjusted != other.hasBgAdjusted) return false
    if (hasPortraitAdjusted != other.hasPortraitAdjusted) return false
    if (projectId != other.projectId) return false
    if (videoAspectRatio != other.videoAspectRatio) return false
    if (videoDuration != other.videoDuration) return false

    return true
  }

  /**
   * Follows the order of equals, multiplying by 31 at each step, and every nullable property adds
   * 0 when null. For example, an instance with only the three non-null properties set hashes the
   * same as any other instance with those values.
   */
  public override fun hashCode(): Int {
    var result = backgroundId?.hashCode() ?: 0
    result = 31 * result + backgroundType.hashCode()
    result = 31 * result + (backgroundCategory?.hashCode() ?: 0)
    result = 31 * result + hasBgAdjusted.hashCode()
    result = 31 * result + hasPortraitAdjusted.hashCode()
    result = 31 * result + (projectId?.hashCode() ?: 0)
    result = 31 * result + (videoAspectRatio?.hashCode() ?: 0)
    result = 31 * result + (videoDuration?.hashCode() ?: 0)
    return result
  }

  /**
   * Prints all eight properties in declaration order, with "null" for absent values.
   */
  public override fun toString(): String {
    val result = buildString {
      append("AIAvatarBgReplaceCreateEvent(backgroundId=")
      append(backgroundId)
      append(", backgroundType=")
      append(backgroundType)
      append(", backgroundCategory=")
      append(backgroundCategory)
      append(", hasBgAdjusted=")
      append(hasBgAdjusted)
      append(", hasPortraitAdjusted=")
      append(hasPortraitAdjusted)
      append(", projectId=")
      append(projectId)
      append(", videoAspectRatio=")
      append(videoAspectRatio)
      append(", videoDuration=")
      append(videoDuration)
      append(")")
    }
    return result
  }
}
