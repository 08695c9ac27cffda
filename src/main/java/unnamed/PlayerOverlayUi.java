/*
 * Compose UI for an ExoPlayer video overlay. showPlayerControls fills in defaults, builds a
 * fullscreen-toggle action and calls showPlayerState, which keeps player-derived state holders,
 * attaches PlaybackPositionEffect and MultiActionLambda3 to the player and shows
 * PlayerScreenContent inside CaptionSettings.ThreeDots. showPlaybackBar lays out position text, a
 * buffered slider under a seek slider, duration text and trailing content; showStatusMessage shows
 * a click target, a progress indicator or an icon button. Each function folds its arguments into a
 * dirty bit set, runs composer.V instead of the body when composer.S returns false, and ends by
 * storing an updater holding its arguments on the scope from composer.t().
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public abstract class PlayerOverlayUi {
   /**
    * Draws one row: position text, a Box stacking the buffered slider (0 to 100) and the seek
    * slider (0 to duration), the duration text, then each trailingContent entry in order. position
    * seeds the seek slider's value object, and onSeek and onSeekFinished are wrapped in handlers
    * that also receive that object.
    */
   public static final void showPlaybackBar(ContextElement modifier,
      long duration,
      long position,
      int bufferedPercent,
      Function1 onSeek,
      Function1 onSeekFinished,
      Function3[] trailingContent,
      Composer composer,
      int changed) {
      composer.d0(1732625286);
      // Each argument owns three bits starting at bit 1: modifier adds 4 or 2, duration 32 or 16,
      // position 256 or 128, up to onSeekFinished at 131072 or 65536, the larger value when the
      // composer check returns true.
      int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.e(duration) ? 32 : 16)
            | (composer.e(position) ? 256 : 128) | (composer.d(bufferedPercent) ? 2048 : 1024)
            | (composer.h(onSeek) ? 16384 : 8192) | (composer.h(onSeekFinished) ? 131072 : 65536);
      composer.Z(-1394402539, trailingContent.length);
      // trailingContent shares bit 20 (1048576), set when the length check or any element check
      // returns true.
      int dirtyWithContent = dirty | (composer.d(trailingContent.length) ? 1048576 : 0);
      for (Function3 content : trailingContent) {
         dirtyWithContent |= composer.h(content) ? 1048576 : 0;
      }

      composer.p(false);
      // With none of bits 19 to 21 set, bit 19 is added so trailingContent shows the same low-bit
      // pattern as an argument whose checks all returned false.
      if ((0x380000 & dirtyWithContent) == 0) {
         dirtyWithContent |= 0x80000;
      }

      // 599186 is 0x92492, the mask 0x92493 without bit 0, so the second argument is false only
      // when bit 0 is clear and bits 1, 4, 7, 10, 13, 16 and 19 are all set, for example when
      // every check returned false and changed added nothing.
      if (composer.S(dirtyWithContent & 1, (0x92493 & dirtyWithContent) != 599186)) {
         // Only exactly 256 in bits 7 to 9 counts as a position change; with it, or when
         // composer.P returns ComposerKeys.EMPTY, the value object is rebuilt from position and
         // passed to l0.
         boolean positionChanged = (dirtyWithContent & 0x380) == 256;
         Object positionValue = composer.P();
         Key empty = ComposerKeys.EMPTY;
         if (positionChanged || positionValue == empty) {
            positionValue = androidx.compose.runtime.e.a(position);
            composer.l0(positionValue);
         }

         AnimatedValue sliderPosition = (AnimatedValue) positionValue;
         ContextElement rowModifier = PaddingKt.h(16.0F, 0.0F, 2, modifier.then(SizeModifiers.bothWeight));
         VerticalBias verticalAlignment = CompatHost.centerVertically;
         Icon3 rowPolicy = ThemeDefaults3.rowMeasurePolicy(ArrangementDefaults.start, verticalAlignment, composer, 48);
         int keyHash = Long.hashCode(composer.T);
         PersistentHashMap locals = composer.l();
         ContextElement rowMaterialized = ComposedModifierKt.e(composer, rowModifier);
         CompositionLocalDefault factory = ComposableSlots.constructor;
         // Node setup order: f0, then k(factory) when composer.S is true or o0 otherwise, then the
         // measure policy, locals, key hash and modifier setters; the Box below repeats the same
         // sequence.
         composer.f0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.o0();
         }

         ComposeNodeSetter setMeasurePolicy = ComposableSlots.setMeasurePolicy;
         Updater.j(composer, rowPolicy, setMeasurePolicy);
         ComposeNodeSetter setLocals = ComposableSlots.setLocals;
         Updater.j(composer, locals, setLocals);
         Integer boxedKeyHash = keyHash;
         ComposeNodeSetter setKeyHash = ComposableSlots.setCompositeKeyHash;
         Updater.f(composer, boxedKeyHash, setKeyHash);
         ComposeNodeAction updateKeyHash = ComposableSlots.updateKeyHash;
         Updater.i(composer, updateKeyHash);
         ComposeNodeSetter setModifier = ComposableSlots.setModifier;
         Updater.j(composer, rowMaterialized, setModifier);
         // This text formats the position argument itself, not the slider's value object.
         String positionText = VideoPlayerKt2.formatTime(position);
         long textColor = ColorValue.contentColor;
         TextKt.b(positionText, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, SalesVideoScreens.captionTextStyle(MaterialTheme.b(composer)), composer, 384, 0, 65530);
         EmptyModifier baseModifier = EmptyModifier.INSTANCE;
         ContextElement paddedModifier = PaddingKt.f(baseModifier, 8.0F);
         WeightScope rowScope = WeightScope.INSTANCE;
         ContextElement weightedModifier = rowScope.weight(paddedModifier, 1.0F);
         MeasurePolicy boxPolicy = SelectionColors2.boxMeasurePolicy(CompatHost.topStart, false);
         int boxKeyHash = Long.hashCode(composer.T);
         PersistentHashMap boxLocals = composer.l();
         ContextElement boxMaterialized = ComposedModifierKt.e(composer, weightedModifier);
         composer.f0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.o0();
         }

         Updater.j(composer, boxPolicy, setMeasurePolicy);
         Updater.j(composer, boxLocals, setLocals);
         ConversionUtils.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, updateKeyHash);
         Updater.j(composer, boxMaterialized, setModifier);
         // Read-only slider showing the buffered percentage behind the seek slider
         ContextElement bufferModifier = SizeModifiers.weightHorizontal(baseModifier, 1.0F);
         // bufferedPercent sits on a fixed 0 to 100 range, e.g. 40 is 40 percent of the range
         // regardless of duration.
         float bufferValue = bufferedPercent;
         ClosedFloatingPointRange<Float> bufferRange = RangesKt.rangeTo(0.0F, 100.0F);
         ChangeHandler bufferColors = ComposeRetryScreens.sliderColors(0L, ColorValue.accentColor, 0L, 0L, ColorValue.trackColor, 0L, 0L, 0L, 0L, 0L, composer, 24624, 1005);
         // The ByteSwitchFunction is only built when composer.P returns ComposerKeys.EMPTY;
         // otherwise the object P returns is used.
         Object noOpChange = composer.P();
         if (noOpChange == empty) {
            noOpChange = new ByteSwitchFunction((byte) 23);
            composer.l0(noOpChange);
         }

         ComposeRenderer.slider(bufferValue, (Function1) noOpChange, bufferModifier, false, bufferRange, 0, null, bufferColors, composer, 3504, 224);
         ContextElement seekModifier = SizeModifiers.weightHorizontal(baseModifier, 1.0F);
         float seekValue = sliderPosition.getFloatValue();
         ClosedFloatingPointRange<Float> seekRange = RangesKt.rangeTo(0.0F, duration);
         ChangeHandler seekColors = ComposeRetryScreens.sliderColors(textColor, 0L, ColorPalette.mutedColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 6, 1018);
         // The non-short-circuit | runs the check on sliderPosition even when onSeek's bits
         // already equal 16384, so either input triggers a new SliderChangeHandler.
         boolean seekChanged = composer.f(sliderPosition) | (dirtyWithContent & 0xe000) == 16384;
         Object seekHandler = composer.P();
         if (seekChanged || seekHandler == empty) {
            seekHandler = new SliderChangeHandler(onSeek, sliderPosition, (byte) 3);
            composer.l0(seekHandler);
         }

         Function1 onValueChange = (Function1) seekHandler;
         // Same pattern for onSeekFinished: exactly 131072 in bits 16 to 18, or a true check on
         // sliderPosition, rebuilds the SeekFinishedAction.
         boolean finishedChanged = (dirtyWithContent & 0x70000) == 131072;
         boolean finishedInvalid = composer.f(sliderPosition) | finishedChanged;
         Object finishedHandler = composer.P();
         if (finishedInvalid || finishedHandler == empty) {
            finishedHandler = new SeekFinishedAction(onSeekFinished, sliderPosition, (byte) 2);
            composer.l0(finishedHandler);
         }

         ComposeRenderer.slider(seekValue, onValueChange, seekModifier, false, seekRange, 0, (Function0) finishedHandler, seekColors, composer, 384, 168);
         composer.p(true);
         TextKt.b(VideoPlayerKt2.formatTime(duration), null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, SalesVideoScreens.captionTextStyle(MaterialTheme.b(composer)), composer, 384, 0, 65530);
         // Each trailing entry gets rowScope, the composer and 6 as its flags, in array order.
         composer.b0(-1541425638);

         for (Function3 content : trailingContent) {
            content.invoke(rowScope, composer, 6);
         }

         composer.p(false);
         composer.p(true);
      } else {
         composer.V();
      }

      RecomposeScope scope = composer.t();
      if (scope != null) {
         scope.d = new PlaybackBarUpdater(modifier, duration, position, bufferedPercent, onSeek, onSeekFinished, trailingContent, changed);
      }

   }

   /**
    * Fills the modifier's box and picks a layout: while playing, a full-size click target calling
    * onClick only when pauseOnClick is set, else nothing; while not playing, a centered progress
    * indicator when buffering, otherwise a centered round icon button calling onClick.
    */
   public static final void showStatusMessage(ContextElement modifier,
      boolean isPlaying,
      boolean isBuffering,
      boolean pauseOnClick,
      Function0 onClick,
      Composer composer,
      int changed) {
      AlignmentBias center = CompatHost.center;
      composer.d0(1886337306);
      // isPlaying, isBuffering, pauseOnClick and onClick take the groups at bits 4, 7, 10 and 13;
      // modifier adds no bits here.
      int dirty = changed | (composer.g(isPlaying) ? 32 : 16) | (composer.g(isBuffering) ? 256 : 128)
            | (composer.g(pauseOnClick) ? 2048 : 1024) | (composer.h(onClick) ? 16384 : 8192);
      // 9362 is 0x2492, the mask without bit 0, so skipping needs bit 0 clear and bits 1, 4, 7, 10
      // and 13 set, and bit 1 can only come from changed.
      if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
         SizeElement fillSize = SizeModifiers.bothWeight;
         ContextElement boxModifier = modifier.then(fillSize);
         MeasurePolicy boxPolicy = SelectionColors2.boxMeasurePolicy(CompatHost.topStart, false);
         int keyHash = Long.hashCode(composer.T);
         PersistentHashMap locals = composer.l();
         ContextElement materialized = ComposedModifierKt.e(composer, boxModifier);
         CompositionLocalDefault factory = ComposableSlots.constructor;
         composer.f0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.o0();
         }

         Updater.j(composer, boxPolicy, ComposableSlots.setMeasurePolicy);
         Updater.j(composer, locals, ComposableSlots.setLocals);
         Updater.f(composer, keyHash, ComposableSlots.setCompositeKeyHash);
         Updater.i(composer, ComposableSlots.updateKeyHash);
         Updater.j(composer, materialized, ComposableSlots.setModifier);
         // isPlaying wins over isBuffering: while playing, the progress indicator is never shown.
         if (isPlaying) {
            composer.b0(378577115);
            if (pauseOnClick) {
               composer.b0(378650802);
               // Only exactly 16384 in onClick's bits, or an EMPTY result from composer.P,
               // rebuilds the ClickTrackingAction.
               boolean onClickChanged = (0xe000 & dirty) == 16384;
               Object clickAction = composer.P();
               if (onClickChanged || clickAction == ComposerKeys.EMPTY) {
                  clickAction = new ClickTrackingAction(onClick, (byte) 23);
                  composer.l0(clickAction);
               }

               SelectionColors2.ProvideSelectionColors(EventFilters.createTextNode(fillSize, false, null, (Function0) clickAction, 15), composer, 0);
            } else {
               composer.b0(369573134);
            }

            composer.p(false);
            composer.p(false);
         } else {
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            DefaultFlowModule boxScope = DefaultFlowModule.INSTANCE;
            if (isBuffering) {
               composer.b0(378870003);
               long indicatorColor = ColorValue.contentColor;
               SliderDrawing.progressIndicator(SizeModifiers.paddingEqual(boxScope.align(baseModifier, center), 32.0F), indicatorColor, 2.0F, 0L, 0, composer, 432, 24);
               composer.p(false);
            } else {
               composer.b0(379137595);
               // onClick's bits 13 to 15 move into bits 1 to 3, its slot as iconButton's first
               // argument, e.g. 16384 >> 12 & 0xe gives 4.
               ComposeWidgets.iconButton(onClick, ComposeUtils.background(SizeModifiers.paddingEqual(boxScope.align(baseModifier, center), 64.0F), ColorValue.withAlpha(ColorPalette.overlayColor, 0.5F), BorderDefaults.circleShape()), false, BackHandlerEffect.content, composer,
                     dirty >> 12 & 0xe | 0x6000, 12);
               composer.p(false);
            }
         }

         composer.p(true);
      } else {
         composer.V();
      }

      RecomposeScope scope = composer.t();
      if (scope != null) {
         scope.d = new BooleanFlagInvoker(modifier, isPlaying, isBuffering, pauseOnClick, onClick, changed);
      }

   }

   /**
    * Resolves defaults (bit 1 of defaults for modifier, 4 for isFullscreen, 8 for
    * onFullscreenChange, 0x10 for showControls; player has none), builds a DeferredToggle from the
    * callback and isFullscreen, and hands everything to showPlayerState.
    */
   public static final void showPlayerControls(ContextElement modifier,
      ExoPlayer player,
      boolean isFullscreen,
      Function1 onFullscreenChange,
      boolean showControls,
      Composer composer,
      int changed,
      int defaults) {
      composer.d0(1760544117);
      int modifierDefault = defaults & 1;
      int dirty;
      ContextElement currentModifier;
      // A defaulted argument's group is filled with both bits (6, 0x180, 0xc00, 0x6000), so it
      // never matches the exact change values tested later; a group already non-zero in changed is
      // kept and not re-checked.
      if (modifierDefault != 0) {
         dirty = changed | 6;
         currentModifier = modifier;
      } else if ((changed & 6) == 0) {
         currentModifier = modifier;
         dirty = (composer.f(modifier) ? 4 : 2) | changed;
      } else {
         currentModifier = modifier;
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.h(player) ? 32 : 16;
      }

      int fullscreenDefault = defaults & 4;
      if (fullscreenDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composer.g(isFullscreen) ? 256 : 128;
      }

      int callbackDefault = defaults & 8;
      Function1 currentCallback;
      if (callbackDefault != 0) {
         dirty |= 0xc00;
         currentCallback = onFullscreenChange;
      } else if ((changed & 0xc00) == 0) {
         currentCallback = onFullscreenChange;
         dirty |= composer.h(onFullscreenChange) ? 2048 : 1024;
      } else {
         currentCallback = onFullscreenChange;
      }

      int showControlsDefault = defaults & 0x10;
      if (showControlsDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= composer.g(showControls) ? 16384 : 8192;
      }

      if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
         // Defaults are substituted only inside the body: EmptyModifier, not fullscreen, no
         // callback, controls shown.
         if (modifierDefault != 0) {
            currentModifier = EmptyModifier.INSTANCE;
         }

         if (fullscreenDefault != 0) {
            isFullscreen = false;
         }

         if (callbackDefault != 0) {
            currentCallback = null;
         }

         if (showControlsDefault != 0) {
            showControls = true;
         }

         ContextElement filledModifier = currentModifier.then(SizeModifiers.bothWeight);
         boolean hasCallback = currentCallback != null;
         // The toggle is rebuilt when the callback bits equal 2048 or the isFullscreen bits equal
         // 256; defaulted groups hold 0xc00 or 0x180, so then only an EMPTY result builds it.
         boolean toggleChanged = (dirty & 0x1c00) == 2048 | (dirty & 0x380) == 256;
         Object toggleAction = composer.P();
         if (toggleChanged || toggleAction == ComposerKeys.EMPTY) {
            toggleAction = new DeferredToggle(currentCallback, isFullscreen, (byte) 3);
            composer.l0(toggleAction);
         }

         // player's bits stay at 4 to 6, isFullscreen's move from 7 to 9 up to 10 to 12 by << 3 to
         // match its fourth position there, and showControls's stay at 13 to 15; modifier,
         // hasFullscreenToggle and the toggle get none, so showPlayerState checks them itself.
         showPlayerState(filledModifier, player, hasCallback, isFullscreen, showControls, (Function0) toggleAction, composer, dirty & 0x70 | dirty << 3 & 0x1c00 | dirty & 0xe000);
      } else {
         composer.V();
      }

      RecomposeScope scope = composer.t();
      if (scope != null) {
         scope.d = new PlayerControlsUpdater(currentModifier, player, isFullscreen, currentCallback, showControls, changed, defaults);
      }
   }

   /**
    * Creates the state holders, wires two effects and a playback toggle (ActionInvoker9) to the
    * player, then shows PlayerScreenContent through ThreeDots, whose first argument is the visible
    * flag.
    */
   public static final void showPlayerState(ContextElement modifier,
      ExoPlayer player,
      boolean hasFullscreenToggle,
      boolean isFullscreen,
      boolean showControls,
      Function0 onToggleFullscreen,
      Composer composer,
      int changed) {
      composer.d0(1615618741);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.h(player) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.g(hasFullscreenToggle) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.g(isFullscreen) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.g(showControls) ? 16384 : 8192;
      }

      // onToggleFullscreen takes bits 16 to 18; 74898 is 0x12492, so skipping needs bit 0 clear
      // and bits 1, 4, 7, 10, 13 and 16 all set.
      int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.h(onToggleFullscreen) ? 131072 : 65536) : dirty;
      if (composer.S(dirtyAll & 1, (dirtyAll & 0x12493) != 74898)) {
         // Holders are created only when composer.P returns ComposerKeys.EMPTY, so playWhenReady,
         // isPlaying and playbackState read the player at that point and are not re-read here when
         // player changes.
         Object visibleValue = composer.P();
         Key empty = ComposerKeys.EMPTY;
         if (visibleValue == empty) {
            visibleValue = androidx.compose.runtime.e.e(Boolean.TRUE);
            composer.l0(visibleValue);
         }

         ValueState visible = (MutableValue) visibleValue;
         Object playWhenReadyValue = composer.P();
         if (playWhenReadyValue == empty) {
            playWhenReadyValue = androidx.compose.runtime.e.e(player.getPlayWhenReady());
            composer.l0(playWhenReadyValue);
         }

         MutableValue playWhenReady = (MutableValue) playWhenReadyValue;
         Object isPlayingValue = composer.P();
         if (isPlayingValue == empty) {
            isPlayingValue = androidx.compose.runtime.e.e(player.isPlaying());
            composer.l0(isPlayingValue);
         }

         MutableValue isPlaying = (MutableValue) isPlayingValue;
         Object durationValue = composer.P();
         if (durationValue == empty) {
            durationValue = androidx.compose.runtime.e.c(0L);
            composer.l0(durationValue);
         }

         MutableLongState duration = (MutableLongState) durationValue;
         Object positionValue = composer.P();
         if (positionValue == empty) {
            positionValue = androidx.compose.runtime.e.c(0L);
            composer.l0(positionValue);
         }

         MutableLongState position = (MutableLongState) positionValue;
         Object bufferedValue = composer.P();
         if (bufferedValue == empty) {
            bufferedValue = androidx.compose.runtime.e.b(0);
            composer.l0(bufferedValue);
         }

         IntState bufferedPercent = (IntState) bufferedValue;
         Object playbackStateValue = composer.P();
         if (playbackStateValue == empty) {
            playbackStateValue = androidx.compose.runtime.e.b(player.getPlaybackState());
            composer.l0(playbackStateValue);
         }

         IntState playbackState = (IntState) playbackStateValue;
         Object seekingValue = composer.P();
         if (seekingValue == empty) {
            seekingValue = androidx.compose.runtime.e.e(Boolean.FALSE);
            composer.l0(seekingValue);
         }

         MutableValue isSeeking = (MutableValue) seekingValue;
         // The current isPlaying value goes to launchedEffect with PlaybackPositionEffect, which
         // gets player, isPlaying, position and bufferedPercent.
         Boolean playing = (Boolean) isPlaying.getValue();
         // The three player-bound objects below are rebuilt whenever the check on player returns
         // true, so they capture the current player.
         boolean positionEffectChanged = composer.h(player);
         Object positionEffect = composer.P();
         if (positionEffectChanged || positionEffect == empty) {
            positionEffect = new PlaybackPositionEffect(player, isPlaying, position, bufferedPercent, null, (byte) 18);
            composer.l0(positionEffect);
         }

         SideEffects.launchedEffect(composer, playing, (Function2) positionEffect);
         boolean listenerChanged = composer.h(player);
         Object listenerEffect = composer.P();
         if (listenerChanged || listenerEffect == empty) {
            listenerEffect = new MultiActionLambda3(player, duration, position, bufferedPercent, isPlaying, playbackState, playWhenReady, (byte) 5);
            composer.l0(listenerEffect);
         }

         SideEffects.disposableEffect(player, (Function1) listenerEffect, composer);
         boolean toggleChanged = composer.h(player);
         Object togglePlayback = composer.P();
         if (toggleChanged || togglePlayback == empty) {
            togglePlayback = new ActionInvoker9(player, playbackState, (byte) 14);
            composer.l0(togglePlayback);
         }

         Function0 onTogglePlayback = (Function0) togglePlayback;
         // Playback state 2 is buffering
         boolean buffering = playbackState.h() == 2 && ((Boolean) playWhenReady.getValue()).booleanValue();
         // dirtyAll << 3 & 0x70 moves modifier's bits 1 to 3 into 4 to 6, its slot as ThreeDots'
         // second argument; e.g. 4 becomes 32.
         CaptionSettings.ThreeDots((Boolean) visible.getValue(), modifier, UiTransitions.uiExit(null, 3), UiTransitions.uiSlideFade(null, 3), null,
               ComposeHelpersKt2.composableLambda(-211706147, new PlayerScreenContent(buffering, showControls, onTogglePlayback, player, isPlaying, duration, position, bufferedPercent, isSeeking, hasFullscreenToggle, onToggleFullscreen, isFullscreen),
               composer), composer, dirtyAll << 3 & 0x70 | 0x30d80, 16);
      } else {
         composer.V();
      }

      RecomposeScope scope = composer.t();
      if (scope != null) {
         scope.d = new PlayerStateUpdater(modifier, player, hasFullscreenToggle, isFullscreen, showControls, onToggleFullscreen, changed);
      }

   }
}
