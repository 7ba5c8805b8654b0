package app.categories;

import com.taldazo.app.Model.MyServices.Historic.ContentRepHistoric2;

/**
 * Built for kind 10 of ServiceResponseParser: the reports of a service (GET /repcliente2/{ssdetid}).
 */
public final class HistoricResult
{
    public ContentRepHistoric2 content;
    public Boolean error;
    public String msg;

    public HistoricResult(ContentRepHistoric2 content, Boolean error, String msg)
    {
        this.content = content;
        this.error = error;
        this.msg = msg;
    }

    @Override
    public String toString()
    {
        return "HistoricResult{content=" + content + ", error=" + error + ", msg=" + msg + "}";
    }
}
