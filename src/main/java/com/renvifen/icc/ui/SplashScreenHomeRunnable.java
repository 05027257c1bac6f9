package com.renvifen.icc.ui;

import android.content.Intent;
import android.view.View;

/**
 * A Runnable to move from the {@link SplashScreen} to the {@link Home}.
 */
final class SplashScreenHomeRunnable implements Runnable {

    final SplashScreen splashScreen;

    SplashScreenHomeRunnable(final SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    /**
     * A Runnable to move to the {@link Home}, once the delay of the
     * {@link SplashScreen} has elapsed.
     * @see Home
     */
    @Override
    public void run() {
        // Does nothing until the splash delay has elapsed, so an early run leaves the splash
        // screen in place.
        if (splashScreen.delayElapsed) {
            splashScreen.fadeOutAnimation.reset();
            splashScreen.splashImage.setVisibility(View.GONE);
            splashScreen.splashImage.clearAnimation();
            splashScreen.splashImage.startAnimation(splashScreen.fadeOutAnimation);
            final Intent intent = new Intent(splashScreen, Home.class);
            splashScreen.startActivity(intent);
            // Finishing removes the splash from the back stack, so Back from Home does not return
            // to it.
            splashScreen.finish();
        }
    }
}
