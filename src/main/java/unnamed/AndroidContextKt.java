/*
 * Compose restartable function that stores the Android context into AndroidContextProvider.a, read
 * from the current composition, when the composition local SkippableUpdater2.DEFAULT is true, plus
 * a helper that returns the instrumentation context. Both branches open a replace group, and one
 * shared endGroup closes it. The restart scope receives an ArgsInvoker that carries the same int,
 * so the call can be re-run on recomposition.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.test.platform.app.InstrumentationRegistry;

import org.jetbrains.compose.resources.AndroidContextProvider;

public abstract class AndroidContextKt {
    public static final void updateContextProvider(int i, Composer composer) {
        composer.startRestartGroup(1587247798);
        if (composer.shouldExecute(i & 1, i != 0)) {
            if ((Boolean) composer.consume(SkippableUpdater2.DEFAULT)) {
                composer.startReplaceGroup(-1890697985);
                Context previousContext = AndroidContextProvider.a;
                AndroidContextProvider.a = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            } else {
                composer.startReplaceGroup(-1891744948);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope = new ArgsInvoker((byte) 21, i);
        }
    }

    public static final Context getInstrumentationContext() {
        return InstrumentationRegistry.getInstrumentation().getContext();
    }
}
