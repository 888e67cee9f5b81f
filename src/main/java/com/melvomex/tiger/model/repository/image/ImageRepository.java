/*
 * Declares PDF image work: rendering a chosen page to a Bitmap as a suspend call, building a
 * first-page Bitmap wrapped in MethodResponse, finding signature coordinates on a page, and
 * measuring the last page.
 */
package com.melvomex.tiger.model.repository.image;

import android.graphics.Bitmap;

import com.melvomex.tiger.model.common.SizeModel;
import com.melvomex.tiger.model.entity.UserAllDataModel;
import com.melvomex.tiger.model.response.MethodResponse;
import com.melvomex.tiger.model.security.pdfSign.SignaturePosition;

import java.io.File;

import kotlin.coroutines.Continuation;

public interface ImageRepository {
   Object renderPdfToBitmap(File file, int page, Continuation<? super Bitmap> continuation);

   MethodResponse<Bitmap> getFirstPagePdfFile(File file, int size, UserAllDataModel userAllDataModel);

   SignaturePosition getSignedFileCoordinates(File file, int page, boolean lastPage);

   SizeModel getLastPageSize(File file);
}
