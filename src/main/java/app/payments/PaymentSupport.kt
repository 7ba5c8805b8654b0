/*
 * Collects several unrelated helpers in one class. It disposes a composition tied to a view's
 * attach state, parses payment JSON by its "object" tag, and decodes a downsampled bitmap from a
 * URL. It also sizes card padding from elevation, runs a text integrity prediction and chooses
 * which billing-detail field specs to show. The companion holds shared instances, two mutable
 * flags and the static helpers that the instance methods call. loadBitmap uses one options object
 * for both the bounds pass and the decode pass, so the order in which it changes that object's
 * flags matters.
 */
package app.payments

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.WindowManager
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.g2_2
import androidx.compose.ui.platform.h2_2
import androidx.compose.ui.platform.i2_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.g8_2
import com.google.android.gms.internal.measurement.i8_2
import com.google.android.gms.internal.measurement.k4_2
import app.wallet.parcel.k3_2
import fj.h1_2
import java.net.URL
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import mk.c_2
import mk.e3_2
import mk.j3_2
import mk.m4
import mk.s4_2
import mk.x4_2
import mk.y4_2
import org.json.JSONException
import org.json.JSONObject
import app.dialog.d_2
import app.dialog.l_2
import qa.g_2
import qi.m0_2
import qi.n0_2
import qi.o0_2
import qi.p0_2
import ri.j_2
import s7.e0_2

class PaymentSupport : h2_2, k3_2, ng.a_2 {
    /**
     * When the view is already attached, its lifecycle owner is looked up at once, and a missing
     * owner throws. Otherwise the work waits on an attach listener.
     */
    override fun a(view: androidx.compose.ui.platform.a_2): () -> Unit {
        if (view.isAttachedToWindow) {
            val oldViewTreeLifecycleOwner = g4_2.j(view) ?: throw IllegalStateException("View tree for $view has no ViewTreeLifecycleOwner")
            return i2_2.l(view, oldViewTreeLifecycleOwner.lifecycle)
        }
        // Holds whatever disposes the composition; replaced once the view gets attached
        val disposer = Ref.ObjectRef<() -> Unit>()
        val listener = g2_2(0, view, disposer)
        view.addOnAttachStateChangeListener(listener)
        // Until something else replaces it, disposing only removes the listener, so disposing
        // before attachment leaves nothing registered.
        disposer.element = { view.removeOnAttachStateChangeListener(listener) }
        // The lambda reads disposer.element when it runs, so it calls whichever disposer is stored
        // at that moment, not the one set just above.
        return { disposer.element.invoke() }
    }

    /**
     * Returns whatever parsePaymentObject returns: null for an unknown or unparsable tag. A
     * JSONException from parsing can propagate.
     */
    @Throws(JSONException::class)
    override fun i(`object`: JSONObject): mg.h_2? {
        return parsePaymentObject(`object`)
    }

    override fun zza(): Any {
        eb.w_2.a
        g8_2.B.get() as i8_2
        // The value from i8_2.K is cast to Long and then narrowed to Int, so only its low 32 bits
        // survive.
        return (i8_2.K.a() as Long).toInt()
    }

    suspend fun awaitAndCollect(flow: gm.h_2) {
        var latestValue: Any? = null
        // Collects the flow wrapped by c4.p_2 first; the second chain built over the same flow is
        // collected only after this suspending call returns.
        c4.p_2(flow, 8).b(FlowCollector<Any?> { value -> latestValue = value })
        gm.r_2.a
        val changes = com.google.android.gms.internal.measurement.n0_2.o0(
            com.google.android.gms.internal.measurement.n0_2.t0(gm.k_2(1, { value: Any? -> value }, flow))
        )
        changes.b(FlowCollector<Any?> { value -> latestValue = value })
    }

