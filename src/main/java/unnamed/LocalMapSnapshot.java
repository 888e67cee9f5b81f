package unnamed;

/** A layout node's composition locals, under the document screen's name. */
public final class LocalMapSnapshot extends LocalValueMap {
    public LocalMapSnapshot(androidx.compose.runtime.CompositionLocalMap map) {
        super(map);
    }
}
