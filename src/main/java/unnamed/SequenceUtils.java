/*
 * Helpers that build lazy sequences from an iterator or a seed and that read a sequence into a
 * list or set. toList and toSet step through the iterator once and pick the container by element
 * count: a shared empty instance, a singleton, or a growable collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class SequenceUtils extends SequenceUtilsBase {
    public static LazySequence fromIterator(Iterator iterator) {
        iterator.getClass();
        IteratorLambda generator = new IteratorLambda(1, iterator);
        return new OnceSequence(generator);
    }

    public static Object firstOrNull(GeneratedSequence source) {
        GeneratedSequenceIterator iterator = new GeneratedSequenceIterator(source);
        // An empty sequence gives null, the same result as a sequence whose first element is null.
        if (!iterator.hasNext()) {
            return null;
        }
        return iterator.next();
    }

    public static LazySequence seedSequence(Object seed, Callback next) {
        // A null seed yields the shared empty sequence, so the next function is never called.
        if (seed == null) {
            return NilSequence.INSTANCE;
        }
        return new GeneratedSequence(new DispatchingLambda(23, seed), next, 2);
    }

    public static List toList(LazySequence sequence) {
        Iterator iterator = sequence.iterator();
        if (!iterator.hasNext()) {
            // Zero elements return the shared empty list and one element returns a singleton, so
            // no ArrayList is allocated for these cases.
            return NilList.INSTANCE;
        }
        Object first = iterator.next();
        if (!iterator.hasNext()) {
            return ColorSpec.singletonList(first);
        }
        ArrayList list = new ArrayList<>();
        list.add(first);
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }

    public static Set toSet(LazySequence sequence) {
        Iterator iterator = sequence.iterator();
        if (!iterator.hasNext()) {
            return NilSet.INSTANCE;
        }
        Object first = iterator.next();
        if (!iterator.hasNext()) {
            Set set = Collections.singleton(first);
            set.getClass();
            return set;
        }
        // A LinkedHashSet keeps first-seen order and drops repeats; a, b, a becomes {a, b}.
        LinkedHashSet set = new LinkedHashSet<>();
        set.add(first);
        while (iterator.hasNext()) {
            set.add(iterator.next());
        }
        return set;
    }
}
