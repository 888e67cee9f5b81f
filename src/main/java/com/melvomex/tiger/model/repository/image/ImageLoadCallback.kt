/*
 * Picasso callback that swaps the target ImageView to a fallback logo drawable when a load fails,
 * leaving successful loads untouched.
 */
package com.melvomex.tiger.model.repository.image

import android.widget.ImageView
import com.melvomex.tiger.R
import com.squareup.picasso.Callback

class ImageLoadCallback(private val imageView: ImageView) : Callback {
    override fun onError(e: Exception) {
        imageView.setImageResource(R.drawable.gss_logo)
    }

    override fun onSuccess() {}

}
