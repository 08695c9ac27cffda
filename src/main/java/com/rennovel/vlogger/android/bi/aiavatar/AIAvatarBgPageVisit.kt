/*
 * A serializable BaseUserInfo subclass holding one entry source string. Equality, hash and string
 * form depend on that value alone.
 */
package com.rennovel.vlogger.android.bi.aiavatar

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
public class AIAvatarBgPageVisit(
  public val entrySource: String,
) : BaseUserInfo() {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AIAvatarBgPageVisit) return false

    if (entrySource != other.entrySource) return false

    return true
  }

  public override fun hashCode(): Int = this.entrySource.hashCode()

  public override fun toString(): String = "AIAvatarBgPageVisit(entrySource=$entrySource)"
}
