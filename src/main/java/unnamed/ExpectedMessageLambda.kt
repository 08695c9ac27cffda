/*
 * Lazily builds an error message that names what the owner expected and the input text from
 * startIndex up to the current end index.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

public class ExpectedMessageLambda(
  public val owner: PrefixTrieMatcher,
  public val input: String,
  public val startIndex: Int,
  public val endIndex: Ref.IntRef
) : Lambda<String>(0), Function0<String> {
  public override operator fun invoke(): String {
    val expected = this.owner.expected
    // The end is read when the message is built, so later changes to the shared reference show up
    // in the text.
    val end = this.endIndex.element
    return "Expected " + expected + " but got " + this.input.subSequence(this.startIndex, end).toString()
  }
}
