package com.google.android.material.circularreveal;

import android.content.Context;
import android.widget.FrameLayout;

import b.b.b.b.o.d;

/** Stand-in for Material's CircularRevealFrameLayout: a frame that keeps its reveal circle. */
public class CircularRevealFrameLayout extends FrameLayout implements d {

    public d.e revealInfo = new d.e();

    public CircularRevealFrameLayout(Context context) {
        super(context);
    }

    @Override
    public d.e getRevealInfo() {
        return revealInfo;
    }

    @Override
    public void setRevealInfo(d.e revealInfo) {
        // Nothing is clipped to the circle here, unlike Material, which draws only inside it.
        this.revealInfo = revealInfo;
        invalidate();
    }
}
