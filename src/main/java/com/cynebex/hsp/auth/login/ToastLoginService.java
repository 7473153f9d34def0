package com.cynebex.hsp.auth.login;

import java.util.HashMap;
import java.util.Map;

public class ToastLoginService {
	// The identity providers' login services by provider name.
	public static final Map<String, IdpLoginServiceAbstract> mIdpLoginMap = new HashMap<>();
}
