package com.renvifen.icc.ui;

/**
 * A Runnable used by the {@link SplashScreen}.
 */
final class SplashScreenTimeoutTask implements Runnable {

    final SplashScreen splashScreen;

    SplashScreenTimeoutTask(final SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    /**
     * Shows the logo of the {@link SplashScreen} and then ends the splash.
     * @see SplashScreen
     */
    @Override
    public void run() {
        // The logo step always runs before onSplashDone, within this same call.
        splashScreen.onLogo();
        splashScreen.onSplashDone();
    }
}
