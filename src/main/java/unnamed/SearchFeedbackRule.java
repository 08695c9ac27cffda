/*
 * Immutable bundle of a key function, a value factory, a type function and a composable; only key
 * and type are exposed through TypedKeyProvider, while the other two are reachable as public
 * fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchFeedbackRule implements TypedKeyProvider {

  public final ComposableLambda2 composable;
  public final Function1 key;
  public final Function2 valueFactory;
  public final Function1 type;

  public SearchFeedbackRule(Function1 key, Function2 valueFactory, Function1 type, ComposableLambda2 composable) {
    super();
    this.key = key;
    this.valueFactory = valueFactory;
    this.type = type;
    this.composable = composable;
  }

  @Override
  public final Function1 getKey() {
    return this.key;
  }

  @Override
  public final Function1 getType() {
    return this.type;
  }
}
