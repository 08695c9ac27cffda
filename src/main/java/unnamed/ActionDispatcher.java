/*
 * A single function object whose behaviour is picked by a byte code fixed at construction. invoke
 * casts its argument to the type the chosen case expects, then does one of several things:
 * nothing, setting a badge flag, changing a toggle state, logging a line, formatting or returning
 * a field such as an id, testing for a finished task state, or drawing a small icon on a draw
 * scope. Passing an argument of a different type than the selected case expects fails with a
 * ClassCastException. The drawing cases build their points by packing float bits through
 * packOffset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements Function1 {

  /**
   * Chosen once per instance; any value with no matching case, including every negative byte and
   * every value from 29 up, runs the default drawing branch.
   */
  public final byte actionId;

  public ActionDispatcher(byte id) {
    this.actionId = id;
  }

  @Override
  public final Object invoke(Object receiver) {
    byte state = actionId;
    switch (state) {
      // Cases 0 and 17 ignore the receiver and only return Unit.
      case 0: {
        return Unit.INSTANCE;
      }

      // Cases 1 and 2 differ only in the badge key passed to BadgeFlags.apply.
      case 1: {
        var baseAdapter = (ResultCallback6) receiver;
        BadgeFlags.apply(baseAdapter, "ai_avatar_new_badge");
        return Unit.INSTANCE;
      }

      case 2: {
        var baseAdapter = (ResultCallback6) receiver;
        BadgeFlags.apply(baseAdapter, "ai_avatar_training_badge");
        return Unit.INSTANCE;
      }

      case 3: {
        return new GridSpan(SpanValues.of(2));
      }

      case 4: {
        var coverTranslateData = (AiAvatarProject) receiver;
        // Produces a bracketed field listing; for example id 5, title A, taskId t1 and status S
        // give "(id: 5, title: A, taskId: t1, status: S)".
        return "(" + "id: " + coverTranslateData.id + ", title: " + coverTranslateData.title + ", taskId: " + coverTranslateData.taskId + ", status: " + coverTranslateData.status + ")";
      }

      case 5: {
        var resource = (UserSession) receiver;
        return VipTypeResolver.resolve(resource);
      }
      case 6: {
        var kind = (OtherKind) receiver;
        String value;
        // The generated mapping table turns the enum ordinal into case numbers 1 to 7; any other
        // entry reports an unmatched branch and, if that call returns, the result is null.
        switch (EnumMappings2.$EnumSwitchMapping$4[kind.ordinal()]) {
          case 1:
            value = "inaccurate";
            break;
          case 2:
            value = "off_requirement";
            break;
          case 3:
            value = "too_ai";
            break;
          case 4:
            value = "messy_structure";
            break;
          case 5:
            value = "bad_length";
            break;
          case 6:
            value = "wrong_tone";
            break;
          case 7:
            value = "other";
            break;
          default:
            ErrorReporter2.noWhenBranchMatched();
            value = null;
            break;
        }
        return value;
      }

      case 7: {
        // Cases 7, 8, 13 to 16 and 18 to 21 act as key selectors, each returning a single field of
        // its receiver.
        var it = (HistoryItem) receiver;
        return it.id;
      }
      case 8: {
        var it = (HistoryItem) receiver;
        return it.id;
      }
      case 9: {
        // Sets all three flags; case 24 sets only isLoading and isPlaying and leaves isEnabled
        // unchanged.
        ToggleState state2 = (ToggleState) receiver;
        state2.isLoading = true;
        state2.isPlaying = true;
        state2.isEnabled = true;
        return Unit.INSTANCE;
      }
      case 10: {
        ScreenHolder holder = (ScreenHolder) receiver;
        ViewUtils.apply(holder, ScreenContent.DEFAULT);
        return Unit.INSTANCE;
      }

      case 11: {
        var it = (RefinePreset) receiver;
        return it.text;
      }

      case 12: {
        var it = (String) receiver;
        // Every message gets a fixed tag prefix and goes to standard output.
        System.out.println("[AiCopyHttp] " + it);
        return Unit.INSTANCE;
      }
      case 13: {
        var mode = (AutoMode) receiver;
        return mode.id;
      }
      case 14: {
        var option = (AutoOption) receiver;
        return option.id;
      }
      case 15: {
        var favorite = (AiCoverFavoriteTemplate) receiver;
        return favorite.id;
      }
      case 16: {
        var item = (CoverItem) receiver;
        return item.id;
      }
      case 17: {
        return Unit.INSTANCE;
      }
      case 18: {
        var it = (StateChange) receiver;
        return it.id;
      }

      case 19: {
        var template = (AiCoverPublicTemplate) receiver;
        return template.id;
      }

      case 20: {
        var itemRef = (ItemRef) receiver;
        return itemRef.first;
      }
      case 21: {
        var itemRef = (ItemRef) receiver;
        return itemRef.second;
      }
      case 22: {
        var ds = (DrawScope) receiver;
        // The packed size holds the width's float bits in the high 32 bits and the height's in the
        // low 32 bits, which is how every drawing case below reads them.
        float w = ds.toPx(2.2F);
        long color = ColorPalette2.iconColor;
        // Draws a chevron pointing left: from (0.62w, 0.18h) to the tip at (0.32w, 0.5h), then out
        // to (0.62w, 0.82h); for a 100 by 100 size the points are (62, 18), (32, 50) and (62, 82).
        long start = packOffset(
          Float.intBitsToFloat((int) (ds.getSize() >> 32)) * 0.62F,
          Float.intBitsToFloat((int) (ds.getSize() & 4294967295L)) * 0.18F
        );
        long end = packOffset(
          Float.intBitsToFloat((int) (ds.getSize() >> 32)) * 0.32F,
          Float.intBitsToFloat((int) (ds.getSize() & 4294967295L)) * 0.5F
        );
        DrawScope.drawLine(ds, color, start, end, w, 1, 480);
        // The second segment starts again at the same tip point, so the two strokes meet exactly.
        start = packOffset(
          Float.intBitsToFloat((int) (ds.getSize() >> 32)) * 0.32F,
          Float.intBitsToFloat((int) (ds.getSize() & 4294967295L)) * 0.5F
        );
        end = packOffset(
          Float.intBitsToFloat((int) (ds.getSize() >> 32)) * 0.62F,
          Float.intBitsToFloat((int) (ds.getSize() & 4294967295L)) * 0.82F
        );
        DrawScope.drawLine(ds, color, start, end, w, 1, 480);
        return Unit.INSTANCE;
      }


      case 23: {
        var status = ((CoverImageStatusResponse) receiver).status;
        // true once the task has reached a final state
        return status == TaskState.COMPLETED
            || status == TaskState.FAILED
            || status == TaskState.CANCELED;
      }

      case 24: {
        var state2 = (ToggleState) receiver;
        state2.isLoading = true;
        state2.isPlaying = true;
        return Unit.INSTANCE;
      }


      case 25: {
        var ds = (DrawScope) receiver;
        long color = AppColors.paletteColor3;
        float w = ds.toPx(1.4F);
        // Half the smaller side keeps the ring inside a non-square area; a 40 by 60 size gives a
        // radius of 20.
        float radius = SizeUtils.minDimension(ds.getSize()) / 2.0F;
        DrawScope.drawCircle(ds, color, radius, 0L, new StrokeStyle(w, 0.0F, 0, 0, null, 30), 108);
        // A dot of radius 0.7w sits 0.28 radius above the center's y, and a vertical line runs
        // from 0.05 to 0.52 radius below it; both positions come from the center through
        // Bounds.copy with those y values.
        DrawScope.drawCircle(ds, color, w * 0.7F, Bounds.copy(ds.getCenter(), 1, Float.intBitsToFloat((int) (ds.getCenter() & 4294967295L)) - radius * 0.28F), null, 120);
        DrawScope.drawLine(ds, color, Bounds.copy(ds.getCenter(), 1, Float.intBitsToFloat((int) (ds.getCenter() & 4294967295L)) + radius * 0.05F), Bounds.copy(ds.getCenter(), 1, Float.intBitsToFloat((int) (ds.getCenter() & 4294967295L)) + radius * 0.52F), w, 1, 480);
        return Unit.INSTANCE;
      }
      case 26: {
        var ds = (DrawScope) receiver;
        float w = ds.toPx(1.5F);
        // Subtracting half the stroke keeps the ring's outer edge within the smaller side; for 48
        // px with w 3 the radius is 24 minus 1.5, which is 22.5.
        float radius = SizeUtils.minDimension(ds.getSize()) / 2.0F - w / 2.0F;
        long center = packOffset(
          Float.intBitsToFloat((int) (ds.getSize() >> 32)) / 2.0F,
          Float.intBitsToFloat((int) (ds.getSize() & 4294967295L)) / 2.0F
        );
        long color = AiCoverContent.ExpiringColor;
        DrawScope.drawCircle(ds, color, radius, center, new StrokeStyle(w, 0.0F, 0, 0, null, 30), 104);
        // Reusing the center's x bits puts the dot and the line on the vertical center line; their
        // y values are fractions of the full height (0.3, and 0.46 to 0.72), not of the radius.
        int centerXBits = (int) (center >> 32);
        DrawScope.drawCircle(ds, color, w * 0.7F, packOffset(
          Float.intBitsToFloat(centerXBits),
          Float.intBitsToFloat((int) (ds.getSize() & 4294967295L)) * 0.3F
        ), null, 120);
        long start = packOffset(
          Float.intBitsToFloat(centerXBits),
          Float.intBitsToFloat((int) (ds.getSize() & 4294967295L)) * 0.46F
        );
        long end = packOffset(
          Float.intBitsToFloat(centerXBits),
          Float.intBitsToFloat((int) (ds.getSize() & 4294967295L)) * 0.72F
        );
        DrawScope.drawLine(ds, color, start, end, w, 1, 480);
        return Unit.INSTANCE;
      }


      case 27: {
        var ds = (DrawScope) receiver;
        float w = ds.toPx(2.2F);

        // Same left-chevron geometry as case 22, drawn in another color; here p2 holds the shared
        // tip for both segments.
        long start = packOffset(
          Float.intBitsToFloat((int) (ds.getSize() >> 32)) * 0.62F,
          Float.intBitsToFloat((int) (ds.getSize() & 4294967295L)) * 0.18F
        );

        long p2 = packOffset(
          Float.intBitsToFloat((int) (ds.getSize() >> 32)) * 0.32F,
          Float.intBitsToFloat((int) (ds.getSize() & 4294967295L)) * 0.5F
        );

        DrawScope.drawLine(ds, AppColors.oxfordBlue2, start, p2, w, 1, 480);

        p2 = packOffset(
          Float.intBitsToFloat((int) (ds.getSize() >> 32)) * 0.32F,
          Float.intBitsToFloat((int) (ds.getSize() & 4294967295L)) * 0.5F
        );
        start = packOffset(
          Float.intBitsToFloat((int) (ds.getSize() >> 32)) * 0.62F,
          Float.intBitsToFloat((int) (ds.getSize() & 4294967295L)) * 0.82F
        );
        DrawScope.drawLine(ds, AppColors.oxfordBlue2, p2, start, w, 1, 480);
        return Unit.INSTANCE;
      }
      case 28: {

        var ds = (DrawScope) receiver;
        long color = AppColors.paletteColor2;
        float w = ds.toPx(2.0F);
        float centerX = Float.intBitsToFloat((int) (ds.getSize() >> 32)) / 2.0F;
        float centerY = Float.intBitsToFloat((int) (ds.getSize() & 4294967295L)) / 2.0F;

        // The arm length comes from the width alone but also scales the vertical offsets, which
        // gives a downward V; for width 100 and center y 50, arm 18 yields (32, 43.7), (50, 61.7)
        // and (68, 43.7).
        float arm = Float.intBitsToFloat((int) (ds.getSize() >> 32)) * 0.18F;
        long start = packOffset(centerX - arm, centerY - arm * 0.35F);
        long end = packOffset(centerX, centerY + arm * 0.65F);
        DrawScope.drawLine(ds, color, start, end, w, 1, 480);
        // The second stroke starts at the first one's end, so the V has a single vertex.
        start = end;
        end = packOffset(centerX + arm, centerY - arm * 0.35F);
        DrawScope.drawLine(ds, color, start, end, w, 1, 480);
        return Unit.INSTANCE;
      }

      default: {

        var ds = (DrawScope) receiver;
        float w = ds.toPx(2.0F);

        // The radius is inset by the full stroke width, not half as in case 26, which leaves a
        // wider margin.
        float radius = SizeUtils.minDimension(ds.getSize()) / 2.0F - w;
        long center = packOffset(
          Float.intBitsToFloat((int) (ds.getSize() >> 32)) / 2.0F,
          Float.intBitsToFloat((int) (ds.getSize() & 4294967295L)) / 2.0F
        );
        long color = AiCoverContent.ScrimColor;
        DrawScope.drawCircle(ds, color, radius, center, new StrokeStyle(w, 0.0F, 0, 0, null, 30), 104);
        int centerXBits = (int) (center >> 32);
        int centerYBits = (int) (center & 4294967295L);
        // Both strokes start at the center: one goes straight up for half the radius, the other
        // goes right for 0.62 of the radius.
        DrawScope.drawLine(ds, color, center, packOffset(Float.intBitsToFloat(centerXBits), Float.intBitsToFloat(centerYBits) - 0.5F * radius), w, 1, 480);
        float endX = radius * 0.62F + Float.intBitsToFloat(centerXBits);
        DrawScope.drawLine(ds, color, center, packOffset(endX, Float.intBitsToFloat(centerYBits)), w, 1, 480);
        return Unit.INSTANCE;
      }
    }
  }

  // Packs x into the high and y into the low 32 bits of an offset.
  private static long packOffset(float x, float y) {
    // The y bits are masked to 32 bits because a negative y's int would otherwise sign-extend and
    // overwrite the x half; y = -1.0, for example, has its top bit set.
    return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
  }

}
