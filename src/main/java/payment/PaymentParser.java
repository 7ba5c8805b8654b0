/*
 * Gathers several separate behaviors behind many interfaces: widening a packed text selection to
 * looked-up ranges, finding the direction of leading text, turning a JSON payment result into card
 * payment parameters, and parsing an authentication action from JSON. Most of the remaining
 * interface methods are empty or return fixed values. The static fields hold instances created
 * when the class loads.
 */
package payment;

import android.animation.ValueAnimator;

import api.ApiModel;

import app.callbacks.DialogListener;

import app.dialog.DialogUtils;

import app.wallet.parcel.FlagRegistry;
import app.wallet.parcel.FlagSupplier;

import bidi.DirectionAlgorithm;
import bidi.DirectionHeuristic;
import bidi.DirectionHeuristics;

import collections.BlankList;
import collections.BlankSet;
import collections.ListOps;

import com.google.android.gms.internal.measurement.g8_2;
import com.google.android.gms.internal.measurement.i8_2;

import common.CommonUtils;

import control.StateController;

import coroutines.CoroutineLauncher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import layout.OffsetLookup;

import model.AuthenticationData;
import model.BillingInfo;
import model.CardNetwork;
import model.CardTokenParams;
import model.FingerprintData;
import model.PaymentMethodKind;
import model.PaymentMethodParams;
import model.PaymentToken;
import model.PostalAddress;
import model.RedirectData;
import model.ServerEncryptionData;
import model.TokenCard;

import net.garrobex.ClientConstants;
import net.garrobex.ClientHandler;

import org.json.JSONException;
import org.json.JSONObject;

import parser.ModelParser;

import range.RangePacker;

import textinput.SelectionRange;
import textinput.TextContent;
import textinput.TextState;

import textutil.StringHelpers;

import timing.TimeProvider;

import util.ActivityUtils;

public class PaymentParser implements DirectionAlgorithm, FlagSupplier, TimeProvider, ModelParser, ClientConstants, ClientHandler, StateController {

    public static final PaymentParser EMPTY = new PaymentParser();
    public static final PaymentParser NO_OP = new PaymentParser();
    public static final DialogListener DIRECTION_START;
    public static final DialogListener DIRECTION_END;
    public static final PaymentParser FALLBACK;
    public static final PaymentParser PLACEHOLDER;
    public static boolean enabled;

    static {
        new DialogListener(2);
        DIRECTION_START = new DialogListener(0);
        DIRECTION_END = new DialogListener(4);
        new DialogListener(3);
        new DialogListener(1);
        FALLBACK = new PaymentParser();
        PLACEHOLDER = new PaymentParser();
    }

    public PaymentParser() {
    }

    public PaymentParser(int[] values, ValueAnimator animator) {
    }

    /**
     * Clamps both ends of the selection to the text, looks up the range at each end
     * and returns the widened selection, keeping its direction.
     */
    public static final long computeTextBounds(final TextState text, final long constraints, final OffsetLookup layout) {
        // An empty text returns the fixed empty selection without calling layout, since no offset
        // lies in 0 to lastIndex.
        TextContent content = text.content;
        long value;
        if (content.text.length() == 0) {
            value = SelectionRange.EMPTY;
        } else {
            // Highest valid offset; both selection ends are clamped into 0 to end before each
            // lookup.
            int end = StringHelpers.lastIndex(content.text);
            int defaultIndex = SelectionRange.DEFAULT_INDEX;
            // The upper 32 bits of constraints hold the selection start, and the range looked up
            // for that offset is kept in packed form.
            long start = ((SelectionRange) layout.apply(ActivityUtils.clamp((int) (constraints >> 32), 0, end))).packedValue;
            long end2 = ((SelectionRange) layout.apply(ActivityUtils.clamp(SelectionRange.getEnd(constraints), 0, end))).packedValue;
            // A forward selection runs from the start of the first range to the end of the second,
            // while a reversed one runs from the end of the first to the start of the second, so
            // the direction is kept. With ranges 2 to 5 and 8 to 12, forward gives 2 to 12, and a
            // reversed selection from 10 to 3 gives 12 to 2.
            value = RangePacker.pack(SelectionRange.isReversed(constraints) ? SelectionRange.getEnd(start) : (int) (start >> 32), SelectionRange.isReversed(constraints) ? (int) (end2 >> 32) : SelectionRange.getEnd(end2));
        }
        return value;
    }

