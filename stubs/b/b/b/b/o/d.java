package b.b.b.b.o;

/** Stand-in for Material's circular reveal widget (short name b.b.b.b.o.d). */
public interface d {

    e getRevealInfo();

    void setRevealInfo(e revealInfo);

    /** The reveal circle: its radius is c. */
    class e {
        public float c;
    }
}
