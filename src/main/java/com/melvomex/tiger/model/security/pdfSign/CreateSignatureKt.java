/*
 * Places a visible signature on a PDF page in two steps. createSignatureRectangle turns a position
 * measured from the page's top-left into a widget rectangle in PDF user space, allowing for page
 * rotation. createVisualSignatureTemplate then builds a separate one-page document whose signature
 * widget uses that rectangle. Its appearance shows a JPEG image plus the signer's name, national
 * code and the current date. Both methods must be given the same page index of the source
 * document, and the template comes back as in-memory PDF bytes.
 */
package com.melvomex.tiger.model.security.pdfSign;

import com.melvomex.tiger.model.certificate.X509CertificateUtils;
import com.melvomex.tiger.model.date.DateUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.X509Certificate;
import java.util.List;

import com.tom_roush.harmony.awt.geom.AffineTransform;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.PDResources;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.common.PDStream;
import com.tom_roush.pdfbox.pdmodel.font.PDFont;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;
import com.tom_roush.pdfbox.pdmodel.graphics.form.PDFormXObject;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAppearanceDictionary;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAppearanceStream;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDAcroForm;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDField;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDSignatureField;
import com.tom_roush.pdfbox.util.Matrix;

import kotlin.io.CloseableKt;

public final class CreateSignatureKt {
    /**
     * Keeps the requested width and height; rotation changes only which axis each one lies on and
     * which edge the offsets are measured from.
     */
    static final PDRectangle createSignatureRectangle(PDDocument document, SignaturePosition signaturePosition) {
        float x = signaturePosition.getX();
        float y = signaturePosition.getY();
        float width = signaturePosition.getWidth();
        float height = signaturePosition.getHeight();
        int pageNum = signaturePosition.getPage();

        // The page index is zero-based.
        PDPage page = document.getPage(pageNum);
        PDRectangle rect = new PDRectangle(0.0F, 0.0F, 0.0F, 0.0F);

        // Page rotation normalized to 0, 90, 180 or 270 degrees
        // A Rotate value that is not a number or not a multiple of 90 leaves rotation at 0, so
        // the default case applies.
        // Folds negative values and values of 360 or more into 0..270; for example -90
        // gives 270 and 450 gives 90.
        int rotation = page.getRotation();

        switch (rotation) {
            // With the page turned 90 degrees the axes swap and nothing is mirrored: x=50,
            // width=100, y=20, height=40 gives lower-left (20,50) and upper-right (60,150).
            case 90:
                rect.setLowerLeftY(x);
                rect.setUpperRightY(x + width);
                rect.setLowerLeftX(y);
                rect.setUpperRightX(y + height);
                break;
            case 180:
                // Mirrors x across the media box width while y is used as given: with width 595,
                // x=100 and a 150-wide box, the rectangle spans 345 to 495 horizontally.
                float x2 = page.getMediaBox().getWidth() - x;
                rect.setUpperRightX(x2);
                rect.setLowerLeftX(x2 - width);
                rect.setLowerLeftY(y);
                rect.setUpperRightY(y + height);
                break;
            case 270:
                // Both axes swap and are measured from the far edges: with a 595x842 media box,
                // x=100, y=50, width=150 and height=40, the rectangle spans 505 to 545 in x and
                // 592 to 742 in y.
                float x3 = page.getMediaBox().getWidth();
                float y3 = page.getMediaBox().getHeight() - x;
                rect.setLowerLeftY(y3 - width);
                rect.setUpperRightY(y3);
                rect.setLowerLeftX(x3 - y - height);
                rect.setUpperRightX(x3 - y);
                break;
            default:
                // Moves the origin from the top-left to PDF's bottom-left: with page height 842,
                // y=100 and height 50, the box runs from 692 to 742 vertically.
                float pageHeight = page.getMediaBox().getHeight();
                rect.setLowerLeftX(x);
                rect.setUpperRightX(x + width);
                rect.setLowerLeftY(pageHeight - height - y);
                rect.setUpperRightY(pageHeight - y);
        }

        return rect;
    }

