/*
 * Captures the arguments of one ImageWithTint call, so that invoking it with a cv3 and an Int
 * repeats that call with the same model, painters, callbacks and shape.
 */
package unnamed

class ComposeWrapperLambda(
   private val model: Any,
   private val loader: oxa,
   private val style: ContentStyle,
   private val firstPainter: wx9,
   private val secondPainter: wx9,
   private val thirdPainter: wx9,
   private val firstCallback: Function1<*, *>,
   private val secondCallback: Function1<*, *>,
   private val shape: ComposeShape,
   private val changed: Int,
   private val changed1: Int
) : Function2<cv3, Int, Unit> {
   override operator fun invoke(var1: cv3, var2: Int) {
      // Sets the lowest bit of changed before passing it through mng.e, while changed1 is passed
      // through mng.e as it is.
      val updatedChanged = mng.e(changed or 1);
      val updatedChanged1 = mng.e(changed1);
      ImageWithTint(this.model, this.loader, this.style, this.firstPainter, this.secondPainter, this.thirdPainter, this.firstCallback, this.secondCallback, this.shape, var1, updatedChanged, updatedChanged1);
   }
}
