package com.melvomex.tiger.app;

import unnamed.BaseFileProvider;

/**
 * Declares no members; everything comes from BaseFileProvider.
 */
public final class AyandehFileProvider extends BaseFileProvider {
}
