package app.lifecycle;

import android.view.View;

import androidx.compose.ui.platform.n0_2;
import androidx.lifecycle.s1_2;

import com.google.android.gms.internal.measurement.l4_2;

import composition.ComposeContext;
import composition.ComposeContextImpl;
import composition.LocalValue;

import defaults.DefaultValues;

import locals.LocalFactory;

public abstract class LocalLifecycleOwnerKt
{
    public static final LocalValue LocalLifecycleOwner = LocalFactory.createStatic(DefaultValues.NO_OWNER);

    /**
     * Reads the provided owner inside its own group. startGroup and endGroup must stay paired on
     * every path, so there is a single return after endGroup.
     */
    public static s1_2 currentLifecycleOwner(ComposeContext composer) {
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        composerImpl.startGroup(-584162872);
        s1_2 owner = (s1_2) composerImpl.consume(LocalLifecycleOwner);
        if (owner == null) {
            // Nothing provided: use the owner attached to the current view
            owner = l4_2.r0((View) composerImpl.consume(n0_2.f));
        }
        composerImpl.endGroup(false);
        return owner;
    }
}
