// Stand-in for Play Games' sign-in helper, not rebuilt.
package com.google.example.games.basegameutils;

import android.app.Activity;

public class GameHelper {
	public final Activity mActivity;
	public boolean mDebugLog;
	public boolean mSignedIn = true;
	public boolean mIsHSPWithdrawCall;

	/**
	 * clientsToUse is ignored here; the real GameHelper keeps it as the clients to request.
	 */
	public GameHelper(Activity activity, int clientsToUse) { mActivity = activity; }
	public void enableDebugLog(boolean enabled) { mDebugLog = enabled; }
	public boolean isSetupDone() { return true; }
	public void signOut() { mSignedIn = false; }
	/**
	 * Empty here; the real GameHelper disconnects its API client.
	 */
	public void onStop() {}
}
