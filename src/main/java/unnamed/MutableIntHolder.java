package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** The page the document screen renders, as a state. */
public final class MutableIntHolder extends SnapshotStateHolder {
    public MutableIntHolder(int page) {
        super(SnapshotStateKt.mutableStateOf(page, SnapshotStateKt.structuralEqualityPolicy()));
    }

    public Integer get() {
        return (Integer) getValue();
    }
}
