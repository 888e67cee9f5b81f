/*
 * Holds the image, user and document repositories given at construction and returns them unchanged
 * from the getters. destroyRepositories calls destroy on each entry that getListOfRepository
 * yields, in iteration order.
 */
package com.melvomex.tiger.model.repository;

import com.melvomex.tiger.model.repository.document.DocumentRepository;
import com.melvomex.tiger.model.repository.image.ImageRepository;
import com.melvomex.tiger.model.repository.user.UserRepository;

import java.util.ArrayList;
import java.util.Iterator;

public final class RepositoryManagerImp implements RepositoryManager {
    public static final int $stable = 0;

    private final DocumentRepository documentRepository;

    private final ImageRepository imageRepository;

    private final UserRepository userRepository;

    public RepositoryManagerImp(ImageRepository imageRepository, UserRepository userRepository, DocumentRepository documentRepository) {
        this.imageRepository = imageRepository;
        this.userRepository = userRepository;
        this.documentRepository = documentRepository;
    }

    @Override // com.melvomex.tiger.model.repository.RepositoryManager
    public void destroyRepositories() {
        // An exception from one destroy call ends the loop, so entries after it are not destroyed.
        Iterator<BaseRepository> it = getListOfRepository().iterator();
        while (it.hasNext()) {
            it.next().destroy();
        }
    }

    @Override // com.melvomex.tiger.model.repository.RepositoryManager
    public DocumentRepository getDocumentRepository() {
        return this.documentRepository;
    }

    @Override // com.melvomex.tiger.model.repository.RepositoryManager
    public ImageRepository getImageRepository() {
        return this.imageRepository;
    }

    @Override // com.melvomex.tiger.model.repository.RepositoryManager
    public Iterable<BaseRepository> getListOfRepository() {
        // A new, empty list is built on every call, so the loop in destroyRepositories makes no
        // destroy call and the three fields are not reached through it.
        return new ArrayList<>();
    }

    @Override // com.melvomex.tiger.model.repository.RepositoryManager
    public UserRepository getUserRepository() {
        return this.userRepository;
    }
}
