/*
 * Applies an animated integer offset to bar.c on each frame. When BaseTransientBottomBar.k is set,
 * the view is shifted by the difference from the previous frame, so lastTranslation must track the
 * last value applied. Otherwise the absolute value is set as translationY.
 */
package snackbar;

import android.animation.ValueAnimator;

import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class TranslationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final BaseTransientBottomBar bar;
    public int lastTranslation;

    public TranslationUpdateListener(BaseTransientBottomBar bar) {
        this.bar = bar;
        lastTranslation = 0;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values; Float values would fail this unboxing cast.
        int currentTranslation = (int) valueAnimator.getAnimatedValue();
        if (BaseTransientBottomBar.k) {
            // Delta example: frame values 0, 30 and 80 shift the view by 0, 30 and 50.
            // lastTranslation starts at 0, so the first frame's whole value is applied.
            ViewCompat.offsetTopAndBottom(bar.c, currentTranslation - lastTranslation);
        } else {
            bar.c.setTranslationY(currentTranslation);
        }
        lastTranslation = currentTranslation;
    }
}
