/*
 * Turns a fixed list of TextSpan positions into highlight styling over a text. create clamps each
 * span to the text, drops empty spans, and returns a TransformedText whose text equals the
 * input's, paired with the default copy tracker.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.RangesKt;

public final class SpanApplier implements SurfaceFactory {
   public final List spans;

   public SpanApplier(List spans) {
      super();
      this.spans = spans;
   }

   @Override
   public final TransformedText create(AnnotatedString source) {
      List spans = this.spans;
      AiCopyTracker tracker = CopyTrackers.DEFAULT;
      // With no spans the input is returned unchanged, including any annotations it already has.
      if (spans.isEmpty()) {
         return new TransformedText(source, tracker);
      } else {
         String text = source.text;
         StringBuilder builder = new StringBuilder(16);
         new ArrayList<>();
         ArrayList ranges = new ArrayList<>();
         new ArrayList<>();

         builder.append(text);

         for (Object item : (Iterable) spans) {
            TextSpan span = (TextSpan)item;
            // Clamping on a 10-character text: a span from -3 to 15 becomes 0 to 10, and a span
            // from 8 to 4 becomes 8 to 8, which the check below skips.
            int start = RangesKt.coerceIn(span.start, 0, text.length());
            int end = RangesKt.coerceIn(span.end, start, text.length());
            if (end > start) {
               // The only decoration this style sets is TextDecorations.HIGHLIGHT.
               SpanStyle style = new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, TextDecorations.HIGHLIGHT, null, null, 63487);
               ranges.add(new MutableRange(style, start, end, null, 8));
            }
         }

         String result = builder.toString();
         ArrayList immutableRanges = new ArrayList<>(ranges.size());
         int size = ranges.size();
         for (int index = 0; index < size; index++) {
            immutableRanges.add(((MutableRange)ranges.get(index)).toImmutable(builder.length()));
         }

         // Only source.text is carried over, so annotations already on the source are not copied
         // into this result.
         AnnotatedString annotated = new AnnotatedString(result, (List)immutableRanges);
         return new TransformedText(annotated, tracker);
      }
   }
}
