/*
 * HeaderView is a white horizontal bar that shows the ad controller's header image at its left
 * edge, when one is available. If there is no header image, it stays as an empty white layout.
 */
package com.flurry.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

final class HeaderView extends LinearLayout {

    public HeaderView(CatalogActivity activity, Context context) {
        super(context);

        setBackgroundColor(Color.WHITE);

        AdImage headerImg = activity.adController.getAdImage();
        if (headerImg != null) {
            ImageView imageView = new ImageView(context);
            imageView.setId(10000);
            // If the image has no data, the ImageView is still added and sized, just without a
            // bitmap.
            if (headerImg.imageData != null) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(headerImg.imageData, 0, headerImg.imageData.length);
                imageView.setImageBitmap(bitmap);
            }
            // The width and height are converted from dp to pixels before being passed on.
            Utils.applyImageSize(context, imageView, Utils.dpToPixels(context, headerImg.width), Utils.dpToPixels(context, headerImg.height));

            LinearLayout.LayoutParams linParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The negative bottom margin pulls the next view up by 3 pixels, so it overlaps the
            // header slightly.
            linParam.setMargins(0, 0, 0, -3);
            setGravity(Gravity.LEFT);
            addView(imageView, linParam);
        }

    }
}
