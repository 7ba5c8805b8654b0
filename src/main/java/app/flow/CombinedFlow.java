/*
 * Merges several source streams into one by handing the caller's collector and continuation to
 * MeasurementApi.combineStreams, with the six-argument combiner wrapped in a SuspendCollectLambda.
 * The index picks the variant. Index 0 passes a SizedArrayFactory built over the flows, and any
 * other value passes the shared DefaultArrayFactory.
 */
package app.flow;

import arrays.SizedArrayFactory;

import combining.MeasurementApi;

import continuations.Resumable;

import defaults.DefaultArrayFactory;

import functions.Callback6;

import lang.UnitValue;

import streams.PaymentFragment;
import streams.Stream;

import suspension.SuspendMarker;

public final class CombinedFlow implements Stream {
    public final int index;
    public final Callback6 combiner;
    public final Stream[] flows;

    public CombinedFlow(Stream[] flows, Callback6 combiner, int index) {
        this.index = index;
        this.flows = flows;
        this.combiner = combiner;
    }

    @Override
    public final Object collect(PaymentFragment collector, Resumable continuation) {
        Object unit = UnitValue.INSTANCE;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int variant = this.index;
        Callback6 combiner = this.combiner;
        Stream[] flows = this.flows;
        switch (variant) {
            case 0:
                Object sizedResult = MeasurementApi.combineStreams(continuation, new SizedArrayFactory(flows, 4), new SuspendCollectLambda(combiner, 0), collector, flows);
                // A suspended marker is passed back unchanged so the caller can suspend. Any other
                // result means collection finished, so unit is returned instead.
                return sizedResult == suspended ? sizedResult : unit;
            default:
                Object defaultResult = MeasurementApi.combineStreams(continuation, DefaultArrayFactory.INSTANCE, new SuspendCollectLambda(combiner, 1), collector, flows);
                return defaultResult == suspended ? defaultResult : unit;
        }
    }
}
