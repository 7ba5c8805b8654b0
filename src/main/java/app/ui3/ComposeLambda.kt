/*
 * Picks one of several unrelated two-argument bodies by caseId and casts the captured value to
 * whatever type that body needs, so pairing a caseId with a capture of another type fails at the
 * cast when invoked. The bodies cover alignment offsets, a grid span callback, composable content
 * that can skip, merging applied snapshot sets into an observer's pending changes, a modifier fold
 * step, building a text input adapter, scheduling a background task, and checking that flow
 * emissions come from the collecting coroutine. Offset cases go through computeOffset and
 * composable cases through renderContent; the rest are handled inline.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.ui3

import androidx.activity.s_2
import androidx.activity.z_2
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.a_2
import androidx.compose.ui.platform.h0_2
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import app.address.ActivityLambda
import app.address.ElementViewModel
import app.callbacks.DismissLambda
import app.collections.CollectionUtils
import app.composables.ComposableLambdas
import app.composer.ComposerConstants
import app.composer.CompositionScopes
import app.coroutines.BackHandlers
import app.coroutines.JobBase
import app.coroutines.ParentLink
import app.errors.RuntimeErrors
import app.financialtheme.ThemeContainer
import app.flowcheck.SafeFlowCollector
import app.forms.TextFieldHolder
import app.lambdas.GroupHelpers
import app.lambdas.NotifyTask
import app.lazygrid.SheetContentLambda
import app.material.IconButtons
import app.modifier.ComposedElement
import app.nativesheet.NativeSheetContent
import app.navhost.NavControllers
import app.navigation.BackStackEntry
import app.navigation.ScreenNavigator
import app.navigation.compose.ComposableDestination
import app.navigation.compose.NavLambda
import app.remember.ScopeHolders
import app.runtime.ScopeHolder
import app.scopes.ScopedJob
import app.selection.SaverLocals
import app.shared.SharedFunctions
import app.sdk.SdkExecutors
import app.sheetcontent.StaticLambdas
import app.sheets.SheetNavigator
import app.snapshots.StateObserver
import app.snapshots.StateSnapshot
import app.tasks.BackgroundTask
import app.text.input.InputAdapterFactory
import app.text.input.TextInputAdapter
import app.text.input.TextInputChannel
import app.text.input.TextInputServiceHandle
import app.text.input.ViewTextInput
import app.theme.ThemeProviders
import app.ui.state.DisplayState
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.gms.internal.measurement.n0_2
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/**
 * Two-argument lambdas; [caseId] selects the body and [captured] is its captured value.
 */
