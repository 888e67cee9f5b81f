package com.melvomex.tiger.ui.document;

import unnamed.EnumEntriesFactory;
import unnamed.EnumEntryList;

/**
 * Declaration order sets ordinal() and the order of values() and getEntries(); reordering changes
 * both.
 */
public enum DocumentType {
    REGULAR,
    LEGAL;

    private static final EnumEntryList $ENTRIES;

    static {
        // Built once from values(), so getEntries() returns the same list every call.
        $ENTRIES = EnumEntriesFactory.entriesOf(values());
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
