package app.logging;

import com.google.android.gms.internal.measurement.j4_2;

import vd.t0_2;

public final class AltoLogger implements v4.b {
    public static final AltoLogger INSTANCE = new AltoLogger();

    public final void a(Object source, j4_2 level, String message, Throwable error) {
        // The message is prefixed with the source from v4.b.f.
        String value = v4.b.f(source) + " " + message;
        // Levels map to 3, 4, 5 and 6 for m. Any other level goes to t0_2.a().
        if(level.equals(v4.a_2.b)) {
            i5.c_2.b();
            i5.c_2.a.m(3, value, error);
        }
        else if(level.equals(v4.a_2.d)) {
            i5.c_2.b();
            i5.c_2.a.m(4, value, error);
        }
        else if(level.equals(v4.a_2.e)) {
            i5.c_2.b();
            i5.c_2.a.m(5, value, error);
        }
        else if(level.equals(v4.a_2.c)) {
            i5.c_2.b();
            i5.c_2.a.m(6, value, error);
        }
        else {
            t0_2.a();
        }
    }
}
