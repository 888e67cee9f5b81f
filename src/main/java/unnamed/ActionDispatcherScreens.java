package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;
import com.melvomex.tiger.model.date.CustomDate;
import com.melvomex.tiger.view.persiandatepicker.PersianDatePickerWithDay;
import java.io.File;
import java.util.Calendar;
import java.util.Map;

/**
 * ActionDispatcher's kinds other than 5, 10 and 11 and its CryptoHelper constructor, for screens
 * (and library pieces) the code does not hold. One of them is built by the app: kind 4 (a counter
 * that keeps the first non-zero number it is given) is the page callback that SignatureScreenContent's
 * document view (mode 0) makes over its SnapshotStateHolder and hands to
 * DocumentComposablesKt.documentPreview. documentPreview draws the first page only and never calls
 * it, so its body waits here; ActionDispatcher itself throws AssertionError for kind 4. Nothing in
 * the app reaches the other kinds.
 */
final class ActionDispatcherScreens {
    final int kind;
    final Object target;

    /**
     * This constructor always selects kind 9. The options argument is not stored.
     */
    ActionDispatcherScreens(CryptoHelper cryptoHelper, Options options) {
        this.kind = 9;
        this.target = cryptoHelper;
    }

    static Object invoke(int kind, Object target, Object obj) {
        switch (kind) {
            case 0: {
                CollectionWrapper collection;
                // The identity check prints a placeholder when the collection contains itself,
                // instead of recursing into its own toString.
                return obj == (collection = (CollectionWrapper)this.target) ? "(this Collection)" : String.valueOf(obj);
            }
            case 1: {
                MapWrapper map = (MapWrapper)this.target;
                Map.Entry entry = (Map.Entry)obj;
                Object key;
                // The same self-reference guard applies to both key and value, giving "key=value",
                // e.g. "a=(this Map)".
                StringBuilder builder = new StringBuilder((key = entry.getKey()) == map ? "(this Map)"
                        : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return builder.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            }
            case 2: {
                PickerWrapper picker = (PickerWrapper)this.target;
                NoResult unit = NoResult.INSTANCE;
                CustomDate date = (CustomDate)obj;
                // A null date leaves the picker's displayed date unchanged.
                if (date != null) {
                    // Year, month and day arrive as strings. A non-numeric one throws
                    // NumberFormatException out of invoke.
                    Calendar calendar = new PersianDateCalendar(Integer.parseInt(date.getYear()),
                            Integer.parseInt(date.getMonth()), Integer.parseInt(date.getDay()));
                    DatePickerBinding binding = picker.binding;
                    ((PersianDatePickerWithDay) binding.datePicker).setDisplayDate(calendar.getTime());
                }
                return unit;
            }
            case 3: {
                ProgressState state =(ProgressState)this.target;
                NoResult unit = NoResult.INSTANCE;
                state.finished = true;
                return unit;
            }
            case 4: {
                Counter counter = (Counter)this.target;
                NoResult unit = NoResult.INSTANCE;
                int n = (Integer)obj;
                // Only the first non-zero value is kept. Once the count is non-zero, later values
                // are ignored.
                if (counter.getCount() == 0) {
                    counter.setCount(n);
                }
                return unit;
            }
            case 6: {
                Repository repository = (Repository)this.target;
                return new RequestAction(repository, 1, (Request)obj);
            }
            case 7: {
                ViewModelHolder holder = (ViewModelHolder)this.target;
                NoResult unit = NoResult.INSTANCE;
                String action = (String)obj;
                // The action is handled asynchronously in the holder's scope, and invoke returns
                // at once.
                CoroutineLauncher.launch(Scopes.scopeOf(holder), null, null, new HandleActionTask(holder, action, null), 3);
                return unit;
            }
            case 8: {
                // Unlike the other side-effect branches, this returns whatever the sink returns.
                return ((Sink)this.target).accept((Integer)obj);
            }
            case 9: {
                CryptoHelper helper = (CryptoHelper)this.target;
                NoResult unit = NoResult.INSTANCE;
                // The argument is ignored; the helper is always reset with null.
                helper.reset(null);
                return unit;
            }
            default: {
                ImageHolder holder = (ImageHolder)this.target;
                NoResult unit = NoResult.INSTANCE;
                Bitmap bitmap = (Bitmap)obj;
                // A null bitmap is ignored and no task is launched.
                if (bitmap == null) {
                    return unit;
                }
                LaunchScope scope = Scopes.scopeOf(holder);
                CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, null, new BitmapTask(holder, bitmap, null), 2);
                return unit;
            }
        }
        return null;
    }
}
