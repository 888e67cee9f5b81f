/*
 * Presents a SettingsStore as a java.util.Map keyed by setting name. fromStore converts each
 * stored value to a plain Java object and caches it. Reads and views come from that cache, while
 * put, remove and clear change both the store and the cache. size, equals and hashCode look only
 * at the store.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Map view over a [SettingsStore]: reads come from a cached copy, writes and removals
 * are passed on to the store as well.
 */
public final class SettingsMap implements java.util.Map {
	public final HashMap cache;
	public final SettingsStore store;

	public SettingsMap(HashMap cache, SettingsStore store) {
		this.cache = cache;
		this.store = store;
	}

	/**
	 * Creates pre-filled view of the store's content.
	 */
	public static SettingsMap fromStore(SettingsStore store) {
		// Walks the store's keys, reads each value and converts it by runtime type: StringValue
		// through value(), IntValue cast to int, SettingKey to its name, FloatValue to float,
		// BoolValue to Boolean.
		HashMap cache = new HashMap();
		for (Iterator it=store.entries.keySet().iterator();it.hasNext();) {
			SettingKey key = (SettingKey) it.next();
			SettingValue val = store.read(key);
			Object obj = null;
			if (val instanceof StringValue) {
				StringValue value = ((StringValue) val);
				obj = value.value();
			} else {
				if (val instanceof IntValue) {
					IntValue value = ((IntValue) val);
					int value2 = (int) value.value;
					obj=Integer.valueOf(value2);
				} else {
					if (val instanceof SettingKey) {
						SettingKey value = ((SettingKey) val);
						String value2 = value.name;
						obj=value2;
					} else {
						if (val instanceof FloatValue) {
							FloatValue value = ((FloatValue) val);
							float value2 = value.value.floatValue();

							obj=Float.valueOf(value2);
						} else {
							if (val instanceof BoolValue) {

								BoolValue value = ((BoolValue) val);
								boolean b = value.value;
								obj= b ? Boolean.TRUE : Boolean.FALSE;


							} else {
								// Any other type is logged, and the whole build returns null
								// rather than a map without that key.
								Logger.error(val, "Error:unknown type of object to convert:");
								return null;
							}
						}
					}
				}
			}
			// Cached under key.name, so lookups use String names.
			cache.put(key.name, obj);
		}
		return new SettingsMap(cache, store);
	}

	@Override
	public void clear() {
		store.entries.clear();
		cache.clear();
	}

	@Override
	public boolean containsKey(Object key) {
		return cache.containsKey(key);
	}

	@Override
	public boolean containsValue(Object value) {
		return cache.containsValue(value);
	}

	@Override
	public Set entrySet() {
		return Collections.unmodifiableSet(cache.entrySet());
	}

	@Override
	public boolean equals(Object other) {
		if (other instanceof SettingsMap) {
			SettingsMap ref = (SettingsMap) other;
			// Two views are equal only if their stores are equal, whatever their caches hold.
			return ref.store.equals(store);
		} else {
			return false;
		}
	}

	@Override
	public Object get(Object key) {
		return cache.get(key);
	}

	@Override
	public int hashCode() {
		return store.hashCode();
	}

	@Override
	public boolean isEmpty() {
		return size() == 0;
	}

	@Override
	public Set keySet() {
		return cache.keySet();
	}

	@Override
	public Object put(Object _key, Object _value) {
		String key = (String) _key;
		// A non-String key or a value that is not a SettingValueWrapper throws ClassCastException
		// before the store is written.
		SettingValueWrapper value = (SettingValueWrapper) _value;
		SettingKey settingsKey = SettingKey.of(key);
		SettingValue settingsValue = value.toSetting();
		// The store is written first. The cache's previous value for the key is returned.
		store.write(settingsKey, settingsValue);
		return cache.put(_key, _value);
	}

	@Override
	public void putAll(Map _from) {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	@Override
	public Object remove(Object _key) {
		String key = (String) _key;
		SettingKey settingsKey = SettingKey.of(key);
		// The store is deleted from first. The cache's previous value is returned.
		store.delete(settingsKey);
		return cache.remove(_key);
	}

	@Override
	public int size() {
		// Counts the store's entries, not the cache's, so isEmpty follows the store as well.
		return store.entries.size();
	}

	@Override
	public String toString() {
		return cache.toString();
	}

	@Override
	public Collection values() {
		return cache.values();
	}
}
