package akd.android.recipe.breakfast;

import akd.android.recipe.breakfast.util.RecipeUtils;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * Java class that handle the splash activity. The splash is shown during the
 * splashDelay time.
 * 
 */

public class SplashScreen extends Activity {
    /**
     * Delay in milliseconds before the dashboard is launched.
     */
    private static int splashDelay = 3000; // 3 seconds

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Runs before the delayed launch is posted, so it finishes before the dashboard starts.
        RecipeUtils.init();
        // The Handler posts to this thread's looper; after splashDelay ms SplashTimeout opens the
        // dashboard.
        new Handler().postDelayed(new SplashTimeout(this), splashDelay); // For 3 seconds
    }

}
