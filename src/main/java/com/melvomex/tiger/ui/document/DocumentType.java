/*
 * Two document kinds, REGULAR and LEGAL; getEntries returns one EnumEntries list built from
 * values() when the class loads.
 */
package com.melvomex.tiger.ui.document;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DocumentType {
    REGULAR,
    LEGAL;

    private static final EnumEntries<DocumentType> $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries<DocumentType> getEntries() {
        return $ENTRIES;
    }
}
