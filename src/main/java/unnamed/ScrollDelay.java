package unnamed;

/** A layout node's key hash written, and a width fraction, under the signature screen's names. */
public final class ScrollDelay {
    private ScrollDelay() {
    }

    public static void updateCompositeKeyHash(int hash, ComposerImpl composer, int value, Object setter) {
        SegmentDelay.updateCompoundKey(hash, composer, value, setter);
    }

    public static ModifierCompat fillMaxWidth(ModifierChain modifier, float fraction) {
        return SegmentDelay.fillWidth(modifier, fraction);
    }
}
