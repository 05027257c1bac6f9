package com.renvifen.icc.ui;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.renvifen.icc.R;

public class PreferencesScreen extends PreferenceActivity {

    /**
     * Load stored preferences from config.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // PreferenceActivity shows these preferences in the ListView with id android.R.id.list, so
        // the layout set below must contain that list.
        addPreferencesFromResource(R.xml.preferences);
        // Set content view to render base activity controls
        setContentView(R.layout.preference_screen);
    }

    // Override the back button
    @Override
    public void onBackPressed() {
        finish();
    }
}
