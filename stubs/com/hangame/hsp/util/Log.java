// Stand-in for the host SDK's log, handed on to Android's.
package com.hangame.hsp.util;

public class Log {
	public static void d(String tag, String msg) { android.util.Log.d(tag, msg); }
	public static void e(String tag, String msg, Throwable throwable) { android.util.Log.e(tag, msg, throwable); }
}
