// Stand-in for AndroidX Compose runtime-saveable's Saver(save, restore): a save lambda and a restore lambda.
package holders;

import kotlin.jvm.functions.Function1;

public class SaverHolder implements f0.d {
    public final jb.p_2 save;
    public final Function1 restore;

    public SaverHolder(jb.p_2 save, Function1 restore) {
        this.save = save;
        this.restore = restore;
    }

    @Override
    public final Object a(f0.a_2 scope, Object value) {
        return save.f(scope, value);
    }
}
