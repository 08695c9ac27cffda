/*
 * Creates view model instances for a requested class. The Application comes from the constructor
 * or, when that is null, from the extras map under APPLICATION_KEY. Both create overloads end in
 * d. d builds classes assignable to qa1 by calling their one-Application constructor reflectively,
 * and passes every other class to the superclass create. Failures go through fail helpers and the
 * method then returns null.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AndroidViewModelFactory extends mve {
   public static AndroidViewModelFactory c;
   /**
    * Key under which create(Class, mt8) looks up the Application in extras.a when this factory
    * holds none.
    */
   public static final w7d APPLICATION_KEY = new w7d();
   public final Application application;

   public AndroidViewModelFactory(Application application) {
      this.application = application;
   }

   @Override
   public final ive create(Class modelClass, mt8 extras) {
      // getClass() on a null class throws NullPointerException before any lookup.
      modelClass.getClass();
      // An application given to the constructor takes priority, so the extras are not read at all
      // in that case.
      if (this.application != null) {
         return this.create(modelClass);
      } else {
         w7d key = APPLICATION_KEY;
         Application application = (Application) extras.a.get(key);
         if (application != null) {
            return this.d(modelClass, application);
         } else if (!qa1.class.isAssignableFrom(modelClass)) {
            return pzf.e(modelClass);
         } else {
            Logger3.fail("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
         }
      }
   }

   @Override
   public final ive create(Class modelClass) {
      modelClass.getClass();
      Application application = this.application;
      if (application != null) {
         return this.d(modelClass, application);
      } else {
         // Reached only when the factory was built with a null application; the message points
         // callers to the overload that takes extras.
         UnknownFieldHandler.fail(
            "AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras)."
         );
         return null;
      }
   }

   public final ive d(Class modelClass, Application app) {
      // qa1 subclasses must have a public constructor taking exactly one Application. Each of the
      // four reflective failure kinds reports the same message with its cause and returns null.
      if (qa1.class.isAssignableFrom(modelClass)) {
         ive viewModel;
         try {
            viewModel = (ive) modelClass.getConstructor(Application.class).newInstance(app);
         } catch (NoSuchMethodException e) {
            DuplicateKeyReporter.fail(ViewUtils.describeClass(modelClass, "Cannot create an instance of "), e);
            return null;
         } catch (IllegalAccessException e) {
            DuplicateKeyReporter.fail(ViewUtils.describeClass(modelClass, "Cannot create an instance of "), e);
            return null;
         } catch (InstantiationException e) {
            DuplicateKeyReporter.fail(ViewUtils.describeClass(modelClass, "Cannot create an instance of "), e);
            return null;
         } catch (InvocationTargetException e) {
            DuplicateKeyReporter.fail(ViewUtils.describeClass(modelClass, "Cannot create an instance of "), e);
            return null;
         }
         viewModel.getClass();
         return viewModel;
      }

      // Classes outside qa1 ignore the application and use the superclass's creation path.
      return super.create(modelClass);
   }
}
