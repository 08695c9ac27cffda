/*
 * Static helpers for fonts, view-model coroutine scopes and insets. createSavedStateFactory builds
 * a FontLoader whose interceptor applies the system font-weight adjustment on API 31 and above,
 * and 0 below it. getViewModelScope creates a view model's scope on first request and stores it on
 * the view model, all under the LOCK monitor. readFloatValue reads a float from the current insets
 * through the Composer.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.WeakHashMap;

import kotlin.NotImplementedError;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class ViewModelSupport {
   public static final BackendOverrides LOCK = new BackendOverrides();

   public static final FontLoader createSavedStateFactory(Context context) {
      ContextLoader loader = new ContextLoader(context, (byte)1);
      // FontWeightReader is consulted only on API 31 and above; older devices always get an
      // adjustment of 0.
      int adjustment = Build.VERSION.SDK_INT >= 31 ? FontWeightReader.INSTANCE.getFontWeightAdjustment(context) : 0;
      AndroidFontResolveInterceptor interceptor = new AndroidFontResolveInterceptor(adjustment);
      return new FontLoader(loader, interceptor);
   }

   public static final ClosableCoroutineScope getViewModelScope(CloseableViewModel viewModel) {
      ClosableCoroutineScope scope;
      // LOCK is one monitor shared by every view model, so the lookup and the add happen as one
      // step. Two threads asking at once get the same scope.
      synchronized (LOCK) {
         // Later calls find the scope that is stored below under this same key and return it
         // unchanged.
         scope = (ClosableCoroutineScope) viewModel.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
         if (scope == null) {
            CoroutineContext context;
            // Falls back to an empty context when no main dispatcher is available.
            try {
               DispatcherProvider provider = DispatcherRegistry.current;
               context = MainDispatcherHolder.dispatcher.immediate;
            } catch (NotImplementedError e) {
               // This catch and the next one fall back to an empty context, so the scope is still
               // created when the main dispatcher cannot be resolved.
               context = EmptyCoroutineContext.INSTANCE;
            } catch (IllegalStateException e) {
               context = EmptyCoroutineContext.INSTANCE;
            }

            // The context gets a job from MainDispatchers.supervisorJob added before it is wrapped
            // as a closeable scope.
            scope = new ClosableCoroutineScope(context.plus(MainDispatchers.supervisorJob()));
            viewModel.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
         }
      }
      return scope;
   }

   public static final float readFloatValue(Composer composer) {
      WeakHashMap views = ViewAttachTracker.views;
      // Reads the value of InsetsPadding for the insets that ComposeViewUtils.current finds for
      // this composer.
      return InsetsPadding.of(ComposeViewUtils.current(composer).insets, composer).value();
   }
}
