package app.categories;

import java.util.ArrayList;
import java.util.List;

/**
 * Built for kind 11 of ServiceResponseParser from the top-level "ss" array: the requested
 * services, the history and the warranty list.
 */
public final class ServiceRequestsResult
{
    public List services;

    public ServiceRequestsResult(ArrayList services)
    {
        this.services = services;
    }

    @Override
    public String toString()
    {
        return "ServiceRequestsResult{services=" + services + "}";
    }
}
