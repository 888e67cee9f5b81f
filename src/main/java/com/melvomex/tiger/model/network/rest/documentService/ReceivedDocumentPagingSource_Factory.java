/*
 * Builds ReceivedDocumentPagingSource objects from three javax.inject Providers: a document API
 * data set, the user repository and an isLegal flag. create() only stores the providers. Each
 * get() call reads all three providers again and passes their values to newInstance, so every call
 * yields a new paging source.
 */
package com.melvomex.tiger.model.network.rest.documentService;

import com.melvomex.tiger.model.network.rest.dataSet.document.DocumentApiDataSet;
import com.melvomex.tiger.model.repository.user.UserRepository;

import javax.inject.Provider;

public final class ReceivedDocumentPagingSource_Factory implements Provider<ReceivedDocumentPagingSource> {
  private final Provider<DocumentApiDataSet> apiDataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Boolean> isLegalProvider;

  private ReceivedDocumentPagingSource_Factory(
      Provider<DocumentApiDataSet> apiDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Boolean> isLegalProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.isLegalProvider = isLegalProvider;
  }

  @Override
  public ReceivedDocumentPagingSource get() {
    return newInstance(apiDataSourceProvider.get(), userRepositoryProvider.get(), isLegalProvider.get());
  }

  public static ReceivedDocumentPagingSource_Factory create(
      Provider<DocumentApiDataSet> apiDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Boolean> isLegalProvider) {
    return new ReceivedDocumentPagingSource_Factory(apiDataSourceProvider, userRepositoryProvider, isLegalProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold the values. isLegal is a boxed
   * Boolean and is passed on unchanged, null included.
   */
  public static ReceivedDocumentPagingSource newInstance(DocumentApiDataSet apiDataSource,
      UserRepository userRepository, Boolean isLegal) {
    return new ReceivedDocumentPagingSource(apiDataSource, userRepository, isLegal);
  }
}
