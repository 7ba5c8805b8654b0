/*
 * Holds the ServiceDetailContent, message and error flag built by ServiceResponseParser kind 5;
 * the constructor takes content first and the flag last, an order the other result types do not
 * share.
 */
package app.categories;

import com.taldazo.app.Model.Service.ServiceDetailContent;

import java.io.Serializable;

public final class IncluyeResult implements Serializable
{
    public final ServiceDetailContent content;
    public final String msg;
    public final boolean error;

    public IncluyeResult(ServiceDetailContent content, String msg, boolean error)
    {
        this.content = content;
        this.msg = msg;
        this.error = error;
    }

    @Override
    public String toString()
    {
        return "ResultIncluye_NoIncluye{content=" + content + ", msg='" + msg + "', error=" + error + "}";
    }
}
