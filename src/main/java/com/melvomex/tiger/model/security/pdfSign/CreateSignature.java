package com.melvomex.tiger.model.security.pdfSign;

import android.content.Context;
import android.util.Log;

import com.melvomex.tiger.R;
import com.melvomex.tiger.model.entity.UserAllDataModel;
import com.melvomex.tiger.model.repository.timeStamp.TimeStampRepository;
import com.melvomex.tiger.model.response.MethodResponse;
import com.melvomex.tiger.model.security.SignUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;

import unnamed.ArrayBackedList;
import unnamed.CertificateBody;
import unnamed.CertificateStructure;
import unnamed.CoroutineErrors;
import unnamed.DistinguishedName;
import unnamed.DocumentCatalog;
import unnamed.DocumentParser;
import unnamed.ErrorReporter;
import unnamed.FieldIterator;
import unnamed.FormField;
import unnamed.ImageCompat;
import unnamed.IncrementalWriter;
import unnamed.InteractiveForm;
import unnamed.MemoryBuffer;
import unnamed.MemoryOptions;
import unnamed.NameStyle;
import unnamed.NameUtils;
import unnamed.PageAnnotation;
import unnamed.PageTree;
import unnamed.ParseErrors;
import unnamed.PdfArray;
import unnamed.PdfDictionary;
import unnamed.PdfDoc;
import unnamed.PdfInteger;
import unnamed.PdfName;
import unnamed.PdfObject;
import unnamed.PdfObjectRef;
import unnamed.PdfObjectStore;
import unnamed.PdfRect;
import unnamed.PdfString;
import unnamed.RandomAccessSource;
import unnamed.ResourceCache;
import unnamed.ResourceSet;
import unnamed.SignatureDictionary;
import unnamed.SignatureFormField;
import unnamed.StreamUtils;
import unnamed.WidgetAnnotation;

public final class CreateSignature extends CreateSignatureBase {
    private final X509Certificate signCertificate;
    private final Context context;
    private final UserAllDataModel model;

    public CreateSignature(Context context,
                           Certificate[] certificateChain,
                           PrivateKey privateKey,
                           TimeStampRepository timeStampRepository,
                           X509Certificate signCertificate,
                           UserAllDataModel model){
        super(context,certificateChain,privateKey,timeStampRepository,model);
        this.context = context;
        this.signCertificate = signCertificate;
        this.model = model;
    }

    public final MethodResponse<File> signDetached(File document,
                                                   File image, SignaturePosition signaturePosition) throws FileNotFoundException {
        // Every call writes to the same cache file and overwrites the previous result. The stream
        // is opened before the try, so a FileNotFoundException escapes instead of becoming an
        // Error response.
        File signed = new File(context.getCacheDir(),"signed.pdf");
        FileOutputStream fileOutputStream = new FileOutputStream(signed);
        PdfDoc pdDocument = null;
        try {
            pdDocument = PdfDoc.load(document);
            pdDocument.signingMode = true;
            signDetachedWithVisual(pdDocument,fileOutputStream,image,signaturePosition);
            return new MethodResponse.Success<>(signed);
        }catch (Exception e){
            Exception cause = new Exception("exception in visual sign detach method in CreateSignature class.",e);
            ErrorReporter.report(context,
                    new Exception("exception in visual sign detach method in CreateSignature class.",cause),
                    "exception in visual sign detach method in CreateSignature class.",
                    "send pdf sign error",model);
            // Any failure while loading or signing is reported and turned into an Error response,
            // never thrown. The document and the output stream are closed in every case.
            return new MethodResponse.Error<>(ImageCompat.getString(context, R.string.pdf_sign_error),e,null,
                    null,false,28,null);
        }finally {
            StreamUtils.closeQuietly(pdDocument);
            StreamUtils.closeQuietly(fileOutputStream);
        }
    }

