/*
 * A two-argument consumer whose accept always throws the exception that ExceptionFactory.wrap
 * builds from its first argument; the second argument is ignored.
 */
package unnamed;

public final class ErrorConsumer implements Consumer2 {
  public static final ErrorConsumer INSTANCE = new ErrorConsumer();

  static {
    // Registers the nested bindings for RegisteredModel when the class loads.
    Class<RegisteredModel> modelClass = RegisteredModel.class;
    Class<RegisteredModel> modelClass1 = RegisteredModel.class;
    Class<RegisteredModel> modelClass2 = RegisteredModel.class;
    Class<RegisteredModel> modelClass3 = RegisteredModel.class;
    Class<RegisteredModel> modelClass4 = RegisteredModel.class;
    // The bind calls nest five levels deep: the innermost starts from ConfigBuilder3(1), and each
    // outer level wraps the one inside it with step numbers 2 through 6.
    Registry.install(Registry.bind(RegisteredModel.class,
        BindingSteps.step(Registry.bind(modelClass4,
        BindingSteps.step(Registry.bind(modelClass3, BindingSteps.step(Registry.bind(modelClass2, BindingSteps.step(Registry.bind(modelClass1, BindingSteps.step(Registry.bind(modelClass, new ConfigBuilder3(1)), 2)), 3)), 4)), 5)), 6)));
  }

  @Override
  public final void accept(Object obj, Object obj2) {
    throw ExceptionFactory.wrap(obj);
  }
}
