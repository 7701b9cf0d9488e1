package b.b.b.a.a.q;

/** Stand-in for the ads service's start-up status (short name q.b_2); it carries nothing. */
public class b_2 {
}
