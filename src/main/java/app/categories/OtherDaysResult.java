/*
 * Holds the OtherDayModel list that ServiceResponseParser kind 7 reads from a horarios array.
 */
package app.categories;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class OtherDaysResult implements Serializable
{
    public final List otherDays;

    public OtherDaysResult(ArrayList otherDays)
    {
        this.otherDays = otherDays;
    }
}
