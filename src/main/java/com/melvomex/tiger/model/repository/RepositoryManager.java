/*
 * Contract for holding the document, image and user repositories, handing each out, and destroying
 * those listed by getListOfRepository in one call.
 */
package com.melvomex.tiger.model.repository;

import com.melvomex.tiger.model.repository.document.DocumentRepository;
import com.melvomex.tiger.model.repository.image.ImageRepository;
import com.melvomex.tiger.model.repository.user.UserRepository;

public interface RepositoryManager {
    void destroyRepositories();

    DocumentRepository getDocumentRepository();

    ImageRepository getImageRepository();

    Iterable<BaseRepository> getListOfRepository();

    UserRepository getUserRepository();
}
