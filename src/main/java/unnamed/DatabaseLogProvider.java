package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Both methods look up com.cybenia.config.a.e for the model class or table and forward the call to
 * it.
 */
public final class DatabaseLogProvider implements ClassRegistry2 {
   public static final DistributorProperties INSTANCE = new DistributorProperties();
   public static final Lazy LAZY_INSTANCE;

   static {
      // Built on first access rather than at class load.
      LAZY_INSTANCE = LazyKt.lazy(CompositionLocalDefault.defaultSequence);
   }

   @Override
   public final void dispatch(Object model, AiAvatarBgReplacementProjectAdapter adapter, int action) {
      com.cybenia.config.a.e(adapter.getModelClass()).b(model, adapter, action);
   }

   @Override
   public final void register(Class table, int action) {
      com.cybenia.config.a.e(table).a(table, action);
   }
}
