package b.b.b.a.a;

/** Stand-in for the ads service's ad listener (short name b.b.b.a.a.b_2). */
public abstract class b_2 {

    /** The ad was closed. */
    public void a() {
    }

    /** The ad failed to load; 2 is a network error. */
    public void a(int errorCode) {
    }

    /** The ad loaded. */
    public void d() {
    }
}
