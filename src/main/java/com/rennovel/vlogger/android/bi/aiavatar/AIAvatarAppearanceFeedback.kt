/*
 * A serializable BaseUserInfo subclass holding one feedback text. Equality, hashing and the string
 * form depend on that text alone.
 */
package com.rennovel.vlogger.android.bi.aiavatar

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
public class AIAvatarAppearanceFeedback(
  public val feedbackText: String,
) : BaseUserInfo() {
  /**
   * State inherited from BaseUserInfo is not compared, so two instances with equal feedbackText
   * are equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AIAvatarAppearanceFeedback) return false

    if (feedbackText != other.feedbackText) return false

    return true
  }

  public override fun hashCode(): Int = this.feedbackText.hashCode()

  public override fun toString(): String = "AIAvatarAppearanceFeedback(feedbackText=$feedbackText)"
}
