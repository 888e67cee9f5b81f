// Arrangements and screen pieces under the screens' names.
package unnamed

import androidx.compose.foundation.layout.Arrangement

object ArrangementSpec {
    @JvmField val TOP: Any = Arrangement.Top
    @JvmField val ROW_ARRANGEMENT: Any = Arrangement.Top
    @JvmField val columnArrangement: Any = Arrangement.Top
    @JvmField val rowArrangement: Any = Arrangement.Start
}
