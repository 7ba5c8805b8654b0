// Stand-in for Firebase Realtime Database's QuerySpec/QueryParams: where a query reads and how it
// orders, bounds and limits the children it sees.
package com.google.firebase.database;

import java.util.Map;
import java.util.Objects;

/**
 * Keeps where a query reads and how it orders, limits and bounds children; each with-method
 * returns a changed copy.
 */
final class QuerySpec {
    static final int ORDER_KEY = 0;
    static final int ORDER_VALUE = 1;
    static final int ORDER_CHILD = 2;

    final String path;
    final int orderBy;
    final String orderChild;
    final int limit;
    final boolean fromLast;
    final Object startValue;
    final Object endValue;

    QuerySpec(String path, int orderBy, String orderChild, int limit, boolean fromLast, Object startValue, Object endValue) {
        this.path = path;
        this.orderBy = orderBy;
        this.orderChild = orderChild;
        this.limit = limit;
        this.fromLast = fromLast;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    static QuerySpec at(String path) {
        return new QuerySpec(path, ORDER_KEY, null, 0, false, null, null);
    }

    /** False for a plain reference, whose listeners see the node as it is. */
    boolean filters() {
        return limit > 0 || orderBy != ORDER_KEY || startValue != null || endValue != null;
    }

    /** The value a child is ordered by: itself, or one of its own children. */
    Object sortValue(Object child) {
        // A map child sorts as null here, the same as a missing value, whereas Firebase sorts
        // object values after strings.
        if (orderBy == ORDER_VALUE) {
            return child instanceof Map ? null : child;
        }
        Object node = child;
        for (String s : DataTree.segments(DataTree.normalize(orderChild))) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(s) : null;
        }
        return node instanceof Map ? null : node;
    }

    QuerySpec withOrder(int order, String child) {
        return new QuerySpec(path, order, child, limit, fromLast, startValue, endValue);
    }

    QuerySpec withLimit(int n, boolean last) {
        return new QuerySpec(path, orderBy, orderChild, n, last, startValue, endValue);
    }

    QuerySpec withBounds(Object start, Object end) {
        return new QuerySpec(path, orderBy, orderChild, limit, fromLast, start, end);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof QuerySpec)) {
            return false;
        }
        QuerySpec q = (QuerySpec) o;
        return path.equals(q.path) && orderBy == q.orderBy && Objects.equals(orderChild, q.orderChild)
                && limit == q.limit && fromLast == q.fromLast && Objects.equals(startValue, q.startValue)
                && Objects.equals(endValue, q.endValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, orderBy, orderChild, limit, fromLast);
    }
}
