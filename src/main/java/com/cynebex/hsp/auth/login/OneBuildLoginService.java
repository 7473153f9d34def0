/*
 * Google login that runs in one of two modes chosen by the configuration flag
 * isEnforceApp2WebGoogle: a web login view or an app-to-app view backed by a GameHelper. Both
 * initialize and login register the "auth.login.google" UI URI against the class for the current
 * mode, so the launcher opens the matching view. In app-to-app mode one static GameHelper is built
 * lazily and shared by all instances; logout signs it out and clears it. In web mode a failed
 * login or a logout launches the login view with a logout parameter, then waits on mLogoutWeblock
 * until that view closes.
 */
package com.cynebex.hsp.auth.login;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.example.games.basegameutils.GameHelper;
import com.hangame.hsp.HSPConfiguration;
import com.hangame.hsp.HSPCore;
import com.hangame.hsp.HSPOAuthProvider;
import com.hangame.hsp.HSPResult;
import com.hangame.hsp.auth.login.HSPLoginService;
import com.hangame.hsp.core.HSPInternalState;
import com.hangame.hsp.ui.DialogManager;
import com.hangame.hsp.ui.HSPUiFactory;
import com.hangame.hsp.ui.HSPUiLauncher;
import com.hangame.hsp.ui.HSPUiUri;
import com.hangame.hsp.ui.ResourceUtil;
import com.hangame.hsp.ui.ViewEventManager;
import com.hangame.hsp.util.Log;
import com.hangame.hsp.util.MutexLock;
import com.cynebex.hsp.auth.login.view.GoogleLoginView;
import com.cynebex.hsp.auth.login.view.GoogleLoginWebView;

public final class OneBuildLoginService extends IdpLoginServiceAbstract {

	/**
	 * Each constant carries an int code read through getValue; INIT is the starting value of
	 * ggloginResultType.
	 */
	public enum GGLoginResultType{
		INIT(1),
		NOT_GOOGLE_SIGN(2),
		NOT_HSP_LOGIN(3),
		;
		
		private final int mValue; 
		
		private GGLoginResultType(final int value){
			mValue = value;
		}
		
		public int getValue(){
			return mValue;
		}
	}
	
	private final static String TAG =  "OneBuildLoginService";
	/**
	 * Static, so every instance shares it; it is null until getGameHelper runs and is reset to
	 * null by logout in app-to-app mode.
	 */
	private static GameHelper mHelper = null;
	private String mApp2AppClassNm = null;
	private String mApp2WebClassNm = null;
	private MutexLock mLogoutWeblock;
	/**
	 * Set only in the app-to-app branch of initialize, so it stays false in web mode.
	 */
	private static boolean isGoogleSupport = false;
	private static GGLoginResultType ggloginResultType = GGLoginResultType.INIT; 

