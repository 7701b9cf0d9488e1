package b.b.b.a.a;

/** Stand-in for the ads service's video controller (short name k). */
public class k {

    public a_2 callbacks;

    public void setVideoLifecycleCallbacks(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class a_2 {
        /** The video ended. */
        public void a() {
        }
    }
}
