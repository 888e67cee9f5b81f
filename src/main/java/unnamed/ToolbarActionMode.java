/*
 * Action mode backed by an ActionBarContextView. Title, subtitle, custom view and the
 * title-optional setting are written straight to that view. Menu preparation and finishing go to
 * callback, and item clicks go to the ew3 held in callback.b. Finishing runs only once.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ToolbarActionMode extends v4 implements cg2 {
    public Context context;
    public ActionBarContextView contextView;
    public qz callback;
    public eg2 menu;

    public WeakReference customView;
    public boolean finished;

    @Override
    public final void a() {
        // The finished flag means callback.M runs on the first a() only; later calls return at
        // once.
        if (finished) return;
        finished = true;
        callback.M(this);
    }

    @Override
    public final View b() {
        // The custom view is held weakly, so b() returns null when none was set or it has been
        // collected.
        if (customView != null) {
            return (View) customView.get();
        }
        return null;
    }

    @Override
    public final eg2 c() {
        return menu;
    }

    @Override
    public final MenuInflater d() {
        // Builds a new inflater on each call, bound to the context view's context.
        return new q84(contextView.getContext());
    }

    @Override
    public final CharSequence e() {
        return contextView.getSubtitle();
    }

    @Override
    public final CharSequence f() {
        return contextView.getTitle();
    }

    @Override
    public final void g() {
        callback.N(this, menu);
    }

    @Override
    public final boolean h() {
        return contextView.s;
    }

    @Override
    public final boolean i(eg2 source, MenuItem item) {
        // Item clicks go to the ew3 stored in callback.b, not to callback; a different type in b
        // throws ClassCastException.
        ew3 actionCallback = (ew3) callback.b;
        return actionCallback.O(this, item);
    }

    @Override
    public final void r(eg2 changedMenu) {
        // On a menu change, the menu is refreshed through g and then the context view's presenter,
        // if one exists, gets n.
        g();
        r4 presenter = contextView.d;
        if (presenter != null) {
            presenter.n();
        }
    }

    @Override
    public final void j(View view) {
        contextView.setCustomView(view);
        // Clearing the view also drops the reference, so b() returns null afterwards.
        customView = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public final void k(int i) {
        // k and m resolve a string resource through context, then delegate to l and n.
        l(context.getString(i));
    }

    @Override
    public final void l(CharSequence subtitle) {
        contextView.setSubtitle(subtitle);
    }

    @Override
    public final void m(int resId) {
        n(context.getString(resId));
    }

    @Override
    public final void n(CharSequence title) {
        contextView.setTitle(title);
    }

    @Override
    public final void o(boolean optional) {
        // b is the field inherited from v4; it is kept in step with the view's setting.
        b = optional;
        contextView.setTitleOptional(optional);
    }
}
