// Stand-in for AndroidX lifecycle's SynchronizedObject: an object used only as a lock.
package concurrent;

public final class SyncLock {
    public SyncLock(int unused) {
    }
}
