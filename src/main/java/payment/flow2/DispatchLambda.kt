/*
 * Packs many unrelated zero-argument callbacks into one class: the constructor fixes an integer
 * kind and two untyped slots, target and payload, and invoke switches on kind, casting each slot
 * to the type that branch expects. Kinds 0 and 5 go through evaluate, which returns a Boolean. The
 * kinds in the multi-case branch go through dispatch, which runs a side effect and yields Unit.
 * The rest compute a value inline, such as a scroll value, a rectangle, a handle position, a
 * drawer controller, an HTTP response, a payment launcher or a screen state. A kind paired with
 * slots of the wrong types fails with a ClassCastException when invoked.
 */
package payment.flow2

import analytics.EventFactory
import analytics.IntentAnalytics
import app.HostActivity
import collection.ItemList
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerViewModel
import com.stripe.android.networking.PaymentAnalyticsEvent
import common.ActionHandler
import common.Rects
import concurrency.CoroutineLauncher
import config.SheetArgs
import connection.ConnectionFactory
import diagnostics.ErrorLogger
import dialogs.DialogRouter
import drawing.DrawNode
import errors.ConnectionErrors
import events.ActionEvent
import focus.FocusController
import focus.FocusHandle
import focus.FocusNode
import geometry.Bounds
import geometry.Point
import gestures.LayoutSource
import graphics.DrawTarget
import hosts.StarterHost
import http.Methods
import input.FieldValue
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import launch.PaymentLauncher
import launch.ResultCallback
import layout.Coordinator
import layout.DrawParams
import layoutmath.TextLayoutMath
import logging.RealLogger
import manager.SelectionManager
import material.CloseDrawerTask
import material.DrawerController
import material.DrawerPosition
import material.EntryComparator
import material.PendingUpdates
import modes.LinkMode
import navigation.Router
import navigation.StackEntry
import network.AnalyticsExecutor
import network.ConnectionResponse
import network.RequestExecutor
import network.Timeouts
import nodes.NodeEntry
import observe.Observers
import options.OptionResult
import options.PaymentOption
import params.ConfirmPaymentParams
import params.ConfirmSetupParams
import params.IntentModel
import params.MethodParams
import params.SetupIntentModel
import picker.PickerEvent
import points.PointMath
import requests.ApiRequest
import results.ScreenState
import results.SheetResult
import runtime.CompositionHandle
import runtime.CompositionNode
import runtime.ObservableValue
import runtime.TrackedScope
import scroll.ScrollBounds
import scroll.ScrollPosition
import sheet.SheetViewModel
import sheetstate.CheckoutViewModel
import sheetstate.DeferredMode
import starters.ActivityStarter
import status.ActivityState
import payment.flow.InitialResult
import status.StatusTracker
import text.TextSpan
import textfield.HandleKind
import textfield.SizeConversions
import units.PixelSize

/** Zero-argument callbacks; [kind] selects which body runs on [target] and [payload]. */
class DispatchLambda(val kind: Int, val target: Any?, val payload: Any?) : Lambda<Any?>(0), () -> Any? {

