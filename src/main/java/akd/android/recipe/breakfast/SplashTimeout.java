package akd.android.recipe.breakfast;

import akd.android.recipe.breakfast.activity.DashboardActivity;

import android.content.Intent;

/**
 * Manage the splash screen time. Launch the main dashboard screen.
 * 
 */

class SplashTimeout implements Runnable {
    final SplashScreen splash;

    SplashTimeout(SplashScreen splash) {
        this.splash = splash;
    }

    /**
     * Starts the dashboard, then finishes the splash so Back from the dashboard does not return to
     * it.
     */
    @Override
    public void run() {
        Intent mainIntent = new Intent(splash, DashboardActivity.class);
        splash.startActivity(mainIntent);
        splash.finish(); // Destruction de l'activity
    }
}
