package unnamed;

import com.melvomex.tiger.model.date.CustomDate;

/**
 * ScreenLambda's case 4 (a date range picker's model update), for a screen the code does not hold;
 * it would go back into ScreenLambda (case 4 -> onDateChange((MutableStateHolder) leftCapture,
 * (DateRangeModel) rightCapture, scopeArg, composerArg, changedArg)) with that screen.
 */
final class ScreenLambdaScreens {
    /**
     * When the chosen date changes, updates the model and runs the work that goes with it.
     */
    private Object onDateChange(ObservableState state, DateRangeModel dateRangeModel, Object titleArg, Object hintArg, Object subtitleArg) {
        // All three strings must be non-null. The getClass() calls throw NullPointerException
        // before the model or any work is touched.
        String title = (String) titleArg;
        String hint = (String) hintArg;
        String subtitle = (String) subtitleArg;
        title.getClass();
        hint.getClass();
        subtitle.getClass();
        // The load work starts only when a date is selected. It receives the strings and the
        // millis as arguments instead of reading the model fields, which are assigned only after
        // it is launched.
        CustomDate customDate = (CustomDate) state.getValue();
        if (customDate != null) {
            long timeInMillis = customDate.getTimeInMillis();
            ModelScope loadScope = ComposeUtils.scopeOf(dateRangeModel);
            Launcher.launch(loadScope, LaunchContexts.BACKGROUND, null, new LoadDateWork(dateRangeModel, subtitle, title, timeInMillis, hint, null), 2);
        }
        // These fields are assigned on every call, whether or not a date exists.
        dateRangeModel.title = title;
        dateRangeModel.hint = hint;
        dateRangeModel.subtitle = subtitle;
        CustomDate customDate2 = (CustomDate) state.getValue();
        // -1 marks that no date is selected.
        dateRangeModel.selectedMillis = customDate2 != null ? customDate2.getTimeInMillis() : -1L;
        ModelScope clearScope = ComposeUtils.scopeOf(dateRangeModel);
        // The clear work is launched on every call, after the optional load work.
        Launcher.launch(clearScope, LaunchContexts.BACKGROUND, null, new ClearDateWork(dateRangeModel, false, null), 2);
        return UnitResult.INSTANCE;
    }

}
