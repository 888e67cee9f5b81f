package unnamed;

import com.melvomex.tiger.model.date.CustomDate;

/**
 * ScreenLambda's case 4 (a date range picker's model update), for a screen the code does not hold;
 * it would go back into ScreenLambda (case 4 -> onDateChange((MutableStateHolder) leftCapture,
 * (DateRangeModel) rightCapture, p0, p1, p2)) with that screen.
 */
final class ScreenLambdaScreens {
    /**
     * When the chosen date changes, updates the model and runs the work that goes with it.
     */
    private Object onDateChange(ObservableState state, DateRangeModel dateRangeModel, Object p0, Object p1, Object p2) {
        // All three strings must be non-null. The getClass() calls throw NullPointerException
        // before the model or any work is touched.
        String str = (String) p0;
        String str2 = (String) p1;
        String str3 = (String) p2;
        str.getClass();
        str2.getClass();
        str3.getClass();
        // The load work starts only when a date is selected. It receives the strings and the
        // millis as arguments instead of reading the model fields, which are assigned only after
        // it is launched.
        CustomDate customDate = (CustomDate) state.getValue();
        if (customDate != null) {
            long timeInMillis = customDate.getTimeInMillis();
            ModelScope modelScopeScopeOf = ComposeUtils.scopeOf(dateRangeModel);
            DispatcherRef defaultDispatcher = DispatcherHolder.DEFAULT;
            Launcher.launch(modelScopeScopeOf, LaunchContexts.BACKGROUND, null, new LoadDateWork(dateRangeModel, str3, str, timeInMillis, str2, null), 2);
        }
        // These fields are assigned on every call, whether or not a date exists.
        dateRangeModel.title = str;
        dateRangeModel.hint = str2;
        dateRangeModel.subtitle = str3;
        CustomDate customDate2 = (CustomDate) state.getValue();
        // -1 marks that no date is selected.
        dateRangeModel.selectedMillis = customDate2 != null ? customDate2.getTimeInMillis() : -1L;
        ModelScope modelScopeScopeOf2 = ComposeUtils.scopeOf(dateRangeModel);
        DispatcherRef defaultDispatcher2 = DispatcherHolder.DEFAULT;
        // The clear work is launched on every call, after the optional load work.
        Launcher.launch(modelScopeScopeOf2, LaunchContexts.BACKGROUND, null, new ClearDateWork(dateRangeModel, false, null), 2);
        return UnitResult.INSTANCE;
    }

}
