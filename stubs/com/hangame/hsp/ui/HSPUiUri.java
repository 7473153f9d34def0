// Stand-in for the host SDK's view address.
package com.hangame.hsp.ui;

import java.util.HashMap;

public class HSPUiUri {
	private final String mClassName;
	private final HashMap<String, String> mParameters = new HashMap<>();

	public HSPUiUri(String className, String parameters) {
		mClassName = className;
		for (String pair : parameters.split("&")) {
			String[] keyValue = pair.split("=");
			mParameters.put(keyValue[0], keyValue[1]);
		}
	}

	public String getClassName() { return mClassName; }
	public String getParameter(String key) { return mParameters.get(key); }
	public void setParameter(String key, String value) { mParameters.put(key, value); }
}