	@Override
	public void initialize(Context context) {
		Log.d(TAG, "initialize");
		mApp2AppClassNm = GoogleLoginView.class.getName();
		mApp2WebClassNm = GoogleLoginWebView.class.getName();
		
		mLogoutWeblock = MutexLock.createLock();
		
		// App2Web일 경우 uri를 SDK Uri 변경 한다.
		if(HSPConfiguration.getInstance(ResourceUtil.getContext()).isEnforceApp2WebGoogle()){
			Log.d(TAG, "initialize : App2Web");
			HSPUiFactory.registerUiUri("auth.login.google", mApp2WebClassNm, "_gnbShow=false&_history=false&_topbarShow=true&_closecurrentview=true");
		}else{
			
			Log.d(TAG, "initialize : App2App");
			//app2app으로 launch 함. 
			HSPUiFactory.registerUiUri("auth.login.google", mApp2AppClassNm, "_gnbShow=false&_history=false&_topbarShow=false");
			 
			// Probes the classpath: a missing Games class throws, leaving isGoogleSupport false,
			// and no GameHelper is created here.
			try{
				Class.forName("com.google.android.gms.games.Games");
				isGoogleSupport = true;
			}catch (Exception e) { 
				isGoogleSupport = false;
			}
			
			if(isGoogleSupport){
				// Posting with zero delay builds the helper on the main thread in a later loop
				// turn, not inside this call.
				new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
	                @Override
	                public void run() {
	                	getGameHelper();
	                }
	            }, 0);
			}
			
		}
		
		// Registers this instance under the Google provider name so the login service map can
		// route Google requests here.
		ToastLoginService.mIdpLoginMap.put(HSPOAuthProvider.GOOGLE.getName(), this);
	}

	/**
	 * Built on first call from the current game activity; debug logging is turned on only when the
	 * debug level equals "HIGH".
	 */
	public static GameHelper getGameHelper() { 
		if (mHelper == null) {
			// 7 : requested client flags
			mHelper = new GameHelper(HSPCore.getInstance().getGameActivity(), 7);
			if("HIGH".equals(HSPConfiguration.getInstance(HSPCore.getInstance().getGameActivity()).getDebugLevel())){
				mHelper.enableDebugLog(true);
			}
		} 
		return mHelper;
	}
	
	@Override
	public HSPResult login(Activity activity, String oAuthProvider) {
		HSPResult result = null;
		
		if(HSPConfiguration.getInstance(ResourceUtil.getContext()).isEnforceApp2WebGoogle()){
			Log.d(TAG, "login : App2Web");
			HSPUiFactory.registerUiUri("auth.login.google", mApp2WebClassNm, "_gnbShow=false&_history=false&_topbarShow=true&_closecurrentview=true");
			// The result is checked for success just below, so it must not be null.
			result = autoAndManualLogin(activity, oAuthProvider); 
			Log.d(TAG, "login : result : "+result);
			// 자동로그인 실패시 구글 로그아웃 처리. 
			if (!result.isSuccess()) {
				launchLogoutView();
			}
		}else{
			Log.d(TAG, "login : App2App");
			HSPUiFactory.registerUiUri("auth.login.google", mApp2AppClassNm, "_gnbShow=false&_history=false&_topbarShow=false");
			result = super.login(activity, oAuthProvider);
		}  
		return result;
	}
	

	@Override
	public HSPResult logout() {
		Log.d(TAG, "logout");
		HSPResult result = super.logout();
		
		if(HSPConfiguration.getInstance(ResourceUtil.getContext()).isEnforceApp2WebGoogle()){
			DialogManager.showProgressDialog(false);
			launchLogoutView();
		}else{
			// Runs only when a helper already exists, the Games class was found and setup
			// finished; clearing mHelper makes the next getGameHelper call build a new helper.
			if (mHelper != null && isGoogleSupport && getGameHelper().isSetupDone()) {
				googleLogout(); 
				mHelper = null;
			}
		}  
		
		HSPLoginService.setWelcomeLogin(false);
		return result;
	}
	
	
	@Override
	public HSPResult withdrawAccount() {
		if(!HSPConfiguration.getInstance(ResourceUtil.getContext()).isEnforceApp2WebGoogle()){
			// Below API 21 the helper is flagged before withdrawal. getGameHelper creates a helper
			// here if none exists yet.
			if(Build.VERSION.SDK_INT < 21) {
				getGameHelper().mIsHSPWithdrawCall = true;
			}
		} 
		return super.withdrawAccount();  
	}
	
	public static void googleLogout(){
		Log.d(TAG, "googleLogout");
		// signOut and onStop sit in separate try blocks, so a failure in one still lets the other
		// run.
		try {
			getGameHelper().signOut();
		} catch (Exception e) {
			Log.e(TAG, "logout error", e);
		}
		
		try {
			getGameHelper().onStop();
		} catch (Exception e) {
			Log.e(TAG, "logout error", e);
		}
	}
	
	private void launchLogoutView(){
		Log.d(TAG, "launchLogoutView");
		// Reset before the launch so that the lock call at the end waits until the close listener
		// below unlocks it.
		mLogoutWeblock.resetLock();
		final HSPUiUri uri = HSPUiFactory.getUiUri("auth.login.google");
		uri.setParameter("paramForLogout", "true");
		uri.setParameter("_topbarShow", "false");
		HSPUiLauncher.getInstance().launch(uri); 
		ViewEventManager.addCloseViewEventListener(new ViewEventManager.CloseViewEventListener() {
			@Override
			public void onCloseView(HSPUiUri uiUri) {
				// Matches by reference to this launch's URI; a null URI is also treated as this
				// view closing.
				if (uiUri == null || uiUri == uri) {
					Log.d(TAG, "CloseViewEvent.onCloseView: " + uiUri);
					ViewEventManager.removeCloseViewEventListener(this);
					DialogManager.closeAllProgressDialog();
					mLogoutWeblock.unlock();
					if(HSPInternalState.isLock()){
						HSPInternalState.unlock();
					}
					
				}
			}
		});
		
		mLogoutWeblock.lock();
	}
	
	public static boolean isGoogleSupport(){
		return isGoogleSupport;
	}

	public static GGLoginResultType getLoginResultType() {
		return ggloginResultType;
	}

	/**
	 * Static, so the value set here is seen by every instance and is read through
	 * getLoginResultType.
	 */
	public static void setGGLoginResultType(GGLoginResultType resultType) {
		Log.d(TAG, "setLoginResultType : "+resultType);
		OneBuildLoginService.ggloginResultType = resultType;
	}
}
