/*
 * Hands a SourceNode straight to SourceBase and adds no behavior of its own.
 */
package unnamed;

public final class WrappedSource extends SourceBase {
    public WrappedSource(SourceNode source) {
        super(source);
    }
}