class ComposeLambda(private val caseId: Int, private val captured: Any?) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result = when (caseId) {
            0, 1, 2 -> {
                // Cases 0 to 2 take a size and a layout direction and return an IntOffset.
                computeOffset(p1 as IntSize, p2 as LayoutDirection)
            }
            3 -> {
                // The span comes from running the captured span block with this scope as its
                // receiver; the integer argument is cast but is not passed to the block.
                val scope = p1 as LazyGridItemSpanScope
                (p2 as Number).toInt()
                @Suppress("UNCHECKED_CAST")
                (captured as LazyGridItemSpanScope.() -> GridItemSpan).invoke(scope)
            }
            // The result is always null, but the non-null assertion on captured makes a null
            // capture throw before that.
            4 -> {
                p1 as SaverScope
                (p2 as Number).toLong()
                captured!!
                SaverLocals.local
                null
            }
            // These cases render content and return Unit.
            5, 6, 9, 11, 13, 14, 15, 16, 17, 18, 19 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            7 -> {
                // Case 7 records each applied set in the observer's pending changes without a
                // lock, retrying whenever another thread swaps the reference between the read and
                // compareAndSet.
                val applied = p1 as Set<*>
                p2 as StateSnapshot
                val savingStates = captured as StateObserver
                do {
                    val pendingChanges = savingStates.pendingChanges
                    val oldValue = pendingChanges.get()
                    // The stored value grows by shape: empty becomes the set itself, a single set
                    // becomes a list of the old and new sets, and an existing list is merged with
                    // the new set; so sets A, B, C arriving in turn go from A to a list of A and
                    // B, then to a list that also holds C.
                    val newValue: Any? = when (oldValue) {
                        null -> applied
                        is Set<*> -> SharedFunctions.listOfAll(arrayOf(oldValue, applied))
                        is List<*> -> CollectionUtils.merge(SharedFunctions.singletonListOf(applied), oldValue)
                        else -> {
                            // Any other stored type is treated as a broken state and fails.
                            RuntimeErrors.fail("Unexpected notification")
                            throw NullPointerException()
                        }
                    }
                } while (!pendingChanges.compareAndSet(oldValue, newValue))

                // The change handler is posted to the observer's executor only when drainChanges
                // reports true.
                if (StateObserver.drainChanges(savingStates)) {
                    savingStates.onChangedExecutor(NotifyTask(10, savingStates))
                }

                Unit
            }
            8 -> {
                // Case 8 is one fold step over modifier elements: ordinary elements are chained
                // onto the accumulator as they are.
                val acc = p1 as Modifier
                var left: Modifier = p2 as Modifier.Element
                // A composed element is first built by calling its factory with the captured
                // composer, then materialized, so the chain never holds an unresolved composed
                // element.
                if (left is ComposedElement) {
                    @Suppress("UNCHECKED_CAST")
                    val right = left.factory as Function3<Modifier, Composer, Int, Any?>
                    val composer = captured as Composer
                    val produced = right.invoke(Modifier, composer, 0) as Modifier
                    left = composer.materialize(produced)
                }

                acc.then(left)
            }
            10 -> {
                // Case 10 wraps the channel and the captured view in a ViewTextInput and returns
                // an adapter that pairs it with the service handle built from it.
                val factory = p1 as InputAdapterFactory
                val platformTextInput = p2 as TextInputChannel
                val view = captured as AndroidComposeView
                val platformTextInput2 = ViewTextInput(view, platformTextInput)
                val platformTextInputService = h0_2.H(platformTextInput2) as TextInputServiceHandle
                TextInputAdapter(platformTextInputService, platformTextInput2)
            }
            12 -> {
                p1 as String?
                val adapterId = p2 as Int?
                val blazeUrls = captured as List<*>

                // Case 12 ignores the string argument and hands the adapter id and the captured
                // list to a background task run on the SDK executor.
                val backgroundTask = BackgroundTask(20, adapterId, blazeUrls)
                // Scheduling failures are ignored.
                try {
                    SdkExecutors.executor().execute(backgroundTask)
                } catch (e: Exception) {
                }

                Unit
            }
            else -> {
                // The remaining case is a fold step over the emitting coroutine's context,
                // counting elements that match the collector's own context.
                var acc = (p1 as Number).toInt()
                val element = p2 as CoroutineContext.Element
                val key = element.key
                // The element under the same key in the collector's context, or null if it has
                // none.
                val minusKey = (captured as SafeFlowCollector).collectContext[key]
                if (key == Job) {
                    val job = minusKey as Job?
                    var parent: Job? = element as Job?
                    var unwrappedParent: Job? = null

                    // Walks up through scoped jobs to the job that actually emits.
                    while (parent != null) {
                        // The walk climbs past ScopedJob wrappers through their parent links and
                        // stops at the collector's job or at the first job that is not a
                        // ScopedJob.
                        if (parent === job || parent !is ScopedJob) {
                            unwrappedParent = parent
                            break
                        }

                        val handle = JobBase.parentHandleUpdater.get(parent as JobBase) as ParentLink?
                        parent = handle?.parent
                    }

                    // If the job reached is not the collector's job, the emission came from
                    // another coroutine and is rejected.
                    if (unwrappedParent !== job) {
                        throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $unwrappedParent, expected child of $job.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }

                    // The Job key adds one only when the collector's context also has a Job, so
                    // both contexts count it alike.
                    acc += if (job != null) 1 else 0
                } else {
                    // Any element not identical to the collector's one drops the count to
                    // Int.MIN_VALUE, and later elements add at most one each, so the total stays
                    // far below any real element count; for contexts of one job and the same
                    // dispatcher the count is 2.
                    acc = if (element !== minusKey) Int.MIN_VALUE else acc + 1
                }

                acc
            }
        }
        return result
    }

    /**
     * Composable content; skips to the group end when nothing changed and skipping is allowed.
     */
    private fun renderContent(p0: Composer, p1: Int) {
        when (caseId) {
            5 -> {
                if ((p1 and 0xb) != 2 || !p0.skipping) {
                    @Suppress("UNCHECKED_CAST")
                    (captured as Function3<Modifier, Composer, Int, Any?>).invoke(Modifier, p0, 54)
                } else {
                    p0.skipToGroupEnd()
                }
            }
            6 -> {
                if ((p1 and 0xb) != 2 || !p0.skipping) {
                    captured!!
                    throw NullPointerException()
                } else {
                    p0.skipToGroupEnd()
                }
            }
            9 -> {
                if ((p1 and 0xb) != 2 || !p0.skipping) {
                    (captured as a_2).a(p0, 8)
                } else {
                    p0.skipToGroupEnd()
                }
            }
            11 -> {
                if ((p1 and 0xb) != 2 || !p0.skipping) {
                    // Case 11 renders the destination of the captured back stack entry, passing
                    // the entry itself to its content.
                    val entry = captured as BackStackEntry
                    (entry.destination as ComposableDestination).content.invoke(entry, p0, 8)
                } else {
                    p0.skipToGroupEnd()
                }
            }
            13 -> {
                if ((p1 and 0xb) != 2 || !p0.skipping) {
                    FinancialConnectionsSheetActivity.l(captured as FinancialConnectionsSheetActivity, p0, 8)
                } else {
                    p0.skipToGroupEnd()
                }
            }
            14 -> {
                if ((p1 and 0xb) != 2 || !p0.skipping) {
                    val holder = captured as TextFieldHolder
                    // The empty flag comes from the field's current text, so an empty string gives
                    // true and any character gives false.
                    val empty = holder.field.text.length == 0
                    SharedFunctions.textField(
                        true,
                        holder.field,
                        null,
                        empty,
                        1,
                        p0, 24646, 4
                    )
                } else {
                    p0.skipToGroupEnd()
                }
            }
            15 -> {
                if ((p1 and 0xb) != 2 || !p0.skipping) {
                    // Case 15 renders the native sheet content for the captured activity inside
                    // the theme container.
                    ThemeContainer.content(
                        ComposableLambdas.create(
                            p0,
                            -1473290515,
                            NativeSheetContent(captured as FinancialConnectionsSheetNativeActivity)
                        ), p0, 6
                    )
                } else {
                    p0.skipToGroupEnd()
                }
            }
            16 -> {
                if ((p1 and 0xb) != 2 || !p0.skipping) {
                    val onBackPressed = s_2(captured as z_2, 3)
                    IconButtons.iconButton(
                        onBackPressed,
                        null,
                        false,
                        null,
                        StaticLambdas.content,
                        p0, 24576, 14
                    )
                } else {
                    p0.skipToGroupEnd()
                }
            }
            17 -> {
                if ((p1 and 0xb) != 2 || !p0.skipping) {
                    // Each startGroups call in case 17 is matched by two endReplaceableGroup calls
                    // below, so code moved between them lands in another group.
                    val remembered = GroupHelpers.startGroups(p0, 773894976, -492369756)
                    val empty = ComposerConstants.empty
                    // The coroutine scope is created only on the first composition; later runs
                    // reuse the remembered holder.
                    val value = if (remembered === empty) {
                        ScopeHolders.remember(CompositionScopes.create(p0), p0)
                    } else {
                        remembered
                    }
                    p0.endReplaceableGroup()
                    val coroutineScope = (value as ScopeHolder).coroutineScope
                    p0.endReplaceableGroup()
                    val navigators = arrayOf<ScreenNavigator>()
                    var sheetNavigator = GroupHelpers.startGroups(p0, -514773754, -492369756)
                    // The sheet navigator is created once and stored through
                    // updateRememberedValue, so the same instance survives recomposition.
                    if (sheetNavigator === empty) {
                        sheetNavigator = SheetNavigator()
                        p0.updateRememberedValue(sheetNavigator)
                    }
                    p0.endReplaceableGroup()
                    // The controller is remembered with the sheet navigator first, followed by the
                    // empty navigator array.
                    val navController = NavControllers.remember(
                        arrayOf<ScreenNavigator>(sheetNavigator as SheetNavigator, *navigators),
                        p0
                    )
                    p0.endReplaceableGroup()
                    val activity = captured as AddressElementActivity
                    // Assigned on every run, so the activity's navigator holds the controller
                    // remembered for the current composition.
                    AddressElementActivity.g(activity).navigator.controller = navController
                    val sheetState = SharedFunctions.rememberSheetState(NavLambda(navController, 1), p0, 0, 0)
                    BackHandlers.handle(false, ActivityLambda(activity, 0), p0, 0, 1)
                    val viewModel = activity.C.value as ElementViewModel
                    // The dismiss callback is replaced on every run and captures the current
                    // scope, sheet state and activity.
                    viewModel.coordinator.onDismiss = DismissLambda(coroutineScope, sheetState, activity, 24)
                    ThemeProviders.provide(
                        null,
                        null,
                        null,
                        ComposableLambdas.create(p0, 1044576262, SheetContentLambda(navController, activity, sheetState, 1)),
                        p0, 3072, 7
                    )
                } else {
                    p0.skipToGroupEnd()
                }
            }
            18 -> {
                if ((p1 and 0xb) != 2 || !p0.skipping) {
                    // Case 18 emits content only while the captured state reports shown; otherwise
                    // the group draws nothing.
                    if ((captured as DisplayState).shown) {
                        l4_2.I(p0, 0)
                    }
                } else {
                    p0.skipToGroupEnd()
                }
            }
            else -> {
                if ((p1 and 0xb) != 2 || !p0.skipping) {
                    n0_2.u(
                        captured as String?,
                        null,
                        false,
                        p0,
                        0,
                        6
                    )
                } else {
                    p0.skipToGroupEnd()
                }
            }
        }
    }

    private fun computeOffset(p0: IntSize, p1: LayoutDirection): IntOffset {
        when (caseId) {
            0 -> {
                // The vertical offset is (1 + bias) times half the height, and x is 0; for height
                // 100 this gives 0 at bias -1, 50 at bias 0 and 100 at bias 1, before n0_2.p1
                // turns it into an integer.
                val bias = (captured as BiasAlignment.Vertical).bias
                return IntOffset(0, n0_2.p1((1 + bias) * ((p0.height - 0) / 2.0f)))
            }

            1 -> {
                // Aligning a zero-size box inside the full size gives the point the alignment
                // picks, which then serves as the offset.
                return (captured as Alignment).align(IntSize.Zero, p0, p1)
            }
            else -> {
                // Only the horizontal position is aligned, using the width and layout direction,
                // and y stays 0.
                val x = (captured as Alignment.Horizontal).align(0, p0.width, p1)
                return IntOffset(x, 0)
            }
        }
    }
}
