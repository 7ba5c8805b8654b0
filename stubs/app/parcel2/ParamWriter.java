// Stand-in for the SDK's key/value parameter sink that UrlParams implements.
package app.parcel2;

import java.io.UnsupportedEncodingException;

public interface ParamWriter {

    void addParam(String key, String value) throws UnsupportedEncodingException;
}
