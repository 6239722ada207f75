/*
 * Abstract marker base for Callback implementations that adds no members.
 */
package app.callback;

import runtime.Callback;

public abstract class BaseCallback implements Callback {}
