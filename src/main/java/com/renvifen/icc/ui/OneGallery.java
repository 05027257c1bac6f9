/*
 * Shows one full-size gallery image at a time from the gallery list held by the data manager, and
 * swipes step to the previous or next image. The starting position comes from the "mediaurl"
 * extra. Every swipe that changes galleryIndex goes through showCurrentImage, which picks the item
 * and calls loadImage. loadImage either posts imageReadyRunnable at once when the full image is
 * already present, or shows a loading message and asks the image cache to fetch it; onImageLoaded
 * then posts the same runnable.
 */
package com.renvifen.icc.ui;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.imageloader.callbacks.ArticleCallback;
import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.components.BaseActivity;
import com.renvifen.icc.ui.model.GalleryFeedCard;

import java.util.List;

public class OneGallery extends BaseActivity implements ArticleCallback {
    
    List galleries;
    /**
     * Position in galleries; the swipe handler keeps it between 0 and size - 1.
     */
    int galleryIndex;
    /**
     * The item the update runnable renders; showCurrentImage refreshes it from galleryIndex.
     */
    GalleryFeedCard currentItem;
    ImageView imageView;
    TextView captionView;
    
    // Image updated Runnable
    protected Runnable imageReadyRunnable = new OneGalleryUpdateTask(this);
    
    // Share button
    private Button shareButton;
    
    private View.OnClickListener homeListener = new OneGalleryHomeClickListener(this);    
    private View.OnClickListener closeListener = new OneGalleryCloseClickListener(this);
    private View.OnClickListener shareListener = new OneGalleryShareClickListener(this);
    private View.OnClickListener previousListener = new OneGalleryPreviousClickListener(this);
    private View.OnClickListener nextListener = new OneGalleryNextClickListener(this);
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.gallery_expanded);
        
        // Expanded image view
        imageView = (ImageView) findViewById(R.id.image_gallery_expanded);

        
        // Caption view
        captionView = (TextView) findViewById(R.id.caption);

        // Share button
        shareButton = (Button) findViewById(R.id.share_button);
        shareButton.setOnClickListener(shareListener);

        // Home, close, previous and next buttons
        findViewById(R.id.btn_home).setOnClickListener(homeListener);
        findViewById(R.id.btn_close).setOnClickListener(closeListener);
        findViewById(R.id.previous_button).setOnClickListener(previousListener);
        findViewById(R.id.next_button).setOnClickListener(nextListener);
        
        galleries = ((ApplicationController) getApplicationContext()).getDataManager().getGalleryMedia();
        
        // Get the selected image index
        galleryIndex = this.getIntent().getIntExtra("mediaurl", 0);
        
        // Get the selected item
        currentItem = (GalleryFeedCard) galleries.get(galleryIndex);
        
        // Get image
        loadImage();
    }
    
    /**
     * Only the cache-miss branch shows the progress message; the fetch reports back through
     * onImageLoaded on this activity.
     */
    private void loadImage() {
        // Check if in cache
        if (currentItem.hasFullImage(this)) {
            // Image is ready to render, update
            runOnUiThread(imageReadyRunnable);
        } else {
            // Show the loading indicator
            showProgress("loading image");
            
            // Fetch image
            ((ApplicationController) getApplicationContext()).getDataManager().getImageCache().load(currentItem.getFullImageUrl(), this);
        }
    }
    
    // Data loaded callback
    @Override
    public final void onImageLoaded() {
        // Data is ready to render
        runOnUiThread(imageReadyRunnable);
    }

    /**
     * Re-reads currentItem from galleryIndex; the swipe handler calls it after each index change.
     */
    final void showCurrentImage(){
        currentItem = (GalleryFeedCard) galleries.get(galleryIndex);
        loadImage();
    }

    /**
     * X position of the last ACTION_DOWN, kept until the matching ACTION_UP.
     */
    private float touchStartX;



    @Override
    public boolean onTouchEvent(MotionEvent touchEvent) {
        switch (touchEvent.getAction()) {
            // when user first touches the screen we record the x coordinate
            case MotionEvent.ACTION_DOWN: {
                touchStartX = touchEvent.getX();

                break;
            }
            // Comparing end with start decides the direction: a finger moving right (end greater
            // than start) goes to the previous image, and moving left goes to the next. With start
            // 300 and end 100 at index 2 of 5, the index becomes 3. Equal positions leave
            // everything unchanged, as do a right swipe on the first image and a left swipe on the
            // last.
            case MotionEvent.ACTION_UP: {
                float currentX = touchEvent.getX();
                if (touchStartX < currentX){
                    if (galleryIndex != 0) {
                        galleryIndex--;
                        showCurrentImage();
                    }
                }
                else if (touchStartX > currentX){
                    int size = galleries.size()-1;

                    if(galleryIndex != size) {
                        galleryIndex++;
                        showCurrentImage();
                    }
                }
                break;
            }
        }
        // Returns false, telling the caller the event was not consumed.
        return false;
    }

    // Override the back button
    @Override
    public void onBackPressed() {
        finish();
    }
    
}
