package s7;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's emptyList() (a), under the name the view models use. */
public final class o_2 {
    public static final List a = CollectionsKt.emptyList();

    private o_2() {
    }
}
