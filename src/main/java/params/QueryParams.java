package params;

/**
 * How a Realtime Database query orders, bounds and limits the children it reads. index names the
 * order: null, "key" or "priority" for key order, "value" for value order, any other text for
 * that child's value. viewFrom tells which end a limit keeps: 1 the first children, 2 the last.
 */
public class QueryParams {
    public Integer limit;
    public Object startValue;
    public String startKey;
    public Object endValue;
    public String endKey;
    public int viewFrom;
    public String index;

    public final boolean hasLimit() {
        return limit != null;
    }
}