    /**
     * Wraps the card params and billing info as a CARD-kind PaymentMethodParams, with the other
     * constructor slots left null.
     */
    public static PaymentMethodParams buildPaymentRequest(PaymentParser paymentParser, CardTokenParams params, BillingInfo billingDetails) {
        return new PaymentMethodParams(PaymentMethodKind.CARD, params, null, null, null, null, billingDetails, null, 106492);
    }

    /**
     * Returns 1 if the first strong character is left-to-right, 0 if it is right-to-left,
     * and 2 if there is none.
     */
    @Override
    public int resolveDirectionality(final CharSequence charSequence, final int tokenLength) {
        // Only the first tokenLength characters are scanned, starting at index 0.
        int tokenEnd = 0 + tokenLength;
        int direction = 2;
        // The loop stops at the first character that sets direction to 0 or 1; characters that
        // leave it at 2 let scanning go on.
        for (int i = 0; i < tokenEnd && direction == 2; i++) {
            byte directionality = Character.getDirectionality(charSequence.charAt(i));
            DirectionHeuristic heuristic = DirectionHeuristics.DEFAULT;
            // 0 is Character.DIRECTIONALITY_LEFT_TO_RIGHT, which skips to the left-to-right result
            // below.
            if (directionality != 0) {
                // Right-to-left and Arabic letters give 0.
                if (directionality == 1 || directionality == 2) {
                    direction = 0;
                    continue;
                }
                switch (directionality) {
                    // Left-to-right embedding and override codes break out of the switch and also
                    // give 1.
                    case 14:
                    case 15:
                        break;
                    // Right-to-left embedding and override codes give 0.
                    case 16:
                    case 17:
                        direction = 0;
                        continue;
                    // Weak and neutral classes keep scanning; for "12ab" the digits stay at 2 and
                    // then 'a' gives 1.
                    default:
                        direction = 2;
                        continue;
                }
            }
            direction = 1;
        }

        return direction;
    }

    public PaymentMethodParams parsePaymentData(final JSONObject json) throws JSONException {
        // getJSONObject and getString throw JSONException when paymentMethodData,
        // tokenizationData, token or info is missing, so those are required; the other fields are
        // read with opt calls.
        JSONObject paymentMethodData = json.getJSONObject("paymentMethodData");
        JSONObject tokenizationData = paymentMethodData.getJSONObject("tokenizationData");
        // The token is a JSON document stored as a string, so it is parsed again into an object.
        String tokenJsonStr = tokenizationData.getString("token");
        PaymentToken token = CommonUtils.parseToken(new JSONObject(tokenJsonStr));
        JSONObject info = paymentMethodData.getJSONObject("info");
        // The billing address is optional, and without it billingAddress stays null.
        JSONObject address = info.optJSONObject("billingAddress");
        PostalAddress billingAddress = null;
            if (address != null) {
                String billingLine1 = DialogUtils.optNullableString("address1", address);
                String billingAddress2 = DialogUtils.optNullableString("address2", address);
                String billingCity = DialogUtils.optNullableString("locality", address);
                String billingState = DialogUtils.optNullableString("administrativeArea", address);
                String billingCountry = DialogUtils.optNullableString("countryCode", address);
                String billingPostalCode = DialogUtils.optNullableString("postalCode", address);
                billingAddress = new PostalAddress(billingCity, billingCountry, billingLine1, billingAddress2, billingPostalCode, billingState);
            }
                // Name and phone are read from the billing address object, while email comes from
                // the top-level JSON.
                String billingName = DialogUtils.optNullableString("name", address);
                String billingEmail = DialogUtils.optNullableString("email", json);
                String billingPhone = DialogUtils.optNullableString("phoneNumber", address);
                JSONObject shippingAddress = json.optJSONObject("shippingAddress");
                if (shippingAddress != null) {
                    String shippingAddress1 = DialogUtils.optNullableString("address1", shippingAddress);
                    String shippingAddress2 = DialogUtils.optNullableString("address2", shippingAddress);
                    String shippingPostalCode = DialogUtils.optNullableString("postalCode", shippingAddress);
                    String shippingCity = DialogUtils.optNullableString("locality", shippingAddress);
                    String shippingState = DialogUtils.optNullableString("administrativeArea", shippingAddress);
                    String shippingCountry = DialogUtils.optNullableString("countryCode", shippingAddress);
                    String shippingName = DialogUtils.optNullableString("name", shippingAddress);
                    String shippingPhone = DialogUtils.optNullableString("phoneNumber", shippingAddress);
                }
                String tokenId = token == null ? null : token.id;
            // A missing token or token id becomes an empty string, so CardTokenParams always gets
            // a non-null id.
            if (tokenId == null) {
                tokenId = "";
            }

            String cardBrand = null;
            if (token != null) {
                TokenCard card = token.card;
                if (card != null) {
                    CardNetwork brand = card.brand;
                    if (brand != null) {
                        cardBrand = brand.toString();
                    }
                }
            }
            // Holds the single brand name, or the shared empty set when the token, card or brand
            // is absent.
            Set brands = cardBrand != null ? CoroutineLauncher.setOf(cardBrand) : BlankSet.INSTANCE;
        // The card token params carry only the id and brands, with the other slots null and 15
        // passed last.
        return buildPaymentRequest(this, new CardTokenParams(null, null, null, null, tokenId, brands, 15), new BillingInfo(billingAddress, billingEmail, billingName, billingPhone));
    }

    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public void init() {
    }

