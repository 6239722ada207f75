// Stand-in for a Firebase Sessions update: details carries the session details, whose sessionId is the session
// id.
package s9;

public final class h0_2 {
    public static final class Details {
        public final Object sessionId;

        public Details(Object a) {
            this.sessionId = a;
        }
    }

    public final Details details;

    public h0_2(Details a) {
        this.details = a;
    }
}
