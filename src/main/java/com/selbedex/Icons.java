package com.selbedex;

/**
 * Convenience definitions for Icons
 */
public final class Icons
{
	/**
	 * Compile-time constant: callers get the value inlined, so changing it requires recompiling
	 * them.
	 */
	public static final int icon = 2130837519;
}
