package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The composer under the document screen's name; the one ComposerImpl.of makes. Its restart groups
 * hand back a RestartScope whose block re-runs the group, and it reads composition locals by key.
 */
public class SlotComposer extends ComposerContext {
    SlotComposer(Composer real) {
        super(real);
    }

    @Override
    public RestartScope endRestartGroup() {
        ScopeUpdateScope scope = super.endRestartGroup();
        return scope == null ? null : new RestartScope(scope);
    }

    @Override
    public LocalMapSnapshot currentLocalMap() {
        return new LocalMapSnapshot(real.getCurrentCompositionLocalMap());
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean defaultsInvalid() {
        return getDefaultsInvalid();
    }

    public Object consume(CompositionLocalKey key) {
        return consume((CompositionLocal<?>) key.value);
    }
}
