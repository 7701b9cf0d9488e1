package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for androidx's LinearLayoutManager: the list's orientation. */
public class LinearLayoutManager {

    public final int orientation;

    /**
     * reverseLayout is ignored here; androidx lays the items out from the end when it is true.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
