package unnamed;

import android.content.Context;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

/**
 * Start-up work that the libraries need before any screen runs: PDFBox loads its fonts and
 * resources through the application's assets.
 */
public final class AppStarter {
    private AppStarter() {
    }

    public static void start(Context context) {
        PDFBoxResourceLoader.init(context.getApplicationContext());
    }
}
