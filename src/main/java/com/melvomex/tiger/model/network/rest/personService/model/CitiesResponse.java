/*
 * Holds ProvinceResponseItem entries in a list whose Object-typed queries (contains, indexOf,
 * lastIndexOf, remove) are final guards: the argument reaches a typed overload only when it is a
 * ProvinceResponseItem, and that overload defers to ArrayList. Removal by position goes through
 * removeAt and size through getSize, and both end in ArrayList's own methods.
 */
package com.melvomex.tiger.model.network.rest.personService.model;

import java.util.ArrayList;

public final class CitiesResponse extends ArrayList<ProvinceResponseItem> {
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
        // Any other type, null included, returns false without searching, so a null element stored
        // in the list is never reported as contained.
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
        // Arguments of the wrong type or null give -1, the same not-found result ArrayList uses,
        // without scanning the list.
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
        return removeAt(i);
    }
}
