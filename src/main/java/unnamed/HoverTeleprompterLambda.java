/*
 * A Function2 whose byte id selects one of five behaviours for HoverTeleprompterService. Id 0
 * moves the aligner position, ids 1 to 3 are nested composable content (1 builds a 2, and 2 builds
 * a 3), and any other id loads a project. The loading branch stores the project id in
 * service.lastEventTime, which id 3 later reads to render the project switcher.
 */
package unnamed;

import com.rennovel.vlogger.android.teleprompter.hover.HoverTeleprompterService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HoverTeleprompterLambda implements Function2 {

  public final byte id;
  public final HoverTeleprompterService service;

  public HoverTeleprompterLambda(HoverTeleprompterService service, byte id) {
    this.id = id;
    this.service = service;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    byte id = this.id;
    HoverTeleprompterService service = this.service;
    switch(id) {
      case 0: {
        int first = (Integer)p1;
        int second = (Integer)p2;
        int stableFlags = HoverTeleprompterService.stableFlags;
        // While the aligner view model is locked, position updates are dropped, but Unit is still
        // returned.
        if(!service.getAlignerViewModel().isLocked) {
          service.getAlignerViewModel().updatePosition(first, second);
        }
        return Unit.INSTANCE;
      }
      case 1: {
        Composer composer = (Composer)p1;
        int flags = (Integer)p2;
        int stableFlags = HoverTeleprompterService.stableFlags;
        // Content is emitted only when composer.S returns true for these flag bits; otherwise
        // composer.V is called and nothing is drawn.
        if(composer.S(flags & 1, (flags & 3) != 2)) {
          // The delayed state wraps a new id-2 lambda over the same service, so the indicator
          // content is built inside the toggle wrapper.
          ToggleWrapperKt.ToggleWrapper(false, ComposeHelpersKt2.rememberDelayedState(-154442478, new HoverTeleprompterLambda(service, (byte)2), composer), composer, 48, 1);
        }
        else {
          composer.V();
        }
        return Unit.INSTANCE;
      }
      case 2: {
        Composer composer = (Composer)p1;
        int flags = (Integer)p2;
        int stableFlags = HoverTeleprompterService.stableFlags;
        if(composer.S(flags & 1, (flags & 3) != 2)) {
          IndicatorComposables.drawIndicator(null, null, IndicatorStyles.DEFAULT, ColorValue.DEFAULT, null, 0.0f, ComposeHelpersKt2.rememberDelayedState(-444714674, new HoverTeleprompterLambda(service, (byte)3), composer), composer, 1575936, 51);
        }
        else {
          composer.V();
        }
        return Unit.INSTANCE;
      }
      case 3: {
        Composer composer = (Composer)p1;
        int flags = (Integer)p2;
        int stableFlags = HoverTeleprompterService.stableFlags;
        if(composer.S(flags & 1, (flags & 3) != 2)) {
          // Holds the project id last stored by the default branch.
          long projectId = service.lastEventTime;
          SwitcherState switcherState = (SwitcherState)service.switcherState.getValue();
          boolean changed = composer.h(service);
          Object onSelect = composer.P();
          // Reuse the remembered callback unless the service changed or nothing was remembered yet
          if(changed || onSelect == EmptyComposerValue.INSTANCE) {
            onSelect = new HoverTeleprompterHandler(service, (byte)14);
            composer.l0(onSelect);
          }
          ProjectSectionsKt.renderProjectSwitcher(SizeModifiers.paddingVertical(SizeModifiers.weightHorizontal(EmptyModifier.INSTANCE, 1.0f), 360.0f), projectId, switcherState, com.rennovel.vlogger.R.string.hover_teleprompter_only_ai_projects_supported, null, (Function1)onSelect, composer, 27654, 0);
        }
        else {
          composer.V();
        }
        return Unit.INSTANCE;
      }
      // Reached for every id other than 0–3; p1 must be a Long project id, and p2 an Aligner or
      // null.
      default: {
        long projectId = (Long)p1;
        Aligner aligner = (Aligner)p2;
        // A missing aligner only logs a warning, and loading still goes ahead with a null aligner.
        if(aligner == null) {
          int stableFlags = HoverTeleprompterService.stableFlags;
          Logger5.warn(LogCategory.Hover, "Hover launched without an aligner language; reading in the project language");
        }
        service.lastEventTime = projectId;
        // windowManagerHelper is cleared before the new project loads.
        service.windowManagerHelper = null;
        service.getAlignerViewModel().loadProject(projectId, aligner);
        Logger5.debug(LogCategory.Hover, "receive new projectId:" + projectId + " alignerLanguage:" + aligner);
        return Unit.INSTANCE;
      }
    }
  }
}
