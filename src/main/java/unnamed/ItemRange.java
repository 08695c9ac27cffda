/*
 * Interface of getter and setter pairs over Integer start, end, index and line-count values, a
 * DecimalFraction style and a BorderSpec border.
 */
package unnamed;

public interface ItemRange {
   Integer getStart();

   Integer getEnd();

   Integer getIndex();

   void setStart(Integer value);

   void setStyle(DecimalFraction value);

   BorderSpec getBorder();

   void setEnd(Integer value);

   Integer getLineCount();

   void setIndex(Integer value);

   DecimalFraction getStyle();

   void setBorder(BorderSpec value);

   void setLineCount(Integer value);
}
