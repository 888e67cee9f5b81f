/*
 * Holds two base URL constants of equal value and a document page size of 30.
 */
package com.melvomex.tiger.model.network.rest.utils;

public class ApiUtils {
    public static final String FALCON_BASE_URL = "https://wiki.backend.example/oracle/";
    public static final int DOCUMENT_PAGE_SIZE = 30;
    public static final String SHAST_BASE_URL = "https://wiki.backend.example/oracle/";
}
