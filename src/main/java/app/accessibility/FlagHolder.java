package app.accessibility;

/** Holds a single boolean flag. */
public final class FlagHolder {
  /**
   * Final, so the flag is fixed at construction.
   */
  public final boolean value;

  public FlagHolder(boolean value) {
    this.value = value;
  }
}
