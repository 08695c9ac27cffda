/*
 * Stores every argument of one EditorTimelineKt.TimelineTrackList call. When invoked with a
 * Composer and an Integer, it calls TimelineTrackList again with the same items, state, duration,
 * flags, modifier and callbacks. The only thing computed at call time is the flags argument, which
 * is derived from the stored changedFlags.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentFunction2 implements Function2 {
   /**
    * These are the flags captured at construction. Each invocation ORs them with 1 and passes the
    * result through DialogComposables.spreadBitPairs before calling TimelineTrackList.
    */
   public final int changedFlags;
   public final List items;
   public final FrameSource2 state;
   public final long duration;
   public final boolean flagD;
   public final boolean flagE;
   public final ContextElement modifier;
   public final Function1 onChange;
   public final Function2 content1;
   public final Function0 onClick;
   public final Function2 content2;
   public final Function2 content3;
   public final Function0 onDismiss;
   public final Function2 content4;

   public ContentFunction2(List items, FrameSource2 state, long duration, boolean flagD, boolean flagE, ContextElement modifier, Function1 onChange, Function2 content1, Function0 onClick, Function2 content2, Function2 content3, Function0 onDismiss, Function2 content4, int changedFlags) {
      super();
      this.items = items;
      this.state = state;
      this.duration = duration;
      this.flagD = flagD;
      this.flagE = flagE;
      this.modifier = modifier;
      this.onChange = onChange;
      this.content1 = content1;
      this.onClick = onClick;
      this.content2 = content2;
      this.content3 = content3;
      this.onDismiss = onDismiss;
      this.content4 = content4;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(final Object o, final Object o2) {
      final Composer composer = (Composer)o;
      ((Integer)o2).getClass();
      // ORing with 1 always sets the lowest bit, whatever was stored. For example, stored flags of
      // 0x30 become 0x31 before spreading.
      final int spreadBitPairs = DialogComposables.spreadBitPairs(this.changedFlags | 0x1);
      EditorTimelineKt.TimelineTrackList(this.items, this.state, this.duration, this.flagD, this.flagE, this.modifier, this.onChange, this.content1, this.onClick, this.content2, this.content3, this.onDismiss, this.content4, composer, spreadBitPairs);
      return Unit.INSTANCE;
   }
}