    /**
     * Any exception still closes the template document through closeFinally, and a failure while
     * closing is attached to that exception as suppressed. Throws IOException when the image can't
     * be read or saving fails.
     */
    static final InputStream createVisualSignatureTemplate(PDDocument srcDoc, int pageNumber, PDRectangle rect,
            File signatureJPEGImageFile, X509Certificate certificate) throws IOException {
        PDDocument templateDoc = new PDDocument();
        Throwable templateError = null;

        try {
            // A page the same size as the source page keeps the rectangle from
            // createSignatureRectangle at the same place.
            PDRectangle mediaBox = srcDoc.getPage(pageNumber).getMediaBox();

            // Blank page of the same size, added to the template's page tree
            PDPage page = new PDPage(mediaBox);
            templateDoc.addPage(page);

            PDAcroForm form = new PDAcroForm(templateDoc);
            COSDictionary formDict = form.getCOSObject();
            templateDoc.getDocumentCatalog().setAcroForm(form);
            PDSignatureField signatureField = new PDSignatureField(form);
            PDAnnotationWidget widget = signatureField.getWidgets().get(0);
            List<PDField> fields = form.getFields();
            // These flags mark the form as holding signatures that need append-only saving, and
            // setDirect writes the form dictionary inline rather than as an indirect object.
            form.setSignaturesExist(true);
            form.setAppendOnly(true);
            formDict.setDirect(true);
            fields.add(signatureField);
            widget.setRectangle(rect);

            // A type 1 form XObject with empty resources becomes the appearance; its drawing
            // commands are written later through contentStream.
            PDStream stream = new PDStream(templateDoc);
            PDFormXObject template = new PDFormXObject(stream);
            template.setResources(new PDResources());
            template.setFormType(1);

            // The bounding box sits at the origin with the widget's size, so drawing coordinates
            // start at 0,0 wherever the widget lies on the page.
            PDRectangle bBox = new PDRectangle(rect.getWidth(), rect.getHeight());
            float height = bBox.getHeight();

            int rotation = srcDoc.getPage(pageNumber).getRotation();

            // Rotate the form with the page; for 90 and 270 the box sides are swapped
            Matrix scaleMatrix;
            switch (rotation) {
                case 90:
                    template.setMatrix(AffineTransform.getRotateInstance(Math.toRadians(90.0)));
                    // Stretches the content by width/height across and height/width down so it
                    // fills the swapped sides after rotating. For a 200x100 rectangle this is (2,
                    // 0.5), and the text is laid out against a height of 200.
                    scaleMatrix = new Matrix(bBox.getWidth() / bBox.getHeight(), 0.0F, 0.0F, bBox.getHeight() / bBox.getWidth(), 0.0F, 0.0F);
                    height = bBox.getWidth();
                    break;
                case 180:
                    template.setMatrix(AffineTransform.getRotateInstance(Math.toRadians(180.0)));
                    scaleMatrix = null;
                    break;
                case 270:
                    template.setMatrix(AffineTransform.getRotateInstance(Math.toRadians(270.0)));
                    scaleMatrix = new Matrix(bBox.getWidth() / bBox.getHeight(), 0.0F, 0.0F, bBox.getHeight() / bBox.getWidth(), 0.0F, 0.0F);
                    height = bBox.getWidth();
                    break;
                default:
                    scaleMatrix = null;
            }

            template.setBBox(bBox);
            PDFont font = PDType1Font.HELVETICA;
            // The form becomes the widget's normal appearance.
            PDAppearanceDictionary appearance = new PDAppearanceDictionary();
            appearance.getCOSObject().setDirect(true);
            PDAppearanceStream xObject = new PDAppearanceStream(template.getCOSObject());
            appearance.setNormalAppearance(xObject);
            widget.setAppearance(appearance);

            PDPageContentStream contentStream = new PDPageContentStream(templateDoc, xObject);
            Throwable contentError = null;

            try {
                // Applied before saveGraphicsState, so the stretch for rotated pages stays in
                // force for both the image and the text.
                if (scaleMatrix != null) {
                    contentStream.transform(scaleMatrix);
                }
                contentStream.saveGraphicsState();
                PDImageXObject image = PDImageXObject.createFromFile(signatureJPEGImageFile.getPath(), templateDoc);
                float imageWidth = image.getWidth();
                // Makes the image exactly as wide as the widget; for example a 400-pixel-wide
                // image in a 200-wide box gets factor 0.5, and its height shrinks by the same
                // factor.
                float scaleFactor = rect.getWidth() / imageWidth;
                contentStream.transform(new Matrix(scaleFactor, 0.0F, 0.0F, scaleFactor, 0.0F, 0.0F));
                contentStream.drawImage(image, 0.0F, 0.0F);
                // Restoring drops the image scale, so the text below is measured in box units.
                contentStream.restoreGraphicsState();

                X509CertificateUtils utils = X509CertificateUtils.INSTANCE;
                String signerName = utils.getCommonName(certificate);
                String signerId = utils.getNationalId(certificate);
                // Font size follows the widget width: a 200-wide box gives size 8 and leading 12.
                float fontSize = rect.getWidth() / 25.0F;
                float leading = 1.5F * fontSize;

                contentStream.beginText();

                contentStream.setFont(font, fontSize);

                // Black fill colour
                contentStream.setNonStrokingColor(0.0F);

                // The first baseline sits one leading below the top, indented by one font size.
                // For a 100-high box that is (8, 88), and the next two lines fall at 76 and 64.
                float offsetY = height - leading;
                contentStream.newLineAtOffset(fontSize, offsetY);

                // TL sets the leading, so each T* moves down by leading.
                contentStream.setLeading(leading);
                // showText encodes with standard Helvetica's encoding, so a name or code holding a
                // character outside it throws IllegalArgumentException.
                contentStream.showText("Signed by : " + signerName);
                contentStream.newLine();
                contentStream.showText("National code : " + signerId);
                contentStream.newLine();
                contentStream.showText("Date : " + DateUtils.getDateAndTimeNow());
                contentStream.endText();
            } catch (Throwable e) {
                contentError = e;
                throw e;
            } finally {
                // closeFinally closes the stream in every case; if an error is already being
                // thrown, a close failure is added to it as suppressed instead of replacing it.
                CloseableKt.closeFinally(contentStream, contentError);
            }

            ByteArrayOutputStream output = new ByteArrayOutputStream();
            Throwable outputError = null;
            InputStream result;

            try {
                // Copying the saved bytes lets the returned stream stay readable after templateDoc
                // is closed in the outer finally.
                templateDoc.save(output);
                result = new ByteArrayInputStream(output.toByteArray());
            } catch (Throwable e) {
                outputError = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(output, outputError);
            }

            return result;
        } catch (Throwable e) {
            templateError = e;
            throw e;
        } finally {
            CloseableKt.closeFinally(templateDoc, templateError);
        }
    }
}
