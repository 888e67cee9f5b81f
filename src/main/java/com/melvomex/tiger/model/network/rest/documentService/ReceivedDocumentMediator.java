/*
 * A paging RemoteMediator that is built from a search query string and a HasNextHeaderHelper. It
 * keeps both in final fields, so they stay fixed for the life of the mediator.
 */
package com.melvomex.tiger.model.network.rest.documentService;

import com.melvomex.tiger.model.network.rest.utils.header.HasNextHeaderHelper;

import kotlin.NotImplementedError;
import androidx.paging.PagingState;
import androidx.paging.LoadType;
import kotlin.coroutines.Continuation;
import androidx.paging.RemoteMediator;

public final class ReceivedDocumentMediator extends RemoteMediator {
    public static final int $stable = 8;
    private final String query;
    private final HasNextHeaderHelper headerHelper;

    public ReceivedDocumentMediator(String query, HasNextHeaderHelper headerHelper) {
        super();
        this.query = query;
        this.headerHelper = headerHelper;
    }

    @Override
    public Object load(LoadType loadType, PagingState state,
                       Continuation continuation) {
        throw new NotImplementedError("An operation is not implemented.");
    }

}
