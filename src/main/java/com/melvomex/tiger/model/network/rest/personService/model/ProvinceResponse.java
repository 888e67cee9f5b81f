/*
 * Holds ProvinceResponseItem entries in a list where each Object-typed query or removal is a final
 * guard: only a ProvinceResponseItem argument is passed on to the typed overload, which calls the
 * ArrayList method. Removal by index is routed through removeAt and size through getSize, and both
 * end in ArrayList.
 */
package com.melvomex.tiger.model.network.rest.personService.model;

import java.util.ArrayList;

public final class ProvinceResponse extends ArrayList<ProvinceResponseItem> {
    public static final int $stable = 8;

    public int getSize() {
        return super.size();
    }

    @Override
    public final int size() {
        return getSize();
    }

    public ProvinceResponseItem removeAt(int i) {
        return super.remove(i);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof ProvinceResponseItem) {
            return contains((ProvinceResponseItem) obj);
        }
        return false;
    }

    public boolean contains(ProvinceResponseItem provinceResponseItem) {
        return super.contains(provinceResponseItem);
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof ProvinceResponseItem) {
            return indexOf((ProvinceResponseItem) obj);
        }
        return -1;
    }

    public int indexOf(ProvinceResponseItem provinceResponseItem) {
        return super.indexOf(provinceResponseItem);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof ProvinceResponseItem) {
            return lastIndexOf((ProvinceResponseItem) obj);
        }
        return -1;
    }

    public int lastIndexOf(ProvinceResponseItem provinceResponseItem) {
        return super.lastIndexOf(provinceResponseItem);
    }

    @Override
    public final boolean remove(Object obj) {
        // A null or wrong-typed argument leaves the list unchanged and returns false, even if the
        // list holds a null element.
        if (obj instanceof ProvinceResponseItem) {
            return remove((ProvinceResponseItem) obj);
        }
        return false;
    }

    public boolean remove(ProvinceResponseItem provinceResponseItem) {
        return super.remove(provinceResponseItem);
    }

    @Override
    public final ProvinceResponseItem remove(int i) {
        // Both index-based removals shift later elements one place left and return the removed
        // element; an index outside 0 to size-1 throws IndexOutOfBoundsException from ArrayList.
        return removeAt(i);
    }
}
