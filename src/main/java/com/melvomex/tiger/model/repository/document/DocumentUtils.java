/*
 * Turns document data into strings: contract type codes into type names, and a document's trace id
 * plus title into a combined name. The public status constants hold Persian display text.
 */
package com.melvomex.tiger.model.repository.document;

import com.melvomex.tiger.model.network.rest.documentService.model.DocumentListResponse;
import com.melvomex.tiger.model.network.rest.documentService.model.GetDocumentDetailResponse;

public class DocumentUtils {
   private static final String BILATERAL = "bilateral";
   private static final String MULTILATERAL = "multilateral";
   public static final String REJECTED = "رد شده";
   public static final String SIGNED = "امضا شده";
   private static final String UNILATERAL = "unilateral";
   public static final String WAITING = "در انتظار امضا";

   /**
    * Only 1 and 2 have their own types. Any other value, such as 0, 5 or -1, falls through, so
    * getContractType(5) returns multilateral.
    */
   public static String getContractType(int type) {
      String contractType;
      if (type == 1) {
         contractType = UNILATERAL;
      } else if (type == 2) {
         contractType = BILATERAL;
      } else {
         contractType = MULTILATERAL;
      }

      return contractType;
   }

   /**
    * For example, trace id 42 and title Lease give 42_Lease. A null part is concatenated as the
    * text null.
    */
   public static String getDocumentName(DocumentListResponse d) {
      return d.getTraceId() + "_" + d.getTitle();
   }

   public static String getDocumentName(GetDocumentDetailResponse d) {
      return d.getTraceId() + "_" + d.getTitle();
   }
}
