/*
 * Captures the arguments of the video player screen composable and replays them when Compose
 * invokes it with a Composer. All twelve stored values go to
 * AudioVolumeUi.drawPackagingTemplateScreen in constructor order.
 */
package unnamed;

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoPlayerContentLambda implements Function2 {
   public final ContextElement contextElement;
   public final VideoPlayerViewModel viewModel;
   public final Function0 onPlayClick;
   public final Function1 onSeek;
   public final Function0 onClose;
   public final String title;
   public final boolean showControls;
   public final boolean autoPlay;
   public final boolean muted;
   public final Function1 onError;
   public final Function1 onReady;
   public final Function1 onFullscreen;

   /**
    * Every argument except changed is kept in a final field; changed is accepted but not stored.
    */
   public VideoPlayerContentLambda(
      ContextElement contextElement,
      VideoPlayerViewModel viewModel,
      Function0 onPlayClick,
      Function1 onSeek,
      Function0 onClose,
      String title,
      boolean showControls,
      boolean autoPlay,
      boolean muted,
      Function1 onError,
      Function1 onReady,
      Function1 onFullscreen,
      int changed
   ) {
      this.contextElement = contextElement;
      this.viewModel = viewModel;
      this.onPlayClick = onPlayClick;
      this.onSeek = onSeek;
      this.onClose = onClose;
      this.title = title;
      this.showControls = showControls;
      this.autoPlay = autoPlay;
      this.muted = muted;
      this.onError = onError;
      this.onReady = onReady;
      this.onFullscreen = onFullscreen;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The Composer comes from the first argument; the Integer second argument is unboxed and
      // discarded.
      Composer composer = (Composer)p1;
      ((Integer)p2).intValue();
      // The flags come from a fixed constant passed through updateChangedFlags and do not depend
      // on any constructor argument.
      int flags = RecomposeScope.updateChangedFlags(805306369);
      AudioVolumeUi.drawPackagingTemplateScreen(
         this.contextElement,
         this.viewModel,
         this.onPlayClick,
         this.onSeek,
         this.onClose,
         this.title,
         this.showControls,
         this.autoPlay,
         this.muted,
         this.onError,
         this.onReady,
         this.onFullscreen,
         composer,
         flags
      );
      return Unit.INSTANCE;
   }
}
