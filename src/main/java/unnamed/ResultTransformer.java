/*
 * Attaches a StateHolder built from source to the result, reusing the result when it is already a
 * StateBundle.
 */
package unnamed;

public final class ResultTransformer extends AbstractTransformer implements ResultMapper {

  public ThemeConfig source;

  @Override
  public final Object transformResult(Object result) {
    // A null result or any other type gives a new bundle; an existing bundle has its stateHolder
    // overwritten.
    StateBundle bundle = result instanceof StateBundle
        ? (StateBundle) result
        : null;

    StateBundle stateBundle;
    if (bundle != null) {
      stateBundle = bundle;
    } else {
      stateBundle = new StateBundle();
    }

    stateBundle.stateHolder = new StateHolder(source);
    return stateBundle;
  }
}
