// Stand-in for the suspend lambda of AndroidX MeasurementManagerFutures.getMeasurementApiStatusAsync.
package app.measurement;

public class MeasurementStatusCall {

    public MeasurementStatusCall(Object owner, Object continuation) {
    }
}
