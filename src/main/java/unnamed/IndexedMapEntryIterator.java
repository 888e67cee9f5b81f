/*
 * Iterates an IndexedMap by position and hands itself out as the Map.Entry on each step, so every
 * returned entry is the same object and reflects the current index. Entry methods work only after
 * next and before remove; otherwise they call CoroutineErrors.fail. Removal calls removeAt on the
 * map and moves both cursors back by one, so the iteration continues at the element that slid into
 * the freed slot.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class IndexedMapEntryIterator implements Iterator, Map.Entry {
    /**
     * Set by next and cleared by remove, so an entry can be read only between those two calls.
     */
    public boolean isEntryValid;
    public final IndexedMap container;
    public int lastIndex;
    public int index;

    public IndexedMapEntryIterator(IndexedMap fastMap) {
        this.container = fastMap;
        // Captured once at construction. A map of size 3 gives lastIndex 2, and with index
        // starting at -1, next yields positions 0, 1 and 2.
        this.lastIndex = fastMap.size - 1;
        this.index = -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (!this.isEntryValid) {
            CoroutineErrors.fail("This container does not support retaining Map.Entry objects");
            return false;
        }
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            if (NullSafeEquals.areEqual(entry.getKey(), this.container.keyAt(this.index))
                    && NullSafeEquals.areEqual(
                    entry.getValue(), this.container.valueAt(this.index))) {
                return true;
            }
            return false;
        }

        return false;
    }

    @Override
    public final Object getKey() {
        if (this.isEntryValid) return this.container.keyAt(this.index);
        else CoroutineErrors.fail("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final Object getValue() {
        if (this.isEntryValid) return this.container.valueAt(this.index);
        else CoroutineErrors.fail("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final boolean hasNext() {
        // Compares against the stored bound rather than the map's live size, so only removals made
        // through this iterator keep the two in step.
        return this.index < this.lastIndex;
    }

    @Override
    public final int hashCode() {
        if (this.isEntryValid) {
            Object k = this.container.keyAt(this.index);
            Object v = this.container.valueAt(this.index);
            int kHash = k == null ? 0 : k.hashCode();
            int vHash = v != null ? v.hashCode() : 0;
            // XOR of the key and value hashes, with 0 for null, matching the Map.Entry hashCode
            // contract so the result agrees with equals against other entries.
            return kHash ^ vHash;
        } else {
            CoroutineErrors.fail("This container does not support retaining Map.Entry objects");
            return 0;
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            index++;
            isEntryValid = true;
            // The iterator itself is returned as the entry, so an entry kept after the next call
            // to next shows the new position.
            return this;
        } else {
            IteratorExhaustion.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final void remove() {
        if (!isEntryValid) throw new IllegalStateException();
        container.removeAt(index);
        // For example, removing at index 1 with lastIndex 2 leaves index 0 and lastIndex 1, so the
        // next call to next returns position 1, which now holds the former third element.
        index--;
        lastIndex--;
        isEntryValid = false;
    }

    @Override
    public final Object setValue(Object newValue) {
        if (this.isEntryValid) return this.container.setValueAt(this.index, newValue);
        CoroutineErrors.fail("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final String toString() {
        // Goes through getKey and getValue, so it fails the same way they do when no entry is
        // current.
        Object key = this.getKey();
        Object value = this.getValue();
        return key + "=" + value;
    }
}
