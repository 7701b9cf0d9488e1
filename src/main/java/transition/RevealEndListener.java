/*
 * When the animation ends, reads revealView's reveal info, sets its c field to Float.MAX_VALUE and
 * writes the info back. The behavior argument is not stored.
 */
package transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import b.b.b.b.o.d;

import com.google.android.material.transformation.FabTransformationBehavior;

public class RevealEndListener extends AnimatorListenerAdapter
{
    public final d revealView;

    public RevealEndListener(FabTransformationBehavior behavior, d revealView)
    {
        super();

        this.revealView = revealView;
    }

    public void onAnimationEnd(Animator animation)
    {
        d.e revealInfo = revealView.getRevealInfo();
        revealInfo.c = Float.MAX_VALUE;
        revealView.setRevealInfo(revealInfo);
    }
}
