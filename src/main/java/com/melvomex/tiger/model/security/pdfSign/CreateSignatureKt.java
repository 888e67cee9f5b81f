package com.melvomex.tiger.model.security.pdfSign;

import android.util.Log;

import com.melvomex.tiger.model.certificate.X509CertificateUtils;
import com.melvomex.tiger.model.date.DateUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Stack;

import unnamed.Angle;
import unnamed.Annotation;
import unnamed.ColorValue;
import unnamed.CoroutineErrors;
import unnamed.DocumentTrailer;
import unnamed.FormField;
import unnamed.FormTemplate;
import unnamed.FormXObject;
import unnamed.IoUtils;
import unnamed.Matrix3x3;
import unnamed.PageAttributes;
import unnamed.PageBuilder;
import unnamed.PageContentWriter;
import unnamed.PageTree;
import unnamed.PagesRoot;
import unnamed.PdfArray;
import unnamed.PdfDictionary;
import unnamed.PdfDocument;
import unnamed.PdfFont;
import unnamed.PdfImage;
import unnamed.PdfNames;
import unnamed.PdfNumber;
import unnamed.PdfObject;
import unnamed.PdfStream;
import unnamed.Rectangle;
import unnamed.SignatureField;
import unnamed.WidgetAnnotation;

public final class CreateSignatureKt {
    /**
     * Maps a signature position to a rectangle in the page's own unrotated user space, depending
     * on the page's Rotate value.
     */
    static final Rectangle createSignatureRectangle(PdfDocument document, SignaturePosition signaturePosition) {
        float x = signaturePosition.getX();
        float y = signaturePosition.getY();
        float width = signaturePosition.getWidth();
        float height = signaturePosition.getHeight();
        int pageNum = signaturePosition.getPage();

        DocumentTrailer trailer = document.getTrailer();
        PageTree pageTree = new PageTree((PdfDictionary) trailer.dictionary.getObject(PdfNames.ROOT), trailer.resourceCache);
        // The page is looked up as getPage() + 1.
        PdfDictionary page = pageTree.findPage(pageNum + 1, pageTree.root, 0);
        PageTree.inheritAttributes(page);
        PageAttributes attributes = new PageAttributes(page, 0);
        Rectangle rect = new Rectangle(0.0F, 0.0F, 0.0F, 0.0F);

        // Page rotation normalized to 0, 90, 180 or 270 degrees
        PdfObject rotateObj = PageTree.getInheritable(PdfNames.ROTATE, attributes.page);
        int rotation = 0;
        if (rotateObj instanceof PdfNumber) {
            int degrees = ((PdfNumber) rotateObj).intValue();
            // A Rotate value that is not a number or not a multiple of 90 leaves rotation at 0, so
            // the default case applies.
            if (degrees % 90 == 0) {
                // Folds negative values and values of 360 or more into 0..270; for example -90
                // gives 270 and 450 gives 90.
                rotation = (degrees % 360 + 360) % 360;
            }
        }

        switch (rotation) {
            case 90:
                // The axes swap, so the rectangle is height wide and width tall, and the media box
                // is not used.
                rect.setLowerLeftY(x);
                rect.setUpperRightY(x + width);
                rect.setLowerLeftX(y);
                rect.setUpperRightX(y + height);
                break;
            case 180:
                // Here x is measured from the right edge. With media width 612, x 100 and width
                // 200, X runs from 312 to 512.
                float x2 = attributes.getMediaBox().getWidth() - x;
                rect.setUpperRightX(x2);
                rect.setLowerLeftX(x2 - width);
                rect.setLowerLeftY(y);
                rect.setUpperRightY(y + height);
                break;
            case 270:
                // Both axes swap and are flipped against the media box, which gives a rectangle
                // that is height wide and width tall.
                float x3 = attributes.getMediaBox().getWidth();
                float y3 = attributes.getMediaBox().getHeight() - x;
                rect.setLowerLeftY(y3 - width);
                rect.setUpperRightY(y3);
                rect.setLowerLeftX(x3 - y - height);
                rect.setUpperRightX(x3 - y);
                break;
            default:
                // Here y counts down from the top. With page height 792, y 100 and height 50, Y
                // runs from 642 to 692.
                float pageHeight = attributes.getMediaBox().getHeight();
                rect.setLowerLeftX(x);
                rect.setUpperRightX(x + width);
                rect.setLowerLeftY(pageHeight - height - y);
                rect.setUpperRightY(pageHeight - y);
        }

        return rect;
    }

