/*
 * Groups unrelated static helpers with a z6.b implementation: a sign-preserving piecewise-linear
 * table lookup, filtering and length-prefix encoding of OkHttp protocol lists, and version queries
 * forwarded unchanged to e_2. The helpers share no state and may be called in any order.
 */
package app.time;

import android.content.Context;

import okio.Buffer;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import okhttp3.Protocol;

import u.s_2;

import kotlin.LazyKt;

import z6.e_2;
import kotlin.collections.CollectionsKt;

public final class SntpTimeProvider implements z6.b {

    /**
     * Requires sourceValues sorted ascending for binarySearch, and targetValues at least as long.
     * It works on |value| and restores the sign at the end. Below the first entry it interpolates
     * from (0,0), and the fraction is clamped to [0,1]. Example: sources {1,2}, targets {10,30}
     * and value -1.5 give insertion point 1 and fraction 0.5, so 10+20*0.5=20 and the result is
     * -20.
     */
    public static final float interpolateLookup(float value, float[] sourceValues, float[] targetValues) {
        float abs = Math.abs(value);
        float signum = Math.signum(value);
        int index = Arrays.binarySearch(sourceValues, abs);
        if (index >= 0) {
            return signum * targetValues[index];
        }
        int upperIndex = -(index + 1);
        int lowerIndex = upperIndex + (-1);
        // Past the last entry, the last target/source ratio scales the already signed value, so
        // the same tables with value 4 give 30/2*4=60.
        if (lowerIndex >= sourceValues.length - 1) {
            float lastSource = sourceValues[sourceValues.length - 1];
            float lastTarget = targetValues[sourceValues.length - 1];
            return lastSource == 0.0f ? 0.0f : (lastTarget / lastSource) * value;
        }
        float startSource;
        float endSource;
        float startTarget;
        float endTarget;
        if (lowerIndex == -1) {
            startSource = 0.0f;
            endSource = sourceValues[0];
            startTarget = 0.0f;
            endTarget = targetValues[0];
        } else {
            startSource = sourceValues[lowerIndex];
            endSource = sourceValues[upperIndex];
            startTarget = targetValues[lowerIndex];
            endTarget = targetValues[upperIndex];
        }
        return signum * ((endTarget - startTarget) * Math.max(0.0f, Math.min(1.0f, startSource == endSource ? 0.0f : (abs - startSource) / (endSource - startSource))) + startTarget);
    }

    public static ArrayList toProtocolNames(List list) {
        ArrayList filtered = new ArrayList();
        for (Object protocol : list) {
            // HTTP_1_0 is dropped. The other protocols keep their order and are mapped to their ALPN
            // names.
            if (protocol != Protocol.HTTP_1_0) {
                filtered.add(protocol);
            }
        }
        ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        Iterator iterator = filtered.iterator();
        while (iterator.hasNext()) {
            // Protocol.toString gives the protocol's identifier string, such as h2 or http/1.1.
            names.add(((Protocol) iterator.next()).toString());
        }
        return names;
    }

    /**
     * Builds the ALPN wire form, where each name is preceded by one length byte. [HTTP_1_1,
     * HTTP_2] becomes 0x08 http/1.1 0x02 h2, twelve bytes in all. readByteArray drains the whole
     * buffer.
     */
    public static byte[] encodeProtocolList(List list) throws EOFException {
        Buffer buffer = new Buffer();
        Iterator iterator = toProtocolNames(list).iterator();
        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            buffer.writeByte(name.length());
            buffer.writeUtf8(name);
        }
        return buffer.readByteArray(buffer.size());
    }

    @Override
    public int getRemoteVersion(Context context, String moduleId, boolean forceStaging) {
        return e_2.getRemoteVersion(context, moduleId, forceStaging);
    }

    @Override
    public int getLocalVersion(Context context, String moduleId) {
        return e_2.getLocalVersion(context, moduleId);
    }

    public SntpTimeProvider(Context context) {
        LazyKt.lazy(new s_2(1));
    }

    public SntpTimeProvider() {}
}
