/*
 * Holds the ServiceExecution list read from an ejecutando array, and supplies the parser that
 * builds it.
 */
package app.categories;

import java.util.ArrayList;
import java.util.List;

public final class ExecutionServiceResult
{
    public final List services;

    public ExecutionServiceResult(ArrayList services)
    {
        this.services = services;
    }

    /**
     * Kind 4 is the branch that returns this type.
     */
    public static ServiceResponseParser createParser()
    {
        return new ServiceResponseParser(4);
    }

    @Override
    public String toString()
    {
        return "ResultExecutionService{servicesRequest=" + services + "}";
    }
}
