/*
 * Full-screen image viewer. The bitmap passed in the launching intent is shown at once in a small
 * preview view. Meanwhile Picasso fetches the full image from the base address plus the intent's
 * relative path. When the load finishes or fails, the progress bar and the preview are hidden. The
 * loaded image, or the error drawable on failure, stays in the clipping image view.
 */
package com.melvoza.independence.picture;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.teldezo.dlrbase.base.BaseActivity;
import com.teldezo.dlrbase.uiview.imageview.ClipImageView;
import com.melvoza.independence.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

public class ImageViewActivity extends BaseActivity {


    ProgressBar progBar ;

    private ClipImageView imageView;

    ImageView   samllImg ;
    /**
     * Public and static, so any caller can change the prefix that every later load in this screen
     * uses.
     */
    public static  String  baseURL= "http://www.jobs.example" ;
    Handler hanlder = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_imageview) ;

        progBar = (ProgressBar) findViewById(R.id.progBar) ;
        imageView = (ClipImageView) findViewById(R.id.image_view);
        samllImg = (ImageView) findViewById(R.id.samllImg) ;

        // The preview bitmap is passed as a Parcelable extra, so it must be small enough to travel
        // in the intent.
        Bitmap bitmap = getIntent().getParcelableExtra("bitmap");
        samllImg.setImageBitmap(bitmap);

        // The relative path from the launching intent is appended directly to the base address,
        // with no separator added here.
        String mURL =  baseURL+getIntent().getStringExtra("url") ;

        // NO_CACHE and NO_STORE make Picasso skip its memory cache on read and leave the result
        // out of it, so each visit fetches the image again.
        Picasso.with(this).load(mURL).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .error(R.drawable.em_empty_photo).
                        into(imageView, new Callback() {

                    @Override
                    public void onSuccess() {
                        progBar.setVisibility(View.GONE);
                        samllImg.setVisibility(View.GONE);
                        // Clears the only reference to the preview view once it is hidden; the
                        // callback fires once per load.
                        samllImg = null ;

                    }

                    @Override
                    public void onError() {
                        progBar.setVisibility(View.GONE);
                        samllImg.setVisibility(View.GONE);
                        samllImg = null ;

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
