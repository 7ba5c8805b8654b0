/*
 * Rebuilds objects of 29 types from a Parcel, plus a fallback type, using one creator class whose
 * integer type picks the target. Each createFromParcel branch follows the same path. It takes a
 * bound from z1, then reads an int header for each entry. It switches on the header's low 16 bits
 * as a field id, stores the value read for known ids and hands any other id to s1. Finally it
 * calls l0 with the bound and passes the collected values to a constructor, builder or factory.
 * newArray uses the same numbering, so its arrays match the objects created for the same type
 * value, and the immutable type is the only state.
 */
package app.parcel;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;
import android.widget.RemoteViews;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import app.wallet.parcel.AccountRecord;
import app.wallet.parcel.AccountToken;
import app.wallet.parcel.BundleHolder;
import app.wallet.parcel.ClientAddress;

import geo.DefaultRequestSettings;
import geo.ListConstants;
import geo.LocationUpdateRelay;
import geo.LocationUpdateRequest;
import geo.PlaceRequestData;
import geo.ResultFilter;
import geo.StatusResponse;
import geo.SubscriptionRequest;

import payload.BlobData;
import payload.ByteArrayWrapper;
import payload.IntentHolder;
import payload.PayloadData;
import payload.WidgetUpdate;

import settings.ExtendedLocationRequest;
import settings.IntervalSettings;
import settings.ScanSettings;

import maps.AnnotationLabel;

