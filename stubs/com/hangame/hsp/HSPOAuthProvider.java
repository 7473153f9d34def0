// Stand-in for the host SDK's identity providers.
package com.hangame.hsp;

public enum HSPOAuthProvider {
	GOOGLE;

	public String getName() { return name(); }
}
