/*
 * Shows the shop layout and wires its single button to a ShopPurchaseClickListener that receives
 * this activity; back simply closes the screen.
 */
package com.renvifen.icc.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.renvifen.icc.R;

public class Shop extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setup layout
        setContentView(R.layout.shop);

        Button shopButton = (Button) findViewById(R.id.shop);
        shopButton.setOnClickListener(new ShopPurchaseClickListener(this));

    }

    // Override back button
    @Override
    public void onBackPressed() {
        finish();
    }
}
