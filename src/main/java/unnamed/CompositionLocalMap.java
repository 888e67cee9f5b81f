package unnamed;

/** The composition locals a layout node is given (ComposerImpl.currentCompositionLocalMap). */
public class CompositionLocalMap {
    public final androidx.compose.runtime.CompositionLocalMap map;

    public CompositionLocalMap(androidx.compose.runtime.CompositionLocalMap map) {
        this.map = map;
    }
}
