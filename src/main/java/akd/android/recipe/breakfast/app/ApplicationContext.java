/*
 * Stores the application Context in a static field during onCreate so code without a Context can
 * reach it and its assets; getAssetManager fails if called before onCreate has run.
 */
package akd.android.recipe.breakfast.app;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;

public class ApplicationContext extends Application
{
	private static Context appContext;

	public static Context getAppContext()
	{
		return appContext;
	}

	public static AssetManager getAssetManager()
	{
		return appContext.getAssets();
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		appContext = getApplicationContext();

	}
}
