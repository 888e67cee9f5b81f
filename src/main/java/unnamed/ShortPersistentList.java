/*
 * Immutable list held in one array while it is small. Reads index straight into the array. Every
 * change returns a new list, this list when nothing changed, or the shared EMPTY instance when
 * nothing is left. Changes that would grow the list past 32 elements build a LargePersistentList
 * instead, with a 32-element array as its first block and a fresh 32-slot tail holding the
 * overflow. Bulk additions beyond that limit go through a ListBuilder started from this array.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class ShortPersistentList
        extends PersistentListBase {

    /**
     * Methods here copy this array before any change and never write into it.
     */
    public final Object[] elements;

    public static final ShortPersistentList EMPTY;

    public ShortPersistentList(Object[] objectArray) {
        this.elements = objectArray;
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final Object get(int n) {
        Object[] objectArray = this.elements;
        ColorStateFactory.checkElementIndex(n, objectArray.length);
        return objectArray[n];
    }

    @Override
    public final int indexOf(Object object) {
        return ArrayOps.indexOf(this.elements, object);
    }

    @Override
    public final int lastIndexOf(Object object) {
        // Scans from the last slot backwards, comparing by identity for null and by equals
        // otherwise; an empty array skips both loops and returns -1.
        Object[] objectArray = this.elements;
        if (object == null) {
            int i = objectArray.length - 1;
            if (i >= 0) {
                while (true) {
                    int next = i - 1;
                    if (objectArray[i] == null) {
                        return i;
                    }
                    if (next < 0) {
                        return -1;
                    }
                    i = next;
                }
            }
        } else {
            int i = objectArray.length - 1;
            if (i >= 0) {
                while (true) {
                    int next = i - 1;
                    if (object.equals(objectArray[i])) {
                        return i;
                    }
                    if (next < 0) {
                        return -1;
                    }
                    i = next;
                }
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator(int n) {
        Object[] objectArray = this.elements;
        ColorStateFactory.checkPositionIndex(n, objectArray.length);
        return new ListIteratorImpl(objectArray, n, objectArray.length);
    }

    @Override
    public final PersistentListBase removeAt(int n) {
        Object[] objectArray = this.elements;
        ColorStateFactory.checkElementIndex(n, objectArray.length);
        // Removing the only element returns the shared EMPTY instead of a new zero-length list.
        if (objectArray.length == 1) {
            return EMPTY;
        }
        // The copy keeps the first length-1 slots, then the elements after n move one slot left
        // over it. For example, [a,b,c] minus index 1 gives [a,c], and minus index 2 is already
        // [a,b] after the copy.
        Object[] objectArray2 = Arrays.copyOf(objectArray, objectArray.length - 1);
        ArrayOps.copyRange(n, n + 1, objectArray.length, objectArray, objectArray2);
        return new ShortPersistentList(objectArray2);
    }

    @Override
    public final PersistentListBase filter(ElementPredicate predicate) {
        Object[] objectArray = this.elements;
        int n3 = objectArray.length;
        Object[] result = objectArray;
        boolean copied = false;
        for (int n = 0; n < objectArray.length; n++) {
            Object object = objectArray[n];
            if ((Boolean) predicate.invoke(object)) {
                // The first removed element starts a copy that the kept elements are compacted into
                if (!copied) {
                    result = Arrays.copyOf(objectArray, objectArray.length);
                    copied = true;
                    n3 = n;
                }
            } else if (copied) {
                result[n3] = object;
                n3++;
            }
        }
        if (n3 == objectArray.length) {
            return this;
        }
        // Every element was dropped.
        if (n3 == 0) {
            return EMPTY;
        }
        return new ShortPersistentList(ArrayOps.copyOfRange(result, 0, n3));
    }

    @Override
    public final PersistentListBase addAt(int n, Object object) {
        Object[] objectArray = this.elements;
        ColorStateFactory.checkPositionIndex(n, objectArray.length);
        // Inserting at the end is the same as appending, which also handles the overflow past 32.
        if (n == objectArray.length) {
            return this.append(object);
        }
        // Below 32 elements the new array is one longer. The prefix before n is copied, the rest
        // is shifted one slot right, and the new element is placed at n.
        if (objectArray.length < 32) {
            Object[] objectArray2 = new Object[objectArray.length + 1];
            ArrayOps.copyPrefix(0, n, 6, objectArray, objectArray2);
            ArrayOps.copyRange(n + 1, n, objectArray.length, objectArray, objectArray2);
            objectArray2[n] = object;
            return new ShortPersistentList(objectArray2);
        }
        // A full 32-element list keeps 32 slots in the first block: elements from n shift right,
        // and the old last element at index 31 is pushed out into slot 0 of a new tail, giving
        // size 33. Inserting x at 0 gives block [x,e0..e30] and tail [e31].
        Object[] objectArray2 = Arrays.copyOf(objectArray, objectArray.length);
        ArrayOps.copyRange(n + 1, n, objectArray.length - 1, objectArray, objectArray2);
        objectArray2[n] = object;
        Object object3 = objectArray[31];
        Object[] objectArray4 = new Object[32];
        objectArray4[0] = object3;
        return new LargePersistentList(objectArray2, objectArray4, objectArray.length + 1, 0);
    }

    @Override
    public final PersistentListBase append(Object object) {
        Object[] elements = this.elements;
        // Under 32 the array grows by one. At 32 the current array becomes the first block of a
        // LargePersistentList whose tail starts with the new element, giving size 33.
        if (elements.length < 32) {
            Object[] objectArray = Arrays.copyOf(elements, elements.length + 1);
            objectArray[elements.length] = object;
            return new ShortPersistentList(objectArray);
        }
        Object[] tail = new Object[32];
        tail[0] = object;
        return new LargePersistentList(elements, tail, elements.length + 1, 0);
    }

    @Override
    public final PersistentListBase setAt(int n, Object object) {
        Object[] objectArray = this.elements;
        ColorStateFactory.checkElementIndex(n, objectArray.length);
        // Even replacing a value with itself copies the whole array and returns a new list.
        Object[] objectArray2 = Arrays.copyOf(objectArray, objectArray.length);
        objectArray2[n] = object;
        return new ShortPersistentList(objectArray2);
    }

    @Override
    public final ListBuilder builder() {
        return new ListBuilder(this, null, this.elements, 0);
    }

    @Override
    public final PersistentListBase appendAll(Collection collection) {
        // If the result fits in 32 slots it is filled directly from the iterator, and an empty
        // collection still yields a new copy rather than this. Larger results go through a
        // ListBuilder started from this list.
        if (((Object[])this.elements).length + collection.size() <= 32) {
            Object[] objectArray = Arrays.copyOf((Object[]) this.elements, ((Object[])this.elements).length + collection.size());
            int n = ((Object[])this.elements).length;
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                objectArray[n] = iterator.next();
                ++n;
            }
            return new ShortPersistentList(objectArray);
        }
        ListBuilder listBuilder = this.builder();
        listBuilder.addAll(collection);
        return listBuilder.build();
    }

    static {
        // One shared empty instance, returned by removeAt and filter whenever they leave nothing.
        Object[] objectArray = new Object[]{};
        EMPTY = new ShortPersistentList(objectArray);
    }
}