    /**
     * Kinds 0 to 28 each have a case; any other value, negative or above 28, falls into the final
     * branch that builds a ScreenState.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> evaluate()
            1 -> {
                val position = target as ScrollPosition
                // While the position reports active, the result is one past the bounds' maximum,
                // so a maximum of 100f gives 101f; otherwise the current offset is returned
                // unchanged.
                if (position.isActive()) (payload as ScrollBounds).maxValue() + 1.0f else position.offset()
            }
            2 -> {
                val bounds = target as Bounds?
                var result: Any? = null
                // Given bounds are returned as they are; without them a rectangle anchored at the
                // origin is built from the layout's current size, and the result stays null when
                // the layout has no coordinates yet.
                if (bounds == null) {
                    val coordinates = (payload as LayoutSource).coordinates()
                    if (coordinates != null) {
                        val size = SizeConversions.toSize(coordinates.size())
                        result = Rects.fromSize(Point.ORIGIN, size)
                    }
                } else {
                    result = bounds
                }
                result
            }
            // These kinds run dispatch only for its side effect and always yield Unit.
            3, 7, 8, 9, 10, 11, 12, 13, 14, 15, 17, 18, 19, 20, 21, 22, 23, 24, 25, 27, 28 -> { dispatch(); Unit }
            4 -> {
                val manager = target as SelectionManager
                // The container size is a packed Long whose high 32 bits are read further down,
                // with shr 32, as the width.
                val containerSize = ((payload as ObservableValue).value as PixelSize).packed
                // Each failed guard (empty text, no handle being dragged, a missing layout, text,
                // state, coordinates or drag position, or a drag too far from the line) falls
                // through to Point.UNSPECIFIED.
                val position = run position@{
                    if (manager.fieldValue().text.raw.length != 0) {
                        val handle = manager.draggingHandle.value as HandleKind?
                        if (handle != null) {
                            val rawOffset = when (handle) {
                                // The selection is a packed Long with its start in the high 32
                                // bits, so the cursor and start handles both read that half, while
                                // the end handle reads the other half through TextSpan.end.
                                HandleKind.Cursor, HandleKind.SelectionStart -> (manager.fieldValue().selection shr 32).toInt()
                                HandleKind.SelectionEnd -> TextSpan.end(manager.fieldValue().selection)
                            }
                            var offset = manager.offsetMap.toTransformed(rawOffset)
                            val textLayout = manager.fieldState?.layoutResult()?.layout
                            if (textLayout != null) {
                                val text = manager.fieldState?.textDelegate?.text
                                if (text != null) {
                                    // Clamps the offset to the last character so boxFor gets a
                                    // valid index; for text of length 5, an offset of 5 becomes 4.
                                    offset = offset.coerceIn(0..text.length - 1)
                                    val center = textLayout.boxFor(offset).center()
                                    val state = manager.fieldState
                                    if (state != null) {
                                        val containerCoordinates = state.coordinates
                                        if (containerCoordinates != null) {
                                            val innerCoordinates = state.layoutResult()?.innerCoordinates
                                            if (innerCoordinates != null) {
                                                val dragPosition = manager.dragPosition.value as Point?
                                                if (dragPosition != null) {
                                                    // The drag point is held in container coordinates,
                                                    // so it is mapped into the inner coordinates before
                                                    // its x is compared with positions on the line.
                                                    val dragX = Point.x(innerCoordinates.mapFrom(containerCoordinates, dragPosition.packed))
                                                    val line = textLayout.lineOf(offset)
                                                    val lineStart = textLayout.lineStart(line)
                                                    val lineEnd = textLayout.lineEnd(line, true)
                                                    // True when the selection start lies after its end;
                                                    // both horizontal lookups below receive it.
                                                    val reversed = (manager.fieldValue().selection shr 32).toInt() > TextSpan.end(manager.fieldValue().selection)
                                                    val startX = TextLayoutMath.horizontalOf(textLayout, lineStart, true, reversed)
                                                    val endX = TextLayoutMath.horizontalOf(textLayout, lineEnd, false, reversed)
                                                    // Uses min and max because either end of the line
                                                    // may be further left; with edges at 40 and 10 and a
                                                    // drag at 55, the clamped x is 40.
                                                    val clampedX = dragX.coerceIn(Math.min(startX, endX), Math.max(startX, endX))
                                                    // Only follow the drag while it stays within half the container width of the line.
                                                    if (!(abs(dragX - clampedX) > (containerSize shr 32).toInt() / 2)) {
                                                        // Combines the clamped x with the character center's
                                                        // y and maps the point back into container
                                                        // coordinates; with a width of 200, a drag 120 px
                                                        // beyond the line is rejected because 120 exceeds
                                                        // 100.
                                                        return@position containerCoordinates.mapFrom(innerCoordinates, PointMath.pack(clampedX, Point.y(center)))
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Point.UNSPECIFIED
                }
                // UNSPECIFIED is wrapped as well, so this kind always returns a Point.
                Point(position)
            }
            5 -> evaluate()
            6 -> {
                val initial = target as DrawerPosition
                // Unchecked cast; the function is later asked, through swipeState.confirmChange,
                // whether the drawer may move to Closed.
                val confirmChange = payload as (DrawerPosition) -> Boolean
                DrawerController(initial, confirmChange)
            }
            16 -> {
                val executor = target as RequestExecutor
                val request = payload as ApiRequest
                // The executor only works with a ConnectionFactory.
                executor.connectionFactory as ConnectionFactory
                // Opens a new connection for each call; the cast succeeds only for URLs whose
                // connection is an HttpURLConnection, such as http and https.
                val connection = URL(request.url()).openConnection() as HttpURLConnection

                connection.connectTimeout = Timeouts.CONNECT_MS
                connection.readTimeout = Timeouts.READ_MS
                // Caching follows the request, and the method name is looked up from the request's
                // numeric method code.
                connection.useCaches = request.shouldCache()
                connection.requestMethod = Methods.nameOf(request.methodCode())

                // Keys and values are cast to String, so a non-string entry throws a
                // ClassCastException before anything is sent.
                for (entry in request.headers().entries) {
                    connection.setRequestProperty(entry.key as String, entry.value as String)
                }

                // Method code 2 carries a request body.
                if (2 == request.methodCode()) {
                    // All properties are set before outputStream is requested, because asking for
                    // the stream connects, and setRequestProperty throws once connected; use
                    // closes the stream even when writeBody throws.
                    connection.doOutput = true
                    val postHeaders = request.postHeaders()
                    if (postHeaders != null) {
                        for (entry in postHeaders.entries) {
                            connection.setRequestProperty(entry.key as String, entry.value as String)
                        }
                    }
                    connection.outputStream.use { request.writeBody(it) }
                }
                // Reading the response inside runCatching lets a success be logged at info level
                // and any failure be logged once before it is rethrown.
                val response = ConnectionResponse(connection)
                val url = request.url()
                val logger = executor.logger
                val result = runCatching {
                    val apiResponse = response.response()
                    (logger as RealLogger).info(apiResponse.toString())
                    apiResponse
                }
                val error = result.exceptionOrNull()
                if (error == null) {
                    // Cannot throw here, since no exception was recorded.
                    result.getOrThrow()
                } else {
                    (logger as RealLogger).error("Exception while making Stripe API request", error)
                    // IOExceptions are wrapped together with the request URL by
                    // ConnectionErrors.create; any other throwable is rethrown unchanged.
                    throw if (error is IOException) {
                        ConnectionErrors.create(error, url)
                    } else {
                        error
                    }
                }
            }
            26 -> {
                val activity = target as HostActivity
                val callback = ResultCallback(payload as (Any?) -> Unit)
                val starter = ActivityStarter(activity, callback)
                val host = StarterHost(starter)
                // The payload function is wrapped as a ResultCallback, bound to the activity by
                // the starter, and wrapped in a host that the launcher receives.
                PaymentLauncher(host)
            }
            else -> {
                // Every unmatched kind reads target as a sheet view model and payload as SheetArgs
                // and gathers their values into one ScreenState.
                val viewModel = target as SheetViewModel
                val isCheckout = viewModel is CheckoutViewModel
                val checkout = if (isCheckout) viewModel as CheckoutViewModel else null
                val mode = checkout?.args?.mode
                val deferred = mode as? DeferredMode
                // Non-null only for a checkout view model whose args carry a deferred mode with a
                // configuration; every other case leaves it null.
                val code = deferred?.configuration?.code
                val intent = viewModel.intentState.value as IntentModel?
                val args = payload as SheetArgs
                // False when no intent is loaded, because null is not a SetupIntentModel; the id
                // and client secret are then null too.
                val isSetup = intent is SetupIntentModel
                val intentId = intent?.getId()
                val clientSecret = intent?.clientSecret()
                val linkMode = viewModel.currentMode() as? LinkMode
                val defaults = viewModel.config?.defaults
                ScreenState(args, isCheckout, isSetup, intentId, clientSecret, code, linkMode, defaults)
            }
        }
    }

    /**
     * Any kind other than 0 takes the drawer branch, so kind 5 and every other value land there.
     */
    fun evaluate(): Boolean {
        when (kind) {
            0 -> {
                (target as FocusHandle).request()
                // Focus is requested before the flag is read from the payload observable.
                return FieldStates.stateFlag(payload as ObservableValue)
            }
            else -> {
                val drawer = target as DrawerController
                // The close task is launched in the payload scope only when confirmChange accepts
                // Closed; true is returned either way.
                if (drawer.swipeState.confirmChange.invoke(DrawerPosition.Closed) as Boolean) {
                    CoroutineLauncher.launch(payload as CoroutineScope, null, 0, CloseDrawerTask(drawer, null), 3)
                }
                return true
            }
        }
    }

