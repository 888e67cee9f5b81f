package unnamed;

/** A layout node's composition locals, under the signature screen's name. */
public class LocalValueMap extends CompositionLocalMap {
    public LocalValueMap(androidx.compose.runtime.CompositionLocalMap map) {
        super(map);
    }
}
