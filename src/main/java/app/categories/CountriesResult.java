/*
 * Wraps the country list built by ServiceResponseParser kind 2, which always passes a non-null,
 * possibly empty, list.
 */
package app.categories;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class CountriesResult implements Serializable
{
    public final List content;

    public CountriesResult(ArrayList content)
    {
        this.content = content;
    }

    @Override
    public String toString()
    {
        return "ResultCountriesRegister{content=" + content + "}";
    }
}