import attribution.AttributionEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable creator shared by many types; {@link #type} selects which one is read or allocated.
 */
public final class DispatchingCreator implements Parcelable.Creator {
    /**
     * Chosen once in the constructor and never changed, so one instance always serves the same
     * type. Values 0 through 28 each select a named type in both methods. Any other value,
     * including a negative one, falls to the default branch that handles BundleHolder.
     */
    public final int type;

    /**
     * Accepts any int without checking it. An out-of-range value is not rejected here; it routes
     * both methods to their default BundleHolder branch.
     */
    public DispatchingCreator(int i) {
        this.type = i;
    }

    /**
     * Returns a new typed array of length i for the type selected by type, so the runtime array
     * class matches what createFromParcel returns for that same value. A negative i raises
     * NegativeArraySizeException from the allocation.
     */
    @Override
    public final Object[] newArray(int i) {
        // Each case allocates a fresh array on every call and nothing is cached, so callers get a
        // distinct array each time, even for the same length.
        switch (this.type) {
            case 0:
                return new ClientIntentInfo[i];
            case 1:
                return new FeatureInfo[i];
            case 2:
                return new ServiceRequest2[i];
            case 3:
                return new ServiceOptions[i];
            case 4:
                return new BinderRequest[i];
            case 5:
                return new UserAddress[i];
            case 6:
                return new SubscriptionRequest[i];
            case 7:
                return new LocationUpdateRequest[i];
            case 8:
                return new LocationUpdateRelay[i];
            case 9:
                return new PlaceRequestData[i];
            case 10:
                return new StatusResponse[i];
            case 11:
                return new PayloadData[i];
            case 12:
                return new ByteArrayWrapper[i];
            case 13:
                return new BlobData[i];
            case 14:
                return new IntentHolder[i];
            case 15:
                return new WidgetUpdate[i];
            case 16:
                return new IntervalSettings[i];
            case 17:
                return new ExtendedLocationRequest[i];
            case 18:
                return new ScanSettings[i];
            case 19:
                return new LocationAvailability[i];
            case 20:
                return new LocationRequest[i];
            case 21:
                return new LocationResult[i];
            case 22:
                return new CameraPosition[i];
            case 23:
                return new LatLngBounds[i];
            case 24:
                return new LatLng[i];
            case 25:
                return new AnnotationLabel[i];
            case 26:
                return new cb.b_2[i];
            case 27:
                return new GoogleMapOptions[i];
            case 28:
                return new AccountRecord[i];
            // Reached for any type outside 0..28. It mirrors the default branch of
            // createFromParcel, so an out-of-range value still yields a matching pair of array and
            // element types.
            default:
                return new BundleHolder[i];
        }
    }

    /**
     * Each branch reads tagged entries in whatever order they appear, so writers may reorder or
     * omit ids. An id missing from the parcel leaves its local at the initial value, which acts as
     * that field's default. An id that repeats is read again, and the last value wins. Ids a
     * branch does not list are handed to s1 together with their full header.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The numbering here must stay aligned with newArray. Adding or moving a case in one
        // method without the other would hand callers arrays whose element type does not match the
        // objects read for that type value.
        switch (this.type) {
            case 0: {
                // The bound returned here marks where this object's entries stop. Every loop below
                // compares the parcel position against it, so a branch stops reading at its own
                // object's end rather than running into data that follows.
                int end = n0_2.z1(parcel);
                String field4 = null;
                PendingIntent pendingIntent = null;
                int field1 = 0;
                int field2 = 0;
                // The loop ends as soon as the position reaches or passes end. An object with no
                // entries leaves every field at its default and goes straight to l0.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits of the header, which serve as the
                    // field id, while the whole header, high bits included, is still passed to
                    // each reader call. For example, a header of 0x00080003 selects id 3.
                    switch ((char) header) {
                        case 1:
                            field1 = n0_2.k1(parcel, header);
                            // continue and break act alike here because the switch is the last
                            // statement in the loop body; either way the next header is read.
                            continue;
                        case 2:
                            field2 = n0_2.k1(parcel, header);
                            continue;
                        case 3:
                            pendingIntent = (PendingIntent) n0_2.b0(parcel, header, PendingIntent.CREATOR);
                            continue;
                        case 4:
                            field4 = n0_2.c0(parcel, header);
                            continue;
                        // Any id other than 1 to 4, such as 0 or 5, is passed to s1, and the loop
                        // then reads the next header.
                        default:
                            n0_2.s1(parcel, header);
                            continue;
                    }
                }
                // Called once with the same bound after the loop and before the object is built.
                // Every branch keeps this order: loop, then l0, then construction.
                n0_2.l0(parcel, end);
                // Constructor arguments follow id order 1, 2, 3, 4. pendingIntent stays null if id
                // 3 is absent, and field4 stays null if id 4 is absent.
                return new ClientIntentInfo(field1, field2, pendingIntent, field4);
            }
            case 1: {
                int end = n0_2.z1(parcel);
                String field1 = null;
                // Starts at -1 rather than 0, so a parcel without id 3 yields -1 for this long,
                // while the string starts null and the int 0.
                long field3 = -1;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = n0_2.c0(parcel, header);
                            continue;
                        case 2:
                            field2 = n0_2.k1(parcel, header);
                            continue;
                        case 3:
                            field3 = n0_2.l1(parcel, header);
                            continue;
                        default:
                            n0_2.s1(parcel, header);
                            continue;
                    }
                }
                n0_2.l0(parcel, end);
                // Arguments are not in id order: the int from id 2 comes first, then the long from
                // id 3, and the string from id 1 last. Reordering them to match the ids would
                // misplace values, since the constructor's order is what counts.
                return new FeatureInfo(field2, field3, field1);
            }
            // Three booleans at ids 2, 3 and 5 start false. The binder from id 4 is kept as a raw
            // IBinder, with no interface wrapping applied here.
            case 2: {
                int end = n0_2.z1(parcel);
                boolean field2 = false;
                boolean field3 = false;
                boolean field5 = false;
                String field1 = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = n0_2.c0(parcel, header);
                            continue;
                        case 2:
                            field2 = n0_2.f1(parcel, header);
                            continue;
                        case 3:
                            field3 = n0_2.f1(parcel, header);
                            continue;
                        case 4:
                            binder = n0_2.j1(parcel, header);
                            continue;
                        case 5:
                            field5 = n0_2.f1(parcel, header);
                            continue;
                        default:
                            n0_2.s1(parcel, header);
                            continue;
                    }
                }
                n0_2.l0(parcel, end);
                // Arguments run in id order 1 through 5, with the binder between the second
                // boolean and the last.
                return new ServiceRequest2(field1, field2, field3, binder, field5);
            }
            // Here the boolean sits at id 1 and two ints at ids 3 and 4, all defaulting to false
            // or 0, with a string at id 2.
            case 3: {
                int end = n0_2.z1(parcel);
                String field2 = null;
                int field3 = 0;
                int field4 = 0;
                boolean field1 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = n0_2.f1(parcel, header);
                            continue;
                        case 2:
                            field2 = n0_2.c0(parcel, header);
                            continue;
                        case 3:
                            field3 = n0_2.k1(parcel, header);
                            continue;
                        case 4:
                            field4 = n0_2.k1(parcel, header);
                            continue;
                        default:
                            n0_2.s1(parcel, header);
                            continue;
                    }
                }
                n0_2.l0(parcel, end);
                // Passed as (id 3, id 4, id 2, id 1): the two ints first, then the string, and the
                // boolean last, which differs from the id numbering.
                return new ServiceOptions(field3, field4, field2, field1);
            }
            // Same shape as branch 2 minus one boolean: a string at id 1, a raw binder at id 2 and
            // booleans at ids 3 and 4.
            case 4: {
                int end = n0_2.z1(parcel);
                boolean field3 = false;
                boolean field4 = false;
                String field1 = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = n0_2.c0(parcel, header);
                            continue;
                        case 2:
                            binder = n0_2.j1(parcel, header);
                            continue;
                        case 3:
                            field3 = n0_2.f1(parcel, header);
                            continue;
                        case 4:
                            field4 = n0_2.f1(parcel, header);
                            continue;
                        default:
                            n0_2.s1(parcel, header);
                            continue;
                    }
                }
                n0_2.l0(parcel, end);
                // Arguments follow ids 1 through 4.
                return new BinderRequest(field1, binder, field3, field4);
            }
            // No id 1 is read for this type. Ids 2 through 16 hold fourteen strings plus a single
            // boolean at id 14. An id 1 entry in the parcel goes to s1 like any unlisted id.
            case 5: {
                int end = n0_2.z1(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                String field9 = null;
                String field10 = null;
                String field11 = null;
                String field12 = null;
                String field13 = null;
                String field15 = null;
                String field16 = null;
                boolean field14 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // In this branch and the ones after it, cases end with break, which leaves the
                    // switch and returns to the loop condition, with the same effect as continue
                    // above.
                    switch ((char) header) {
                        case 2:
                            field2 = n0_2.c0(parcel, header);
                            break;
                        case 3:
                            field3 = n0_2.c0(parcel, header);
                            break;
                        case 4:
                            field4 = n0_2.c0(parcel, header);
                            break;
                        case 5:
                            field5 = n0_2.c0(parcel, header);
                            break;
                        case 6:
                            field6 = n0_2.c0(parcel, header);
                            break;
                        case 7:
                            field7 = n0_2.c0(parcel, header);
                            break;
                        case 8:
                            field8 = n0_2.c0(parcel, header);
                            break;
                        case 9:
                            field9 = n0_2.c0(parcel, header);
                            break;
                        case 10:
                            field10 = n0_2.c0(parcel, header);
                            break;
                        case 11:
                            field11 = n0_2.c0(parcel, header);
                            break;
                        case 12:
                            field12 = n0_2.c0(parcel, header);
                            break;
                        case 13:
                            field13 = n0_2.c0(parcel, header);
                            break;
                        case 14:
                            field14 = n0_2.f1(parcel, header);
                            break;
                        case 15:
                            field15 = n0_2.c0(parcel, header);
                            break;
                        case 16:
                            field16 = n0_2.c0(parcel, header);
                            break;
                        default:
                            n0_2.s1(parcel, header);
                            break;
                    }
                }
                n0_2.l0(parcel, end);
                // All fifteen values pass in id order 2 to 16, with the boolean in the thirteenth
                // slot, where id 14 falls.
                return new UserAddress(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16);
            }
            // Holds an int at id 1 and two raw binders at ids 2 and 3. It also holds a
            // PendingIntent at id 4, read with its platform CREATOR, and two strings at ids 5 and
            // 6. All start at 0 or null.
            case 6: {
                int end = n0_2.z1(parcel);
                int field1 = 0;
                IBinder field2 = null;
                IBinder field3 = null;
                PendingIntent pendingIntent = null;
                String field5 = null;
                String field6 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = n0_2.k1(parcel, header);
                            break;
                        case 2:
                            field2 = n0_2.j1(parcel, header);
                            break;
                        case 3:
                            field3 = n0_2.j1(parcel, header);
                            break;
                        case 4:
                            pendingIntent = (PendingIntent) n0_2.b0(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 5:
                            field5 = n0_2.c0(parcel, header);
                            break;
                        case 6:
                            field6 = n0_2.c0(parcel, header);
                            break;
                        default:
                            n0_2.s1(parcel, header);
                            break;
                    }
                }
                n0_2.l0(parcel, end);
                // Arguments follow ids 1 through 6.
                return new SubscriptionRequest(field1, field2, field3, pendingIntent, field5, field6);
            }
            // Ids 2 to 4, 6 and 7 are not listed, so they take the s1 path. Of the listed ids, 1
            // is a nested LocationRequest, 5 a list of AttributionEntry values, and 8 through 14
            // are booleans, strings and one long.
            case 7: {
                int end = n0_2.z1(parcel);
                // The long at id 14 defaults to Long.MAX_VALUE when absent, not 0.
                long field14 = Long.MAX_VALUE;
                boolean field8 = false;
                boolean field9 = false;
                boolean field11 = false;
                boolean field12 = false;
                LocationRequest locationRequest = null;
                // Raw ArrayList that stays null, not empty, when id 5 is absent. Otherwise it
                // holds g0's result, for which g0 is given AttributionEntry.CREATOR.
                ArrayList entries = null;
                String field10 = null;
                String field13 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            locationRequest = (LocationRequest) n0_2.b0(parcel, header, LocationRequest.CREATOR);
                            break;
                        case 5:
                            entries = n0_2.g0(parcel, header, AttributionEntry.CREATOR);
                            break;
                        case 8:
                            field8 = n0_2.f1(parcel, header);
                            break;
                        case 9:
                            field9 = n0_2.f1(parcel, header);
                            break;
                        case 10:
                            field10 = n0_2.c0(parcel, header);
                            break;
                        case 11:
                            field11 = n0_2.f1(parcel, header);
                            break;
                        case 12:
                            field12 = n0_2.f1(parcel, header);
                            break;
                        case 13:
                            field13 = n0_2.c0(parcel, header);
                            break;
                        case 14:
                            field14 = n0_2.l1(parcel, header);
                            break;
                        default:
                            n0_2.s1(parcel, header);
                            break;
                    }
                }
                n0_2.l0(parcel, end);
                // Arguments follow id order 1, 5, then 8 to 14. The nested request is null if id 1
                // is absent.
                return new LocationUpdateRequest(locationRequest, entries, field8, field9, field10, field11, field12, field13, field14);
            }
            // Holds an int at id 1, and a nested LocationUpdateRequest at id 2 read through that
            // class's CREATOR. It also holds three raw binders at ids 3, 5 and 6, a PendingIntent
            // at id 4 and a string at id 8.
            case 8: {
                int end = n0_2.z1(parcel);
                // Unlike most ints in this file, this one defaults to 1 when id 1 is absent.
                int field1 = 1;
                LocationUpdateRequest updateRequest = null;
                IBinder field3 = null;
                IBinder field5 = null;
                PendingIntent pendingIntent = null;
                IBinder field6 = null;
                String field8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = n0_2.k1(parcel, header);
                            break;
                        case 2:
                            updateRequest = (LocationUpdateRequest) n0_2.b0(parcel, header, LocationUpdateRequest.CREATOR);
                            break;
                        case 3:
                            field3 = n0_2.j1(parcel, header);
                            break;
                        case 4:
                            pendingIntent = (PendingIntent) n0_2.b0(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 5:
                            field5 = n0_2.j1(parcel, header);
                            break;
                        case 6:
                            field6 = n0_2.j1(parcel, header);
                            break;
                        // Id 7 shares the default label, so it is handed to s1 exactly like an
                        // unlisted id, and nothing from it is stored.
                        case 7:
                        default:
                            n0_2.s1(parcel, header);
                            break;
                        case 8:
                            field8 = n0_2.c0(parcel, header);
                            break;
                    }
                }
                n0_2.l0(parcel, end);
                // Arguments are ordered by id 1, 2, 3, 5, 4, 6, 8. The binder from id 5 comes
                // before the PendingIntent from id 4.
                return new LocationUpdateRelay(field1, updateRequest, field3, field5, pendingIntent, field6, field8);
            }
            // Id 7 holds another object of this same type, read through its CREATOR, so nested
            // records of this type can form a chain that ends at the first one without id 7.
            case 9: {
                int end = n0_2.z1(parcel);
                // Read for its side effect of initializing the settings class; the value is not used.
                ResultFilter defaultFilter = DefaultRequestSettings.defaultFilter;
                // The list starts as the shared ListConstants.emptyList and is replaced only when
                // id 8 is present. In that case it is g0's result, with g0 given
                // FeatureInfo.CREATOR.
                List features = ListConstants.emptyList;
                int field1 = 0;
                int field2 = 0;
                int field5 = 0;
                String field3 = null;
                String field4 = null;
                String field6 = null;
                PlaceRequestData nested = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = n0_2.k1(parcel, header);
                            break;
                        case 2:
                            field2 = n0_2.k1(parcel, header);
                            break;
                        case 3:
                            field3 = n0_2.c0(parcel, header);
                            break;
                        case 4:
                            field4 = n0_2.c0(parcel, header);
                            break;
                        case 5:
                            field5 = n0_2.k1(parcel, header);
                            break;
                        case 6:
                            field6 = n0_2.c0(parcel, header);
                            break;
                        case 7:
                            nested = (PlaceRequestData) n0_2.b0(parcel, header, PlaceRequestData.CREATOR);
                            break;
                        case 8:
                            features = n0_2.g0(parcel, header, FeatureInfo.CREATOR);
                            break;
                        default:
                            n0_2.s1(parcel, header);
                            break;
                    }
                }
                n0_2.l0(parcel, end);
                // Not in id order: the string from id 6 precedes the int from id 5, followed by
                // the list from id 8 and then the nested object from id 7.
                return new PlaceRequestData(field1, field2, field3, field4, field6, field5, features, nested);
            }
            // Only id 1, a Status read with its library CREATOR, is kept. The if/else here does
            // the job of a one-case switch.
            case 10: {
                int end = n0_2.z1(parcel);
                Status status = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // A header whose low 16 bits are not 1 goes to s1. A repeated id 1 replaces
                    // the earlier Status.
                    if (((char) header) != 1) {
                        n0_2.s1(parcel, header);
                    } else {
                        status = (Status) n0_2.b0(parcel, header, Status.CREATOR);
                    }
                }
                n0_2.l0(parcel, end);
                return new StatusResponse(status);
            }
            // Keeps only id 2, as a byte array. With no id 2, the constructor receives null.
            case 11: {
                int end = n0_2.z1(parcel);
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        n0_2.s1(parcel, header);
                    } else {
                        bytes = n0_2.Y(parcel, header);
                    }
                }
                n0_2.l0(parcel, end);
                return new PayloadData(bytes);
            }
            // Same layout as branch 11: a byte array at id 2, with any other id sent to s1.
            case 12: {
                int end = n0_2.z1(parcel);
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        n0_2.s1(parcel, header);
                    } else {
                        bytes = n0_2.Y(parcel, header);
                    }
                }
                n0_2.l0(parcel, end);
                return new ByteArrayWrapper(bytes);
            }
            // Differs from the two branches above only in reading its byte array from id 1 instead
            // of 2.
            case 13: {
                int end = n0_2.z1(parcel);
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        n0_2.s1(parcel, header);
                    } else {
                        bytes = n0_2.Y(parcel, header);
                    }
                }
                n0_2.l0(parcel, end);
                return new BlobData(bytes);
            }
            // Keeps a PendingIntent from id 1, read with the platform CREATOR, which stays null if
            // id 1 is absent.
            case 14: {
                int end = n0_2.z1(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        n0_2.s1(parcel, header);
                    } else {
                        pendingIntent = (PendingIntent) n0_2.b0(parcel, header, PendingIntent.CREATOR);
                    }
                }
                n0_2.l0(parcel, end);
                return new IntentHolder(pendingIntent);
            }
            // Four fields, each null when absent, passed in id order. They are a String array at
            // id 1, an int array at id 2, RemoteViews read with its platform CREATOR at id 3, and
            // a byte array at id 4.
            case 15: {
                int end = n0_2.z1(parcel);
                String[] strings = null;
                RemoteViews remoteViews = null;
                int[] ints = null;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            strings = n0_2.d0(parcel, header);
                            break;
                        case 2:
                            ints = n0_2.Z(parcel, header);
                            break;
                        case 3:
                            remoteViews = (RemoteViews) n0_2.b0(parcel, header, RemoteViews.CREATOR);
                            break;
                        case 4:
                            bytes = n0_2.Y(parcel, header);
                            break;
                        default:
                            n0_2.s1(parcel, header);
                            break;
                    }
                }
                n0_2.l0(parcel, end);
                return new WidgetUpdate(strings, ints, remoteViews, bytes);
            }
            // Two ints default to 1 and two longs to -1, and arguments follow ids 1 to 4. Branch
            // 19 reads an array of this type at its id 5.
            case 16: {
                int end = n0_2.z1(parcel);
                long field3 = -1;
                long field4 = -1;
                int field1 = 1;
                int field2 = 1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = n0_2.k1(parcel, header);
                            break;
                        case 2:
                            field2 = n0_2.k1(parcel, header);
                            break;
                        case 3:
                            field3 = n0_2.l1(parcel, header);
                            break;
                        case 4:
                            field4 = n0_2.l1(parcel, header);
                            break;
                        default:
                            n0_2.s1(parcel, header);
                            break;
                    }
                }
                n0_2.l0(parcel, end);
                return new IntervalSettings(field1, field2, field3, field4);
            }
            // Several values have non-zero defaults when absent: the longs at ids 1 and 4 start at
            // Long.MAX_VALUE, and the int at id 3 starts at 102.
            case 17: {
                int end = n0_2.z1(parcel);
                // A fresh empty WorkSource is the default, so when id 6 is absent the constructor
                // receives an empty WorkSource rather than null.
                WorkSource workSource = new WorkSource();
                int field3 = 102;
                long field1 = Long.MAX_VALUE;
                long field4 = Long.MAX_VALUE;
                int field2 = 0;
                boolean field5 = false;
                int field7 = 0;
                String field8 = null;
                PlaceRequestData field9 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = n0_2.l1(parcel, header);
                            break;
                        case 2:
                            field2 = n0_2.k1(parcel, header);
                            break;
                        case 3:
                            field3 = n0_2.k1(parcel, header);
                            break;
                        case 4:
                            field4 = n0_2.l1(parcel, header);
                            break;
                        case 5:
                            field5 = n0_2.f1(parcel, header);
                            break;
                        case 6:
                            workSource = (WorkSource) n0_2.b0(parcel, header, WorkSource.CREATOR);
                            break;
                        case 7:
                            field7 = n0_2.k1(parcel, header);
                            break;
                        case 8:
                            field8 = n0_2.c0(parcel, header);
                            break;
                        case 9:
                            field9 = (PlaceRequestData) n0_2.b0(parcel, header, PlaceRequestData.CREATOR);
                            break;
                        default:
                            n0_2.s1(parcel, header);
                            break;
                    }
                }
                n0_2.l0(parcel, end);
                // Order is ids 1 to 5, then 7 and 8, then the WorkSource from id 6, then the
                // nested PlaceRequestData from id 9.
                return new ExtendedLocationRequest(field1, field2, field3, field4, field5, field7, field8, workSource, field9);
            }
            // Reads a long at id 1 (default Long.MAX_VALUE), an int at 2, a boolean at 3, a string
            // at 4 and a nested PlaceRequestData at 5, passed in id order.
            case 18: {
                int end = n0_2.z1(parcel);
                long field1 = Long.MAX_VALUE;
                int field2 = 0;
                boolean field3 = false;
                String field4 = null;
                PlaceRequestData field5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = n0_2.l1(parcel, header);
                            break;
                        case 2:
                            field2 = n0_2.k1(parcel, header);
                            break;
                        case 3:
                            field3 = n0_2.f1(parcel, header);
                            break;
                        case 4:
                            field4 = n0_2.c0(parcel, header);
                            break;
                        case 5:
                            field5 = (PlaceRequestData) n0_2.b0(parcel, header, PlaceRequestData.CREATOR);
                            break;
                        default:
                            n0_2.s1(parcel, header);
                            break;
                    }
                }
                n0_2.l0(parcel, end);
                return new ScanSettings(field1, field2, field3, field4, field5);
            }
            // Reads up to six ids. These are ints at 1, 2 and 4, a long at 3, an array of
            // IntervalSettings at 5 read with that type's CREATOR, and a boolean at 6.
            case 19: {
                int end = n0_2.z1(parcel);
                // The boundary of the check below sits exactly at this default. A stored value of
                // 999 picks the first instance, while 1000 or 1500 picks the second.
                int field4 = 1000;
                long field3 = 0;
                int field1 = 1;
                int field2 = 1;
                IntervalSettings[] intervalSettings = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = n0_2.k1(parcel, header);
                            break;
                        case 2:
                            field2 = n0_2.k1(parcel, header);
                            break;
                        case 3:
                            field3 = n0_2.l1(parcel, header);
                            break;
                        case 4:
                            field4 = n0_2.k1(parcel, header);
                            break;
                        case 5:
                            // f0 is given the element CREATOR, and its result is cast to the
                            // IntervalSettings array type. The array stays null without id 5.
                            intervalSettings = (IntervalSettings[]) n0_2.f0(parcel, header, IntervalSettings.CREATOR);
                            break;
                        case 6:
                            // Field 6 is read and discarded.
                            n0_2.f1(parcel, header);
                            break;
                        default:
                            n0_2.s1(parcel, header);
                            break;
                    }
                }
                n0_2.l0(parcel, end);
                // The served class's constructor is package-private: field 4 (1000 when absent)
                // picks its available (below 1000) or unavailable instance.
                return field4 < 1000 ? LocationAvailability.zza : LocationAvailability.zzb;
            }
            // Reads up to sixteen ids: 1 to 3 and 5 to 17. Id 4 is not in the switch and takes the
            // s1 path.
            case 20: {
                int end = n0_2.z1(parcel);
                WorkSource workSource = new WorkSource();
                int field1 = 102;
                // These two defaults go to the builder constructor's interval and to
                // setMinUpdateIntervalMillis. In milliseconds they amount to one hour and ten
                // minutes when ids 2 and 3 are missing.
                long field2 = 3600000;
                long field3 = 600000;
                long field8 = 0;
                // Further defaults fed to the builder are -1 for the max update age from id 11,
                // Long.MAX_VALUE for the duration from id 10, and Integer.MAX_VALUE for the max
                // update count from id 6.
                long field11 = -1;
                long field5 = Long.MAX_VALUE;
                long field10 = Long.MAX_VALUE;
                int field6 = Integer.MAX_VALUE;
                float field7 = 0.0f;
                boolean field9 = false;
                int field12 = 0;
                int field13 = 0;
                boolean field15 = false;
                String field14 = null;
                PlaceRequestData field17 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = n0_2.k1(parcel, header);
                            break;
                        case 2:
                            field2 = n0_2.l1(parcel, header);
                            break;
                        case 3:
                            field3 = n0_2.l1(parcel, header);
                            break;
                        case 5:
                            field5 = n0_2.l1(parcel, header);
                            break;
                        case 6:
                            field6 = n0_2.k1(parcel, header);
                            break;
                        case 7:
                            field7 = n0_2.h1(parcel, header);
                            break;
                        // Character escapes label some ids here: '\b' equals 8, '\t' 9, '\n' 10,
                        // '\f' 12 and '\r' 13. They therefore match the same header ids as plain
                        // int labels would.
                        case '\b':
                            field8 = n0_2.l1(parcel, header);
                            break;
                        case '\t':
                            field9 = n0_2.f1(parcel, header);
                            break;
                        case '\n':
                            field10 = n0_2.l1(parcel, header);
                            break;
                        case 11:
                            field11 = n0_2.l1(parcel, header);
                            break;
                        case '\f':
                            field12 = n0_2.k1(parcel, header);
                            break;
                        case '\r':
                            field13 = n0_2.k1(parcel, header);
                            break;
                        case 14:
                            field14 = n0_2.c0(parcel, header);
                            break;
                        case 15:
                            field15 = n0_2.f1(parcel, header);
                            break;
                        case 16:
                            // Replaces the empty WorkSource created above. When id 16 is absent,
                            // that empty default is what zzd receives.
                            workSource = (WorkSource) n0_2.b0(parcel, header, WorkSource.CREATOR);
                            break;
                        case 17:
                            field17 = (PlaceRequestData) n0_2.b0(parcel, header, PlaceRequestData.CREATOR);
                            break;
                        default:
                            n0_2.s1(parcel, header);
                            break;
                    }
                }
                n0_2.l0(parcel, end);
                // The served class's constructor is package-private, so its Builder takes the
                // fields; field5 and field17 have no public setter.
                return new LocationRequest.Builder(field1, field2).setMinUpdateIntervalMillis(field3).setMaxUpdateDelayMillis(field8).setDurationMillis(field10).setMaxUpdates(field6).setMinUpdateDistanceMeters(field7).setWaitForAccurateLocation(field9).setMaxUpdateAgeMillis(field11).setGranularity(field12).zzc(field13).zzb(field14).zza(field15).zzd(workSource).build();
            }
            case 21: {
                int end = n0_2.z1(parcel);
                // Without a field 1 entry, the result is built from an empty list.
                List locations = java.util.Collections.emptyList();
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        n0_2.s1(parcel, header);
                    } else {
                        locations = n0_2.g0(parcel, header, Location.CREATOR);
                    }
                }
                n0_2.l0(parcel, end);
                // LocationResult.create receives either the list from id 1, for which g0 is given
                // Location.CREATOR, or the empty list set above.
                return LocationResult.create(locations);
            }
            // Keeps a LatLng at id 2, null when absent, and three floats at ids 3 to 5, each 0
            // when absent. No id 1 is read, and the values go to the CameraPosition constructor in
            // id order.
            case 22: {
                int end = n0_2.z1(parcel);
                LatLng target = null;
                float field3 = 0.0f;
                float field4 = 0.0f;
                float field5 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            target = (LatLng) n0_2.b0(parcel, header, LatLng.CREATOR);
                            break;
                        case 3:
                            field3 = n0_2.h1(parcel, header);
                            break;
                        case 4:
                            field4 = n0_2.h1(parcel, header);
                            break;
                        case 5:
                            field5 = n0_2.h1(parcel, header);
                            break;
                        default:
                            n0_2.s1(parcel, header);
                            break;
                    }
                }
                n0_2.l0(parcel, end);
                return new CameraPosition(target, field3, field4, field5);
            }
            // Two LatLng values at ids 2 and 3 are passed to the LatLngBounds constructor in that
            // order. Either stays null if its id is absent.
            case 23: {
                int end = n0_2.z1(parcel);
                LatLng field2 = null;
                LatLng field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = (LatLng) n0_2.b0(parcel, header, LatLng.CREATOR);
                            break;
                        case 3:
                            field3 = (LatLng) n0_2.b0(parcel, header, LatLng.CREATOR);
                            break;
                        default:
                            n0_2.s1(parcel, header);
                            break;
                    }
                }
                n0_2.l0(parcel, end);
                return new LatLngBounds(field2, field3);
            }
            // Two doubles at ids 2 and 3, each 0.0 when absent.
            case 24: {
                int end = n0_2.z1(parcel);
                double latitude = 0.0d;
                double longitude = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // E1 is called with the header and 8, and then the double is taken
                            // directly from the parcel with readDouble, which consumes the 8 bytes
                            // of one double. Id 3 below repeats the same two steps.
                            n0_2.E1(parcel, header, 8);
                            latitude = parcel.readDouble();
                            break;
                        case 3:
                            n0_2.E1(parcel, header, 8);
                            longitude = parcel.readDouble();
                            break;
                        default:
                            n0_2.s1(parcel, header);
                            break;
                    }
                }
                n0_2.l0(parcel, end);
                return new LatLng(latitude, longitude);
            }
            // Only id 2, a string, is kept, and it is null when absent.
            case 25: {
                int end = n0_2.z1(parcel);
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        n0_2.s1(parcel, header);
                    } else {
                        field2 = n0_2.c0(parcel, header);
                    }
                }
                n0_2.l0(parcel, end);
                return new AnnotationLabel(field2);
            }
            // Nineteen values come from ids 2 to 15 and 17 to 21, while id 16 is not listed and
            // goes to s1. Most floats default to 0, but id 14 starts at 1.0 and id 12 at 0.5, and
            // these stand whenever those ids are absent.
            case 26: {
                int end = n0_2.z1(parcel);
                LatLng field2 = null;
                float field14 = 1.0f;
                float field11 = 0.0f;
                IBinder field18 = null;
                float field15 = 0.0f;
                float field21 = 0.0f;
                float field12 = 0.5f;
                float field6 = 0.0f;
                float field7 = 0.0f;
                float field13 = 0.0f;
                boolean field8 = false;
                boolean field9 = false;
                boolean field10 = false;
                int field17 = 0;
                int field19 = 0;
                String field3 = null;
                String field4 = null;
                String field20 = null;
                IBinder field5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = (LatLng) n0_2.b0(parcel, header, LatLng.CREATOR);
                            break;
                        case 3:
                            field3 = n0_2.c0(parcel, header);
                            break;
                        case 4:
                            field4 = n0_2.c0(parcel, header);
                            break;
                        case 5:
                            field5 = n0_2.j1(parcel, header);
                            break;
                        case 6:
                            field6 = n0_2.h1(parcel, header);
                            break;
                        case 7:
                            field7 = n0_2.h1(parcel, header);
                            break;
                        case 8:
                            field8 = n0_2.f1(parcel, header);
                            break;
                        case 9:
                            field9 = n0_2.f1(parcel, header);
                            break;
                        case 10:
                            field10 = n0_2.f1(parcel, header);
                            break;
                        case 11:
                            field11 = n0_2.h1(parcel, header);
                            break;
                        case 12:
                            field12 = n0_2.h1(parcel, header);
                            break;
                        case 13:
                            field13 = n0_2.h1(parcel, header);
                            break;
                        case 14:
                            field14 = n0_2.h1(parcel, header);
                            break;
                        case 15:
                            field15 = n0_2.h1(parcel, header);
                            break;
                        case 17:
                            field17 = n0_2.k1(parcel, header);
                            break;
                        case 18:
                            field18 = n0_2.j1(parcel, header);
                            break;
                        case 19:
                            field19 = n0_2.k1(parcel, header);
                            break;
                        case 20:
                            field20 = n0_2.c0(parcel, header);
                            break;
                        case 21:
                            field21 = n0_2.h1(parcel, header);
                            break;
                        default:
                            n0_2.s1(parcel, header);
                            break;
                    }
                }
                n0_2.l0(parcel, end);
                // Arguments follow id order with 16 skipped, so the LatLng from id 2 comes first
                // and the float from id 21 last.
                return new cb.b_2(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field17, field18, field19, field20, field21);
            }
            // Most fields here are bytes from g1 that start at -1, so -1 survives for every absent
            // id. Ids 16 and 17 are boxed Float values and id 20 a boxed Integer, all null when
            // absent. Id 13 is not listed and takes the s1 path.
            case 27: {
                int end = n0_2.z1(parcel);
                Float field16 = null;
                Float field17 = null;
                String field21 = null;
                int field4 = 0;
                CameraPosition cameraPosition = null;
                LatLngBounds bounds = null;
                Integer field20 = null;
                // -1 marks a byte field as unset, and any value g1 returns for the matching id
                // replaces it.
                byte field2 = -1;
                byte field3 = -1;
                byte field6 = -1;
                byte field7 = -1;
                byte field8 = -1;
                byte field9 = -1;
                byte field10 = -1;
                byte field11 = -1;
                byte field12 = -1;
                byte field14 = -1;
                byte field15 = -1;
                byte field19 = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = n0_2.g1(parcel, header);
                            break;
                        case 3:
                            field3 = n0_2.g1(parcel, header);
                            break;
                        case 4:
                            field4 = n0_2.k1(parcel, header);
                            break;
                        case 5:
                            cameraPosition = (CameraPosition) n0_2.b0(parcel, header, CameraPosition.CREATOR);
                            break;
                        case 6:
                            field6 = n0_2.g1(parcel, header);
                            break;
                        case 7:
                            field7 = n0_2.g1(parcel, header);
                            break;
                        case 8:
                            field8 = n0_2.g1(parcel, header);
                            break;
                        case 9:
                            field9 = n0_2.g1(parcel, header);
                            break;
                        case 10:
                            field10 = n0_2.g1(parcel, header);
                            break;
                        case 11:
                            field11 = n0_2.g1(parcel, header);
                            break;
                        case 12:
                            field12 = n0_2.g1(parcel, header);
                            break;
                        case 14:
                            field14 = n0_2.g1(parcel, header);
                            break;
                        case 15:
                            field15 = n0_2.g1(parcel, header);
                            break;
                        case 16:
                            // i1's result goes into a Float that starts null. That null is what
                            // the constructor sees when id 16 is missing, and id 17 below behaves
                            // the same.
                            field16 = n0_2.i1(parcel, header);
                            break;
                        case 17:
                            field17 = n0_2.i1(parcel, header);
                            break;
                        case 18:
                            bounds = (LatLngBounds) n0_2.b0(parcel, header, LatLngBounds.CREATOR);
                            break;
                        case 19:
                            field19 = n0_2.g1(parcel, header);
                            break;
                        case 20: {
                            // Optional int: a zero size means the value is absent.
                            int size = n0_2.m1(parcel, header);
                            if (size == 0) {
                                field20 = null;
                                break;
                            }
                            // With a non-zero size, C1 receives that size and 4, and then one int
                            // is read directly from the parcel and boxed into field20.
                            n0_2.C1(parcel, size, 4);
                            field20 = parcel.readInt();
                            break;
                        }
                        case 21:
                            field21 = n0_2.c0(parcel, header);
                            break;
                        default:
                            n0_2.s1(parcel, header);
                            break;
                    }
                }
                n0_2.l0(parcel, end);
                // Nineteen arguments in id order, skipping 1 and 13. The CameraPosition from id 5
                // follows the int from id 4, and the LatLngBounds from id 18 follows the Float
                // from id 17.
                return new GoogleMapOptions(field2, field3, field4, cameraPosition, field6, field7, field8, field9, field10, field11, field12, field14, field15, field16, field17, bounds, field19, field20, field21);
            }
            // Holds strings, longs, a boolean, an AccountToken at id 4 and three ClientAddress
            // values at ids 8, 10 and 12. Each nested object is read with its own CREATOR, and id
            // 1 is not read.
            case 28: {
                int end = n0_2.z1(parcel);
                // The three longs at ids 5, 9 and 11 start at 0. Unlike the longs in branches 7
                // and 17, none defaults to Long.MAX_VALUE.
                long field5 = 0;
                long field9 = 0;
                long field11 = 0;
                boolean field6 = false;
                String field2 = null;
                String field3 = null;
                AccountToken accountToken = null;
                String field7 = null;
                ClientAddress field8 = null;
                ClientAddress field10 = null;
                ClientAddress field12 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = n0_2.c0(parcel, header);
                            break;
                        case 3:
                            field3 = n0_2.c0(parcel, header);
                            break;
                        case 4:
                            accountToken = (AccountToken) n0_2.b0(parcel, header, AccountToken.CREATOR);
                            break;
                        case 5:
                            field5 = n0_2.l1(parcel, header);
                            break;
                        case 6:
                            field6 = n0_2.f1(parcel, header);
                            break;
                        case 7:
                            field7 = n0_2.c0(parcel, header);
                            break;
                        case 8:
                            field8 = (ClientAddress) n0_2.b0(parcel, header, ClientAddress.CREATOR);
                            break;
                        case 9:
                            field9 = n0_2.l1(parcel, header);
                            break;
                        case 10:
                            field10 = (ClientAddress) n0_2.b0(parcel, header, ClientAddress.CREATOR);
                            break;
                        case 11:
                            field11 = n0_2.l1(parcel, header);
                            break;
                        case 12:
                            field12 = (ClientAddress) n0_2.b0(parcel, header, ClientAddress.CREATOR);
                            break;
                        default:
                            n0_2.s1(parcel, header);
                            break;
                    }
                }
                n0_2.l0(parcel, end);
                // Eleven arguments, in id order 2 through 12.
                return new AccountRecord(field2, field3, accountToken, field5, field6, field7, field8, field9, field10, field11, field12);
            }
            // Serves every type value outside 0..28 and keeps only a Bundle from id 1, taken from
            // X's result.
            default: {
                int end = n0_2.z1(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        n0_2.s1(parcel, header);
                    } else {
                        bundle = n0_2.X(parcel, header);
                    }
                }
                n0_2.l0(parcel, end);
                // The Bundle is passed as read, or null when id 1 is absent.
                return new BundleHolder(bundle);
            }
        }
    }
}
