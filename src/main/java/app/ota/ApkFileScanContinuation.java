package app.ota;

import java.io.File;

public final class ApkFileScanContinuation extends db.c_2 {
    public File file;
    public Object result;
    public int label;
    public final InstallManager owner;

    public ApkFileScanContinuation(InstallManager owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.installApk(null, this);
    }
}
