package unnamed;

/** The screens' mark of an empty slot (ComposerDefaults.EMPTY). */
public final class EmptyMarker extends ComposerStateKey implements EmptySlot {
    EmptyMarker() {
    }
}
