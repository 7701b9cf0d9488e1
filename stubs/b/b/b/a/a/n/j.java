package b.b.b.a.a.n;

import b.b.b.a.a.k;

/** Stand-in for the ads service's native ad (short name n.j). */
public class j {

    public final String headline;
    public final k videoController = new k();

    public j(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public k getVideoController() {
        return videoController;
    }

    public interface b_2 {
        /** A native ad loaded. */
        void a(j nativeAd);
    }
}
