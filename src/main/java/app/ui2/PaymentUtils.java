/*
 * Static helpers that share no state. Most of them turn small int codes into names or keys: some
 * return the literal string "null" for an unknown code, and others reach throw null, which raises
 * NullPointerException. Other helpers compare JSON fields case-insensitively and mix a hash with a
 * seed and multiplier. The remaining helpers act on the composer objects passed in, applying
 * setters, ending a node or starting a group in a fixed order.
 */
package app.ui2;

import android.os.Bundle;

import analytics.AnalyticsActivity;

import androidx.compose.ui.platform.j2_2;

import app.payment.compose.PropertySetter;

import app.payment.flow.StatusInfo;

import app.wallet.parcel.RequestBuilder;

import base.KeyValue;

import checks.ArgChecks;

import com.google.gson.v_2;

import composeutil.ComposeUtil;

import config.RequestSource;

import content.ContentLambda;

import java.util.Arrays;

import lambdas.PropertyRef;
import lambdas.RefFactory;

import measure.MeasureRule;

import pairs.PairUtils;

import requests.Request;

import runtime.NodeApplier;
import runtime.RememberTracker;
import runtime.ScopeCanceller;
import runtime.SlotStore;
import runtime.UiBuilder;
import runtime.UiBuilderImpl;
import runtime.UpdaterScope;

import tasks.TaskScope;

import units.DensityValue;
import units.Direction;

public abstract class PaymentUtils {
    /**
     * Compares value, ignoring case, with the toString of the field lookup's result.
     */
    public static boolean jsonFieldEquals(v_2 json, String field, String value) {
        return json.p(field).toString().equalsIgnoreCase(value);
    }

    // The same check on a Gson JsonObject (models read with Gson's own tree).
    public static boolean jsonFieldEquals(com.google.gson.JsonObject json, String field, String value) {
        // Gson's get returns null for an absent member, and toString gives the element's JSON
        // text, so a string member is compared with its quotes included: a member abc matches the
        // value "\"ABC\"".
        return json.get(field).toString().equalsIgnoreCase(value);
    }

    /**
     * Delegates to the JsonObject overload with the same arguments.
     */
    public static boolean valueEquals(com.google.gson.JsonObject json, String field, String value) {
        return jsonFieldEquals(json, field, value);
    }

    /**
     * Codes 1 to 3 give login state names; any other code throws NullPointerException, unlike
     * loginStateString, which returns "null" for the same input.
     */
    public static String loginStateName(int loginState) {
        if (loginState == 1) return "LoggedIn";
        if (loginState == 2) return "NeedsVerification";
        if (loginState != 3) throw null;
        return "LoggedOut";
    }

    /**
     * Codes 1 to 4 give result names; anything else yields the four-letter string "null", not a
     * null reference.
     */
    public static String resultCodeName(int resultCode) {
        if (resultCode == 1) return "OK";
        if (resultCode == 2) return "TRANSIENT_ERROR";
        if (resultCode == 3) return "FATAL_ERROR";
        if (resultCode == 4) return "INVALID_PAYLOAD";
        return "null";
    }

    /**
     * Same names as loginStateName for 1 to 3, but unknown codes return "null" instead of
     * throwing.
     */
    public static String loginStateString(int loginState) {
        if (loginState == 1) return "LoggedIn";
        if (loginState == 2) return "NeedsVerification";
        if (loginState == 3) return "LoggedOut";
        return "null";
    }

    /**
     * Codes 1 to 3 give sheet event names; any other code returns the string "null".
     */
    public static String sheetEventName(int event) {
        if (event == 1) return "SheetPresented";
        if (event == 2) return "SheetClosed";
        if (event == 3) return "SheetFailed";
        return "null";
    }

    /**
     * Only code 1 has a name; every other code returns "null".
     */
    public static String manualEntryReasonName(int reason) {
        if (reason == 1) return "USER_INITIATED_WITH_CUSTOM_MANUAL_ENTRY";
        return "null";
    }

    /**
     * Codes 1 to 10 run from BEGIN_ARRAY to END_DOCUMENT in order, so 7 gives NUMBER and 11 gives
     * "null".
     */
    public static String jsonTokenName(int token) {
        if (token == 1) return "BEGIN_ARRAY";
        if (token == 2) return "END_ARRAY";
        if (token == 3) return "BEGIN_OBJECT";
        if (token == 4) return "END_OBJECT";
        if (token == 5) return "NAME";
        if (token == 6) return "STRING";
        if (token == 7) return "NUMBER";
        if (token == 8) return "BOOLEAN";
        if (token == 9) return "NULL";
        if (token == 10) return "END_DOCUMENT";
        return "null";
    }