    suspend fun loadBitmap(url: String, width: Int, height: Int): Bitmap? {
        val options = BitmapFactory.Options()
        // First pass only reads the image bounds
        options.inJustDecodeBounds = true
        // The first pass returns nothing useful and serves only to fill outWidth and outHeight;
        // the URL is opened again for the real decode.
        decodeBitmap(options, url)
        val outHeight = options.outHeight
        val outWidth = options.outWidth
        var sampleSize = 1
        // If the image already fits within both requested sides, sampleSize stays 1 and the image
        // decodes at full size.
        if (outHeight > height || outWidth > width) {
            // Example: a 4000x3000 image requested at 500x500 gives halves of 2000x1500;
            // sampleSize goes 1, 2, 4, then stops because 1500/4 is 375, below 500. The image
            // decodes at about 1000x750.
            val halfHeight = outHeight / 2
            val halfWidth = outWidth / 2
            // Largest power of two that keeps both sides at least as large as requested
            while (halfHeight / sampleSize >= height && halfWidth / sampleSize >= width) {
                sampleSize *= 2
            }
        }
        options.inSampleSize = sampleSize
        options.inJustDecodeBounds = false
        // Returns null if BitmapFactory cannot decode the stream; network and IO errors surface as
        // exceptions from decodeBitmap.
        return decodeBitmap(options, url)
    }

    fun onComposeViewSized(composeView: View, width: Int, height: Int) {
        // Intentionally empty.
    }