    /**
     * Kind 28 and every kind without its own case here take the final branch, which treats target
     * as a SheetResult callback.
     */
    fun dispatch() {
        when (kind) {
            // Writes the observable only when the selection or the composition differs, so an
            // update carrying equal values causes no write.
            3 -> { val newValue = target as FieldValue; val selection = newValue.selection; val state = payload as ObservableValue; if (!TextSpan.sameAs(selection, (state.value as FieldValue).selection) || newValue.composition != (state.value as FieldValue).composition) { state.value = newValue } }
            // Sorting and invalidation happen only while pending has a host, and the owner is
            // invalidated only when the scope has one.
            7 -> { ErrorLogger.log(target); val pending = payload as PendingUpdates; if (null != pending.host) { val entries = pending.entries; ErrorLogger.log(target); entries.sortWith(EntryComparator(1)); val scope = pending.scope; if (scope != null) { val tracked = scope as TrackedScope; val owner = tracked.owner; if (owner != null) owner.invalidate(tracked, null) } } }
            8 -> { ErrorLogger.log(payload); throw NullPointerException() }
            // Records every item on the handle in index order; the handle must be a
            // CompositionNode.
            9 -> { val items = target as ItemList; val handle = payload as CompositionHandle; for (index in 0 until items.size) { (handle as CompositionNode).record(items.get(index)) } }
            10 -> { Observers.observeReads((target as NodeEntry).owner, payload as () -> Any?) }
            // Stores the node's current state in the shared ref, where the caller can read it
            // after invoking.
            11 -> (target as Ref.ObjectRef<Any?>).element = (payload as FocusNode).currentState()
            // The params are set and the result is cleared before onBuild runs, so a result left
            // from an earlier build cannot pass the check; if onBuild sets no result, an
            // IllegalStateException is thrown.
            12 -> { val node = target as DrawNode; val params = payload as DrawParams; val cache = node.cache; cache.params = params; cache.result = null; node.onBuild.invoke(cache); if (cache.result == null) throw IllegalStateException("DrawResult not defined, did you forget to call onDraw?".toString()) }
            13 -> { val coordinator = target as Coordinator; val canvas = payload as DrawTarget; coordinator.drawContent(canvas) }
            14 -> { val router: Router = target as DialogRouter; val entry = payload as StackEntry; router.state().pop(entry, false) }
            // The tracker is set to Inactive before the payload receives InitialResult.INSTANCE.
            15 -> { (target as StatusTracker).state.j(ActivityState.Inactive); (payload as androidx.lifecycle.o0_2).j(InitialResult.INSTANCE) }
            17 -> (target as (OptionResult) -> Any?).invoke(payload as OptionResult)
            18 -> (target as (Throwable) -> Any?).invoke(payload as Throwable)
            // The option is always passed with true as the second argument.
            19 -> (target as (PaymentOption, Boolean) -> Any?).invoke(payload as PaymentOption, true)
            20 -> { FocusController.clear(target as FocusController); (payload as InstitutionPickerViewModel).f(PickerEvent.CLEAR) }
            21 -> (target as (PaymentOption) -> Any?).invoke(payload as PaymentOption)
            22 -> { val params = target as ConfirmPaymentParams
                // The code comes from methodParams when it is non-null; otherwise a sourceParams
                // type in the list, such as card, is kept and any other type becomes "unknown";
                // with neither set, it stays null.
                val method: String? = params.methodParams?.code ?: params.sourceParams?.let { source -> when (val type = source.type) { "card", "ideal", "alipay", "bancontact", "eps", "p24", "giropay", "sofort", "multibanco", "three_d_secure", "sepa_debit", "wechat" -> type; else -> "unknown" } }
                // The event is built from the factory and handed to the analytics executor, which
                // sends it.
                val analytics = payload as IntentAnalytics; val factory = analytics.eventFactory; val event = EventFactory.create(factory, PaymentAnalyticsEvent.PaymentIntentConfirm, null, method, null, 26); (analytics.executor as AnalyticsExecutor).execute(event) }
            23 -> { val analytics = target as IntentAnalytics; val factory = analytics.eventFactory; val code = (payload as ConfirmSetupParams).methodParams?.code; val event = EventFactory.create(factory, PaymentAnalyticsEvent.SetupIntentConfirm, null, code, null, 26); (analytics.executor as AnalyticsExecutor).execute(event) }
            24 -> { val analytics = target as IntentAnalytics; val factory = analytics.eventFactory; val params = payload as MethodParams; val code = params.code; val tokens = params.productUsageTokens(); val event = EventFactory.create(factory, PaymentAnalyticsEvent.PaymentMethodCreate, tokens, code, null, 24); (analytics.executor as AnalyticsExecutor).execute(event) }
            // A null event skips building and sending entirely.
            25 -> { val analyticsEvent = target as PaymentAnalyticsEvent?; if (analyticsEvent != null) { val analytics = payload as IntentAnalytics; val event = EventFactory.create(analytics.eventFactory, analyticsEvent, null, null, null, 30); (analytics.executor as AnalyticsExecutor).execute(event) } }
            27 -> (target as ActionHandler).handle(payload as ActionEvent)
            else -> (target as (SheetResult) -> Any?).invoke(payload as SheetResult)
        }
    }

}
