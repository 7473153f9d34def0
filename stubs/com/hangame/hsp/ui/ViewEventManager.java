// Stand-in for the host SDK's view events: a listener hears at once that the last launched view closed.
package com.hangame.hsp.ui;

public class ViewEventManager {
	public interface CloseViewEventListener {
		void onCloseView(HSPUiUri uiUri);
	}

	public static void addCloseViewEventListener(CloseViewEventListener listener) {
		listener.onCloseView(HSPUiLauncher.getInstance().mLastUri);
	}

	public static void removeCloseViewEventListener(CloseViewEventListener listener) {}
}
