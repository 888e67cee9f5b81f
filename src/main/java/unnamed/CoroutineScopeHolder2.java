/*
 * Immutable holder for one ClickHandler given at construction.
 */
package unnamed;

public final class CoroutineScopeHolder2 {
    public final ClickHandler scope;

    public CoroutineScopeHolder2(ClickHandler scope) {
        this.scope = scope;
    }
}
