/*
 * A serializable BaseUserInfo subclass recording a cancelled background edit with two nullable
 * identifiers and three flags. Equality, hash and string form use these five values only.
 */
package com.rennovel.vlogger.android.bi.aiavatar

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
public class AIAvatarBgEditCancel(
  public val backgroundId: String?,
  public val backgroundType: String?,
  public val hasBgChanged: Boolean,
  public val hasBgAdjusted: Boolean,
  public val hasPortraitAdjusted: Boolean,
) : BaseUserInfo() {
  /**
   * Nullable strings compare with !=, which treats two nulls as equal. Inherited BaseUserInfo
   * state is ignored.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AIAvatarBgEditCancel) return false

    if (backgroundId != other.backgroundId) return false
    if (backgroundType != other.backgroundType) return false
    if (hasBgChanged != other.hasBgChanged) return false
    if (hasBgAdjusted != other.hasBgAdjusted) return false
    if (hasPortraitAdjusted != other.hasPortraitAdjusted) return false

    return true
  }

  /**
   * Uses the 31-multiplier fold with null mapped to 0. For example, with both strings null, the
   * result depends only on the three Boolean hash codes.
   */
  public override fun hashCode(): Int {
    var result = backgroundId?.hashCode() ?: 0
    result = 31 * result + (backgroundType?.hashCode() ?: 0)
    result = 31 * result + hasBgChanged.hashCode()
    result = 31 * result + hasBgAdjusted.hashCode()
    result = 31 * result + hasPortraitAdjusted.hashCode()
    return result
  }

  public override fun toString(): String {
    val result = buildString {
      append("AIAvatarBgEditCancel(backgroundId=")
      append(backgroundId)
      append(", backgroundType=")
      append(backgroundType)
      append(", hasBgChanged=")
      append(hasBgChanged)
      append(", hasBgAdjusted=")
      append(hasBgAdjusted)
      append(", hasPortraitAdjusted=")
      append(hasPortraitAdjusted)
      append(")")
    }
    return result
  }
}
