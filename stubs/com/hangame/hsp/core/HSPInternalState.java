// Stand-in for the host SDK's state: the host sets mLock while it waits.
package com.hangame.hsp.core;

public class HSPInternalState {
	public static boolean mLock;

	public static boolean isLock() { return mLock; }
	public static void unlock() { mLock = false; }
}
