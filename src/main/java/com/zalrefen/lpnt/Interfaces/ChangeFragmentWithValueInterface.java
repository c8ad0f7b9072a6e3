package com.zalrefen.lpnt.Interfaces;

/**
 * Held by the home fragments; no method is called on it.
 */
public interface ChangeFragmentWithValueInterface {
}
