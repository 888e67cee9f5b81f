/*
 * Declares how views receive images: from a URL, a drawable resource, a Bitmap, or a rendered PDF
 * page. It also declares a size measurement of a file's last page.
 */
package com.melvomex.tiger.model.repository.image;

import android.graphics.Bitmap;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.melvomex.tiger.model.common.SizeModel;

import java.io.File;

public interface ImageLoader {
   void loadImageByUrl(ImageView imageView, String url);

   void loadImageToImageButton(ImageButton imageButton, int drawableRes);

   /**
    * Draws the file's first page, scaleSize pixels wide.
    */
   void loadPdfFileToImageView(ImageView imageView, File file, int scaleSize);

   void loadImageBitmapToImageView(ImageView imageView, Bitmap bitmap);

   SizeModel getLastPageHeight(File file);
}
