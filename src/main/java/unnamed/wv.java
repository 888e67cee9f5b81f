package unnamed;

/** Compose's change-flag bookkeeping under the picker's obfuscated name: the flags a restart passes on. */
public final class wv {
    private wv() {
    }

    public static int L(int flags) {
        return flags;
    }
}
