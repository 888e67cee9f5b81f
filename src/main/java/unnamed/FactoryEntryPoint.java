package unnamed;

import java.util.Set;

/**
 * What an activity's component hands to the view model factory: the view model classes the
 * app's component builds.
 */
public interface FactoryEntryPoint {
    Set<String> keySet();
}
