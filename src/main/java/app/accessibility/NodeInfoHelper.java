/*
 * Static pass-throughs, each forwarding one call to an AccessibilityNodeInfo or
 * Notification.Builder method and returning its result unchanged, so calls to these newer platform
 * APIs sit in one class; setShortCriticalText passes null.
 */
package app.accessibility;

import android.app.Notification;
import android.view.accessibility.AccessibilityNodeInfo;

/** Helper utilities for newer AccessibilityNodeInfo and Notification.Builder APIs. */
public abstract class NodeInfoHelper {
  public static int getCheckedState(AccessibilityNodeInfo info) {
    return info.getChecked();
  }

  public static int getExpandedState(AccessibilityNodeInfo info) {
    return info.getExpandedState();
  }

  public static CharSequence getSupplementalDescription(AccessibilityNodeInfo info) {
    return info.getSupplementalDescription();
  }

  public static boolean isFieldRequired(AccessibilityNodeInfo info) {
    return info.isFieldRequired();
  }

  public static void setShortCriticalText(Notification.Builder builder) {
    builder.setShortCriticalText(null);
  }
}
