// Stand-in for the host SDK's lock: an unlock stays until resetLock().
package com.hangame.hsp.util;

public class MutexLock {
	private boolean mUnlocked;

	public static MutexLock createLock() { return new MutexLock(); }

	public synchronized void lock() {
		while (!mUnlocked) {
			try { wait(); } catch (InterruptedException e) { return; }
		}
	}

	public synchronized void unlock() {
		mUnlocked = true;
		notifyAll();
	}

	public synchronized void resetLock() { mUnlocked = false; }
}
