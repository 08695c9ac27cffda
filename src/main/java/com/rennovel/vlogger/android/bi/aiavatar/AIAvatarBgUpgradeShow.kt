/*
 * A serializable BaseUserInfo subclass holding an entry source and a VIP type. Both strings decide
 * equality, hash and string form.
 */
package com.rennovel.vlogger.android.bi.aiavatar

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
public class AIAvatarBgUpgradeShow(
  public val entrySource: String,
  public val vipType: String,
) : BaseUserInfo() {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AIAvatarBgUpgradeShow) return false

    if (entrySource != other.entrySource) return false
    if (vipType != other.vipType) return false

    return true
  }

  /**
   * Combines the two as 31 * entrySource.hashCode() + vipType.hashCode(), so swapping the two
   * values generally changes the hash.
   */
  public override fun hashCode(): Int {
    var result = entrySource.hashCode()
    result = 31 * result + vipType.hashCode()
    return result
  }

  public override fun toString(): String =
      "AIAvatarBgUpgradeShow(entrySource=$entrySource, vipType=$vipType)"
}
