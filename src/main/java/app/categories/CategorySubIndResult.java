/*
 * Holds, in final fields, one sub-category response: error flag, message and a single
 * SubCategoryContentInd, which ServiceResponseParser kind 1 never passes as null.
 */
package app.categories;

import com.taldazo.app.Model.CategorySub.SubCategoryContentInd;

import java.io.Serializable;

public final class CategorySubIndResult implements Serializable
{
    public final Boolean error;
    public final String msg;
    public final SubCategoryContentInd content;

    public CategorySubIndResult(Boolean error, String msg, SubCategoryContentInd content)
    {
        this.error = error;
        this.msg = msg;
        this.content = content;
    }

    @Override
    public String toString()
    {
        // Logs under the label ResultCategoriaSubInd, not the class name.
        return "ResultCategoriaSubInd{error=" + error + ", msg='" + msg + "', content=" + content + "}";
    }
}
