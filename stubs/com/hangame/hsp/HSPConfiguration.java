// Stand-in for the host SDK's configuration.
package com.hangame.hsp;

import android.content.Context;

public class HSPConfiguration {
	private static final HSPConfiguration INSTANCE = new HSPConfiguration();
	public boolean mEnforceApp2WebGoogle;
	public String mDebugLevel;

	public static HSPConfiguration getInstance(Context context) { return INSTANCE; }
	public boolean isEnforceApp2WebGoogle() { return mEnforceApp2WebGoogle; }
	public String getDebugLevel() { return mDebugLevel; }
}
