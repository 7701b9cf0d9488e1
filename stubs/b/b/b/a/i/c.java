package b.b.b.a.i;

/** Stand-in for the maps library's map-ready callback (short name i.c). */
public interface c {
    void a(a_2 map);
}
