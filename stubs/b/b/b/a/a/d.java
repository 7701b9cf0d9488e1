package b.b.b.a.a;

import android.os.Bundle;

/** Stand-in for the ads service's ad request (short name d): its parameters are in a. */
public class d {

    public final Bundle a;

    public d(Bundle parameters) {
        a = parameters;
    }

    public static class a_2 {
        public d a() {
            return new d(new Bundle());
        }
    }
}
