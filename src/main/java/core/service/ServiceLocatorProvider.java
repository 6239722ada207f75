/*
 * Implements a Function0 whose result depends on index. Indices 0 to 4 resolve one dependency type
 * for the owning service through ServiceLocator.scopeOf. Any other index reads the entry list of a
 * MapBuilder owner and builds an ArrayMap from it, merging entries that share a key into one
 * ValueList. It returns that map wrapped in an ArrayMapWrapper.
 */
package core.service;

import collection.ArrayMap;
import collection.ArrayUtils;
import collection.ValueList;

import com.netsync.alto.service.CoreService;

import network.NetworkStatusSource;

import snapshot.SnapshotSource;

import firmware2.AppState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import model.ServiceLocator;

import app.ota.OtaDownloadManager;

import runtime.HashKey;
import runtime.MapBuilder;
import runtime.MapEntry;

import wrappers.ArrayMapWrapper;

import java.util.ArrayList;

/**
 * Supplies a value chosen by index: a service looked up for the owning {@link CoreService}, or a
 * map that groups the owner's entries by key.
 */
public final class ServiceLocatorProvider implements Function0 {
    public final int index;
    public final Object owner;

    public ServiceLocatorProvider(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The owner's type must match the index: 0 to 4 cast it to CoreService, others to
        // MapBuilder, so a mismatch fails with ClassCastException.
        switch (index) {
            case 0: {
                CoreService service = (CoreService) owner;
                // Each lookup keys on the Kotlin class and passes null for the two remaining
                // arguments.
                return ServiceLocator.scopeOf(service).get(Reflection.getOrCreateKotlinClass(NetworkStatusSource.class), null, null);
            }
            case 1: {
                CoreService service = (CoreService) owner;
                return ServiceLocator.scopeOf(service).get(Reflection.getOrCreateKotlinClass(SnapshotSource.class), null, null);
            }
            case 2: {
                CoreService service = (CoreService) owner;
                return ServiceLocator.scopeOf(service).get(Reflection.getOrCreateKotlinClass(OtaDownloadManager.class), null, null);
            }
            case 3: {
                CoreService service = (CoreService) owner;
                return ServiceLocator.scopeOf(service).get(Reflection.getOrCreateKotlinClass(AppState.class), null, null);
            }
            case 4: {
                CoreService service = (CoreService) owner;
                return ServiceLocator.scopeOf(service).get(Reflection.getOrCreateKotlinClass(CoroutineOwner.class), null, null);
            }
            default: {
                // Groups entries by key; entries sharing a key are collected in a list
                ArrayList entries = ((MapBuilder) owner).entries;
                int size = entries.size();
                // Capacity equals the entry count, the most slots needed when every key differs.
                ArrayMap map = new ArrayMap(size);
                int count = entries.size();
                for (int i = 0; i < count; i++) {
                    MapEntry entry = (MapEntry) entries.get(i);
                    Object value = entry;
                    Object objectKey = entry.objectKey;
                    int key = entry.key;
                    Object mapKey;
                    // Entries with an object key get a composite HashKey; others use the boxed int
                    // key alone, so key 5 without an object key and key 5 with one land under
                    // different map keys.
                    if (objectKey != null) {
                        mapKey = new HashKey(key, entry.objectKey);
                    } else {
                        mapKey = key;
                    }
                    // A negative result means the key is absent; its bitwise complement is the
                    // position to write at.
                    int slot = map.findKeyIndex(mapKey);
                    boolean missing = slot < 0;
                    Object existing;
                    if (missing) {
                        existing = null;
                    } else {
                        existing = map.values[slot];
                    }
                    // Example: two entries with int key 5 and no object key; the first is stored
                    // alone, the second finds it and replaces it with a ValueList holding both,
                    // and a third would be appended to that list in place.
                    if (existing != null) {
                        if (existing instanceof ValueList) {
                            ValueList list = (ValueList) existing;
                            list.add(value);
                            value = list;
                        } else {
                            Object[] emptyObjects = ArrayUtils.EMPTY_OBJECTS;
                            ValueList list = new ValueList(2);
                            list.add(existing);
                            list.add(value);
                            value = list;
                        }
                    }
                    if (missing) {
                        // For example, slot -1 gives insertAt 0 and slot -3 gives insertAt 2.
                        int insertAt = ~slot;
                        map.keys[insertAt] = mapKey;
                        map.values[insertAt] = value;
                    } else {
                        map.values[slot] = value;
                    }
                }
                return new ArrayMapWrapper(map);
            }
        }
    }
}
