// Stand-in for AndroidX DataStore's SharedPreferencesMigration (for Preferences): moves the keys of a
// SharedPreferences file into a preferences store once, then removes them (and the file when it is left empty).
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import migrations.KeySets;
import o2.DataMigration;
import prefstore.MutablePreferences;
import prefstore.PreferenceData;
import prefstore.PreferenceKey;

public final class PreferenceStore implements DataMigration<PreferenceData> {

    public final Context context;

    public final String name;

    public final SharedPreferences prefs;

    /** The keys to move, or {@link KeySets#MIGRATE_ALL}. */
    public final Set keysToMigrate;

    /** suspend (PreferenceData) -> Boolean: whether to migrate at all. */
    public final Function2 shouldRunMigration;

    public PreferenceStore(Context context, String name, Set keysToMigrate, Function2 shouldRunMigration) {
        this.context = context;
        this.name = name;
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.keysToMigrate = keysToMigrate;
        this.shouldRunMigration = shouldRunMigration;
    }

    /** shouldMigrate: false unless shouldRunMigration says yes and the SharedPreferences hold a key to move. */
    public Object execute(Object currentData, Continuation continuation) {
        SuspendContinuation frame;
        if (continuation instanceof SuspendContinuation
                && (((SuspendContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(this, continuation);
        }
        Object result = frame.result;
        PreferenceStore self;
        switch (frame.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.L$0 = this;
                frame.state = 1;
                result = shouldRunMigration.invoke(currentData, frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                self = this;
                break;
            case 1:
                self = frame.L$0;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (!(Boolean) result) {
            return false;
        }
        if (self.keysToMigrate == KeySets.MIGRATE_ALL) {
            return !self.prefs.getAll().isEmpty();
        }
        for (Object key : self.keysToMigrate) {
            if (self.prefs.contains((String) key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object shouldMigrate(PreferenceData currentData, Continuation<? super Boolean> continuation) {
        return execute(currentData, continuation);
    }

    /** Copies the keys to move that the preferences do not hold yet. */
    @Override
    public Object migrate(PreferenceData currentData, Continuation<? super PreferenceData> continuation) {
        MutablePreferences mutable = currentData.toMutablePreferences();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (keysToMigrate != KeySets.MIGRATE_ALL && !keysToMigrate.contains(entry.getKey())) {
                continue;
            }
            PreferenceKey key = new PreferenceKey(entry.getKey());
            if (!currentData.contains(key)) {
                mutable.set(key, entry.getValue());
            }
        }
        return mutable.toPreferences();
    }

    /** Removes the moved keys; deletes the SharedPreferences file when it is left empty. */
    @Override
    public Object cleanUp(Continuation<? super Unit> continuation) {
        SharedPreferences.Editor editor = prefs.edit();
        if (keysToMigrate == KeySets.MIGRATE_ALL) {
            editor.clear();
        } else {
            for (Object key : keysToMigrate) {
                editor.remove((String) key);
            }
        }
        // AndroidX throws IOException when this commit fails; this stub throws
        // IllegalStateException instead, although the later file-deletion failure is still an
        // IOException.
        if (!editor.commit()) {
            throw new IllegalStateException("Unable to delete migrated keys from SharedPreferences.");
        }
        if (prefs.getAll().isEmpty() && !PreferenceDeleter.deletePreferences(context, name)) {
            sneakyThrow(new IOException("Unable to delete SharedPreferences: " + name));
        }
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