    private void signDetachedWithVisual(PdfDoc document,
                                        OutputStream outputStream,
                                        File image, SignaturePosition signaturePosition) throws IOException, CertificateEncodingException {
        SignUtils signUtils = SignUtils.INSTANCE;
        // A DocMDP permission of 1 forbids any change, so no signature is added.
        if(signUtils.getMDPPermission(document) == 1){
            CoroutineErrors.illegalState("No changes to the document are permitted due to DocMDP transform parameters dictionary");
            return;
        }
        SignatureDictionary signature = new SignatureDictionary();
        PdfName filter = SignatureDictionary.DEFAULT_FILTER;
        signature.dictionary.put(PdfName.FILTER,filter);
        PdfName subFilter = SignatureDictionary.DETACHED_SUBFILTER;
        signature.dictionary.put(PdfName.SUB_FILTER,subFilter);
        CertificateStructure x500Name = CertificateStructure.parse(signCertificate.getEncoded());
        CertificateBody subjectDnName = x500Name.body;
        // common name of the certificate subject
        String cnArrayList = NameUtils.valueToString(
                DistinguishedName.parse(subjectDnName.subject).getRdns(NameStyle.COMMON_NAME)[0].getFirst().value);
        // Takes the first common name in the subject of the signing certificate. A subject without
        // a CN fails at the array access.
        signature.dictionary.putString(PdfName.NAME,cnArrayList);
        String sl = "Iran";
        signature.dictionary.putString(PdfName.LOCATION,sl);
        String reason = "Signing a contract";
        signature.dictionary.putString(PdfName.REASON,reason);

        // the signing date, needed for valid signature
        Calendar cal = Calendar.getInstance();
        String signingDate;
        if (cal == null) {
            signingDate = null;
        } else {
            // Offset of the calendar's zone from UTC in milliseconds, with daylight saving
            // included.
            long offset = cal.get(Calendar.DST_OFFSET) + cal.get(Calendar.ZONE_OFFSET);
            DateFormat offsetFormat = new SimpleDateFormat("Z");
            int zoneOffset;
            // offsets beyond +-14h are wrapped into the +-12h range
            if (offset > 50400000L || offset < -50400000L) {
                // Example: an offset of +15h is 54000000 ms. wrapped = ((54000000 + 43200000) %
                // 86400000 + 86400000) % 86400000 = 10800000. The offset becomes (10800000 -
                // 43200000) % 43200000 = -32400000, which is -9h.
                long wrapped = ((offset + 43200000L) % 86400000L + 86400000L) % 86400000L;
                if (wrapped == 0L) {
                    zoneOffset = 43200000;
                } else {
                    offset = (wrapped - 43200000L) % 43200000L;
                    zoneOffset = (int) offset;
                }
            } else {
                zoneOffset = (int) offset;
            }
            // The zone is fixed and has no DST rules, so the "Z" output is exactly the computed
            // offset.
            offsetFormat.setTimeZone(new SimpleTimeZone(zoneOffset, "unknown"));
            String formattedOffset = offsetFormat.format(new Date());
            // "Z" gives a sign and four digits, such as +0330. It is split into +03 and 30, giving
            // the PDF date offset form +03'30.
            String hours = formattedOffset.substring(0, 3);
            String zone = new StringBuilder(hours).append("'").append(formattedOffset.substring(3)).toString();
            // Builds the PDF date string in the form D:YYYYMMDDHHmmSS+HH'mm'. The US locale keeps
            // the digits ASCII.
            signingDate = String.format(Locale.US, "D:%1$4tY%1$2tm%1$2td%1$2tH%1$2tM%1$2tS%2$s'", cal, zone);
        }
        signature.dictionary.putString(PdfName.SIGNING_TIME,signingDate);

        // create visible signature
        PdfRect rect = CreateSignatureKt.createSignatureRectangle(document, signaturePosition);
        InputStream inputStream = CreateSignatureKt.createVisualSignatureTemplate(
                document,signaturePosition.getPage(), rect, image, signCertificate);
        // The template is copied fully into memory and rewound to position 0 before parsing.
        // Otherwise the parser would start reading at the end of the data.
        MemoryBuffer buffer = new MemoryBuffer(1024);
        byte[] buf = new byte[8192];
        int c;
        while ((c = inputStream.read(buf)) > -1) {
            buffer.write(buf, 0, c);
        }
        buffer.seek(0L);
        DocumentParser templateDoc = new DocumentParser(buffer,MemoryOptions.mainMemoryOnly());
        templateDoc.parse();
        PdfObjectStore acroForm = templateDoc.document;
        if(acroForm == null){
            ParseErrors.fail("You must parse the document first before calling getDocument()");
            return;
        }
        int page = signaturePosition.getPage();
        // only one signature may be added per document
        if (document.signatureAdded) {
            CoroutineErrors.illegalState("Only one signature may be added in a document");
            return;
        }
        document.signatureAdded = true;
        // Zero-filled placeholder for the signature bytes. In hex form it takes two characters per
        // byte, 18944 in the file.
        int contentLength = 9472;
        byte[] signedContent = new byte[contentLength];
        PdfString signedAppearanceStream = new PdfString(signedContent);
        signedAppearanceStream.hexForm = true;
        signature.dictionary.put(PdfName.CONTENTS,signedAppearanceStream);
        // ByteRange starts as four placeholder integers.
        int[] MIN_BYTE_RANGE_POSITIONS = PdfDoc.BYTE_RANGE_PLACEHOLDER;
        PdfArray byteRange = new PdfArray();
        for (int i = 0; i < 4; i++) {
            byteRange.add(PdfInteger.valueOf(MIN_BYTE_RANGE_POSITIONS[i]));
        }
        signature.dictionary.put(PdfName.BYTE_RANGE, byteRange);
        byteRange.direct = true;
        // The incremental writer gets this object back through document.signatureProvider, and
        // that is how sign() is reached.
        document.signatureProvider = this;
        DocumentCatalog amendmentHelper = document.getCatalog();
        PdfDictionary catalogDict = (PdfDictionary) amendmentHelper.dictionary.get(PdfName.PAGES);
        PageTree catalogHelper = new PageTree(catalogDict,amendmentHelper.document);
        PdfName parentPagesObjKey = PdfName.COUNT;
        PdfDictionary parentPages = catalogHelper.dictionary;
        // Count of the root page tree. It is 0 when missing, and that is rejected as an empty
        // document.
        int count = parentPages.getInt(parentPagesObjKey,null,0);
        if (count == 0) {
            CoroutineErrors.illegalState("Cannot sign an empty document");
            return;
        }
        // page index clamped to the document, the page tree is one-based
        int idx = Math.min(Math.max(page, 0), count - 1);
        PdfDictionary pageDictionary = catalogHelper.findPage(idx + 1, parentPages, 0);
        PageTree.sanitize(pageDictionary);

        DocumentCatalog amendmentHelper1 = document.getCatalog();
        PdfDictionary dictionary = amendmentHelper1.dictionary;
        InteractiveForm acroForm1 = amendmentHelper1.acroForm;
        // Builds the form from the catalog's AcroForm entry when none is cached yet. It stays null
        // when the catalog has none.
        if (acroForm1 == null) {
            PdfDictionary field = dictionary.getDictionary(PdfName.ACRO_FORM);
            if (field == null){
                acroForm1 = null;
            } else {
                acroForm1 = new InteractiveForm(field, amendmentHelper1.document);
            }
            amendmentHelper1.acroForm = acroForm1;
        }
        dictionary.markUpdated();
        // A document without a form gets a new one, stored in the catalog.
        if (acroForm1 == null) {
            acroForm1 = new InteractiveForm(document);
            dictionary.putObject(PdfName.ACRO_FORM, acroForm1);
            amendmentHelper1.acroForm = null;
        }else{
            acroForm1.dictionary.markUpdated();
        }
        PdfDictionary dictionary1 = acroForm1.dictionary;
        PdfName annotsKey = PdfName.FIELDS;
        PdfDictionary signatureRoot = dictionary1;
        PdfObject annotsDictionary = signatureRoot.get(annotsKey);
        SignatureFormField field = null;
        // An existing Fields array is searched for a signature field whose value equals this
        // signature dictionary. If no array exists, an empty one is created.
        if (annotsDictionary instanceof PdfArray) {
            ((PdfArray) annotsDictionary).needsUpdate = true;
            FieldIterator iterator = new FieldIterator(acroForm1);
            while(iterator.hasNext()){
                FormField t = (FormField) iterator.next();
                if(t instanceof SignatureFormField) {
                    SignatureFormField sigField = (SignatureFormField) t;
                    PdfObject sigDictionary = sigField.dictionary.get(PdfName.VALUE);
                    SignatureDictionary sigDictionary1 = null;
                    if(sigDictionary instanceof PdfDictionary){
                        sigDictionary1 = new SignatureDictionary((PdfDictionary) sigDictionary);
                    }
                    if (sigDictionary1 != null && sigDictionary1.dictionary.equals(signature.dictionary)) {
                        // reuse the field that already holds this signature
                        field = sigField;
                        break;
                    }
                }
            }
        } else {
            signatureRoot.put(annotsKey,new PdfArray());
        }
        PageAnnotation widgets;
        if(field == null){
            // create a new signature field holding the signature dictionary
            field = new SignatureFormField(acroForm1);
            field.dictionary.putObject(PdfName.VALUE,signature);
            // The warning is only considered when the form has no NeedAppearances entry.
            if(!signatureRoot.containsKey(PdfName.NEED_APPEARANCES)){
                PageAnnotation widget = (WidgetAnnotation) field.getWidgets().get(0);
                // warn when a visible widget would need a generated appearance
                if (widget != null){
                    PdfDictionary dictionary2 = widget.dictionary;
                    PdfRect rect1 = widget.getRectangle();
                    // Flags 32 (NoView) and 2 (Hidden) mark widgets that are never shown. A
                    // zero-sized rectangle needs no appearance either.
                    if (rect1 != null && (rect1.getWidth() != 0.0f || rect1.getHeight() != 0.0f) && !dictionary2.hasFlag(PdfName.ANNOT_FLAGS, 32) && !dictionary2.hasFlag(PdfName.ANNOT_FLAGS, 2)){
                        Log.w("PdfBox-Android","Appearance generation for signature fields not implemented here. You need to generate/update that manually, see the CreateVisibleSignature*.java files in the examples subproject of the source code download");
                    }
                }
            }
            widgets = (WidgetAnnotation) field.getWidgets().get(0);
            // Links the new widget to the target page via its P entry.
            widgets.dictionary.put(PdfName.PAGE,pageDictionary);
        } else {
            widgets = (WidgetAnnotation) field.getWidgets().get(0);
            signature.dictionary.markUpdated();
        }
        PdfDictionary widget = field.dictionary;
        PdfDictionary k = widgets.dictionary;
        // Flag 4 is the PDF Print flag, so the signature appearance is printed.
        widgets.dictionary.setFlag(PdfName.ANNOT_FLAGS, 4);

        List kids = acroForm1.getFields();
        PdfDictionary field1 = signatureRoot;
        field1.direct = true;
        // signature flags of the form
        field1.setFlag(PdfName.SIG_FLAGS,1);
        field1.setFlag(PdfName.SIG_FLAGS,2);
        FieldIterator iterator = new FieldIterator(acroForm1);
        boolean foundSigned = false;

        // The field is added to the form's field list only if it is not already in the field tree.
        // This keeps the field from being listed twice.
        while(iterator.hasNext()){
            FormField t = (FormField) iterator.next();
            if(t instanceof SignatureFormField && t.dictionary.equals(widget))
            {
                foundSigned = true;
                break;
            }
        }
        if (foundSigned) {
            widget.markUpdated();
        } else {
            kids.add(field);
        }

        // take the annotation rectangle, appearance and resources from the template
        Collection objects = acroForm.objectPool.values();
        // The scan stops once both a template annotation and a signature field with an appearance
        // dictionary have been seen.
        Iterator objectIterator = new ArrayList<>(objects).iterator();
        boolean annotNotFound = true;
        boolean sigFieldNotFound = true;
        while ((annotNotFound || sigFieldNotFound) && objectIterator.hasNext()) {
            PdfObjectRef entry = (PdfObjectRef) objectIterator.next();
            PdfObject entryObject = entry.object;
            if (entryObject instanceof PdfDictionary) {
                PdfDictionary entryDict = (PdfDictionary) entryObject;
                PdfObject type = entryDict.get(PdfName.TYPE);
                if (annotNotFound && PdfName.ANNOT.equals(type)) {
                    PdfRect entryRect = widgets.getRectangle();
                    // The widget keeps its own rectangle when it already has four numbers. The
                    // template's Rect is copied only otherwise.
                    if (entryRect == null || entryRect.array.items.size() != 4) {
                        // copy rectangle from the template annotation
                        PdfName rectKey = PdfName.RECT;
                        PdfArray rectArray = (PdfArray) entryDict.get(rectKey);
                        k.put(rectKey, new PdfRect(rectArray).array);
                    }
                    annotNotFound = false;
                }
                PdfObject fieldType = entryDict.get(PdfName.FIELD_TYPE);
                PdfName pKey = PdfName.APPEARANCE;
                PdfObject appearance = entryDict.get(pKey);
                // The template's appearance dictionary becomes the widget's appearance.
                if (sigFieldNotFound && PdfName.SIG.equals(fieldType) && appearance instanceof PdfDictionary) {
                    PdfObject dictionary2 = (PdfDictionary) appearance;
                    dictionary2.direct = true;
                    k.put(pKey, dictionary2);
                    PdfName parentKey = PdfName.DEFAULT_RESOURCES;
                    PdfObject entryFieldDict = entryDict.get(parentKey);
                    if (entryFieldDict instanceof PdfDictionary) {
                        PdfDictionary templateResources = (PdfDictionary) entryFieldDict;
                        PdfObject formResources = acroForm1.dictionary.get(PdfName.DEFAULT_RESOURCES);
                        ResourceSet fieldDictOfCurrentField;
                        if (formResources instanceof PdfDictionary) {
                            ResourceCache cache = ((PdfDoc) acroForm1.document).resourceCache;
                            fieldDictOfCurrentField = new ResourceSet((PdfDictionary) formResources, cache);
                        } else {
                            fieldDictOfCurrentField = null;
                        }
                        // With no form resources, the template's DR is used as a whole. Otherwise
                        // only the template's XObject entries are merged into the form's XObject
                        // dictionary, and only when both dictionaries exist.
                        if (fieldDictOfCurrentField == null) {
                            field1.put(parentKey, templateResources);
                            templateResources.direct = true;
                            templateResources.markUpdated();
                        } else {
                            PdfDictionary resourcesDict = fieldDictOfCurrentField.dictionary;
                            PdfName entryDict2Key = PdfName.XOBJECT;
                            PdfObject fieldDictKids = templateResources.getRaw(entryDict2Key);
                            PdfObject fieldDictionaryKids = resourcesDict.getRaw(entryDict2Key);
                            if (fieldDictKids instanceof PdfDictionary && fieldDictionaryKids instanceof PdfDictionary) {
                                ((PdfDictionary) fieldDictionaryKids).addAll((PdfDictionary) fieldDictKids);
                                resourcesDict.markUpdated();
                            }
                        }
                    }
                    sigFieldNotFound = false;
                }
            }
        }
        // Without both template objects the widget would lack a rectangle or appearance, so
        // signing stops.
        if (annotNotFound || sigFieldNotFound) {
            CoroutineErrors.illegalArgument("Template is missing required objects");
            return;
        }

        PdfName dictionaryKey = PdfName.ANNOTS;
        PdfObject pageKids = pageDictionary.get(dictionaryKey);
        ArrayBackedList pageKidsArray;
        // If Annots is missing or not an array, a new list bound to the page dictionary is used.
        // Null entries of an existing array are skipped when it is wrapped.
        if(!(pageKids instanceof PdfArray)){
            pageKidsArray = new ArrayBackedList(dictionaryKey,pageDictionary);
        } else {
            PdfArray pageKidsArrayList = (PdfArray) pageKids;
            ArrayList annotations = new ArrayList<>();
            for (int i = 0; i < pageKidsArrayList.items.size(); i++) {
                PdfObject xrefEntry = pageKidsArrayList.getObject(i);
                if (xrefEntry != null) {
                    annotations.add(PageAnnotation.create(xrefEntry));
                }
            }
            pageKidsArray = new ArrayBackedList(annotations, pageKidsArrayList);
        }
        pageDictionary.put(PdfName.ANNOTS, ArrayBackedList.toPdfArray(pageKidsArray));
        // page annotations and form fields may share one array, then the widget is already there
        boolean found = false;
        if (foundSigned && kids instanceof ArrayBackedList) {
            PdfArray fieldsArray = ((ArrayBackedList) kids).array;
            if (pageKidsArray.array == fieldsArray) {
                found = true;
            }
        }
        if (!found) {
            // The widget is added to the page only if an equal annotation dictionary is not
            // already there. This avoids a duplicate widget.
            Iterator annotIterator = pageKidsArray.items.iterator();

            while (annotIterator.hasNext()){
                PageAnnotation item = (PageAnnotation) annotIterator.next();
                if (item.dictionary.equals(k)) {
                    k.markUpdated();
                    found = true;
                    break;
                }
            }
            if (!found) {
                pageKidsArray.add(widgets);
            }
        }
        pageDictionary.markUpdated();

        IncrementalWriter saveIncrementalPdf = null;
        try {
            RandomAccessSource source = document.source;
            // The incremental save appends to the original bytes, so it needs the source the
            // document was loaded from.
            if (source == null) {
                throw new IllegalStateException("document was not loaded from a file or a stream");
            }
            saveIncrementalPdf = new IncrementalWriter(outputStream, source);
            saveIncrementalPdf.write(document,document.signatureProvider);
        }finally {
            // Only the writer is closed here. The output stream belongs to signDetached.
            if(saveIncrementalPdf != null)
                saveIncrementalPdf.close();
        }
    }
}
