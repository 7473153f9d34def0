// Stand-in for the host SDK's login service.
package com.hangame.hsp.auth.login;

public class HSPLoginService {
	public static boolean mWelcomeLogin;

	public static void setWelcomeLogin(boolean welcomeLogin) { mWelcomeLogin = welcomeLogin; }
}
