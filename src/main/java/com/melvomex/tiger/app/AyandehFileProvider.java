package com.melvomex.tiger.app;

import androidx.core.content.FileProvider;

/**
 * Declares no members; everything comes from FileProvider.
 */
public final class AyandehFileProvider extends FileProvider {
}
