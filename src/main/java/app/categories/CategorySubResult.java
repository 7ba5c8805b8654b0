/*
 * Holds one sub-category list response: error flag, message and a SubCategoryContent whose list
 * ServiceResponseParser kind 0 fills, empty rather than null on any parse failure.
 */
package app.categories;

import com.taldazo.app.Model.CategorySub.SubCategoryContent;

import java.io.Serializable;

public final class CategorySubResult implements Serializable
{
    public final Boolean error;
    public final String msg;
    public final SubCategoryContent content;

    public CategorySubResult(Boolean error, String msg, SubCategoryContent content)
    {
        this.error = error;
        this.msg = msg;
        this.content = content;
    }

    @Override
    public String toString()
    {
        return "ResultCategoriaSub{error=" + error + ", msg='" + msg + "', content=" + content + "}";
    }
}
