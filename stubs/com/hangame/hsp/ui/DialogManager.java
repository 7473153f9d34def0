// Stand-in for the host SDK's dialogs: counts the progress dialogs shown.
package com.hangame.hsp.ui;

public class DialogManager {
	public static int mProgressDialogs;

	public static void showProgressDialog(boolean cancelable) { mProgressDialogs++; }
	public static void closeAllProgressDialog() { mProgressDialogs = 0; }
}
