/*
 * Holds an error flag and the PreformModel list that ServiceResponseParser kind 9 reads from
 * content.
 */
package app.categories;

import java.util.ArrayList;
import java.util.List;

public final class PreformResult
{
    public final Boolean error;
    public List content = null;

    public PreformResult(Boolean error, ArrayList content)
    {
        this.error = error;
        this.content = content;
    }
}
