/*
 * Velocity LogChute that forwards every message to android.util.Log under the tag Velocity,
 * shifting the level as described below; init keeps nothing.
 */
package akd.android.recipe.breakfast.velocity;

import android.util.Log;

import org.apache.velocity.runtime.RuntimeServices;
import org.apache.velocity.runtime.log.LogChute;

/**
 * Log de Velocity vers android.util.Log
 */
public class AndroidLogSystem implements LogChute {

	private static final String TAG = "Velocity";

	@Override
	public void init(RuntimeServices rs) {
	}

	/**
	 * Velocity's levels, TRACE_ID (-1) to ERROR_ID (3), are Log.VERBOSE (2) to Log.ERROR (6)
	 * less 3.
	 */
	@Override
	public void log(int level, String message) {
		Log.println(level + 3, TAG, message);
	}

	@Override
	public void log(int level, String message, Throwable t) {
		// The stack trace is appended after a newline, so a single println carries both.
		Log.println(level + 3, TAG, message + '\n' + Log.getStackTraceString(t));
	}

	@Override
	public boolean isLevelEnabled(int level) {
		// Log.isLoggable answers per tag and per Android level, INFO and above by default.
		return Log.isLoggable(TAG, level + 3);
	}
}
