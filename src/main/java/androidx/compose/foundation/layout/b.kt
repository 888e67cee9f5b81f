@file:JvmName("b")

// Padding as the decompiled screens call it (their name for Compose's padding functions; the
// masked forms leave the sides whose bit is set at 0 dp).
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.dp
import unnamed.BoxScopeCompat
import unnamed.ModifierChain
import unnamed.ModifierCompat

fun f(modifier: ModifierChain, padding: BoxScopeCompat): ModifierCompat =
    ModifierCompat(ModifierChain.of(modifier).padding(padding.value as PaddingValues))

fun g(modifier: ModifierChain, all: Float): ModifierCompat = ModifierCompat(ModifierChain.of(modifier).padding(all.dp))

fun h(modifier: ModifierChain, horizontal: Float, vertical: Float): ModifierCompat =
    ModifierCompat(ModifierChain.of(modifier).padding(horizontal.dp, vertical.dp))

fun i(modifier: ModifierChain, horizontal: Float, vertical: Float, mask: Int): ModifierCompat =
    h(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

fun j(modifier: ModifierChain, start: Float, top: Float, end: Float, bottom: Float): ModifierCompat =
    ModifierCompat(ModifierChain.of(modifier).padding(start.dp, top.dp, end.dp, bottom.dp))

fun k(modifier: ModifierChain, start: Float, top: Float, end: Float, bottom: Float, mask: Int): ModifierCompat = j(
    modifier, if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
    if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom,
)

/** Padding values on all sides (a button's content padding). */
fun a(all: Int): unnamed.PaddingSpec = unnamed.PaddingSpec(PaddingValues(all.dp))
