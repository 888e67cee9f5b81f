package unnamed;

/** The signature screen's name for the empty-slot mark (ComposerDefaults.EMPTY). */
public interface EmptySlot {
}
