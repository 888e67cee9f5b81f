/*
 * Enumerates three modes, None, Selection and Cursor, in that ordinal order.
 */
package unnamed;

public enum SelectionMode {
    None,
    Selection,
    Cursor;
}
