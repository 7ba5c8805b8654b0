/*
 * Static helpers, all in one companion: dialogs for coupons, info, alerts and confirmations;
 * two-way JSON and collection conversion; a Volley request queue factory; config-string checks;
 * collection-to-array copies; and a back-arrow vector icon built on first use. The dialog helpers
 * share three mutable companion fields, the two button labels and a cancelable flag.
 * showAlertDialog and showNonCancelableAlert reset or briefly change these before building an
 * AlertDialog. toList/toMap and toJsonArray/toJsonObject call each other for nested values.
 * newRequestQueue starts the queue's dispatcher threads itself, and sendOnOwnQueue stops them
 * after its single request finishes.
 */
package app.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Html
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import actions.ActionEvent
import androidx.emoji2.text.u_2
import app.callbacks.DialogButtonListener
import com.taldazo.app.R
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.k4_2
import crashshield.CrashShield
import app.dispatch.CallbackDispatcher
import graphics.ColorValues
import graphics.SolidFill
import handlers.DismissClickListener
import imageoptions.ImageOptions as ImageRequestOptions
import imagetransform.CenterTransformation
import imagetransform.ScaleModes
import listeners.CouponOkListener
import app.payment2.DialogActionListener
import app.payment2.DialogCancelCallback
import app.payment2.DialogClickListener
import app.payment2.DialogDismissListener
import netstack.StackNetwork
import network.CacheDispatcherThread
import network.HttpRequestQueue
import network.NetworkDispatcherThread
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import rescompat.ResourcesDrawableHelper
import rescompat.ResourcesTypedValueCache
import vector.PathClose
import vector.PathHorizontalTo
import vector.PathLineTo
import vector.PathMoveTo
import vector.PathRelativeLineTo
import vector.PathRelativeVerticalTo
import vector.VectorIcon
import vector.VectorIconBuilder
import app.viewcompat.ViewCompatHelper
import app.viewcompat.ViewTintHelper

/**
 * Everything except onAction sits in the companion, so callers reach all helpers without an
 * instance.
 */
abstract class DialogUtils {

    companion object {
        /**
         * showAlertDialog and showNonCancelableAlert reset this to "Aceptar" on every call, while
         * showConfirmDialog reads whatever value is current when it runs.
         */
        @JvmField var positiveButtonText: String = "Aceptar"
        @JvmField var negativeButtonText: String = "Cancelar"
        /**
         * Shared default for AlertDialog cancelability, read by showAlertDialog;
         * showNonCancelableAlert sets it to false for the length of one call.
         */
        var cancelable: Boolean = true

        /**
         * Builds and shows the coupon dialog at once. Any exception during setup is swallowed, so
         * on failure nothing appears and the caller is not told. The close control gets
         * DialogButtonListener code 2, and OK gets CouponOkListener code 0 with the callback.
         */
        @JvmStatic fun showCuponDialog(context: Context, img: String, callback: CallbackDispatcher) {

            try {

                val dialog = Dialog(context)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_cupon_servicio)
                // Widening to full width has its own try, so an error reading or writing window
                // attributes keeps the default size and the dialog is still built.
                try {
                    val layoutParams = WindowManager.LayoutParams()
                    layoutParams.copyFrom(dialog.window!!.attributes)
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    dialog.window!!.attributes = layoutParams
                } catch (ex: Exception) {
                }

                // With cancelable false, the back key and outside touches do not close the dialog,
                // leaving the close control and the OK button as the ways out.
                dialog.setCancelable(false)
                // Replaces the window's default background with a transparent one, so only the
                // layout's own drawing shows around the content.
                dialog.window!!.setBackgroundDrawable(
                    ColorDrawable(android.graphics.Color.TRANSPARENT)
                )

                val layinclose = dialog.findViewById<View>(R.id.btn_close) as RelativeLayout
                val ivcuponTitle = dialog.findViewById<View>(R.id.imgCuponService) as ImageView

                // The image is requested at 1500x900 with a centered transform; dlg_cupon serves
                // both as placeholder and as the drawable used on error.
                val requestOptions = ImageRequestOptions().resize(1500, 900).transform(
                    ScaleModes.standard,
                    CenterTransformation()
                ).placeholder(R.drawable.dlg_cupon)
                    .error(R.drawable.dlg_cupon)


                // img is expected to be Base64 text and is decoded to a String before being
                // passed, with requestOptions and ivcuponTitle, through the chain on
                // com.bumptech.glide.b_2. Malformed Base64 becomes an empty string instead of
                // aborting the dialog.
                com.bumptech.glide.b_2.d(context).n(
                    try {
                        String(Base64.decode(img, Base64.DEFAULT))
                    } catch (ex: Exception) {
                        ""
                    }
                )
                    .y(requestOptions)
                    .B(ivcuponTitle)

                layinclose.setOnClickListener(DialogButtonListener(context, dialog, 2))

                val buttonok = dialog.findViewById<View>(R.id.buttonOk) as Button
                buttonok.setOnClickListener(
                    CouponOkListener(callback, dialog, 0)
                )

                dialog.show()
            } catch (e: Exception) {
            }
        }

