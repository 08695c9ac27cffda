/*
 * Wraps text for display inside a left-to-right or right-to-left context, adding Unicode embedding
 * and mark characters so the text's direction does not leak into its surroundings. unicodeWrap
 * uses a heuristic to decide the text's overall direction. When that differs from the context, it
 * brackets the text with LRE or RLE and PDF. It adds LRM or RLM at either edge when the first or
 * last strong character, found by getEntryDirection or getExitDirection, would bind to the wrong
 * side. Both scanners return -1 for left-to-right, 1 for right-to-left and 0 when undecided.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
   public static final BidiFormatter ltrContext;
   /**
    * Left-to-right mark U+200E; rtlMark holds the right-to-left mark U+200F.
    */
   public static final String ltrMark;
   public static final String rtlMark;
   public static final BidiFormatter rtlContext;
   public final boolean isRtlContext;

   static {
      CacheOption heuristic = CacheOptionDefaults.localOff;
      ltrMark = Character.toString('\u200e');
      rtlMark = Character.toString('\u200f');
      ltrContext = new BidiFormatter(false);
      rtlContext = new BidiFormatter(true);
   }

   public BidiFormatter(boolean isRtlContext) {
      CacheOption heuristic = CacheOptionDefaults.defaultOff;
      this.isRtlContext = isRtlContext;
   }

   public static int getEntryDirection(CharSequence str) {
      DirectionScanner scanner = new DirectionScanner(str);
      scanner.position = 0;
      int entryNesting = 0;
      int embeddingDir = 0;
      int nesting = 0;

      while(true) {
         int position = scanner.position;
         // Stops at the end of the text, or once entryNesting records the embedding depth of the
         // first character that did not settle the answer at depth zero.
         if (position >= scanner.length || entryNesting != 0) {
            break;
         }
         CharSequence text = scanner.text;
         // A high surrogate means the code point spans two chars, so position advances by
         // Character.charCount and the whole code point is classified.
         boolean highSurrogate = Character.isHighSurrogate(scanner.currentChar = text.charAt(position));
         int nextPosition = scanner.position;
         byte dir;
         if (highSurrogate) {
            int cp = Character.codePointAt(text, nextPosition);
            int current = scanner.position;
            scanner.position = Character.charCount(cp) + current;
            dir = Character.getDirectionality(cp);
         } else {
            nextPosition++;
            scanner.position = nextPosition;
            char ch = scanner.currentChar;
            if (ch < '\u0700') {
               dir = DirectionScanner.DIRECTIONALITY_TABLE[ch];
            } else {
               dir = Character.getDirectionality(ch);
            }
         }

         // Codes follow Character.DIRECTIONALITY_*: 0 strong LTR, 1 and 2 strong RTL, 9 boundary
         // neutral (skipped), 14 and 15 LRE/LRO, 16 and 17 RLE/RLO, 18 PDF.
         if (dir != 0) {
            if (dir != 1 && dir != 2) {
               if (dir == 9) {
                  continue;
               }
               switch(dir) {
               case 14:
               case 15:
                  nesting++;
                  embeddingDir = -1;
                  continue;
               case 16:
               case 17:
                  nesting++;
                  embeddingDir = 1;
                  continue;
               case 18:
                  nesting--;
                  embeddingDir = 0;
                  continue;
               default:
                  break;
               }
            } else if (nesting == 0) {
               return 1;
            }
         } else if (nesting == 0) {
            return -1;
         }
         entryNesting = nesting;
      }

      // Example: RLE followed by a Latin letter sets nesting and embeddingDir to 1. The letter
      // records entryNesting 1, so 1 is returned because the text opens inside a right-to-left
      // embedding.
      if (entryNesting != 0) {
         if (embeddingDir != 0) {
            return embeddingDir;
         }

         // Otherwise walk back, counting PDFs up and embedding starts down, until the embedding
         // opened at depth entryNesting is found; its kind gives the answer.
         while(scanner.position > 0) {
            switch(scanner.previousDirectionality()) {
            case 14:
            case 15:
               if (entryNesting == nesting) {
                  return -1;
               }
               break;
            case 16:
            case 17:
               if (entryNesting == nesting) {
                  return 1;
               }
               break;
            case 18:
               nesting++;
               continue;
            default:
               continue;
            }
            nesting--;
         }
      }

      // Empty text, or text with only neutrals at depth zero, yields 0.
      return 0;
   }

   /**
    * Mirrors getEntryDirection from the end of the text. nesting counts PDFs met going backward.
    * exitNesting holds the depth of the last character that did not settle the answer at depth
    * zero.
    */
   public static int getExitDirection(CharSequence str) {
      DirectionScanner scanner = new DirectionScanner(str);
      scanner.position = scanner.length;
      int nesting = 0;

      outer:
      while(true) {
         int exitNesting = nesting;
         while(scanner.position > 0) {
            byte dir = scanner.previousDirectionality();
            if (dir != 0) {
               if (dir != 1 && dir != 2) {
                  if (dir != 9) {
                     switch(dir) {
                     case 14:
                     case 15:
                        if (exitNesting == nesting) {
                           return -1;
                        }
                        break;
                     case 16:
                     case 17:
                        if (exitNesting == nesting) {
                           return 1;
                        }
                        break;
                     case 18:
                        nesting++;
                        continue;
                     default:
                        // While exitNesting is 0, continue outer restarts with exitNesting set to
                        // the current depth, so the first such character fixes it. Example: a,
                        // RLE, b, PDF gives depth 1 at b, then RLE at depth 1 returns 1.
                        if (exitNesting == 0) {
                           continue outer;
                        }
                        continue;
                     }
                     nesting--;
                  }
                  continue;
               }
               if (nesting != 0) {
                  if (exitNesting == 0) {
                     continue outer;
                  }
                  continue;
               }
               return 1;
            }
            // A strong left-to-right character outside any embedding gives -1.
            if (nesting == 0) {
               return -1;
            }
            if (exitNesting == 0) {
               continue outer;
            }
         }

         return 0;
      }
   }

   /**
    * Null input returns null. Otherwise the new builder holds, in order, an optional start mark,
    * the text (embedded when its direction differs from the context) and an optional end mark.
    */
   public final SpannableStringBuilder unicodeWrap(CharSequence str) {
      CacheOption heuristic = CacheOptionDefaults.localOff;
      if (str == null) {
         return null;
      }
      boolean isRtl = heuristic.isRtl(str, str.length());
      SpannableStringBuilder result = new SpannableStringBuilder();
      boolean startIsRtl = (isRtl ? CacheOptionDefaults.defaultOn : CacheOptionDefaults.defaultOff).isRtl(str, str.length());
      String endMark = "";
      String rtlMark = BidiFormatter.rtlMark;
      String ltrMark = BidiFormatter.ltrMark;
      boolean isRtlContext = this.isRtlContext;
      // In an LTR context an LRM is added when the text starts or enters right-to-left. In an RTL
      // context an RLM is added when it does not start right-to-left, or when it enters
      // left-to-right.
      result.append(!isRtlContext && (startIsRtl || getEntryDirection(str) == 1) ? ltrMark
            : isRtlContext && (!startIsRtl || getEntryDirection(str) == -1) ? rtlMark : "");
      // Example: RTL text in an LTR context becomes U+202B, text, U+202C.
      if (isRtl != isRtlContext) {
         result.append(isRtl ? '\u202b' : '\u202a');
         result.append(str);
         result.append('\u202c');
      } else {
         result.append(str);
      }

      boolean endIsRtl = (isRtl ? CacheOptionDefaults.defaultOn : CacheOptionDefaults.defaultOff).isRtl(str, str.length());
      // Same rule as the start mark but using the exit direction, so text appended later is not
      // pulled into the wrapped run.
      if (!isRtlContext && (endIsRtl || getExitDirection(str) == 1)) {
         endMark = ltrMark;
      } else if (isRtlContext && (!endIsRtl || getExitDirection(str) == -1)) {
         endMark = rtlMark;
      }

      result.append(endMark);
      return result;
   }
}
