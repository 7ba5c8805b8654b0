/*
 * Holds the PreformModel list read from a proformas array by parser kind 8.
 */
package app.categories;

import java.util.ArrayList;
import java.util.List;

public final class PreformListResult
{
    public List proformas = null;

    public PreformListResult(ArrayList proformas)
    {
        this.proformas = proformas;
    }
}
