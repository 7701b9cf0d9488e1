package b.b.b.a.a.q;

/** Stand-in for the ads service's start-up listener (short name q.c). */
public interface c {
    void a(b_2 initializationStatus);
}
