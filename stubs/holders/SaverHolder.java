// Stand-in for AndroidX Compose runtime-saveable's Saver(save, restore): a save lambda and a restore lambda.
package holders;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class SaverHolder implements f0.d {
    public final Function2<Object, Object, Object> save;
    public final Function1 restore;

    public SaverHolder(Function2<Object, Object, Object> save, Function1 restore) {
        this.save = save;
        this.restore = restore;
    }

    @Override
    public final Object save(f0.a_2 scope, Object value) {
        return save.invoke(scope, value);
    }
}
