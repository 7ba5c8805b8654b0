/*
 * Holds the DetailPreform list from ServiceResponseParser kind 6, which passes an empty list
 * rather than null.
 */
package app.categories;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class DetailPreformResult implements Serializable
{
    public final List content;

    public DetailPreformResult(ArrayList content)
    {
        this.content = content;
    }
}
