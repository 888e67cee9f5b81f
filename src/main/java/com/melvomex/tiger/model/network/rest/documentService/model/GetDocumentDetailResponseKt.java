/*
 * Turns a list of signer models into entities, keeping only the signers whose status name equals
 * the given status.
 */
package com.melvomex.tiger.model.network.rest.documentService.model;

import com.melvomex.tiger.model.entity.document.SignersDataModelEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.NullSafeEquals;

public final class GetDocumentDetailResponseKt {
    public static final List<SignersDataModelEntity> filterBy(List<SignersDataModel> signers, String status) {
        List<SignersDataModel> list = null;
        // A null signers list skips both passes and ends in a new empty list, so callers never
        // receive null.
        if (signers != null) {
            Iterable source = signers;
            Collection destination = new ArrayList();
            for (Object element : source) {
                SignersDataModel signer = (SignersDataModel) element;
                // areEqual treats two nulls as equal, so a null status matches signers whose
                // status name is null. getStatus() itself must not return null.
                boolean matches = NullSafeEquals.areEqual(signer.getStatus().getName(), status);
                if (matches) {
                    destination.add(element);
                }
            }
            list = (List) destination;
        }
        if (list != null) {
            Iterable mapSource = list;
            // For example, three signers with status names A, B, A and a status of A give two
            // entities, in their original order.
            Collection mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Object element : mapSource) {
                SignersDataModel signer = (SignersDataModel) element;
                mapped.add(signer.toEntity());
            }
            list = (List<SignersDataModel>) mapped;
        }
        return list == null ? new ArrayList() : (List) list;
    }
}
