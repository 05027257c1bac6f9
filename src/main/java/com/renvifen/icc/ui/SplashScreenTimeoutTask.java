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
     * Records that the delay of the {@link SplashScreen} has elapsed and then ends the splash.
     * @see SplashScreen
     */
    @Override
    public void run() {
        // The delay is recorded before onSplashDone, within this same call.
        SplashScreen.markDelayElapsed(splashScreen);
        splashScreen.onSplashDone();
    }
}
