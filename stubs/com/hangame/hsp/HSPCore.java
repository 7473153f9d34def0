// Stand-in for the host SDK's core.
package com.hangame.hsp;

import android.app.Activity;

public class HSPCore {
	private static final HSPCore INSTANCE = new HSPCore();
	public Activity mGameActivity;

	public static HSPCore getInstance() { return INSTANCE; }
	public Activity getGameActivity() { return mGameActivity; }
}
