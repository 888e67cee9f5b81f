package unnamed;

import java.util.List;

/**
 * The signature screen's button: with nothing drawn the handler gets the "signature required"
 * message; else the drawn strokes, as an image, go to the callback that sends them.
 */
public final class SignatureRequiredAction implements ComposeAction {
    public final MutableStateHolder strokes;
    public final SignatureCanvasState canvas;
    public final Callback onSigned;
    public final SignatureRequestHandler onRequired;
    public final String requiredText;

    public SignatureRequiredAction(MutableStateHolder strokes, SignatureCanvasState canvas, Callback onSigned, SignatureRequestHandler onRequired,
            String requiredText) {
        this.strokes = strokes;
        this.canvas = canvas;
        this.onSigned = onSigned;
        this.onRequired = onRequired;
        this.requiredText = requiredText;
    }

    @Override
    public Object invoke() {
        if (((List<?>) strokes.getValue()).isEmpty()) {
            return onRequired.invoke(requiredText);
        }
        return onSigned.invoke(canvas.render(strokes.getValue()));
    }
}
