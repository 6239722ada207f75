/*
 * Tests the app's preferences store and a few helpers beside it under Robolectric. The store is
 * fetched from Koin's global context, fed from an old SharedPreferences file, and driven through
 * suspend calls that run blocking on the test thread. The other tests check pure objects directly:
 * migration predicates chosen by a variant number, enum lookup by slot, grouping of entries by
 * key, and closeQuietly's handling of null and failures.
 */
package prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import app.collect.enumlist.EnumEntries;
import app.measurement.FirmwareUpdateContinuation;
import app.resources.CloseableRegistry;

import collection.ValueList;

import core.service.ServiceLocatorProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.BuildersKt;

import migrations.KeySets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefstore.MutablePreferences;
import prefstore.PreferenceKey;

import records.Ranked;
import records.Tombstone;

import runtime.HashKey;
import runtime.MapBuilder;
import runtime.MapEntry;

import wrappers.ArrayMapWrapper;

/** The app's preferences store, its migration predicates, and the small helpers beside it. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesStoreTest {

    @After
    public void stopKoin() {
        // The global Koin context is stopped after every test so that the next test does not reuse
        // the store or state from this one.
        GlobalContext.INSTANCE.stopKoin();
    }

    private static Object run(Function2<Object, Continuation<Object>, Object> block) throws InterruptedException {
        // runBlocking finishes the suspend lambda before returning its value; the raw Function2
        // cast lets the lambda's Object-typed continuation fit runBlocking's signature.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    @Test
    public void migratesOldPreferencesThenEdits() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The old values are committed synchronously before the store is fetched, so the migration
        // finds them on the first read.
        SharedPreferences old = context.getSharedPreferences(PreferencesStore.NAME, Context.MODE_PRIVATE);
        old.edit().putString("device", "d1").putInt("count", 3).commit();
        PreferencesStore store = (PreferencesStore) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, null);

        // The first read returns the migrated "device" value, which shows the migration ran before
        // the data was served.
        assertEquals("d1", run((scope, cont) -> store.get("device", cont)));
        // Both changes go through one edit block, and the reads after it see the new count of 4
        // and no "device" key.
        run((scope, cont) -> store.edit(p -> {
            p.set(new PreferenceKey("count"), 4);
            p.remove(new PreferenceKey("device"));
            return Unit.INSTANCE;
        }, cont));
        assertEquals(4, run((scope, cont) -> store.get("count", cont)));
        assertNull(run((scope, cont) -> store.get("device", cont)));
    }

    @Test
    public void migrationPredicates() {
        MutablePreferences stored = new MutablePreferences();
        stored.set(new PreferenceKey("a"), 1);
        stored.set(new PreferenceKey("b"), 2);
        // Variant 5: run unless every requested key is stored; MIGRATE_ALL always runs.
        assertEquals(true, new FirmwareUpdateContinuation(new HashSet<>(Arrays.asList("a", "c")), null, 5).invoke(stored, null));
        assertEquals(false, new FirmwareUpdateContinuation(Collections.singleton("a"), null, 5).invoke(stored, null));
        assertEquals(false, new FirmwareUpdateContinuation(Collections.emptySet(), null, 5).invoke(stored, null));
        assertEquals(true, new FirmwareUpdateContinuation(KeySets.MIGRATE_ALL, null, 5).invoke(stored, null));
        // Variant 4: drop data states not newer than the start state.
        Ranked start = new Ranked("x", 0, 5);
        // Against start rank 5, a data state of rank 5 gives true, rank 6 gives false, and a
        // Tombstone always gives false.
        assertEquals(true, new FirmwareUpdateContinuation(start, null, 4).invoke(new Ranked("y", 0, 5), null));
        assertEquals(false, new FirmwareUpdateContinuation(start, null, 4).invoke(new Ranked("y", 0, 6), null));
        assertEquals(false, new FirmwareUpdateContinuation(start, null, 4).invoke(new Tombstone(new RuntimeException(), 1), null));
    }

    @Test
    public void enumEntriesLookUpBySlot() {
        // okhttp3.Protocol has six constants here, which the size in the later error message
        // confirms; HTTP_2 sits at slot 3 and appears only once.
        EnumEntries entries = new EnumEntries(okhttp3.Protocol.values());
        assertEquals(3, entries.indexOf(okhttp3.Protocol.HTTP_2));
        assertEquals(3, entries.lastIndexOf(okhttp3.Protocol.HTTP_2));
        assertTrue(entries.contains(okhttp3.Protocol.QUIC));
        // Same ordinal, other enum: not an entry.
        assertEquals(-1, entries.indexOf(DurationUnit.values()[3]));
        assertFalse(entries.contains(DurationUnit.values()[0]));
        assertSame(okhttp3.Protocol.SPDY_3, entries.get(2));
        IndexOutOfBoundsException e = assertThrows(IndexOutOfBoundsException.class, () -> entries.get(6));
        // An index equal to the size is rejected, with a message that gives both numbers.
        assertEquals("index: 6, size: 6", e.getMessage());
    }

    @Test
    public void groupsEntriesByKey() {
        MapEntry a1 = new MapEntry(1, null);
        MapEntry a2 = new MapEntry(1, null);
        MapEntry a3 = new MapEntry(1, null);
        MapEntry x = new MapEntry(2, "x");
        MapEntry y = new MapEntry(2, "y");
        // The 5 selects a variant that is not otherwise checked; only the grouped result is
        // asserted.
        ArrayMapWrapper grouped = (ArrayMapWrapper) new ServiceLocatorProvider(5,
                new MapBuilder(new java.util.ArrayList(Arrays.asList(a1, x, a2, y, a3)))).invoke();
        // Five entries collapse into three keys: the three with key 1 and a null value, plus x and
        // y, which stay apart.
        assertEquals(3, grouped.map.getSize());
        // The null-valued entries share key 1 and are collected in insertion order into a
        // ValueList in slot 0, the first key inserted.
        assertEquals(Arrays.asList(a1, a2, a3), grouped.map.values[grouped.map.findKeyIndex(1)]);
        assertTrue(grouped.map.values[0] instanceof ValueList);
        // Entries with a value are looked up by a HashKey built from both parts, so x and y occupy
        // separate slots.
        assertSame(x, grouped.map.values[grouped.map.findKeyIndex(new HashKey(2, "x"))]);
        assertSame(y, grouped.map.values[grouped.map.findKeyIndex(new HashKey(2, "y"))]);
    }

    @Test
    public void closeQuietlyClosesAndRethrowsUnchecked() {
        boolean[] closed = {false};
        CloseableRegistry.closeQuietly(() -> closed[0] = true);
        // A null closeable is expected to be ignored without throwing.
        CloseableRegistry.closeQuietly(null);
        assertTrue(closed[0]);
        Exception failure = new java.io.IOException("x");
        RuntimeException e = assertThrows(RuntimeException.class, () -> CloseableRegistry.closeQuietly(() -> {
            throw failure;
        }));
        // A checked IOException from close is rethrown wrapped in a RuntimeException, with the
        // original failure kept as its cause.
        assertSame(failure, e.getCause());
    }
}
