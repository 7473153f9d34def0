/*
 * Starts the login service under Robolectric with a set-up Activity as the game activity, then
 * logs in and out with Google and prints both results.
 */
package com.cynebex.hsp.auth.login;

import android.app.Activity;
import com.hangame.hsp.HSPCore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

// The start: the host's part, then a login and a logout.
@RunWith(RobolectricTestRunner.class)
public class LoginExample {

	static IdpLoginServiceAbstract startService() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		HSPCore.getInstance().mGameActivity = activity;
		new OneBuildLoginService().initialize(activity);
		// Runs whatever is queued on the main looper before the provider map is read.
		ShadowLooper.idleMainLooper();
		return ToastLoginService.mIdpLoginMap.get("GOOGLE");
	}

	@Test
	public void loginAndLogout() {
		// Routes android.util.Log output to standard output.
		ShadowLog.stream = System.out;
		IdpLoginServiceAbstract service = startService();
		System.out.println("login: " + service.login(HSPCore.getInstance().getGameActivity(), "GOOGLE"));
		System.out.println("logout: " + service.logout());
	}
}
