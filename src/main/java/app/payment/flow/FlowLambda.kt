/*
 * Packs several payment-screen callbacks into one class whose invoke casts payload, extra and the
 * argument to whatever the chosen kind expects, so a mismatched kind and arguments fails with a
 * ClassCastException only when invoked. Error kinds go through handleError and status kinds
 * through onStatus, which switch on kind again; kind 2 and any kind above 9 reach the final branch
 * of those helpers.
 */
package app.payment.flow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.internal.measurement.l4_2
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.PaymentFlowActivity
import kotlinx.coroutines.CoroutineScope
import java.io.InputStream
import kotlin.jvm.internal.Lambda
import app.payment.flow.j1_2
import app.payment.flow.k2
import app.payment.flow.k3_2
import app.payment.flow.o1_2

// Several one-argument lambdas share this class; kind selects the body that runs.
class FlowLambda(
    val kind: Int,
    val payload: Any?,
    val extra: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds the country-selection callback (kind 7), with the error message as payload and the
     * layout as extra.
     */
    constructor(layout: CountryTextInputLayout, errorMessage: String) : this(7, errorMessage, layout)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as r1.t_2
                val clickListener = payload as String
                r1.q_2.e(scope, clickListener)
                val value = extra as String
                r1.o_2.b.a(scope, r1.q_2.a[0], value)
                return Unit
            }

            1 -> {
                this.onStatus(p1 as w0.n_2)
                return Unit
            }

            2 -> {
                this.onStatus(p1 as w0.n_2)
                return Unit
            }

            3 -> {
                // The argument is only cast; the new value is the negation of the Boolean held in
                // extra.
                p1 as Boolean
                val target = payload as k2
                val state = (extra as i0.s2_2<*>).value as Boolean
                target.b.j(!state)
                return Unit
            }

            4 -> {
                val status = p1 as String
                val logException = payload as k3_2
                // When k() yields a value, its name goes to the action in extra before the status
                // is passed to q.
                val maybeException = logException.k()
                if (maybeException != null) {
                    val action = extra as Function1<Any?, Any?>
                    action.invoke(maybeException.name)
                }
                logException.q(status)
                return Unit
            }

            5 -> {
                this.handleError(p1 as Throwable)
                return Unit
            }

            6 -> {
                val viewGroup = p1 as ViewGroup
                val ctx = payload as Context
                val layoutRes = extra as CountryTextInputLayout
                val layoutInflaterInstance = LayoutInflater.from(ctx)
                // attachToRoot is false, so the parent only supplies layout parameters and the
                // caller must add the returned TextView itself.
                val view = layoutInflaterInstance.inflate(layoutRes.c1, viewGroup, false)
                return view as TextView
            }

            7 -> {
                val selected = p1 as mg.c_2?
                val view = extra as CountryTextInputLayout
                // A null selection clears the country code and shows the message from payload; a
                // non-null one passes its A field and removes any error.
                view.setSelectedCountryCode(selected?.A)
                if (selected != null) {
                    view.setError(null)
                    view.setErrorEnabled(false)
                } else {
                    view.setError(payload as String)
                    view.setErrorEnabled(true)
                }
                return Unit
            }

            8 -> {
                val result = p1 as Result<*>
                val ctx = payload as PaymentFlowActivity
                val shippingMethods = extra as List<*>
                // A failed result shows its message through p, falling back to an empty string
                // when the message is null.
                val err = result.exceptionOrNull()
                if (err == null) {

                    val product = (result.getOrNull() as qi.l0_2).C
                    ctx.o(false)
                    val q = ctx.q()
                    val property = zk.z1_2.l[0]
                    val j = q.j
                    val value = shippingMethods
                    j.c(value, property)
                    val q1 = ctx.q()
                    q1.h = true
                    synchronized(q1) {
                        q1.b?.onChanged()
                    }
                    q1.a.notifyChanged()
                    // Go to the next page if there is one, otherwise finish with the session data
                    val shouldGoForward = ctx.t().currentItem + 1 < ctx.q().c()
                    val s = ctx.s()
                    if (shouldGoForward) {
                        s.h = s.h + 1
                        ctx.t().currentItem = ctx.s().h
                    } else {
                        val h = s.b
                        val resultIntent = Intent().putExtra("extra_payment_session_data", h)
                        ctx.setResult(Activity.RESULT_OK, resultIntent)
                        ctx.finish()
                    }
                    // Runs after finish() as well; the result intent keeps the object read from
                    // s.b before this reassignment.
                    ctx.s().b = eg.v1_2.a(ctx.s().b, product, null, null, false, 239)
                } else {
                    val m = err.message
                    ctx.p(m ?: "")
                }
                return Unit
            }

            9 -> {
                val cleanup = p1 as Throwable
                this.handleError(cleanup)
                return Unit
            }
            else -> {
                this.handleError(p1 as Throwable)
                return Unit
            }
        }
    }

    /**
     * Kind 5 closes the stream in extra and passes any close failure to l4_2.o0 instead of
     * rethrowing; kind 9 removes the runnable in extra from C of payload; every other kind hands
     * extra to f of payload.
     */
    fun handleError(e: Throwable) {
        when (kind) {
            5 -> {
                val inputStream = extra as InputStream
                try {
                    inputStream.close()
                } catch (t: Throwable) {
                    l4_2.o0(t)
                }
                return
            }

            9 -> {
                val pollerLifecycleOwner = payload as em.d_2
                val pollerRunnable = extra
                pollerLifecycleOwner.C.removeCallbacks(pollerRunnable as Runnable)
                return
            }
            else -> {
                (payload as lm.d_2).f(extra)
                return
            }
        }
    }

    /**
     * Kind 1 launches o1_2 on the scope in payload only when the status reports a() true; other
     * kinds call payload's f only when a() differs from the Boolean stored in extra, then always
     * store it, so repeated equal statuses trigger no call.
     */
    fun onStatus(n: w0.n_2) {
        when (kind) {
            1 -> {
                val status = n as w0.o_2
                if (status.a()) {
                    val newMessagesSubscriber = extra as a0.e_2
                    w8.h_2.M(payload as CoroutineScope, null, 0, o1_2(newMessagesSubscriber, null), 3)
                }
                return
            }
            else -> {
                val subValue = extra as i0.d1_2<Any?>
                if ((subValue.value as Boolean) != (n as w0.o_2).a()) {
                    (payload as j1_2).f.j(n.a())
                }
                subValue.value = n.a()
                return
            }
        }
    }
}
