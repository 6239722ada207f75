/*
 * Lets OkHttp handle SSL sockets from the Google Play services Conscrypt provider. matchesSocket
 * recognises them by class-name prefix, and create builds an AndroidSocketAdapter on their
 * OpenSSLSocketImpl ancestor. The class also holds a byte-level binary search over a sorted,
 * newline-separated ByteString of dotted names. The shared instance field is filled lazily by
 * BaseIterator's constructor.
 */
package app.util.support;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import kotlin.text.Charsets;

import okio.ByteString;

public final class ConscryptSocketAdapter implements DeferredSocketAdapter.Factory {

    public static ConscryptSocketAdapter instance;

    // Binary search over newline-separated entries for one equal to the labels starting at firstLabel, joined by dots.
    public static final String selectByteString(ByteString entries, ByteString[] labels, int firstLabel) {
        int high = entries.size();
        int low = 0;
        while (low < high) {
            int mid;
            // Steps back from the midpoint to the previous newline (10), or to -1, so entryStart
            // lands on an entry's first byte. Every entry, the last one included, must end in a
            // newline for the forward scan to stop.
            for (mid = (low + high) / 2; mid > -1 && entries.getByte(mid) != 10; mid--) {}
            int entryStart = mid + 1;
            int offset = 1;
            int entryEnd;
            while (true) {
                entryEnd = entryStart + offset;
                if (entries.getByte(entryEnd) == 10) {
                    break;
                }
                offset++;
            }
            int entryLength = entryEnd - entryStart;
            int labelIndex = firstLabel;
            boolean expectDot = false;
            int labelByteIndex = 0;
            int entryByteIndex = 0;
            int compareResult;
            // Compares unsigned bytes of the joined labels with the entry, feeding a dot (46)
            // between labels. A labelByteIndex of -1 becomes 0 once the dot is consumed.
            while (true) {
                int labelByte;
                if (expectDot) {
                    labelByte = 46;
                    expectDot = false;
                } else {
                    byte current = labels[labelIndex].getByte(labelByteIndex);
                    labelByte = current & 0xff;
                }
                byte entryByte = entries.getByte(entryStart + entryByteIndex);
                compareResult = labelByte - (entryByte & 0xff);
                if (compareResult != 0) {
                    break;
                }
                entryByteIndex++;
                labelByteIndex++;
                if (entryByteIndex == entryLength) {
                    break;
                }
                if (labels[labelIndex].size() != labelByteIndex) {
                    continue;
                }
                if (labelIndex == labels.length - 1) {
                    break;
                }
                labelIndex++;
                labelByteIndex = -1;
                expectDot = true;
            }
            // A positive difference searches above this entry, and a negative one searches below.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = entryEnd + 1;
                    continue;
                }
                // On an equal prefix the remaining lengths decide: more label bytes search higher,
                // fewer search lower, and equal is a match. Example: labels [b, c] against entry
                // b.c end with zero bytes left on both sides, so b.c is returned.
                int entryBytesLeft = entryLength - entryByteIndex;
                int labelBytesLeft = labels[labelIndex].size() - labelByteIndex;
                labelIndex++;
                int length = labels.length;
                for (; labelIndex < length; labelIndex++) {
                    labelBytesLeft += labels[labelIndex].size();
                }
                if (labelBytesLeft >= entryBytesLeft) {
                    if (labelBytesLeft <= entryBytesLeft) {
                        return entries.substring(entryStart, entryLength + entryStart).string(Charsets.UTF_8);
                    }
                    low = entryEnd + 1;
                    continue;
                }
            }
            high = mid;
        }
        // Returns null when no entry matches, and also when entries is empty.
        return null;
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        return sslSocket.getClass().getName().startsWith("com.google.android.gms.org.conscrypt.");
    }

    @Override
    public SocketAdapter create(SSLSocket sslSocket) {
        Class reflectOn;
        Class socketClass = reflectOn = sslSocket.getClass();
        // Walks up the class chain from the concrete socket class, and the adapter is built on the
        // first class named OpenSSLSocketImpl. If no such class exists, an AssertionError ends the
        // walk.
        while (!reflectOn.getSimpleName().equals("OpenSSLSocketImpl")) {
            reflectOn = reflectOn.getSuperclass();
            if (reflectOn == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
            }
        }
        return new AndroidSocketAdapter(reflectOn);
    }
}
