/*
 * Implements ImageLoader by putting bitmaps, drawable resources, URLs and PDF first pages into
 * image views. URL loads go through Picasso, with ImageLoadCallback supplying a fallback image.
 * PDF previews read the stored user data first, then ask ImageRepository to render the first page,
 * and either display it or show the error in a Snackbar.
 */
package com.melvomex.tiger.model.repository.image

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageButton
import android.widget.ImageView
import com.google.android.material.snackbar.Snackbar
import com.melvomex.tiger.model.common.SizeModel
import com.melvomex.tiger.model.repository.dataPersistance.sharedPreferences.DataStoreManager
import com.melvomex.tiger.model.response.MethodResponse
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.io.File

class ImageLoaderImp(
        private val context: Context,
        private val picasso: Picasso,
        private val imageRepository: ImageRepository,
        private val dataStoreManager: DataStoreManager
) : ImageLoader {

    override fun loadImageBitmapToImageView(view: ImageView, bitmap: Bitmap) {
        view.setImageBitmap(bitmap)
    }

    override fun loadImageToImageButton(view: ImageButton, id: Int) {
        view.setImageResource(id)
    }

    override fun getLastPageHeight(file: File): SizeModel {
        return imageRepository.getLastPageSize(file)
    }

    override fun loadImageByUrl(view: ImageView, url: String) {
        // An empty URL skips Picasso entirely, so the view keeps its current image and the
        // fallback logo is not shown.
        if (url.isNotEmpty()) {
            picasso.load(url).into(view, ImageLoadCallback(view))
        }
    }

    override fun loadPdfFileToImageView(view: ImageView, file: File, scaleSize: Int) {
        // runBlocking holds the calling thread until the user data is read on the IO dispatcher,
        // because the render call below needs it synchronously.
        val userAllDataModel = runBlocking(Dispatchers.IO) {
            dataStoreManager.getUserData()
        }
        val firstPage = imageRepository.getFirstPagePdfFile(file, scaleSize, userAllDataModel)
        when (firstPage) {
            is MethodResponse.Success -> loadImageBitmapToImageView(view, firstPage.data)
            is MethodResponse.Error -> {
                Snackbar.make(view.rootView, firstPage.message, Snackbar.LENGTH_LONG).show()
            }
        }
    }

}
