/*
 * Node factory that ignores its string argument and its options, creating each CreatedNode from
 * the input, the context and this factory.
 */
package unnamed;

public final class CreatorFactory implements NodeFactory {
    public final BaseDelegate delegate;

    public CreatorFactory(String str, Delegate delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.NodeFactory
    public final Node create(FactoryInput input, FactoryOptions options, FactoryContext context) {
        return new CreatedNode(input, context, this);
    }
}
