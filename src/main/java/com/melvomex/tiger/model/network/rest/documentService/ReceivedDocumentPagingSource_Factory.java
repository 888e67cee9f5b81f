package com.melvomex.tiger.model.network.rest.documentService;

import com.melvomex.tiger.model.network.rest.dataSet.document.DocumentApiDataSet;
import com.melvomex.tiger.model.repository.user.UserRepository;

import unnamed.Provider2;

/**
 * Providers are read on every get(), so each call builds a new paging source from whatever values
 * they supply at that moment.
 */
public final class ReceivedDocumentPagingSource_Factory implements Provider2<ReceivedDocumentPagingSource> {
  private final Provider2<DocumentApiDataSet> apiDataSourceProvider;

  private final Provider2<UserRepository> userRepositoryProvider;

  private final Provider2<Boolean> isLegalProvider;

  /**
   * Private constructor: instances come only from create().
   */
  private ReceivedDocumentPagingSource_Factory(
      Provider2<DocumentApiDataSet> apiDataSourceProvider,
      Provider2<UserRepository> userRepositoryProvider,
      Provider2<Boolean> isLegalProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.isLegalProvider = isLegalProvider;
  }

  @Override
  public ReceivedDocumentPagingSource get() {
    // isLegal stays a boxed Boolean and is passed through unchanged, so a null from its provider
    // reaches the paging source.
    return newInstance(apiDataSourceProvider.get(), userRepositoryProvider.get(), isLegalProvider.get());
  }

  public static ReceivedDocumentPagingSource_Factory create(
      Provider2<DocumentApiDataSet> apiDataSourceProvider,
      Provider2<UserRepository> userRepositoryProvider,
      Provider2<Boolean> isLegalProvider) {
    return new ReceivedDocumentPagingSource_Factory(apiDataSourceProvider, userRepositoryProvider, isLegalProvider);
  }

  public static ReceivedDocumentPagingSource newInstance(DocumentApiDataSet apiDataSource,
      UserRepository userRepository, Boolean isLegal) {
    return new ReceivedDocumentPagingSource(apiDataSource, userRepository, isLegal);
  }
}
