/*
 * Records finger drags as strokes in a shared state holder and draws them. A drag start appends a
 * new one-point stroke. Each move rebuilds the list, replacing the last stroke with a copy that
 * has the new position appended. Writing a fresh list, rather than changing the old one, changes
 * the holder's value. The Canvas reads that value while drawing, so each write repaints the pad.
 */
package unnamed

import android.graphics.PointF
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput

/** The signature pad: each drag of a finger adds a stroke to the state's list, and the pad draws them. */
@Suppress("UNCHECKED_CAST")
fun signaturePad(strokes: MutableStateHolder, composer: ComposerImpl) = composer.call {
    // The holder must already contain a list of PointF lists; SignatureScreen seeds it with an
    // empty one.
    fun drawn() = strokes.value as List<List<PointF>>
    Canvas(
        Modifier.fillMaxSize().pointerInput(strokes) {
            // onDrag calls last(), which throws on an empty list, so it depends on onDragStart
            // having appended a stroke first. After one drag with two moves the value is [[start,
            // p1, p2]].
            detectDragGestures(
                onDragStart = { strokes.value = drawn() + listOf(listOf(PointF(it.x, it.y))) },
                onDrag = { change, _ ->
                    val all = drawn()
                    strokes.value = all.dropLast(1) + listOf(all.last() + PointF(change.position.x, change.position.y))
                },
            )
        },
    ) {
        for (stroke in drawn()) {
            val path = Path()
            stroke.forEachIndexed { i, p -> if (i == 0) path.moveTo(p.x, p.y) else path.lineTo(p.x, p.y) }
            // The pad always draws 4-pixel lines, while the sent bitmap uses
            // SignatureCanvasState's own width, so the two can look different.
            drawPath(path, Color.Black, style = Stroke(width = 4f, cap = StrokeCap.Round))
        }
    }
}