    /**
     * Returns false regardless of setEnabled, which stores nothing.
     */
    public boolean isEnabled() {
        return false;
    }

    public void setEnabled(boolean enabled) {
    }

    @Override
    public ApiModel parseAuthentication(final JSONObject json) throws JSONException {
        String type = DialogUtils.optNullableString("type", json);
        AuthenticationData authentication;
        // Only these two type values are recognized; any other type, or none, returns null.
        if ("three_d_secure_redirect".equals(type)) {
            authentication = new RedirectData(json.optString("stripe_js"));
        } else if ("stripe_3ds2_fingerprint".equals(type)) {
            // optString returns an empty string for an absent key, so these fields are never null.
            String source = json.optString("three_d_secure_2_source");
            String directoryServerName = json.optString("directory_server_name");
            String serverTransactionId = json.optString("server_transaction_id");
            JSONObject encryption = json.optJSONObject("directory_server_encryption");
            // A missing encryption object is replaced by an empty one, so the reads below yield
            // empty strings instead of failing.
            if (encryption == null) {
                encryption = new JSONObject();
            }
            ArrayList values = DialogUtils.toList(encryption.optJSONArray("root_certificate_authorities"));
            // Starts from the shared empty list, so a null result from toList leaves no
            // certificates.
            List rootCertificates = BlankList.INSTANCE;
            if (values != null) {
                Iterator iterator = values.iterator();
                List filtered = rootCertificates;
                // keep only the string entries
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (item instanceof String) {
                        filtered = ListOps.append((Collection) filtered, item);
                    }
                }
                if (filtered != null) {
                    rootCertificates = filtered;
                }
            }
            // Server id, certificate and key id come from the encryption object and default to
            // empty strings.
            ServerEncryptionData encryptionData = new ServerEncryptionData(encryption.optString("directory_server_id"), encryption.optString("certificate"), encryption.optString("key_id"), rootCertificates);
            // Intent and publishable key use optNullableString, unlike the optString reads above.
            String intent = DialogUtils.optNullableString("three_d_secure_2_intent", json);
            String publishableKey = DialogUtils.optNullableString("publishable_key", json);
            authentication = new FingerprintData(source, directoryServerName, serverTransactionId, encryptionData, intent, publishableKey);
        } else {
            authentication = null;
        }
        return authentication;
    }

    public void setActive(boolean active) {
    }

    public void reset() {
    }

    @Override
    public Object getLongFlag() {
        List flagList = FlagRegistry.FLAGS;
        g8_2.B.get();
        // The Long from i8_2.E.a() is unboxed and boxed again as the returned Object, so a null
        // there throws NullPointerException.
        return ((Long) i8_2.E.a()).longValue();
    }
}
