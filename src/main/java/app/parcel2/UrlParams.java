/*
 * Collects query parameters in a list shared with whoever passed it in. addParam appends key=value
 * text with the value URL-encoded. add, addAll and pop treat the same list as a plain stack of any
 * objects.
 */
package app.parcel2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

import checks.ArgChecks;

public final class UrlParams implements ParamWriter {

    public final ArrayList params;

    @Override
    public void addParam(String key, String value) throws UnsupportedEncodingException {
        ArgChecks.checkNotNullParameter(value, "value");
        // Only the value is encoded: key q with value a b&c gives q=a+b%26c. The key is inserted
        // as given.
        String paramStr = String.format(Locale.US, "%s=%s", Arrays.copyOf(new Object[]{key, URLEncoder.encode(value, "UTF-8")}, 2));
        ArgChecks.checkNotNullExpression(paramStr, "java.lang.String.format(locale, format, *args)");
        this.params.add(paramStr);
    }

    // Spreads an array, collection, iterable or iterator into the list
    public void addAll(Object source) {
        if (source == null) {
            return;
        }

        if (source instanceof Object[]) {
            Object[] array = (Object[]) source;
            if (array.length > 0) {
                ArrayList list = this.params;
                list.ensureCapacity(list.size() + array.length);
                Collections.addAll(this.params, array);
                return;
            }
            return;
        }
        if (source instanceof Collection) {
            this.params.addAll((Collection) source);
            return;
        }
        if (source instanceof Iterable) {
            Iterator iterableIterator = ((Iterable) source).iterator();
            while (iterableIterator.hasNext()) {
                add(iterableIterator.next());
            }
            return;
        }
        if ((source instanceof Iterator)) {
            Iterator iterator = (Iterator) source;
            while (iterator.hasNext()) {
                add(iterator.next());
            }
            return;
        }
        throw new UnsupportedOperationException("Don't know how to spread " + source.getClass());
    }

    public Object pop() {
        ArrayList list = this.params;
        // Removes and returns the last element. On an empty list, remove(-1) throws
        // IndexOutOfBoundsException.
        return list.remove(list.size() - 1);
    }

    public void add(Object elem) {
        this.params.add(elem);
    }

    /**
     * Keeps the given list itself, so the caller sees every later change.
     */
    public UrlParams(ArrayList list) {
        this.params = list;
    }

    public UrlParams() {
        this(new ArrayList());
    }

    public UrlParams(int capacity) {
        this(new ArrayList(capacity));
    }
}
