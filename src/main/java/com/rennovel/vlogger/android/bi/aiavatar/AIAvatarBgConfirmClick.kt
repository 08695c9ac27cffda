/*
 * A serializable BaseUserInfo subclass recording a background confirm, with background,
 * aspect-ratio, adjustment and portrait position values. Equality, hashCode and toString cover all
 * ten constructor properties and no inherited state.
 */
package com.rennovel.vlogger.android.bi.aiavatar

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

/**
 * videoAspectRatio is the only property with a default, so callers may omit it and it becomes the
 * empty string.
 */
@Serializable
public class AIAvatarBgConfirmClick(
  public val backgroundId: String?,
  public val backgroundType: String,
  public val backgroundCategory: String?,
  public val videoAspectRatio: String = "",
  public val hasBgAdjusted: Boolean,
  public val hasPortraitAdjusted: Boolean,
  public val backgroundPositionX: Float,
  public val backgroundPositionY: Float,
  public val portraitScale: Float,
  public val portraitPositionX: Float,
) : BaseUserInfo() {
  /**
   * Floats are compared with compareTo rather than ==. As a result, two NaN values count as equal,
   * while 0.0f and -0.0f count as different, which keeps equals consistent with Float.hashCode.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AIAvatarBgConfirmClick) return false

    if (backgroundId != other.backgroundId) return false
    if (backgroundType != other.backgroundType) return false
    if (backgroundCategory != other.backgroundCategory) return false
    if (videoAspectRatio != other.videoAspectRatio) return false
    if (hasBgAdjusted != other.hasBgAdjusted) return false
    if (hasPortraitAdjusted != other.hasPortraitAdjusted) return false
    if (backgroundPositionX.compareTo(other.backgroundPositionX) != 0) return false
    if (backgroundPositionY.compareTo(other.backgroundPositionY) != 0) return false
    if (portraitScale.compareTo(other.portraitScale) != 0) return false
    if (portraitPositionX.compareTo(other.portraitPositionX) != 0) return false

    return true
  }

  /**
   * Folds fields in the same order as equals, multiplying by 31 at each step, and a null field
   * contributes 0. For example, with backgroundId null the result starts at 0, so after the second
   * step it is just backgroundType.hashCode().
   */
  public override fun hashCode(): Int {
    var result = backgroundId?.hashCode() ?: 0
    result = 31 * result + backgroundType.hashCode()
    result = 31 * result + (backgroundCategory?.hashCode() ?: 0)
    result = 31 * result + videoAspectRatio.hashCode()
    result = 31 * result + hasBgAdjusted.hashCode()
    result = 31 * result + hasPortraitAdjusted.hashCode()
    result = 31 * result + backgroundPositionX.hashCode()
    result = 31 * result + backgroundPositionY.hashCode()
    result = 31 * result + portraitScale.hashCode()
    result = 31 * result + portraitPositionX.hashCode()
    return result
  }

  /**
   * Lists all ten properties in declaration order, and a null value prints as "null".
   */
  public override fun toString(): String {
    val result = buildString {
      append("AIAvatarBgConfirmClick(backgroundId=")
      append(backgroundId)
      append(", backgroundType=")
      append(backgroundType)
      append(", backgroundCategory=")
      append(backgroundCategory)
      append(", videoAspectRatio=")
      append(videoAspectRatio)
      append(", hasBgAdjusted=")
      append(hasBgAdjusted)
      append(", hasPortraitAdjusted=")
      append(hasPortraitAdjusted)
      append(", backgroundPositionX=")
      append(backgroundPositionX)
      append(", backgroundPositionY=")
      append(backgroundPositionY)
      append(", portraitScale=")
      append(portraitScale)
      append(", portraitPositionX=")
      append(portraitPositionX)
      append(")")
    }
    return result
  }
}
