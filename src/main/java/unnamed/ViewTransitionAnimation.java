/*
 * Animation set that keeps a child's view transition open until its animation has finished, then
 * ends the transition on the parent. The flags tie the two paths together. Each frame sets
 * needsRestart so that run reposts itself while frames keep coming, and once the animation ends a
 * pre-draw listener triggers the final run.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

import androidx.core.view.OneShotPreDrawListener;

public final class ViewTransitionAnimation extends AnimationSet implements Runnable {

    public final ViewGroup parent;
    public final View child;
    public boolean animationEnded;
    public boolean transitionEnded;
    public boolean needsRestart = true;

    public ViewTransitionAnimation(Animation animation, ViewGroup parent, View child) {
        super(false);
        this.parent = parent;
        this.child = child;
        addAnimation(animation);
        parent.post(this);
    }

    public final boolean getTransformation(long currentTime, Transformation outTransformation) {
        needsRestart = true;
        // Once the animation has ended, more frames are reported until run has ended the
        // transition.
        if (animationEnded) return !transitionEnded;
        if (!super.getTransformation(currentTime, outTransformation)) {
            animationEnded = true;
            OneShotPreDrawListener.add(parent, this);
        }
        return true;
    }

    public final void run() {
        // If no frame arrived since the last post, or the animation has ended, the transition is
        // ended now instead of being reposted.
        if (!animationEnded && needsRestart) {
            needsRestart = false;
            parent.post(this);
        } else {
            parent.endViewTransition(child);
            transitionEnded = true;
        }
    }

    public final boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
        needsRestart = true;
        if (animationEnded) return !transitionEnded;
        if (!super.getTransformation(currentTime, outTransformation, scale)) {
            animationEnded = true;
            OneShotPreDrawListener.add(parent, this);
        }
        return true;
    }
}
