/*
 * Records whether the PDF document tutorial has been shown, using one suspend read and one
 * argument-free suspend write. Through this interface alone the flag can be set but not reset.
 */
package com.melvomex.tiger.model.repository.dataPersistance.sharedPreferences;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface TutorialPreference {
   TutorialPreference.Companion Companion = TutorialPreference.Companion.$$INSTANCE;
   String SHOW_PDF_DOCUMENT_TUTORIAL = "show_pdf_tutorial";

   Object isShowPdfTutorialDoneBefore(Continuation<? super Boolean> continuation);

   Object setPdfTutorialIsDone(Continuation<? super Unit> continuation);

   /**
    * A Kotlin companion copy of the key, with $$INSTANCE as its only instance.
    */
   public static final class Companion {
      public static final String SHOW_PDF_DOCUMENT_TUTORIAL = "show_pdf_tutorial";
      static final TutorialPreference.Companion $$INSTANCE = new TutorialPreference.Companion();

      private Companion() {
      }
   }
}
