package com.google.android.material.behavior;

/** Stand-in for Material's SwipeDismissBehavior: only its drag-state listener type. */
public class SwipeDismissBehavior {

    public interface b_2 {
        /** The drag state changed: 0 idle, 1 dragging, 2 settling. */
        void a(int state);
    }
}