    /**
     * Builds a one-page PDF in memory that holds only a signature field. Its appearance shows the
     * JPEG image and three text lines: signer, national code and date. The method returns the
     * saved bytes. Rotation is read from the page in srcDoc.
     */
    static final InputStream createVisualSignatureTemplate(PdfDocument srcDoc, int pageNumber, Rectangle rect,
            File signatureJPEGImageFile, X509Certificate certificate) throws IOException {
        PdfDocument templateDoc = new PdfDocument();
        Throwable templateError = null;

        try {
            DocumentTrailer srcTrailer = srcDoc.getTrailer();
            PageTree srcPageTree = new PageTree((PdfDictionary) srcTrailer.dictionary.getObject(PdfNames.ROOT), srcTrailer.resourceCache);
            int pageIndex = pageNumber + 1;
            PdfDictionary page = srcPageTree.findPage(pageIndex, srcPageTree.root, 0);
            PageTree.inheritAttributes(page);
            PdfObject mediaBoxObj = PageTree.getInheritable(PdfNames.MEDIA_BOX, page);
            Rectangle mediaBox;
            if (mediaBoxObj instanceof PdfArray) {
                mediaBox = new Rectangle((PdfArray) mediaBoxObj);
            } else {
                // A page with no inheritable MediaBox array gets US Letter size.
                Log.d("PdfBox-Android", "Can't find MediaBox, will use U.S. Letter");
                mediaBox = Rectangle.US_LETTER;
            }

            // Blank page of the same size, added to the template's page tree
            PdfDictionary pageDict = new PdfDictionary();
            pageDict.setItem(PdfNames.TYPE, PdfNames.PAGE_TYPE);
            pageDict.setItem(PdfNames.MEDIA_BOX, mediaBox);
            PdfDictionary pagesRoot = (PdfDictionary) templateDoc.getTrailer().dictionary.getObject(PdfNames.ROOT);
            new HashSet<>();
            if (pagesRoot == null) {
                throw new IllegalArgumentException("page tree root cannot be null");
            }
            // If the root is itself a Page, it is wrapped under a new node with Kids and Count 1
            // before the new page is appended.
            if (PdfNames.PAGE_TYPE.equals(pagesRoot.getNameItem(PdfNames.TYPE))) {
                PdfArray kids = new PdfArray();
                kids.add(pagesRoot);
                pagesRoot = new PdfDictionary();
                pagesRoot.setItem(PdfNames.KIDS, kids);
                pagesRoot.setInt(PdfNames.COUNT, 1);
            }
            pageDict.setItem(PdfNames.PARENT, pagesRoot);
            ((PdfArray) pagesRoot.getObject(PdfNames.KIDS)).add(pageDict);
            PdfDictionary parent = pageDict;
            // Walks every ancestor and adds one to its Count so that the counts include the new
            // page.
            do {
                parent = (PdfDictionary) parent.getObject(PdfNames.PARENT, PdfNames.PARENT_SHORT);
                if (parent != null) {
                    parent.setInt(PdfNames.COUNT, parent.getInt(PdfNames.COUNT, null, -1) + 1);
                }
            } while (parent != null);

            PagesRoot form = new PagesRoot(templateDoc);
            PdfDictionary formDict = form.dictionary;
            DocumentTrailer templateTrailer = templateDoc.getTrailer();
            templateTrailer.dictionary.setItem(PdfNames.PAGES, form);
            templateTrailer.cachedForm = null;
            FormField signatureField = new SignatureField(form);
            Annotation widget = (WidgetAnnotation) signatureField.getWidgets().get(0);
            List fields = form.getFields();
            // SigFlags bits 1 and 2 are the PDF SignaturesExist and AppendOnly flags.
            formDict.setFlag(PdfNames.SIG_FLAGS, 1);
            formDict.setFlag(PdfNames.SIG_FLAGS, 2);
            formDict.direct = true;
            fields.add(signatureField);
            // The widget takes the rectangle in the target page's coordinates unchanged.
            widget.dictionary.setItem(PdfNames.RECT, rect.array);

            PageBuilder pageBuilder = new PageBuilder(templateDoc);
            PdfStream stream = (PdfStream) pageBuilder.formStream;
            FormTemplate template = new FormTemplate(pageBuilder);
            new HashMap<>();
            stream.setItem(PdfNames.FORM_RESOURCES, new PdfDictionary());
            stream.setInt(PdfNames.FORM_TYPE, 1);

            // The BBox starts at the origin and has the same width and height as the widget
            // rectangle.
            Rectangle bBox = new Rectangle(rect.getWidth(), rect.getHeight());
            float height = bBox.getHeight();

            // Uses the same rotation normalization as createSignatureRectangle, read again from
            // srcDoc.
            DocumentTrailer rotationTrailer = srcDoc.getTrailer();
            PageTree rotationPageTree = new PageTree((PdfDictionary) rotationTrailer.dictionary.getObject(PdfNames.ROOT), rotationTrailer.resourceCache);
            PdfDictionary rotationPage = rotationPageTree.findPage(pageIndex, rotationPageTree.root, 0);
            PageTree.inheritAttributes(rotationPage);
            PdfObject rotateObj = PageTree.getInheritable(PdfNames.ROTATE, rotationPage);
            int rotation = 0;
            if (rotateObj instanceof PdfNumber) {
                int degrees = ((PdfNumber) rotateObj).intValue();
                if (degrees % 90 == 0) {
                    rotation = (degrees % 360 + 360) % 360;
                }
            }

            // Rotate the form with the page; for 90 and 270 the box sides are swapped
            Matrix3x3 scaleMatrix;
            switch (rotation) {
                case 90:
                    template.setMatrix(Angle.toRotation(90.0));
                    // Stretches content laid out in the unrotated box to fit the swapped box. A
                    // 200 by 50 position gives a 50 by 200 box, a scale of (0.25, 4) and a text
                    // height of 50.
                    scaleMatrix = new Matrix3x3(bBox.getWidth() / bBox.getHeight(), 0.0F, 0.0F, bBox.getHeight() / bBox.getWidth(), 0.0F, 0.0F);
                    height = bBox.getWidth();
                    break;
                case 180:
                    template.setMatrix(Angle.toRotation(180.0));
                    scaleMatrix = null;
                    break;
                case 270:
                    template.setMatrix(Angle.toRotation(270.0));
                    scaleMatrix = new Matrix3x3(bBox.getWidth() / bBox.getHeight(), 0.0F, 0.0F, bBox.getHeight() / bBox.getWidth(), 0.0F, 0.0F);
                    height = bBox.getWidth();
                    break;
                default:
                    scaleMatrix = null;
            }

            ((PdfStream) template.content.formStream).setItem(PdfNames.BBOX, bBox.array);
            PdfFont font = PdfFont.HELVETICA;
            PdfDictionary resource = new PdfDictionary();
            resource.setItem(PdfNames.XOBJECT, new PdfDictionary());
            resource.direct = true;
            FormXObject xObject = new FormXObject(stream);
            resource.setItem(PdfNames.XOBJECT, xObject);
            widget.dictionary.setItem(PdfNames.RESOURCES, resource);

            PageContentWriter contentStream = new PageContentWriter(templateDoc, xObject, ((PdfStream) xObject.formObject.formStream).openOutputStream(null));
            Throwable contentError = null;

            try {
                // This is applied before the save, so the stretch also covers the text drawn after
                // restoreGraphicsState.
                if (scaleMatrix != null) {
                    contentStream.transform(scaleMatrix);
                }
                contentStream.saveGraphicsState();
                PdfImage image = PdfImage.load(signatureJPEGImageFile.getPath(), templateDoc);
                float imageWidth = ((PdfStream) image.imageObject.formStream).getInt(PdfNames.WIDTH, null, -1);
                // The image is scaled uniformly to the box width. A box width of 200 and an image
                // 800 pixels wide give 0.25. For 90 and 270 the box width is the position's
                // height.
                float scaleFactor = rect.getWidth() / imageWidth;
                contentStream.transform(new Matrix3x3(scaleFactor, 0.0F, 0.0F, scaleFactor, 0.0F, 0.0F));
                contentStream.drawImage(image);
                contentStream.restoreGraphicsState();

                X509CertificateUtils utils = X509CertificateUtils.INSTANCE;
                String signerName = utils.getCommonName(certificate);
                String signerId = utils.getNationalId(certificate);
                // Font size is one 25th of the box width, and line spacing is 1.5 times that. A
                // width of 200 gives 8 and 12.
                float taille2 = rect.getWidth() / 25.0F;
                float leading2 = 1.5F * taille2;

                // inText keeps a second BT from being written before ET.
                if (!contentStream.inText) {
                    contentStream.writeOperator("BT");
                    contentStream.inText = true;
                } else {
                    CoroutineErrors.reportError("Error: Nested beginText() calls are not allowed.");
                }

                contentStream.setFont(font, taille2);

                // Black fill colour
                if (!(0.0 < 0.0) && !(0.0 > 1.0)) {
                    contentStream.writeNumber(0.0F);
                    contentStream.writeOperator("g");
                    ColorValue black = ColorValue.BLACK;
                    Stack colorStack = contentStream.graphicsStack;
                    // Black becomes the top entry of graphicsStack. It is pushed if the stack is
                    // empty and replaces the top entry otherwise.
                    if (colorStack.isEmpty()) {
                        colorStack.add(black);
                    } else {
                        colorStack.setElementAt(black, colorStack.size() - 1);
                    }
                } else {
                    CoroutineErrors.checkRange("Parameter must be within 0..1, but is 0.0");
                }

                // The first baseline starts one font size in from the left and one leading below
                // the top. A height of 50 and a leading of 12 give 38.
                float offsetY = height - leading2;
                if (contentStream.inText) {
                    contentStream.writeNumber(taille2);
                    contentStream.writeNumber(offsetY);
                    contentStream.writeOperator("Td");
                } else {
                    CoroutineErrors.reportError("Error: must call beginText() before newLineAtOffset()");
                }

                // TL sets the leading, so each T* moves down by leading2.
                contentStream.writeNumber(leading2);
                contentStream.writeOperator("TL");
                contentStream.showText("Signed by : " + signerName);
                if (!contentStream.inText) {
                    throw new IllegalStateException("Must call beginText() before newLine()");
                }

                contentStream.writeOperator("T*");
                contentStream.showText("National code : " + signerId);
                if (!contentStream.inText) {
                    throw new IllegalStateException("Must call beginText() before newLine()");
                }

                contentStream.writeOperator("T*");
                contentStream.showText("Date : " + DateUtils.getDateAndTimeNow());
                if (contentStream.inText) {
                    contentStream.writeOperator("ET");
                    contentStream.inText = false;
                } else {
                    CoroutineErrors.reportError("Error: You must call beginText() before calling endText.");
                }
            } catch (Throwable e) {
                contentError = e;
                throw e;
            } finally {
                // The writer is closed whether or not drawing failed, and any caught error is
                // rethrown.
                IoUtils.closeFinally(contentStream, contentError);
            }

            ByteArrayOutputStream output = new ByteArrayOutputStream();
            Throwable outputError = null;
            InputStream result;

            try {
                templateDoc.save(output);
                // The bytes are copied out before templateDoc is closed, so the returned stream
                // does not depend on templateDoc.
                result = new ByteArrayInputStream(output.toByteArray());
            } catch (Throwable e) {
                outputError = e;
                throw e;
            } finally {
                IoUtils.closeFinally(output, outputError);
            }

            return result;
        } catch (Throwable e) {
            templateError = e;
            throw e;
        } finally {
            // templateDoc is closed on every path, including a successful return.
            IoUtils.closeFinally(templateDoc, templateError);
        }
    }
}