    fun updateElevation(cardViewDelegate: k4_2, maxElevation: Float) {
        val background = cardViewDelegate.B as p.a_2
        val useCompatPadding = (cardViewDelegate.C as CardView).useCompatPadding
        val preventCornerOverlap = cardViewDelegate.u()
        // The drawable is updated and invalidated only when elevation, compat padding or corner
        // overlap actually changed.
        if (maxElevation != background.e || background.f != useCompatPadding || background.g != preventCornerOverlap) {
            background.e = maxElevation
            background.f = useCompatPadding
            background.g = preventCornerOverlap
            background.c(null)
            background.invalidateSelf()
        }
        // Without compat padding the card gets no insets. With it, the padding derived from
        // elevation and corner radius is rounded up with Math.ceil and applied equally to
        // left/right and to top/bottom.
        if (!(cardViewDelegate.C as CardView).useCompatPadding) {
            cardViewDelegate.z(0, 0, 0, 0)
        } else {
            val drawable = cardViewDelegate.B as p.a_2
            val elevation = drawable.e
            val radius = drawable.a
            val horizontalPadding = Math.ceil(p.b_2.a(elevation, radius, cardViewDelegate.u()).toDouble()).toInt()
            val verticalPadding = Math.ceil(p.b_2.b(elevation, radius, cardViewDelegate.u()).toDouble()).toInt()
            cardViewDelegate.z(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        }
    }

    fun hasIntegrityIssue(text: String): Boolean {
        // Returns false straight away when b9.a_2.b(this) is true, without running the prediction.
        if (b9.a_2.b(this)) {
            return false
        }
        try {
            var integrityType: String? = null
            if (!b9.a_2.b(this)) {
                try {
                    val features = FloatArray(30) { 0f }
                    // The prediction gets a zero-filled feature vector of 30 floats plus the raw
                    // text. A null result or null first label maps to "none", which makes the
                    // method return false; any other label returns true.
                    val prediction = r8.e_2.f(r8.c_2.MTML_INTEGRITY_DETECT, arrayOf(features), arrayOf(text))
                    integrityType = prediction?.get(0) ?: "none"
                } catch (t: Throwable) {
                    b9.a_2.a(this, t)
                }
            }
            return "none" != integrityType
        } catch (t: Throwable) {
            b9.a_2.a(this, t)
            return false
        }
    }

    companion object {
        @JvmField
        var isEnabled = false

        @JvmField
        var isInitialized = false

        @JvmField
        val instance: PaymentSupport = PaymentSupport()

        @JvmField
        val bitmapLoader: PaymentSupport = PaymentSupport()

        @JvmField
        val ioExecutor: e0_2 = e0_2(9)

        @JvmField
        val cardPadding: PaymentSupport = PaymentSupport()

        @JvmField
        val fieldSpecResolver: PaymentSupport = PaymentSupport()

        @JvmField
        val integrityChecker: PaymentSupport = PaymentSupport()

        @JvmStatic
        suspend fun decodeBitmap(options: BitmapFactory.Options, url: String): Bitmap? =
            suspendCancellableCoroutine { continuation ->
                val result = runCatching {
                    // Runs synchronously inside the suspend block, so the connection and decode
                    // happen on the caller's thread, with 10-second connect and read timeouts.
                    val connection = URL(url).openConnection()
                    connection.connectTimeout = 10000
                    connection.readTimeout = 10000
                    val inputStream = connection.inputStream
                    // On cancellation the decode is asked to abort and the stream is closed, which
                    // ends a blocked read.
                    continuation.invokeOnCancellation {
                        options.requestCancelDecode()
                        inputStream.close()
                    }
                    inputStream.use { BitmapFactory.decodeStream(it, null, options) }
                }
                val error = result.exceptionOrNull()
                // Any thrown exception resumes the caller with a failure; a null decode result
                // resumes with null.
                continuation.resumeWith(if (error == null) Result.success(result.getOrNull()) else Result.failure(error))
            }

        @JvmStatic
        @Throws(JSONException::class)
        fun parsePaymentObject(json: JSONObject): o0_2? {
            // "card" and "source" fall through to null when their parser returns null.
            // "bank_account" always wraps the result of l_2.m. Any other tag value returns null.
            when (d_2.s("object", json)) {
                "card" -> {
                    val card = g_2.v(json)
                    if (card != null) {
                        return n0_2(card)
                    }
                }
                "source" -> {
                    val source = j_2.a(json)
                    if (source != null) {
                        return p0_2(source)
                    }
                }
                "bank_account" -> return m0_2(l_2.m(json))
            }
            return null
        }

        @JvmStatic
        fun specForField(field: x4_2, configuration: h1_2): j3_2? {
            // A spec is only returned when its collection mode is 3
            return when (field.ordinal) {
                0 -> m4().takeIf { configuration.A == 3 }
                1 -> e3_2().takeIf { configuration.C == 3 }
                2 -> s4_2().takeIf { configuration.B == 3 }
                3 -> c_2(null, false, 63).takeIf { configuration.D == 3 }
                4 -> c_2(null, true, 31).takeIf { configuration.D == 3 }
                else -> null
            }
        }

        @JvmStatic
        fun specsForConfiguration(specs: List<j3_2>, configuration: h1_2): List<j3_2> {
            // Each input spec removes the field it covers, so only fields no spec mentions are
            // filled in later through specForField. Removing an already removed field does
            // nothing.
            val remainingFields = arrayListOf(x4_2.Name, x4_2.Email, x4_2.Phone, x4_2.BillingAddress)
            val configuredSpecs = ArrayList<j3_2>()
            for (spec in specs) {
                when (spec) {
                    is m4 -> remainingFields.remove(x4_2.Name)
                    is e3_2 -> remainingFields.remove(x4_2.Email)
                    is s4_2 -> remainingFields.remove(x4_2.Phone)
                    is c_2 -> remainingFields.remove(x4_2.BillingAddress)
                    // The other address field counts as the billing address
                    is y4_2 -> remainingFields.remove(if (spec.b.ordinal == 4) x4_2.BillingAddress else spec.b)
                }
                // Specs whose collection mode is 2 are dropped
                val configuredSpec: j3_2? = when (spec) {
                    is m4 -> if (configuration.A == 2) null else spec
                    is e3_2 -> if (configuration.C == 2) null else spec
                    is s4_2 -> if (configuration.B == 2) null else spec
                    is c_2 -> if (configuration.D == 2) null else spec
                    is y4_2 -> specForField(spec.b, configuration)
                    else -> spec
                }
                if (configuredSpec != null) {
                    configuredSpecs.add(configuredSpec)
                }
            }
            val fieldSpecs = remainingFields.mapNotNull { specForField(it, configuration) }
            // The generated specs for uncovered fields come before the specs derived from the
            // input, which keep their input order.
            return fieldSpecs + configuredSpecs
        }

        @JvmStatic
        fun updateViewLayout(windowManager: WindowManager, popupView: View, params: WindowManager.LayoutParams) {
            // Passes straight to WindowManager, which throws IllegalArgumentException if popupView
            // is not attached to that window manager.
            windowManager.updateViewLayout(popupView, params)
        }
    }
}
