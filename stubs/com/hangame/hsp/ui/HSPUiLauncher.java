// Stand-in for the host SDK's view launcher; there is no screen.
package com.hangame.hsp.ui;

public class HSPUiLauncher {
	private static final HSPUiLauncher INSTANCE = new HSPUiLauncher();
	public String mResult = "0";
	public HSPUiUri mLastUri;

	public static HSPUiLauncher getInstance() { return INSTANCE; }

	public void launch(HSPUiUri uri) {
		mLastUri = uri;
		uri.setParameter("result", mResult);
	}
}
