// Stand-in for OkHttp's Request.Builder (the fields a Request is built from).
package holders;

public final class CardData {

    public Object url;
    public Object method;
    public Object headers;
    public Object body;
    public Object tag;
}
