/*
 * Abstract base that pairs ComposeKey with ComposeContract and adds nothing.
 */
package unnamed;

public abstract class ComposeBase extends ComposeKey implements ComposeContract {
}
