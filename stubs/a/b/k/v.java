package a.b.k;

/** Stand-in for the support library's null checks (short name a.b.k.v). */
public final class v {

    public static <T> T a(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }

    public static <T> T b(T value, Object message) {
        if (value == null) throw new NullPointerException(String.valueOf(message));
        return value;
    }
}
