/*
 * Abstract base that passes null to the BaseSupport constructor and exposes one shared
 * ComposerStateKey constant.
 */
package unnamed;

public abstract class BaseDescriptorHolder extends BaseSupport {
    public static final ComposerStateKey EMPTY_DEFAULTS = new ComposerStateKey(28);

    protected BaseDescriptorHolder() {
        super(null);
    }
}
