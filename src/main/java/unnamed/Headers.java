/*
 * Header list stored as one flat array of alternating names and values, where pair i sits at
 * indices 2i and 2i+1. Lookups scan that array: findValue returns the last match and getValues
 * collects every case-insensitive match. Iteration, toString and copy walk the pairs in stored
 * order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Headers implements Iterable<NameValuePair>, MappedMarker {
    /**
     * Length is expected to be even; size() divides by two, so an odd trailing element is never
     * reached by index.
     */
    public final String[] pairs;

    public Headers(String[] pairs) {
        this.pairs = pairs;
    }

    public final String findValue(String str) {
        str.getClass();
        String[] pairs = this.pairs;
        int length = pairs.length - 2;
        // Lower bound of the backward walk over name slots, stepping by -2 from the last name
        // index.
        int last = ProgressionUtils.lastElement(length, 0, -2);
        if (last <= length) {
            // Walks the names from the end, so the last matching header wins.
            for (; !StringUtils.textEquals(str, pairs[length], true); length -= 2) {
                if (length == last) {
                    return null;
                }
            }
            // Example: for ["a","1","b","2","a","3"] the walk starts at index 4; if that name
            // matches, the value at index 5, "3", is returned.
            return pairs[length + 1];
        }
        return null;
    }

    public final String getName(int i) {
        return this.pairs[i * 2];
    }

    public final HeadersBuilder copy() {
        HeadersBuilder builder = new HeadersBuilder(2);
        CollectionUtils.addAll(builder.entries, this.pairs);
        return builder;
    }

    public final String getValue(int i) {
        return this.pairs[(i * 2) + 1];
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Compares the flat arrays element by element, so the same headers in another order or
        // with different name case are unequal.
        return (obj instanceof Headers) && Arrays.equals(this.pairs, ((Headers) obj).pairs);
    }

    public final List<String> getValues(String str) {
        str.getClass();
        ArrayList arrayList = null;
        int size = size();
        for (int i = 0; i < size; i++) {
            if (str.equalsIgnoreCase(getName(i))) {
                if (arrayList == null) {
                    arrayList = new ArrayList(2);
                }
                arrayList.add(getValue(i));
            }
        }
        if (arrayList != null) {
            List<String> unmodifiableList = Collections.unmodifiableList(arrayList);
            unmodifiableList.getClass();
            return unmodifiableList;
        } else {
            // No match yields the shared empty list instead of allocating one.
            return EmptyCollections.LIST;
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(this.pairs);
    }

    @Override // java.lang.Iterable
    public final Iterator<NameValuePair> iterator() {
        int size = size();
        // Builds a snapshot of all pairs up front, so the iterator walks its own array of
        // NameValuePair objects.
        NameValuePair[] entries = new NameValuePair[size];
        for (int i = 0; i < size; i++) {
            entries[i] = new NameValuePair(getName(i), getValue(i));
        }
        return new ArrayIterator(entries);
    }

    public final int size() {
        return this.pairs.length / 2;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int size = size();
        for (int i = 0; i < size; i++) {
            String name = getName(i);
            String value = getValue(i);
            sb.append(name);
            sb.append(": ");
            // Values whose names HttpUtils.isSensitiveHeader flags are replaced by the mask string
            // in the output.
            sb.append(HttpUtils.isSensitiveHeader(name) ? "██" : value);
            sb.append("\n");
        }
        return sb.toString();
    }
}
