// Stand-in for the host SDK's view registry.
package com.hangame.hsp.ui;

import java.util.HashMap;

public class HSPUiFactory {
	private static final HashMap<String, String[]> mUiUris = new HashMap<>();

	public static void registerUiUri(String name, String className, String parameters) {
		mUiUris.put(name, new String[] {className, parameters});
	}

	public static HSPUiUri getUiUri(String name) {
		String[] uiUri = mUiUris.get(name);
		return new HSPUiUri(uiUri[0], uiUri[1]);
	}
}
