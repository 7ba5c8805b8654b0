/*
 * Builds state streams scoped to a ViewModel. Each helper first computes a starting value right
 * away from the sources' current values. It then wraps the sources in a combining stream and hands
 * both to n0_2.t1, along with the ViewModel's scope and StartPolicies.defaultPolicy().
 */
package app.flow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import checks.ArgChecks;

import com.google.android.gms.internal.measurement.n0_2;

import combiners.SixValueCombiner;

import pairs.PairCombiner;

import sharing.StartPolicies;

import streams.StateStream;
import streams.Stream;
import streams.ValueStream;

public abstract class ViewModelFlowsKt {
    public static final StateStream combineInViewModel(ViewModel viewModel, ValueStream flow1, StateStream flow2, StateStream flow3, StateStream flow4, StateStream flow5, ValueStream flow6, SixValueCombiner combiner) {
        ArgChecks.checkNotNull(viewModel, "<this>");
        ArgChecks.checkNotNull(flow1, "flow1");
        ArgChecks.checkNotNull(flow3, "flow3");
        ArgChecks.checkNotNull(flow5, "flow5");
        ArgChecks.checkNotNull(flow6, "flow6");
        // The same combiner produces this starting value and, through CombinedFlow, the values
        // that follow.
        Object initialValue = combiner.combineValues(flow1.getValue(), flow2.getValue(), flow3.getValue(), flow4.getValue(), flow5.getValue(), flow6.getValue());
        Stream[] flows = {flow1, flow2, flow3, flow4, flow5, flow6};
        // Index 0 makes CombinedFlow use its SizedArrayFactory variant.
        CombinedFlow combinedFlow = new CombinedFlow(flows, combiner, 0);
        return n0_2.t1(combinedFlow, ViewModelKt.getViewModelScope(viewModel), StartPolicies.defaultPolicy(), initialValue);
    }

    public static final StateStream stateInViewModel(ViewModel viewModel, StateStream source, ValueStream other) {
        PairCombiner combiner = PairCombiner.DEFAULT;
        ArgChecks.checkNotNull(viewModel, "<this>");
        // The starting value comes from PairCombiner.DEFAULT applied to both current values, while
        // the streamed values come from CombineTransform through n0_2.N.
        return n0_2.t1(n0_2.N(source, other, new CombineTransform()), ViewModelKt.getViewModelScope(viewModel), StartPolicies.defaultPolicy(), combiner.combine(source.getValue(), other.getValue()));
    }
}
