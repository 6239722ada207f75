package app.resources;

import concurrent.SyncLock;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/** Holds closeables by key and in a set, guarded by a lock, with a flag marking it closed. */
public final class CloseableRegistry {
  public final SyncLock mutex = new SyncLock(2);
  public final LinkedHashMap map = new LinkedHashMap();
  public final LinkedHashSet set = new LinkedHashSet();
  /**
   * Volatile, so a write is seen by threads that read it without holding mutex.
   */
  public volatile boolean closed;

  /** Closes the given resource, if any, rethrowing failures as a RuntimeException. */
  public static void closeQuietly(AutoCloseable closeable) {
    // A null closeable is a no-op.
    if (closeable != null) {
      try {
        closeable.close();
        return;
      } catch (Exception e) {
        // Checked failures are rethrown unchecked, so callers need no throws clause.
        throw new RuntimeException(e);
      }
    }
  }
}