    /**
     * Codes 1 to 6 map to wallet identifiers in alphabetical order; any other code throws
     * NullPointerException.
     */
    public static String walletTypeName(int t) {
        if (t == 1) return "amex_express_checkout";
        if (t == 2) return "apple_pay";
        if (t == 3) return "google_pay";
        if (t == 4) return "master_pass";
        if (t == 5) return "samsung_pay";
        if (t != 6) throw null;
        return "visa_checkout";
    }

    /**
     * Inverse of loginStateName, matched case-sensitively: a null name throws NullPointerException
     * with a message, and an unrecognised name throws IllegalArgumentException naming it.
     */
    public static int loginStateFromName(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (!name.equals("LoggedIn")) {
            if (name.equals("NeedsVerification")) {
                return 2;
            }
            if (!name.equals("LoggedOut")) {
                throw new IllegalArgumentException(
                        "No enum constant com.stripe.android.paymentsheet.state.LinkState.LoginState." + name);
            }
            return 3;
        }
        return 1;
    }

    /**
     * Codes 1 to 3 give dotted event keys; other codes throw NullPointerException.
     */
    public static String sheetEventKey(int event) {
        if (event == 1) return "sheet.presented";
        if (event == 2) return "sheet.closed";
        if (event != 3) throw null;
        return "sheet.failed";
    }

    /**
     * Unknown codes throw inside sheetEventKey before any concatenation happens; code 2 yields the
     * fixed prefix followed by sheet.closed.
     */
    public static String connectionsEventKey(int event) {
        return "stripe_android.connections." + sheetEventKey(event);
    }

    /**
     * Codes 1 to 3 match networkedErrorName, while 4 and 5 differ, so the two mappers cannot be
     * swapped.
     */
    public static String consumerErrorName(int kind) {
        if (kind == 1) return "ConsumerNotFoundError";
        if (kind == 2) return "LookupConsumerSession";
        if (kind == 3) return "StartVerificationSessionError";
        if (kind == 4) return "ConfirmVerificationSessionError";
        if (kind != 5) throw null;
        return "NetworkedAccountsRetrieveMethodError";
    }

    /**
     * Accepts 1 to 4 only; code 4 here names a different error than code 4 in consumerErrorName.
     */
    public static String networkedErrorName(int kind) {
        if (kind == 1) return "ConsumerNotFoundError";
        if (kind == 2) return "LookupConsumerSession";
        if (kind == 3) return "StartVerificationSessionError";
        if (kind != 4) throw null;
        return "MarkLinkStepUpAuthenticationVerifiedError";
    }

    /**
     * Odd codes open an object and even codes open an array; only 1 to 4 are accepted.
     */
    public static char openBracketFor(int type) {
        if (type == 1) return '{';
        if (type == 2) return '[';
        if (type == 3) return '{';
        if (type != 4) throw null;
        return '[';
    }

    /**
     * Mirrors openBracketFor so each code's pair matches: 2 gives [ here and ] there.
     */
    public static char closeBracketFor(int type) {
        if (type == 1) return '}';
        if (type == 2) return ']';
        if (type == 3) return '}';
        if (type != 4) throw null;
        return ']';
    }

    /**
     * Adds seed to the value's hash and multiplies, wrapping on int overflow; for example,
     * hashFloat uses the float's bit pattern as its hash.
     */
    public static int hashFloat(float value, int seed, int multiplier) {
        return multiplier * (Float.hashCode(value) + seed);
    }

    /**
     * Integer.hashCode is the value itself, so hashInt(5, 0, 31) is 31 × 5 = 155.
     */
    public static int hashInt(int value, int seed, int multiplier) {
        return multiplier * (Integer.hashCode(value) + seed);
    }

    /**
     * Long.hashCode XORs the high and low 32 bits before the seed is added.
     */
    public static int hashLong(long value, int seed, int multiplier) {
        return multiplier * (Long.hashCode(value) + seed);
    }

    /**
     * The builder is changed in place: its source is set to the request's payload, and only then
     * is it built.
     */
    public static Request buildRequest(RequestSource request, RequestBuilder builder) {
        builder.setSource(request.payload());
        return builder.build();
    }

    /**
     * The arguments arrive in a different order from the pair: jobId becomes the key, and the
     * other three strings form the StatusInfo value.
     */
    public static KeyValue createStatusFlow(String currentStatus, String latestHash, String lastUpdated, String jobId) {
        return PairUtils.pairOf(jobId, new StatusInfo(currentStatus, latestHash, lastUpdated));
    }

