// Stand-in for the host SDK's result: 0 is a success.
package com.hangame.hsp;

public class HSPResult {
	private final int mCode;

	public HSPResult(int code) { mCode = code; }
	public boolean isSuccess() { return mCode == 0; }
	@Override
	public String toString() { return "HSPResult(" + mCode + ")"; }
}
