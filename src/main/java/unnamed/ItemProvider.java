/*
 * Returns a ProvidedItem for an integer index; any limits on the index are left to
 * implementations.
 */
package unnamed;

public abstract interface ItemProvider {

    public abstract ProvidedItem get(int index);
}
