// Stand-in for a Firebase Sessions update: a carries the session details, whose a is the session
// id.
package s9;

public final class h0_2 {
    public static final class Details {
        public final Object a;

        public Details(Object a) {
            this.a = a;
        }
    }

    public final Details a;

    public h0_2(Details a) {
        this.a = a;
    }
}
