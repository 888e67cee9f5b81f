/*
 * Holds one static entry that picks a case by integer index and runs it on a single untyped
 * argument, casting obj to whatever that case needs. The largest case turns a decode request into
 * a drawable: a bounds-only pass, an optional EXIF pass, the choice of config, sample size and
 * density scaling, the full decode, then a redraw that undoes mirroring and rotation. Another
 * builds a navigation controller for a host fragment, restoring its saved back stack and graph.
 * The rest size a memory cache, fetch a back-stack entry's saved-state handle, wrap a route
 * string, or attach a lifecycle observer.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import androidx.navigation.fragment.NavHostFragment;
import java.util.LinkedHashMap;

/**
 * DispatchingLambda's cases that are library internals no app code reaches (Coil's bitmap decoding and memory cache,
 * Navigation's NavHostFragment set-up, back-stack entry state and route destinations, the biometric prompt's info,
 * Compose's layout source, a lifecycle observer). Left out of the build.
 */
final class DispatchingLambdaLibrary {
    /**
     * The third parameter is only used by case 22, which returns it as its result; a checked
     * Exception can escape from the decode case, which rethrows read failures it finds recorded.
     */
    static Object invoke(int i, Object obj, KotlinUnit kotlinUnit) throws Exception {
        switch (i) {
            case 0: {
                // The prompt info is returned only once it has been set; otherwise the
                // uninitialized-property path for _promptInfo is taken.
                PromptSettings promptInfo = ((PromptHolder) obj)._promptInfo;
                if (promptInfo != null) {
                    return promptInfo;
                }
                NullSafeEquals.throwUninitialized("_promptInfo");
                throw null;
            }
            case 1: {
                // The decode reads one source up to three times: a bounds-only pass, an EXIF pass
                // for some types, and the full decode. Each pre-pass reads a fork of
                // bufferedInput, and the final decode reads bufferedInput itself.
                DecodeRequest decodeRequest = (DecodeRequest) obj;
                BitmapFactory.Options options = new BitmapFactory.Options();
                DecodeParams sourceSpec = decodeRequest.params;
                RawInput rawData = decodeRequest.source.open();
                ErrorTracker trackingSource = new ErrorTracker(rawData);
                BufferedInput bufferedInput = new BufferedInput(trackingSource);
                // With inJustDecodeBounds set, decodeStream returns no pixels and only fills the
                // out fields of options (width, height, mime type, config), which the later steps
                // use for sizing and type checks.
                options.inJustDecodeBounds = true;
                BufferedInput boundsInput = bufferedInput.fork();
                BitmapFactory.decodeStream(new StreamAdapter(boundsInput, 1), null, options);
                // Read failures of the raw source end up on trackingSource.error, so it is checked
                // after each pass that read the stream and rethrown before going on with what
                // BitmapFactory produced.
                Exception exc = trackingSource.error;
                if (exc != null) {
                    throw exc;
                }
                options.inJustDecodeBounds = false;
                Paint defaultPaint = Defaults.paint;
                String outMimeType = options.outMimeType;
                boolean supportsExif;
                // With config kind 0, EXIF is read only for JPEG, WebP, HEIC and HEIF as the
                // bounds pass reported them, and a null mime type means no EXIF read; any other
                // kind reads it for every image.
                switch (decodeRequest.config.kind) {
                    case 0:
                        supportsExif = outMimeType != null && (outMimeType.equals("image/jpeg") || outMimeType.equals("image/webp") || outMimeType.equals("image/heic") || outMimeType.equals("image/heif"));
                        break;
                    default:
                        supportsExif = true;
                        break;
                }
                ExifOrientation exifOrientation;
                if (supportsExif) {
                    BufferedInput exifInput = bufferedInput.fork();
                    ExifReader exifReader = new ExifReader(new ExifStream(new StreamAdapter(exifInput, 1)));
                    ExifValue orientationValue = exifReader.getExifValue("Orientation");
                    int orientation;
                    if (orientationValue != null) {
                        try {
                            orientation = orientationValue.getIntValue(exifReader.byteOrder);
                        } catch (NumberFormatException e) {
                            orientation = 1;
                        }
                    } else {
                        orientation = 1;
                    }
                    // In the EXIF Orientation tag, values 2, 4, 5 and 7 are the mirrored ones; a
                    // missing tag or a value that will not parse counts as 1, which is neither
                    // mirrored nor rotated.
                    boolean isMirrored = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                    ExifValue rotationValue = exifReader.getExifValue("Orientation");
                    int rotationOrientation;
                    if (rotationValue != null) {
                        try {
                            rotationOrientation = rotationValue.getIntValue(exifReader.byteOrder);
                        } catch (NumberFormatException e) {
                            rotationOrientation = 1;
                        }
                    } else {
                        rotationOrientation = 1;
                    }
                    int degrees;
                    // Orientation maps to degrees: 3 and 4 give 180, 6 and 7 give 90, 5 and 8 give
                    // 270, anything else 0. For example 7 is both mirrored and turned by 90.
                    switch (rotationOrientation) {
                        case 3:
                        case 4:
                            degrees = 180;
                            break;
                        case 5:
                        case 8:
                            degrees = 270;
                            break;
                        case 6:
                        case 7:
                            degrees = 90;
                            break;
                        default:
                            degrees = 0;
                            break;
                    }
                    exifOrientation = new ExifOrientation(degrees, isMirrored);
                } else {
                    // Images whose type skips the EXIF read keep ExifOrientation.NONE, so no
                    // redraw happens after decoding.
                    exifOrientation = ExifOrientation.NONE;
                }
                int rotation = exifOrientation.rotation;
                boolean mirrored = exifOrientation.mirrored;
                Exception exc2 = trackingSource.error;
                if (exc2 != null) {
                    throw exc2;
                }
                // The decoded bitmap is never changed in place, since any correction draws into a
                // new bitmap.
                options.inMutable = false;
                int sdkInt = Build.VERSION.SDK_INT;
                // From API 26 a colour space set in the decode parameters is passed to the
                // decoder; below that the option is not applied.
                if (sdkInt >= 26 && ((ColorSpace) ColorSpec.get(sourceSpec, DecodeOptionKeys.COLOR_SPACE)) != null) {
                    OptionsHelper.setColorSpace(options, (ColorSpace) ColorSpec.get(sourceSpec, DecodeOptionKeys.COLOR_SPACE));
                }
                boolean booleanValue = ((Boolean) ColorSpec.get(sourceSpec, DecodeOptionKeys.PREMULTIPLIED)).booleanValue();
                Context context = sourceSpec.context;
                options.inPremultiplied = booleanValue;
                Bitmap.Config config = (Bitmap.Config) ColorSpec.get(sourceSpec, DecodeOptionKeys.CONFIG);
                // A mirrored or rotated image is later redrawn through a Canvas into a bitmap of
                // the decoded config, so a missing or hardware config is replaced by ARGB_8888,
                // which a Canvas can draw into.
                if ((mirrored || rotation > 0) && (config == null || PlatformUtils.isHardware(config))) {
                    config = Bitmap.Config.ARGB_8888;
                }
                // JPEG carries no alpha channel, so when the parameters allow it an ARGB_8888
                // request drops to RGB_565, halving the bytes per pixel.
                if (((Boolean) ColorSpec.get(sourceSpec, DecodeOptionKeys.ALLOW_RGB565)).booleanValue() && config == Bitmap.Config.ARGB_8888 && NullSafeEquals.equal(options.outMimeType, "image/jpeg")) {
                    config = Bitmap.Config.RGB_565;
                }
                // From API 26, if the bounds pass reported RGBA_F16 and the chosen config is not
                // HARDWARE, F16 is kept so wide-range pixels are not narrowed; otherwise the
                // chosen config is used.
                options.inPreferredConfig = (sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) ? Bitmap.Config.RGBA_F16 : config;
                int outWidth = options.outWidth;
                // Unknown bounds leave nothing to size against, so the image is decoded whole,
                // without sampling or density scaling.
                if (outWidth <= 0 || options.outHeight <= 0) {
                    options.inSampleSize = 1;
                    options.inScaled = false;
                } else {
                    int srcWidth;
                    // For a 90 or 270 degree turn width and height swap, so the target size is
                    // matched against the image as it will be shown; a 4000 by 3000 source turned
                    // 90 is sized as 3000 by 4000.
                    if (rotation != 90 && rotation != 270) {
                        srcWidth = outWidth;
                    } else {
                        srcWidth = options.outHeight;
                    }
                    int srcHeight;
                    if (rotation != 90 && rotation != 270) {
                        srcHeight = options.outHeight;
                    } else {
                        srcHeight = outWidth;
                    }
                    TargetSize destinationRef = sourceSpec.size;
                    ScaleMode scaleMode = sourceSpec.scale;
                    long packedSize = DecodeUtils.computeSampleSize(srcWidth, srcHeight, destinationRef, scaleMode, (TargetSize) ColorSpec.get(sourceSpec, ResizeKeys.SIZE_CONSTRAINT));
                    // The destination width and height are packed into the high and low 32 bits.
                    int dstWidth = (int) (packedSize >> 32);
                    // For example packedSize (1000 << 32) | 750 yields dstWidth 1000 and dstHeight
                    // 750.
                    int dstHeight = (int) (packedSize & 4294967295L);
                    // The sample size is a power of two no greater than the source-to-target ratio
                    // on an axis; ordinal 0 takes the smaller of the two so both sampled sides
                    // stay at least the target, ordinal 1 the larger. Example: source 4000 by
                    // 3000, target 1500 by 1500: 4000 / 1500 = 2 and 3000 / 1500 = 2 both give 2,
                    // so either ordinal samples by 2.
                    int highestOneBit = Integer.highestOneBit(srcWidth / dstWidth);
                    int highestOneBit2 = Integer.highestOneBit(srcHeight / dstHeight);
                    int ordinal = scaleMode.ordinal();
                    int sampleSize;
                    if (ordinal == 0) {
                        sampleSize = Math.min(highestOneBit, highestOneBit2);
                    } else if (ordinal != 1) {
                        CoroutineErrors.unreachable();
                        return null;
                    } else {
                        sampleSize = Math.max(highestOneBit, highestOneBit2);
                    }
                    // When the target is larger than the source, the integer ratio is 0 and
                    // highestOneBit gives 0, so the sample is raised to 1.
                    if (sampleSize < 1) {
                        sampleSize = 1;
                    }
                    options.inSampleSize = sampleSize;
                    // The remaining scale compares the target with the sampled size on each axis;
                    // ordinal 0 takes the larger factor and ordinal 1 the smaller, matching the
                    // sample choice. Continuing the example, 1500 / 2000 = 0.75 and 1500 / 1500 =
                    // 1.0, so ordinal 0 scales by 1.0 and ordinal 1 by 0.75.
                    double d = sampleSize;
                    double widthScale = dstWidth / (srcWidth / d);
                    double heightScale = dstHeight / (srcHeight / d);
                    int ordinal2 = scaleMode.ordinal();
                    double scale;
                    if (ordinal2 == 0) {
                        scale = Math.max(widthScale, heightScale);
                    } else if (ordinal2 != 1) {
                        CoroutineErrors.unreachable();
                        return null;
                    } else {
                        scale = Math.min(widthScale, heightScale);
                    }
                    // An inexact precision never enlarges: a factor above 1 is clamped to 1,
                    // leaving the sampled bitmap at its decoded size.
                    if (sourceSpec.precision == ResizeMode.INEXACT && scale > 1.0d) {
                        scale = 1.0d;
                    }
                    boolean unscaled = scale == 1.0d;
                    options.inScaled = !unscaled;
                    // BitmapFactory scales by inTargetDensity / inDensity, so the factor is
                    // expressed as a ratio against Integer.MAX_VALUE to keep precision: scale 0.75
                    // gives 1610612735 over 2147483647, and scale 2 gives 2147483647 over about
                    // 1073741824.
                    if (!unscaled) {
                        if (scale > 1.0d) {
                            options.inDensity = ContentWrapper.roundToInt(2.147483647E9d / scale);
                            options.inTargetDensity = Integer.MAX_VALUE;
                        } else {
                            options.inDensity = Integer.MAX_VALUE;
                            options.inTargetDensity = ContentWrapper.roundToInt(2.147483647E9d * scale);
                        }
                    }
                }
                Bitmap bitmap;
                try {
                    // If the full decode throws, bufferedInput is closed with the failure passed
                    // along and the throwable is rethrown; on success it is closed right after.
                    bitmap = BitmapFactory.decodeStream(new StreamAdapter(bufferedInput, 1), null, options);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableUtils.closeFinally(bufferedInput, th);
                    }
                }
                bufferedInput.close();
                // A read failure during the full decode takes precedence over the bitmap result,
                // whether or not one came back.
                Exception exc3 = trackingSource.error;
                if (exc3 != null) {
                    throw exc3;
                }
                if (bitmap != null) {
                    // The bitmap takes the display's density so a drawable built from it is drawn
                    // at its pixel size on this screen.
                    bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    if (mirrored || rotation > 0) {
                        // The matrix mirrors about the centre first, then rotates about the same
                        // centre, then shifts the result back to the origin. For a 400 by 300
                        // bitmap turned 90, the mapped rectangle runs from (50, -50) to (350,
                        // 350), so it is translated by (-50, 50) into a new 300 by 400 bitmap.
                        Matrix matrix = new Matrix();
                        float width = bitmap.getWidth() / 2.0f;
                        float height = bitmap.getHeight() / 2.0f;
                        if (mirrored) {
                            matrix.postScale(-1.0f, 1.0f, width, height);
                        }
                        if (rotation > 0) {
                            matrix.postRotate(rotation, width, height);
                        }
                        RectF rectF = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
                        matrix.mapRect(rectF);
                        float f = rectF.left;
                        if (f != 0.0f || rectF.top != 0.0f) {
                            matrix.postTranslate(-f, -rectF.top);
                        }
                        // A 90 or 270 degree turn swaps the new bitmap's dimensions; a null config
                        // from getConfig falls back to ARGB_8888.
                        Bitmap createBitmap;
                        if (rotation != 90 && rotation != 270) {
                            int bitmapWidth = bitmap.getWidth();
                            int bitmapHeight = bitmap.getHeight();
                            Bitmap.Config bitmapConfig = bitmap.getConfig();
                            createBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                        } else {
                            int bitmapHeight = bitmap.getHeight();
                            int bitmapWidth = bitmap.getWidth();
                            Bitmap.Config bitmapConfig = bitmap.getConfig();
                            createBitmap = Bitmap.createBitmap(bitmapHeight, bitmapWidth, bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                        }
                        new Canvas(createBitmap).drawBitmap(bitmap, matrix, defaultPaint);
                        // The decoded bitmap is recycled once drawn, so only the corrected copy
                        // stays in memory.
                        bitmap.recycle();
                        bitmap = createBitmap;
                    }
                    Resources resources = context.getResources();
                    // The result's flag is true when the image was sampled or density-scaled, so
                    // its size differs from the source's.
                    return new DecodeResult(CoroutineUtils.wrap(new BitmapDrawable(resources, bitmap)), options.inSampleSize > 1 || options.inScaled);
                }
                // Reached only when decodeStream returned null without a recorded read failure;
                // the error message and a null return follow.
                CoroutineErrors.error("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                return null;
            }
            case 2:
                return ColorSpec.fromArgument((NavArgument) obj);
            case 9: {
                Context context2 = (Context) ((ContextHolder) obj).context;
                // The cache budget is 20% of the app's memory class, or 15% on a low-RAM device;
                // any failure of the ActivityManager lookup, including a null service, which the
                // getClass call turns into a caught exception, keeps 20%.
                double percent = 0.2d;
                try {
                    Object systemService = ServiceLocator.getSystemService(context2, ActivityManager.class);
                    systemService.getClass();
                    if (((ActivityManager) systemService).isLowRamDevice()) {
                        percent = 0.15d;
                    }
                } catch (Exception ignored) {
                }
                BoundedCache cache;
                if (0.0d <= percent && percent <= 1.0d) {
                    Pool pool = new Pool(8);
                    // memoryClass is in megabytes and stays 256 if the lookup fails; when that bit
                    // of the application info flags is set, the large memory class is read
                    // instead.
                    int memoryClass = 256;
                    try {
                        Object systemService2 = ServiceLocator.getSystemService(context2, ActivityManager.class);
                        systemService2.getClass();
                        ActivityManager activityManager = (ActivityManager) systemService2;
                        memoryClass = (context2.getApplicationInfo().flags & 1048576) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
                    } catch (Exception ignored) {
                    }
                    // Example: 256 MB at 20% is 0.2 * 268435456, about 53687091 bytes; 128 MB at
                    // 15% is about 20132659 bytes. A non-positive budget falls back to the
                    // strategy built with 11, and strategy and cache share the one Pool built with
                    // 8.
                    long maxSize = (long) (percent * (memoryClass * 1048576L));
                    MemoryCacheStrategy strategy = maxSize > 0L ? new SizeLimitedStrategy(maxSize, pool) : new CountLimitedStrategy(11, pool);
                    cache = new BoundedCache(strategy, pool);
                } else {
                    CoroutineErrors.requireFailure("percent must be in the range [0.0, 1.0].");
                    cache = null;
                }
                return cache;
            }
            case 12: {
                // The entry's saved-state handle is handed out only while the entry is added and
                // its lifecycle is not DESTROYED; it comes from the SavedStateHolder view model
                // got through the entry's own factory.
                BackStackEntryInfo info = ((NavBackStackEntryHolder) obj).entryInfo;
                if (info.isAdded) {
                    if (info.lifecycleRegistry.currentState != LifecycleState.DESTROYED) {
                        return ((SavedStateHolder) ViewModelProviderHelper.get(info.owner, (ViewModelFactory) info.viewModelLazy.getValue(), 4).get(ClassRefs.classOf(SavedStateHolder.class))).savedStateHandle;
                    }
                    CoroutineErrors.error("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                } else {
                    CoroutineErrors.error("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                }
                return null;
            }
            case 13:
                // A route string becomes a destination with its other two fields null.
                return new RouteDestination((String) obj, null, null);
            case 14: {
                NavHostFragment navHostFragment = (NavHostFragment) obj;
                // Without a context from navHostFragment.k() no controller is built; the error
                // message and a null return follow.
                Context context3 = navHostFragment.k();
                if (context3 != null) {
                    NavigationController navController = new NavigationController(context3);
                    NavControllerState navControllerState = navController.state;
                    BackPressedCallback lifecycleObserver = navControllerState.lifecycleObserver;
                    NavigatorRegistry navigatorProvider = navControllerState.navigatorProvider;
                    HostOwner host = navControllerState.lifecycleOwner;
                    // The controller's lifecycle observer moves to this fragment: removed from a
                    // previous owner's lifecycle, if any, then added here, so one owner drives it;
                    // when the fragment already owns it nothing changes.
                    if (navHostFragment != host) {
                        if (host != null) {
                            LifecycleRef lifecycle = host.getLifecycle();
                            if (lifecycle != null) {
                                lifecycle.removeObserver(lifecycleObserver);
                            }
                        }
                        navControllerState.lifecycleOwner = navHostFragment;
                        navHostFragment.Z.addObserver(lifecycleObserver);
                    }
                    ModelStore viewModelStore = navHostFragment.h();
                    NavViewModel navViewModel = navControllerState.viewModel;
                    SwitchingViewModelFactory factory = NavViewModels.FACTORY;
                    EmptyExtras creationExtras = EmptyExtras.INSTANCE;
                    factory.getClass();
                    creationExtras.getClass();
                    // The controller's view model is looked up in the fragment's store under the
                    // default key, the prefix plus the class's qualified name, so the same store
                    // yields the same instance each time.
                    ViewModelLookup viewModelProvider = new ViewModelLookup(viewModelStore, factory, creationExtras);
                    ClassRef viewModelClass = ClassRefs.classOf(NavViewModel.class);
                    String qualifiedName = viewModelClass.getQualifiedName();
                    if (qualifiedName != null) {
                        if (!NullSafeEquals.equal(navViewModel, (NavViewModel) viewModelProvider.get(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName)))) {
                            // Replacing the view model is allowed only while the back stack is
                            // empty; with entries already present, the error path runs instead.
                            if (!navControllerState.backStack.isEmpty()) {
                                CoroutineErrors.error("ViewModelStore should be set before setGraph call");
                                return null;
                            }
                            ViewModelLookup viewModelProvider2 = new ViewModelLookup(viewModelStore, factory, creationExtras);
                            ClassRef viewModelClass2 = ClassRefs.classOf(NavViewModel.class);
                            String qualifiedName2 = viewModelClass2.getQualifiedName();
                            if (qualifiedName2 == null) {
                                CoroutineErrors.requireFailure("Local and anonymous classes can not be ViewModels");
                                return null;
                            }
                            navControllerState.viewModel = (NavViewModel) viewModelProvider2.get(viewModelClass2, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName2));
                        }
                        Context context4 = navHostFragment.O();
                        LifecycleOwnerRef lifecycleOwnerRef = navHostFragment.j();
                        lifecycleOwnerRef.getClass();
                        // Two navigators are registered on the provider, the second bound to a
                        // container id; containerId 0 or -1 falls back to
                        // R.id.nav_host_fragment_container.
                        navigatorProvider.addNavigator(new FragmentNavigatorInit(context4, lifecycleOwnerRef));
                        Context context5 = navHostFragment.O();
                        LifecycleOwnerRef lifecycleOwnerRef2 = navHostFragment.j();
                        lifecycleOwnerRef2.getClass();
                        int containerId = navHostFragment.w;
                        int navigatorContainerId = containerId == 0 || containerId == -1 ? R.id.nav_host_fragment_container : containerId;
                        navigatorProvider.addNavigator(new ComposeNavigatorInit(context5, lifecycleOwnerRef2, navigatorContainerId));
                        Bundle bundle = ((StateRegistry) navHostFragment.k0.registry).consumeRestoredState("android-support-nav:fragment:navControllerState");
                        // When saved controller state is found, the navigator state, back stack,
                        // back-stack ids and saved back-stack states are all restored from it
                        // before any graph is set.
                        if (bundle != null) {
                            // The class loader is set so the Bundle can unmarshal the parcelable
                            // entries it holds with the app's classes.
                            bundle.setClassLoader(context3.getClassLoader());
                            LinkedHashMap backStackStates = navControllerState.backStackStates;
                            Bundle navigatorState;
                            if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                                navigatorState = bundle.getBundle("android-support-nav:controller:navigatorState");
                                if (navigatorState == null) {
                                    DecodeUtils.requireKey("android-support-nav:controller:navigatorState");
                                    throw null;
                                }
                            } else {
                                navigatorState = null;
                            }
                            navControllerState.navigatorStateToRestore = navigatorState;
                            navControllerState.backStackToRestore = bundle.containsKey("android-support-nav:controller:backStack") ? (Bundle[]) PlatformUtils.getParcelableList(bundle, "android-support-nav:controller:backStack").toArray(new Bundle[0]) : null;
                            // backStackStates is cleared before refilling so nothing from earlier
                            // state mixes with the restored entries.
                            backStackStates.clear();
                            if (bundle.containsKey("android-support-nav:controller:backStackDestIds") && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                                int[] destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                                if (destIds == null) {
                                    DecodeUtils.requireKey("android-support-nav:controller:backStackDestIds");
                                    throw null;
                                }
                                List backStackIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                                if (backStackIds == null) {
                                    DecodeUtils.requireKey("android-support-nav:controller:backStackIds");
                                    throw null;
                                }
                                // destIds and backStackIds are parallel: the id at each index
                                // belongs to the destination at the same index, and an empty
                                // string stands for no id. Example: [5, 9] with ["a", ""] maps 5
                                // to "a" and 9 to null.
                                int index = 0;
                                for (int destId : destIds) {
                                    int nextIndex = index + 1;
                                    navControllerState.backStackMap.put(Integer.valueOf(destId), !NullSafeEquals.equal(backStackIds.get(index), "") ? (String) backStackIds.get(index) : null);
                                    index = nextIndex;
                                }
                            }
                            if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                                Iterable<String> stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                                if (stateIds == null) {
                                    DecodeUtils.requireKey("android-support-nav:controller:backStackStates");
                                    throw null;
                                }
                                // Each listed state id has its own key formed by suffixing the id;
                                // ids with no such key are skipped, and each found list becomes a
                                // deque of entry states in their saved order.
                                for (String stateId : stateIds) {
                                    if (bundle.containsKey("android-support-nav:controller:backStackStates:" + stateId)) {
                                        List parcelableList = PlatformUtils.getParcelableList(bundle, "android-support-nav:controller:backStackStates:" + stateId);
                                        EntryDeque entryDeque = new EntryDeque(parcelableList.size());
                                        for (Bundle entryBundle : (List<Bundle>) parcelableList) {
                                            entryDeque.addLast(new BackStackEntryState(entryBundle));
                                        }
                                        backStackStates.put(stateId, entryDeque);
                                    }
                                }
                            }
                            boolean deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                            Boolean handled;
                            // Reading with defaults false and then true tells an absent key from a
                            // stored false: absent gives false then true, hence null; stored false
                            // gives false both times; stored true gives true. Null ends as false.
                            if (!deepLinkHandled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                                handled = null;
                            } else {
                                handled = deepLinkHandled;
                            }
                            navController.deepLinkHandled = handled != null ? handled.booleanValue() : false;
                        }
                        ((StateRegistry) navHostFragment.k0.registry).registerProvider("android-support-nav:fragment:navControllerState", new SavedStateLambda(4, navController));
                        Bundle bundle2 = ((StateRegistry) navHostFragment.k0.registry).consumeRestoredState("android-support-nav:fragment:graphId");
                        if (bundle2 != null) {
                            navHostFragment.q0 = bundle2.getInt("android-support-nav:fragment:graphId");
                        }
                        ((StateRegistry) navHostFragment.k0.registry).registerProvider("android-support-nav:fragment:graphId", new SavedStateLambda(5, navHostFragment));
                        // The graph id in navHostFragment.q0, possibly just restored, comes first;
                        // if it is 0, the bundle in navHostFragment.f may supply one together with
                        // start-destination arguments; with no non-zero id from either, no graph
                        // is set.
                        int graphId = navHostFragment.q0;
                        LazyValue lazy = navController.inflaterLazy;
                        if (graphId != 0) {
                            navControllerState.setGraph(((GraphInflater) lazy.getValue()).inflate(graphId), null);
                        } else {
                            Bundle bundle3 = navHostFragment.f;
                            int argsGraphId = bundle3 != null ? bundle3.getInt("android-support-nav:fragment:graphId") : 0;
                            Bundle bundle4 = bundle3 != null ? bundle3.getBundle("android-support-nav:fragment:startDestinationArgs") : null;
                            if (argsGraphId != 0) {
                                navControllerState.setGraph(((GraphInflater) lazy.getValue()).inflate(argsGraphId), bundle4);
                            }
                        }
                        return navController;
                    }
                    // Reached when NavViewModel has no qualified name, which the view model key is
                    // built from.
                    CoroutineErrors.requireFailure("Local and anonymous classes can not be ViewModels");
                } else {
                    CoroutineErrors.error("NavController cannot be created before the fragment is attached");
                }
                return null;
            }
            case 21:
                return LayoutNodeHelper.resolve((LayoutSource) obj);
            case 22: {
                // The observer is built with index 0 and the holder itself, then added to the
                // holder's lifecycle; the Unit passed in is the result.
                HostOwner lifecycleHolder = (LifecycleHolder) obj;
                lifecycleHolder.getLifecycle().addObserver(new LifecycleObserverCallback(0, lifecycleHolder));
                return kotlinUnit;
            }
        }
        // Any other index, such as 3 to 8, 10, 11, 15 to 20 or above 22, returns null.
        return null;
    }
}
