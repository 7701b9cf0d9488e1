package b.b.b.a.d.p;

/** Stand-in for the maps library's camera-update factory holder (short name d.p.d). */
public final class d {

    /** Set by the map fragment when it starts. */
    public static b.b.b.a.i.e.a_2 i;
}
