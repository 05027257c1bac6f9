/*
 * Shows the main layout, and share launches a new DemoShareContent with this activity.
 */
package com.selbedex;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class MainActivity extends Activity 
{
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);

        setContentView(Layouts.mainLayout);
    }
    
    public void share(View v)
    {
    	new DemoShareContent().launch(this);
    }
}
