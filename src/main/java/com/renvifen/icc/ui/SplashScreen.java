/*
 * Fades in the splash image, then hands off to the home screen after delayMillis. onCreate starts
 * the fade and schedules timeoutTask on a DelayedHandler. onSplashDone posts showHomeRunnable to
 * the UI thread, and the static markDelayElapsed sets delayElapsed on the given screen.
 */
package com.renvifen.icc.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.renvifen.icc.R;
import com.renvifen.icc.util.DelayedHandler;

public class SplashScreen extends Activity {
    
    ImageView splashImage;
    Animation fadeOutAnimation;
    boolean delayElapsed = false;
    private Animation fadeInAnimation;
    
    /**
     * Wait of 3000 ms before timeoutTask runs.
     */
    private final int delayMillis = 3000;
    private Runnable timeoutTask = new SplashScreenTimeoutTask(this);
    private Runnable showHomeRunnable = new SplashScreenHomeRunnable(this);
    
    static void markDelayElapsed(SplashScreen screen) {
        screen.delayElapsed = true;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set view
        setContentView(R.layout.splashscreen);
        
        // Load animation
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_fade_out);
        
        // The animation is reset and any earlier one is cleared from the view, so the fade starts
        // from its first frame.
        fadeInAnimation.reset();
        splashImage = (ImageView) findViewById(R.id.image_splash);
        splashImage.setVisibility(View.VISIBLE);
        splashImage.clearAnimation();
        splashImage.startAnimation(fadeInAnimation);
        
        // Run with a delay
        new DelayedHandler(timeoutTask).schedule(delayMillis);
    }
    
    protected final void onSplashDone() {
        // Transition to home
        runOnUiThread(showHomeRunnable);
    }
}