    /**
     * The same canceller instance that storeValue receives is the one returned to the caller.
     */
    public static ScopeCanceller createListener(TaskScope scope, UiBuilderImpl composer) {
        ScopeCanceller listener = new ScopeCanceller(scope);
        composer.storeValue(listener);
        return listener;
    }

    /**
     * The setter is applied before endNode runs on composer, and the returned scope wraps
     * composer2, which may be a different builder.
     */
    public static UpdaterScope bindAndReturn(UiBuilderImpl composer, j2_2 input, PropertySetter binding, UiBuilderImpl composer2) {
        ComposeUtil.applySetter(composer, input, binding);
        composer.endNode();
        return new UpdaterScope(composer2);
    }

    public static UpdaterScope bindFourPairs(UiBuilderImpl composer,
                                             MeasureRule value1,
                                             PropertySetter binding1,
                                             UiBuilderImpl c2,
                                             DensityValue value2,
                                             PropertySetter binding2,
                                             UiBuilderImpl c3,
                                             Direction value3,
                                             PropertySetter binding3,
                                             UiBuilderImpl c4,
                                             j2_2 value4,
                                             PropertySetter binding4,
                                             UiBuilderImpl c5) {
        // Each value is applied through its own builder argument in the order 1 to 4; only the
        // first builder's node is ended afterwards.
        ComposeUtil.applySetter(composer, value1, binding1);
        ComposeUtil.applySetter(c2, value2, binding2);
        ComposeUtil.applySetter(c3, value3, binding3);
        ComposeUtil.applySetter(c4, value4, binding4);
        composer.endNode();
        return new UpdaterScope(c5);
    }

    public static String concatThree(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Arrays.copyOf keeps only the first length values, padding with nulls if length exceeds the
     * array, and throws NegativeArraySizeException if length is negative.
     */
    public static String formatChecked(Object[] values, int length, String format, String errorMessage) {
        Object[] copy = Arrays.copyOf(values, length);
        String result = String.format(format, copy);
        // A null result is reported with errorMessage.
        ArgChecks.checkNotNullValue(result, errorMessage);
        return result;
    }

    public static PropertyRef newDescriptor(Class owner, String name, String signature, int kind, RefFactory supplier) {
        PropertyRef descriptor = new PropertyRef(owner, name, signature, kind);
        // supplier is not used to build the descriptor; getClass only makes a null supplier throw
        // NullPointerException.
        supplier.getClass();
        return descriptor;
    }

    public static void noOp() {}

    public static void runWithRecord(int id, ContentLambda provider, UpdaterScope record, UiBuilder innerComposer, UiBuilderImpl outerComposer, int token) {
        // The provider runs with the inner composer, and then a group is started on the outer one.
        provider.call(record, innerComposer, id);
        outerComposer.startGroup(token);
    }

    public static void runWithRecordNoInput(int id, ContentLambda provider, UpdaterScope record, UiBuilderImpl outerComposer, int token) {
        // Unlike runWithRecord, the provider is given the outer composer that also starts the
        // group.
        provider.call(record, outerComposer, id);
        outerComposer.startGroup(token);
    }

    public static void showDialog(android.content.Context fragmentManager, String content, String title, String tag) {
        // A fresh empty Bundle is made on each call and passed with the three strings to
        // logSceneEvent.
        Bundle result = new Bundle();
        AnalyticsActivity.logSceneEvent(fragmentManager, content, title, tag, result);
    }

    public static void requireAllNonNull(NodeApplier value1,
                                         String tag1,
                                         SlotStore value2,
                                         String tag2,
                                         RememberTracker value3,
                                         String tag3) {
        // Values are checked in order, so the first null one is reported with its own tag.
        ArgChecks.checkNotNullArg(value1, tag1);
        ArgChecks.checkNotNullArg(value2, tag2);
        ArgChecks.checkNotNullArg(value3, tag3);
    }

    public static void setFlags(UiBuilderImpl composer, boolean first, boolean second, boolean third, boolean fourth) {
        // The four flags reach changed in a fixed order, first to fourth.
        composer.changed(first);
        composer.changed(second);
        composer.changed(third);
        composer.changed(fourth);
    }

    public static void throwCast(Object value) {
        // Throws ClassCastException whatever value is, without inspecting it.
        throw new ClassCastException();
    }

    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        // The four strings are appended in argument order.
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }
}
