/*
 * Logs in with one identity provider by opening the host's view registered as auth.login.<provider
 * in lower case>, waiting on a lock until that view closes, and turning the view's result
 * parameter into the result code. A provider whose login succeeded is remembered until logout or
 * withdrawAccount clears it.
 */
package com.cynebex.hsp.auth.login;

import android.app.Activity;
import android.content.Context;

import com.hangame.hsp.HSPResult;
import com.hangame.hsp.ui.HSPUiFactory;
import com.hangame.hsp.ui.HSPUiLauncher;
import com.hangame.hsp.ui.HSPUiUri;
import com.hangame.hsp.ui.ViewEventManager;
import com.hangame.hsp.util.MutexLock;

public abstract class IdpLoginServiceAbstract {

	// Kept from a successful login until logout.
	private String mLoginProvider;

	public abstract void initialize(Context context);

	public HSPResult login(Activity activity, String oAuthProvider) {
		return launchLoginView(oAuthProvider);
	}

	protected HSPResult autoAndManualLogin(Activity activity, String oAuthProvider) {
		// Returns code 0 without opening a view only when this same provider, matched
		// case-sensitively, was the last to log in successfully.
		return oAuthProvider.equals(mLoginProvider) ? new HSPResult(0) : launchLoginView(oAuthProvider);
	}

	public HSPResult logout() {
		mLoginProvider = null;
		return new HSPResult(0);
	}

	public HSPResult withdrawAccount() {
		return logout();
	}

	private HSPResult launchLoginView(String oAuthProvider) {
		final MutexLock lock = MutexLock.createLock();
		final HSPUiUri uri = HSPUiFactory.getUiUri("auth.login." + oAuthProvider.toLowerCase());
		HSPUiLauncher.getInstance().launch(uri);
		ViewEventManager.addCloseViewEventListener(new ViewEventManager.CloseViewEventListener() {
			@Override
			public void onCloseView(HSPUiUri uiUri) {
				// Compares by reference, so only the closing of this very view releases the lock.
				if (uiUri == uri) {
					ViewEventManager.removeCloseViewEventListener(this);
					lock.unlock();
				}
			}
		});
		lock.lock();
		HSPResult result = new HSPResult(Integer.parseInt(uri.getParameter("result")));
		if (result.isSuccess()) {
			mLoginProvider = oAuthProvider;
		}
		return result;
	}
}
