/*
 * Holds a single shared constant, the licence string ZOOM_ID_LICENCE.
 */
package com.melvomex.tiger.model.zoomId;

public class Utils {

    public static final String ZOOM_ID_LICENCE =
        "ZOOM_ID_LICENCE_PLACEHOLDER";
}
