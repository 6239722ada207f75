package app.logging;

import a8.d0_2;

import kb.r_2;

public final class KoinServiceLocator implements jb.a_2 {
    @Override
    public final Object a() {
        // LogModule is resolved from the started Koin application. Before that, d0_2.t runs and
        // null is returned.
        a3.d application = id.a_2.b;
        if (application != null) {
            rd.a_2 koin = (rd.a_2) application.n;
            return koin.b.a(r_2.a(LogModule.class));
        }
        d0_2.t("KoinApplication has not been started");
        return null;
    }
}