        /**
         * Same layout and setup as showCuponDialog, but the dialog is returned unshown, so the
         * caller decides when to display it. Returns null if any step throws. The listener codes
         * differ: 4 for close and 1 for OK, with a k4_2 callback.
         */
        @JvmStatic fun createCuponDialog(context: Context, img: String, callback: k4_2): Dialog? {

            try {

                val dialog = Dialog(context)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_cupon_servicio)
                try {
                    val layoutParams = WindowManager.LayoutParams()
                    layoutParams.copyFrom(dialog.window!!.attributes)
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    dialog.window!!.attributes = layoutParams
                } catch (ex: Exception) {
                }

                dialog.setCancelable(false)
                dialog.window!!.setBackgroundDrawable(
                    ColorDrawable(android.graphics.Color.TRANSPARENT)
                )

                val layinclose = dialog.findViewById<View>(R.id.btn_close) as RelativeLayout
                val ivcuponTitle = dialog.findViewById<View>(R.id.imgCuponService) as ImageView

                val requestOptions = ImageRequestOptions().resize(1500, 900).transform(
                    ScaleModes.standard,
                    CenterTransformation()
                ).placeholder(R.drawable.dlg_cupon).error(R.drawable.dlg_cupon)


                com.bumptech.glide.b_2.d(context).n(
                    try {
                        String(Base64.decode(img, Base64.DEFAULT))
                    } catch (ex: Exception) {
                        ""
                    }
                )
                    .y(requestOptions)
                    .B(ivcuponTitle)

                layinclose.setOnClickListener(DialogButtonListener(context, dialog, 4))

                val buttonok = dialog.findViewById<View>(R.id.buttonOk) as Button
                buttonok.setOnClickListener(
                    CouponOkListener(callback, dialog, 1)
                )

                // The returned dialog already has both listeners attached; the caller only needs
                // to show it.
                return dialog
            } catch (e: Exception) {
                return null
            }
        }

        /**
         * Shows an info dialog whose layout and styling depend on type: "Sesion" selects the guest
         * layout with its own close control, and any other value selects the plain info layout.
         * All errors are swallowed, so a view missing from the chosen layout means no dialog
         * appears.
         */
        @JvmStatic fun showInfoDialog(context: Context, resImage: Int, msg: String, type: String, customColorResId: Int) {

            try {
                val dialog = Dialog(context)

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Exact, case-sensitive match; "sesion" or "SESION" take the plain branch.
                if (type == "Sesion") {
                    dialog.setContentView(R.layout.dialog_info_invitado)
                    val layinclose = dialog.findViewById<View>(R.id.btn_close) as RelativeLayout
                    layinclose.setOnClickListener(DialogButtonListener(context, dialog, 3))
                } else {
                    dialog.setContentView(R.layout.dialog_info)
                }

                // Unlike the coupon dialogs, this one can be closed with back or an outside touch.
                dialog.setCancelable(true)
                dialog.window!!.setBackgroundDrawable(
                    ColorDrawable(android.graphics.Color.TRANSPARENT)
                )

                val textMessage = dialog.findViewById<TextView>(R.id.txtinfo)
                textMessage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                val image = dialog.findViewById<ImageView>(R.id.imginfo)
                val layinfo = dialog.findViewById<View>(R.id.viewLinear) as RelativeLayout
                val framelayout = dialog.findViewById<View>(R.id.frame) as FrameLayout
                val btnCancelar = dialog.findViewById<View>(R.id.btnCancelar) as Button
                val buttonok = dialog.findViewById<View>(R.id.buttonOk) as Button
                buttonok.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                // The cancel button keeps its listener but shows no label, and the OK label is the
                // same for every type.
                btnCancelar.text = ""
                buttonok.text = "Entiendo"
                btnCancelar.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)

                // Tints the viewLinear background with the color from customColorResId; an invalid
                // resource id only skips the tint.
                try {
                    val colorStateList = c_2.n(context, customColorResId)
                    val animatorMap = ViewCompatHelper.animatorMap
                    ViewTintHelper.setBackgroundTint(layinfo, colorStateList)
                } catch (e: Exception) {
                }
                textMessage.text = msg

                // Guest variant: hides the title, raises the message to 17 dip and the buttons to
                // 16 dip (over the 14 set above), and shows resImage as the image content, scaled
                // to fit.
                if (type == "Sesion") {
                    dialog.findViewById<TextView>(R.id.server_error_title).visibility = View.GONE
                    textMessage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
                    // Change image params to fit Image
                    image.scaleType = ImageView.ScaleType.FIT_CENTER
                    image.setImageResource(resImage)
                    buttonok.setBackgroundResource(R.drawable.btn_radius_primary)
                    btnCancelar.setBackgroundResource(R.drawable.btn_radius_green_login_register)
                    textMessage.setTextColor(c_2.m(context, R.color.colorPrimaryDark))
                    btnCancelar.setTextColor(c_2.m(context, R.color.md_white_1000))
                    btnCancelar.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    buttonok.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                } else {
                    // Other types set resImage as the ImageView background rather than its
                    // content, so the drawable is stretched to the view bounds.
                    val resources = context.resources
                    val typedValues = ResourcesTypedValueCache.typedValues
                    image.setBackground(
                        ResourcesDrawableHelper.getDrawable(
                            resources,
                            resImage,
                            null
                        )
                    )
                }
                try {
                    image.visibility = View.VISIBLE

                } catch (e: Exception) {
                }

                // Cancel reports an empty type with code 0, and OK passes the original type with
                // code 1, so the listener can tell both the button and the dialog variant apart.
                btnCancelar.setOnClickListener(DialogActionListener("", context, dialog, 0))
                buttonok.setOnClickListener(DialogActionListener(type, context, dialog, 1))

                dialog.show()
            } catch (e: Exception) {
            }
        }

        /**
         * Shows an alert with a single positive button; whether it can be cancelled follows [cancelable].
         */
        @JvmStatic fun showAlertDialog(
            message: String?,
            context: Context?,
            mCallback: DialogCancelCallback?
        ): AlertDialog? {
            // Returns the shown dialog, or null after printing the stack trace when anything
            // fails, including a null context, which throws at the !! below.
            return try {
                // Labels are reset on every call, so custom values left in the shared fields never
                // reach this dialog.
                positiveButtonText = "Aceptar"
                negativeButtonText = "Cancelar"
                val alertDialog = AlertDialog.Builder(context!!)
                // The message is wrapped in a font tag that sets the text color to #2a2a2a and is
                // parsed as HTML, so any markup inside message is rendered too.
                alertDialog.setMessage(
                    Html.fromHtml(
                        "<font color='#2a2a2a' style='font-size: 10px'>" + message
                                + "</font>"
                    )
                )
                // Only a positive button is added; DialogClickListener gets code 0 here and code 1
                // in showConfirmDialog.
                alertDialog.setPositiveButton(
                    positiveButtonText,
                    DialogClickListener(mCallback, 0)
                )
                // Reads the shared flag. showNonCancelableAlert sets it to false only for its own
                // call and restores it afterwards.
                alertDialog.setCancelable(cancelable)
                val dialog = alertDialog.create()
                dialog.show()
                // Buttons are looked up only after show(), because AlertDialog creates them while
                // it is shown; before that, getButton returns null.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false)
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false)


                val btnPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                val btnNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                // Both buttons get 16 dip text in colorPrimary, matching showConfirmDialog.
                btnPositive.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                btnPositive.setTextColor(c_2.n(context, R.color.colorPrimary))
                btnNegative.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                btnNegative.setTextColor(c_2.n(context, R.color.colorPrimary))
                dialog
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
        }

        /**
         * Method to create dialog
         */
        @JvmStatic fun showConfirmDialog(
            mess: String,
            ctx: Context,
            mCallback: DialogCancelCallback?,
            mDismissListener: DialogDismissListener?
        ) {
            var mess = mess
            // Unlike the other dialog helpers, there is no try block here, so a failure while
            // building or showing reaches the caller. Button labels come from the shared fields as
            // they stand at the moment of the call.
            val builder = AlertDialog.Builder(ctx)
            // Set Message
            mess = "<font color='#2a2a2a' style='font-size: 10px'>$mess</font>"
            builder.setMessage(Html.fromHtml(mess))
            // Positive goes to DialogClickListener with code 1, and negative to
            // DismissClickListener with code 3 and the dismiss listener, so confirm and cancel
            // reach different callbacks.
            builder.setPositiveButton(
                positiveButtonText,
                DialogClickListener(mCallback, 1)
            )
            builder.setNegativeButton(
                negativeButtonText,
                DismissClickListener(3, mDismissListener)
            )
            // Set Dialog
            val alertdialogx = builder.create()
            // Set Dialog Cancelable
            builder.setCancelable(true)
            // Button styling follows show() for the same reason as in showAlertDialog.
            alertdialogx.show()
            alertdialogx.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false)
            alertdialogx.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false)
            val btnPositive = alertdialogx.getButton(DialogInterface.BUTTON_POSITIVE)

            val btnNegative = alertdialogx.getButton(DialogInterface.BUTTON_NEGATIVE)

            // Negative | Positive button style.
            btnPositive.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            btnPositive.setTextColor(c_2.n(ctx, R.color.colorPrimary))
            btnNegative.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            btnNegative.setTextColor(c_2.n(ctx, R.color.colorPrimary))
        }

        /**
         * Method to handle  error cases with cancelable = false
         */
        @JvmStatic fun showNonCancelableAlert(
            message: String?,
            context: Context?,
            mCallback: DialogCancelCallback?
        ): AlertDialog? {
            // This changes the shared flag only for this call; the previous value is restored
            // afterwards.
            val previousCancelable = cancelable
            cancelable = false
            // The labels are set here and set again inside showAlertDialog, so the dialog always
            // gets the default pair.
            positiveButtonText = "Aceptar"
            negativeButtonText = "Cancelar"
            return try {
                // Returns whatever showAlertDialog returns, null on failure; the finally block
                // runs even if the call throws.
                showAlertDialog(message, context, mCallback)
            } finally {
                cancelable = previousCancelable
            }
        }

        /**
         * Converts bytes to a lowercase hex string
         */
        fun bytesToHex(bytes: ByteArray): String {
            // Each byte becomes exactly two characters. Java's formatter treats a negative Byte as
            // unsigned for %x, so 10 gives "0a" and -1 gives "ff"; an empty array gives "".
            val sb = StringBuffer()
            for (b in bytes) {
                sb.append(String.format("%02x", b))
            }
            return sb.toString()
        }

        /**
         * Cache behind arrowBack; null until the getter first builds the icon.
         */
        var _arrowBack: VectorIcon? = null

        /**
         * Built on first access and reused; later reads return the same VectorIcon instance.
         */
        val arrowBack: VectorIcon
            get() {
                if (_arrowBack != null) {
                    return _arrowBack!!
                }
                val builder = VectorIconBuilder("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                val fill = SolidFill(ColorValues.black)
                val nodes = ArrayList<Any>()
                // The path, in a 24 by 24 viewport, traces a left-pointing arrow: a shaft from x
                // 20 to 7.83 between y 11 and 13, and a head with its tip at (4, 12).
                nodes.add(PathMoveTo(20.0f, 11.0f))
                nodes.add(PathHorizontalTo(7.83f))
                nodes.add(PathRelativeLineTo(5.59f, -5.59f))
                nodes.add(PathLineTo(12.0f, 4.0f))
                nodes.add(PathRelativeLineTo(-8.0f, 8.0f))
                nodes.add(PathRelativeLineTo(8.0f, 8.0f))
                nodes.add(PathRelativeLineTo(1.41f, -1.41f))
                nodes.add(PathLineTo(7.83f, 13.0f))
                nodes.add(PathHorizontalTo(20.0f))
                nodes.add(PathRelativeVerticalTo(-2.0f))
                nodes.add(PathClose.instance)
                // The arrow is added as one path filled solid black.
                VectorIconBuilder.addPath(builder, nodes, fill)
                _arrowBack = builder.build()
                return _arrowBack!!
            }


        /**
         * Returns the root view of the activity window's decor view. It returns null when
         * CrashShield reports this class as crashing, when the activity or its window is null, or
         * when an Exception is thrown. Any other Throwable goes to CrashShield.handleThrowable,
         * and the method then falls through to null.
         */
        fun getRootView2(activity: Activity?): View? {
            if (CrashShield.isObjectCrashing(DialogUtils::class.java)) {
                return null
            }
            try {
                if (activity == null) {
                    return null
                }
                val window = activity.window ?: return null
                return window.decorView.rootView
            } catch (e: Exception) {
                return null
            } catch (e: Throwable) {
                CrashShield.handleThrowable(DialogUtils::class.java, e)
            }
            return null
        }

        /**
         * Heuristic check of build properties; true if any one marker matches. The exception is
         * brand and device, which must both start with "generic", because && binds tighter than ||
         * and groups that pair.
         */
        fun isEmulator(): Boolean {
            return (Build.FINGERPRINT.startsWith("generic")
                    || Build.FINGERPRINT.startsWith("unknown")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86")
                    || Build.MANUFACTURER.contains("Genymotion")
                    || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                    || "google_sdk" == Build.PRODUCT)
        }

        @Throws(JSONException::class)
        @JvmStatic fun toList(array: JSONArray?): ArrayList<Any>? {
            if (array == null) {
                return null
            }
            return ArrayList<Any>(array.length())
                .apply {
                    (0 until array.length())
                        .forEach { add(array.get(it)) }
                }
                .mapNotNull {
                    when (it) {
                        is JSONArray -> toList(it)
                        is JSONObject -> toMap(it)
                        "null" -> null
                        else -> it
                    }
                }.toCollection(ArrayList())
        }

        @Throws(JSONException::class)
        fun toMap(obj: JSONObject?): Map<String, Any?>? {
            if (obj == null) {
                return null
            }
            return (obj.names() ?: JSONArray())
                .run {
                    ArrayList<String>(length())
                        .apply { (0 until this@run.length()).forEach { add(this@run.getString(it)) } }
                }
                .mapNotNull { key ->
                    val value = obj.opt(key)
                    if (value == null || value == "null") {
                        null
                    } else {
                        mapOf(
                            key to when (value) {
                                is JSONObject -> toMap(value)
                                is JSONArray -> toList(value)
                                else -> value
                            }
                        )
                    }
                }
                .fold(mapOf()) { acc, mutableMap -> acc + mutableMap }
        }

        /**
         * Reverse of toList: maps and lists recurse, and numbers and booleans are stored as they
         * are. Anything else, null elements included, is stored as its toString(), so null becomes
         * the string "null", which toList would later drop.
         */
        fun toJsonArray(list: List<Any?>?): JSONArray? {
            if (list == null) {
                return null
            }
            return JSONArray().apply {
                list
                    .map {
                        when (it) {
                            is Map<*, *> -> toJsonObject(
                                it
                                        as Map<String, Any?>
                            )
                            is List<*> -> toJsonArray(
                                it
                                        as List<Any?>
                            )
                            is Number, is Boolean -> it
                            else -> it.toString()
                        }
                    }
                    .forEach { put(it) }
            }
        }

        /**
         * Reverse of toMap: entries with null values are skipped, nested maps and lists recurse,
         * numbers and booleans keep their type, and every other value is stored as a string.
         */
        fun toJsonObject(map: Map<String, Any?>?): JSONObject? {
            if (map == null) {
                return null
            }
            return JSONObject().apply {
                map
                    .keys
                    .forEach { key ->
                        val value = map[key]
                        if (value != null) {
                            try {
                                // A JSONException from put, such as one for a NaN or infinite
                                // Double, is swallowed, so that key is simply absent.
                                put(
                                    key,
                                    when (value) {
                                        is Map<*, *> -> try {
                                            toJsonObject(
                                                value
                                                        as Map<String, Any?>
                                            )
                                        } catch (ce: ClassCastException) {
                                            // A nested map that fails the cast skips only this
                                            // key; the remaining keys are still written.
                                            return@forEach
                                        }
                                        is List<*> -> toJsonArray(
                                            value
                                                    as List<Any?>
                                        )
                                        is Number, is Boolean -> value
                                        else -> value.toString()
                                    }
                                )
                            } catch (e: JSONException) {
                            }
                        }
                    }
            }
        }

        /**
         * Builds a Volley-based queue over HurlStack with a DiskBasedCache, then starts one cache
         * dispatcher thread and one network dispatcher thread per slot in queue.dispatchers. The
         * returned queue is already running, and its threads keep going until it is stopped, as
         * sendOnOwnQueue does.
         */
        @JvmStatic fun newRequestQueue(context: Context): HttpRequestQueue {
            val network = StackNetwork(com.android.volley.toolbox.HurlStack())
            // Using the application context keeps the queue from holding on to the caller's
            // Activity.
            val applicationContext = context.applicationContext
            val cacheDir = k4_2(
                applicationContext,
                18
            )

            val queue = HttpRequestQueue(com.android.volley.toolbox.DiskBasedCache(cacheDir), network)

            // Stop any dispatchers that are already running, then start fresh ones.
            val oldCacheDispatcher = queue.cacheDispatcher
            if (oldCacheDispatcher != null) {
                oldCacheDispatcher.quit()
            }
            for (dispatcher in queue.dispatchers) {
                if (dispatcher != null) {
                    // Network dispatchers are stopped by setting quitRequested and then
                    // interrupting, which wakes a thread blocked while waiting for work.
                    dispatcher.quitRequested = true
                    dispatcher.interrupt()
                }
            }
            val cacheDispatcher = CacheDispatcherThread(queue.cacheQueue, queue.networkQueue, queue.cache, queue.delivery)
            queue.cacheDispatcher = cacheDispatcher
            cacheDispatcher.start()
            var i = 0
            // One NetworkDispatcherThread per existing slot, so the length of queue.dispatchers
            // sets the thread count.
            while (i < queue.dispatchers.size) {
                val dispatcher = NetworkDispatcherThread(queue.networkQueue, queue.network, queue.cache, queue.delivery)
                queue.dispatchers[i] = dispatcher
                dispatcher.start()
                i++
            }
            return queue
        }

        /**
         * Sends one request on a new queue of its own, whose threads stop once the request is
         * finished.
         */
        @JvmStatic fun sendOnOwnQueue(context: Context, request: com.android.volley.Request<*>) {
            val queue = newRequestQueue(context)
            // The listener stops the whole queue when the first request finishes, whatever its
            // outcome; since only one request is added, this ends all of the queue's threads.
            queue.addRequestFinishedListener(com.android.volley.RequestQueue.RequestFinishedListener<Any> { queue.stop() })
            queue.add(request)
        }


        /**
         * Treats null, the literal string "null" and "" alike and returns null; optString on a
         * missing key yields "", which therefore becomes null.
         */
        fun nullIfEmpty(s: String?): String? {
            return if (s == null || "null" == s || s.isEmpty()) null else s
        }

        /**
         * Accepts only a two-character value: "MX" is returned, while "MEX", "" or a missing key
         * give null. Letters and case are not checked.
         */
        fun getCountry(configJson: JSONObject): String? {
            val c: String? = nullIfEmpty(configJson.optString("country"))
            if (c != null) {
                if (c.length == 2) {
                    return c
                }
            }
            return null
        }

        /**
         * Same rule with three characters: "USD" passes and "US" gives null.
         */
        fun getCurrency(configJson: JSONObject): String? {
            val c: String? = nullIfEmpty(configJson.optString("currency"))
            if (c != null) {
                if (c.length == 3) {
                    return c
                }
            }
            return null
        }

        /**
         * A null json gives null without reading the field; otherwise the string value goes
         * through nullIfEmpty.
         */
        @JvmStatic fun optNullableString(field: String?, json: JSONObject?): String? {
            return nullIfEmpty(json?.optString(field))
        }

        val nullMarker = u_2("NULL", 6)
        val uninitializedMarker = u_2("UNINITIALIZED", 6)

        /**
         * Copies the collection into a new array, growing or trimming it when iteration
         * yields a different number of elements than the reported size.
         */
        fun collectionToArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            // An empty collection, or one whose iterator yields nothing, returns the shared
            // emptyArray instead of a new array.
            var result = emptyArray
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    result = arrayOfNulls(size)
                    var i = 0
                    while (true) {
                        val next = i + 1
                        result[i] = iterator.next()
                        // The array is full: return it if iteration is done, otherwise grow it to
                        // hold the extra elements.
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // Grows by about half: next 4 gives 13 ushr 1 = 6, and next 10 gives
                            // 15. If overflow leaves the new size no larger than next, it is
                            // capped at 2147483645, and an OutOfMemoryError is thrown once that
                            // cap is already reached.
                            var newSize = next * 3 + 1 ushr 1
                            if (newSize <= next) {
                                newSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // Iteration ended before the reported size; with size 5 but 3
                            // elements, the array is trimmed to length 3.
                            result = result.copyOf(next)
                            return result
                        }
                        i = next
                    }
                }
            }
            return result
        }

        /**
         * Copies the collection into the given array when it fits, otherwise into a new array
         * of the same component type; a trailing slot in the given array is set to null.
         */
        fun collectionToArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            var i = 0
            if (size == 0) {
                if (array.size > 0) {
                    array[0] = null
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    // Uses the caller's array when the reported size fits, otherwise makes a new
                    // array of the same component type and size through reflection.
                    var result: Array<Any?> = if (size <= array.size) {
                        array
                    } else {
                        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                    }
                    while (true) {
                        val next = i + 1
                        result[i] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            var newSize = next * 3 + 1 ushr 1
                            if (newSize <= next) {
                                newSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // When the caller's array has room left, the slot after the last
                            // element is set to null. A 5-slot array given 3 elements gets null at
                            // index 3 and keeps whatever is at index 4.
                            if (result === array) {
                                array[next] = null
                                return array
                            }
                            // A newly made array is trimmed to the element count instead.
                            return result.copyOf(next)
                        }
                        i = next
                    }
                }
                // The reported size was positive but the iterator yielded nothing, so this is
                // handled like an empty collection.
                if (array.size > 0) {
                    array[0] = null
                }
            }
            return array
        }

        /**
         * Shared zero-length array; every caller that receives it gets the same instance.
         */
        val emptyArray: Array<Any?> = arrayOfNulls(0)

    }

    /**
     * The only abstract member; subclasses must supply it, and none of the companion helpers call
     * it.
     */
    abstract fun onAction(action: ActionEvent)
}
