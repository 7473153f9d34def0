/*
 * Tests the Google login service through the stubs. start chooses whether web login is enforced
 * and builds the service via LoginExample. login sets the result that the stub launcher writes
 * into each view it opens. The stubs are static singletons, so their fields carry over between
 * calls.
 */
package com.cynebex.hsp.auth.login;

import static com.cynebex.hsp.auth.login.OneBuildLoginService.getGameHelper;
import static org.junit.Assert.*;

import android.os.Build;
import com.cynebex.hsp.auth.login.view.*;
import com.google.example.games.basegameutils.GameHelper;
import com.hangame.hsp.*;
import com.hangame.hsp.auth.login.HSPLoginService;
import com.hangame.hsp.core.HSPInternalState;
import com.hangame.hsp.ui.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class OneBuildLoginServiceTest {
	private final HSPConfiguration mConfig = HSPConfiguration.getInstance(null);
	private final HSPUiLauncher mLauncher = HSPUiLauncher.getInstance();
	private IdpLoginServiceAbstract mService;

	private void start(boolean app2Web) {
		mConfig.mEnforceApp2WebGoogle = app2Web;
		mService = LoginExample.startService();
	}

	private boolean login(String result) {
		mLauncher.mResult = result;
		return mService.login(null, "GOOGLE").isSuccess();
	}

	@Test
	public void initializeRegistersTheViewAndBuildsTheHelper() {
		mConfig.mDebugLevel = "HIGH";
		start(false);
		mService.logout();
		start(false);
		// Lowered only after the second start, so that start's helper still has debug logging,
		// while the helper rebuilt after logout does not.
		mConfig.mDebugLevel = "LOW";
		assertEquals(GoogleLoginView.class.getName(), HSPUiFactory.getUiUri("auth.login.google").getClassName());
		GameHelper helper = getGameHelper();
		assertTrue(helper.mDebugLog);
		assertSame(HSPCore.getInstance().getGameActivity(), helper.mActivity);
		assertSame(helper, getGameHelper());
		mService.logout();
		assertFalse(getGameHelper().mDebugLog);
		start(true);
		assertEquals(GoogleLoginWebView.class.getName(), HSPUiFactory.getUiUri("auth.login.google").getClassName());
	}

	@Test
	public void app2AppLoginGivesTheViewsResult() {
		start(false);
		assertFalse(login("1"));
		assertTrue(login("0"));
	}

	@Test
	public void app2WebLoginIsKeptUntilLogoutAndFailsIntoTheLogoutView() {
		start(true);
		// A failed web login is expected to open a view with paramForLogout=true and the top bar
		// hidden.
		assertFalse(login("1"));
		assertEquals("true", mLauncher.mLastUri.getParameter("paramForLogout"));
		assertEquals("false", mLauncher.mLastUri.getParameter("_topbarShow"));
		assertTrue(login("0"));
		// With the web login kept, the next login opens no view and succeeds although the result
		// is 1.
		mLauncher.mLastUri = null;
		assertTrue(login("1"));
		assertNull(mLauncher.mLastUri);
		// Set so the test can see logout release the host lock and close all progress dialogs.
		HSPInternalState.mLock = true;
		mService.logout();
		assertEquals("true", mLauncher.mLastUri.getParameter("paramForLogout"));
		assertEquals(0, DialogManager.mProgressDialogs);
		assertFalse(HSPInternalState.isLock());
		assertFalse(login("1"));
	}

	@Test
	public void app2AppLogoutAndWithdrawalSignOutOfGoogle() {
		start(false);
		GameHelper helper = getGameHelper();
		HSPLoginService.mWelcomeLogin = true;
		mService.withdrawAccount();
		assertFalse(helper.mIsHSPWithdrawCall);
		assertFalse(helper.mSignedIn);
		// The left operand is read before the assignment, so the old and new helpers are compared.
		assertNotSame(helper, helper = getGameHelper());
		assertFalse(HSPLoginService.mWelcomeLogin);
		// The second withdrawal runs under SDK_INT 20 and is expected to set mIsHSPWithdrawCall;
		// 35 is restored afterward.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 20);
		mService.withdrawAccount();
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
		assertTrue(helper.mIsHSPWithdrawCall);
	}
}
