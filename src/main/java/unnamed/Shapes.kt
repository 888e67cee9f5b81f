// Shapes as the screens name them: Compose's corner sizes and rounded-corner shapes.
package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/** A shape (Compose's Shape). */
open class ShapeSpec(shape: Any) : Wrapped(shape)

/** A rounded-corner shape. */
open class RoundedShape(shape: Any) : ShapeSpec(shape)

/** A rounded-corner shape from its four corners: top start, top end, bottom end, bottom start. */
class CornerShape(topStart: Wrapped, topEnd: Wrapped, bottomEnd: Wrapped, bottomStart: Wrapped) : RoundedShape(
    RoundedCornerShape(topStart.value as CornerSize, topEnd.value as CornerSize, bottomEnd.value as CornerSize, bottomStart.value as CornerSize),
)

/** A corner size in dp. */
class AbsoluteCornerSize(size: Float) : Wrapped(CornerSize(size.dp))

/** A corner size in percent of the shorter side. */
class RelativeCornerSize(percent: Float) : Wrapped(CornerSize(percent.toInt()))

/** A plain rectangle behind a background. */
class BackgroundShape : Wrapped(RectangleShape)
