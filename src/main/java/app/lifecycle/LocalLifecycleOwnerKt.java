/*
 * Resolves the LifecycleOwner for composable code: the LocalLifecycleOwner composition local is
 * read first, and when it gives null the owner is taken from the view tree of the View read from
 * n0_2.f.
 */
package app.lifecycle;

import android.view.View;

import androidx.compose.ui.platform.n0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import composition.ComposeContext;
import composition.ComposeContextImpl;
import composition.LocalValue;

import defaults.DefaultValues;

import locals.LocalFactory;

public abstract class LocalLifecycleOwnerKt
{
    /**
     * Created as a static local whose value is DefaultValues.NO_OWNER when no provider supplies
     * one.
     */
    public static final LocalValue LocalLifecycleOwner = LocalFactory.createStatic(DefaultValues.NO_OWNER);

    public static LifecycleOwner currentLifecycleOwner(ComposeContext composer) {
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        // Both consume calls run inside this one composer group, so startGroup and endGroup must
        // stay balanced on every path between them.
        composerImpl.startGroup(-584162872);
        LifecycleOwner owner = (LifecycleOwner) composerImpl.consume(LocalLifecycleOwner);
        if (owner == null) {
            // Nothing provided: use the owner attached to the current view
            owner = ViewTreeLifecycleOwner.get((View) composerImpl.consume(n0_2.f));
        }
        composerImpl.endGroup(false);
        return owner;
    }
}
