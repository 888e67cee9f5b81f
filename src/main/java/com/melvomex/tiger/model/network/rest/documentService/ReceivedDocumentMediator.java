package com.melvomex.tiger.model.network.rest.documentService;

import com.melvomex.tiger.model.network.rest.utils.header.HasNextHeaderHelper;

import unnamed.OperationNotImplementedError;
import unnamed.PageState;
import unnamed.PageLoadType;
import unnamed.Continuation;
import unnamed.RemoteDataMediator;

/**
 * Paging mediator for received documents. It keeps the query and header helper it was built with
 * for its whole life.
 */
public final class ReceivedDocumentMediator extends RemoteDataMediator {
    public static final int $stable = 8;
    private final String query;
    private final HasNextHeaderHelper headerHelper;

    public ReceivedDocumentMediator(String query, HasNextHeaderHelper headerHelper) {
        super();
        this.query = query;
        this.headerHelper = headerHelper;
    }

    @Override
    public Object load(PageLoadType loadType, PageState state,
                       Continuation<Object> continuation) {
        throw new OperationNotImplementedError("An operation is not implemented.");
    }

}
