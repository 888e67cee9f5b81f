package unnamed;

/**
 * A screen's click, chosen by index: 8 runs the captured action (the requirement screen's policy
 * link); 3, with a file and a page, renders that page into the document view model's state.
 */
public final class ClickLambda implements ComposeAction, ClickHandler {
    public final int index;
    public final Object capture;

    public ClickLambda(int index, Object capture) {
        this.index = index;
        this.capture = capture;
    }

    @Override
    public Object invoke() {
        if (index == 8) {
            return ((ComposeAction) capture).invoke();
        }
        throw new AssertionError(index);
    }

    @Override
    public Object invoke(Object file, Object page) {
        DocumentScreenBlocksKt.renderPage((SignDocumentViewModel) capture, (java.io.File) file, (Integer) page);
        return kotlin.Unit.INSTANCE;
    }
}
