// Shared part of the stand-ins for the ICOS animation library: runs an android.view.animation Animation and raises <event>_animationend.
package giuseppe.salvi.icos.library;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import anywheresoftware.b4a.BA;

public abstract class ICOSAnimation {
    private Animation animation;

    /** Keeps the animation; event "" raises nothing. */
    void set(final BA ba, final String eventName, Animation a, long duration) {
        a.setDuration(duration);
        if (eventName != null && eventName.length() > 0)
            a.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation an) {
                }

                public void onAnimationRepeat(Animation an) {
                }

                public void onAnimationEnd(Animation an) {
                    ba.raiseEvent(ICOSAnimation.this, eventName.toLowerCase(BA.cul) + "_animationend");
                }
            });
        animation = a;
    }

    /** The move together with a fade in (or out). */
    static Animation withFade(Animation move, boolean in) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(move);
        set.addAnimation(new AlphaAnimation(in ? 0 : 1, in ? 1 : 0));
        return set;
    }

    public void StartAnim(View view) {
        view.startAnimation(animation);
    }
}
