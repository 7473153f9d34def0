// Stand-in for the host SDK's resources.
package com.hangame.hsp.ui;

import android.content.Context;
import com.hangame.hsp.HSPCore;

public class ResourceUtil {
	public static Context getContext() { return HSPCore.getInstance().getGameActivity(); }
}
