/*
 * Turns Android Parcels back into objects for 30 parcelable classes, choosing the target by the
 * int given to the constructor, and writes one of them, ServiceRequest2, back out. Type 0 reads a
 * fixed sequence of values and types 1 to 15 hand the parcel to class constructors. Types 16 to 28
 * and the catch-all walk a header-tagged field stream, where the low 16 bits of each int header
 * pick a field and unrecognised fields go to n0_2.s1. newArray switches on the same index, and
 * writeToParcel uses the same tag numbers as the catch-all branch.
 */
package app.parcel2;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.blob.ParcelBlobA;
import app.blob.ParcelBlobB;
import app.blob.ParcelBlobC;
import app.blob.ParcelBlobD;
import app.blob.ParcelBlobE;
import app.blob.ParcelBlobF;
import app.blob.ParcelBlobG;
import app.blob.ParcelBlobH;
import app.blob.ParcelBlobI;
import app.blob.ParcelBlobJ;
import checks.ArgChecks;
import app.holder.BinderHolder;
import app.holder.IntentHolder;
import app.parcel.ClientIntentInfo;
import app.parcel.FeatureInfo;
import app.payload.ParcelPayloadA;
import app.payload.ParcelPayloadB;
import app.payload.ParcelPayloadC;
import app.request.AccountRequest;
import app.request.AttributionEntry;
import app.request.CallbackRequest;
import app.request.ConfigParams;
import app.request.ExtraInfo;
import app.request.FlagsInfo;
import app.request.ItemList;
import app.request.RecordInfo;
import app.request.ServiceRequest2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.n0_2;

import java.util.ArrayList;

/** One creator class serving many parcelable types; the type index picks which one. */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Decides which class this creator builds and allocates arrays of. Values 0 to 28 select a
     * specific class, and every other value, negative ones included, falls to ServiceRequest2. It
     * is final and set once, so one instance serves one type.
     */
    public final int type;

    /**
     * Accepts any int without a range check; an out-of-range value is not rejected but selects the
     * ServiceRequest2 branches.
     */
    public TypedParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Writes the request as a tagged field stream whose tag numbers match the catch-all branch of
     * createFromParcel. Changing a tag here without changing it there would make a read put the
     * value into the wrong field or route it to n0_2.s1.
     */
    public static void writeToParcel(ServiceRequest2 request, Parcel dest, int flags) {
        // The int returned by O is handed back to P on the last line, so every field write has to
        // stay between these two calls.
        int start = g4_2.O(dest, 20293);
        g4_2.E(dest, 1, request.version);
        g4_2.E(dest, 2, request.ordinal);
        g4_2.E(dest, 3, request.port);
        g4_2.J(dest, 4, request.requestName);
        g4_2.D(dest, 5, request.extraBinder);
        // Only the parcelable and parcelable-array fields (tags 6, 8, 10, 11) receive flags; the
        // int, string, binder, bundle and boolean writes do not.
        g4_2.M(dest, 6, request.scopes, flags);
        g4_2.y(dest, 7, request.extras);
        g4_2.I(dest, 8, request.account, flags);
        // Tag 9 is not written; the reader has no case for 9 either, so the numbering jumps from 8
        // to 10 on both sides.
        g4_2.M(dest, 10, request.features, flags);
        g4_2.M(dest, 11, request.secondaryFeatures, flags);
        g4_2.x(dest, 12, request.offlineFlag);
        g4_2.E(dest, 13, request.flag);
        g4_2.x(dest, 14, request.forceFlag);
        g4_2.J(dest, 15, request.requestTag);
        g4_2.P(dest, start);
    }

    /**
     * Reads this.type into a local once and dispatches on it; every branch returns, so nothing
     * runs after the switch. Branches 0 to 12 pass the parcel through ArgChecks first, while 13
     * onward use it without that call.
     */
    @Override
    public final Object createFromParcel(Parcel source) {
        int type = this.type;
        switch (type) {
            case 0:
                // Reads three ints and then four strings in exactly this order, so whatever writes
                // a type-0 parcel must emit them in the same order; the last three constructor
                // arguments are not read and are fixed to null, null and false.
                ArgChecks.checkParameterNotNull(source, "parcel");
                return new ProfileInfo(source.readInt(), source.readInt(), source.readInt(), source.readString(), source.readString(), source.readString(), source.readString(), null, null, false);
            case 1:
                ArgChecks.checkParameterNotNull(source, "source");
                // Types 1 to 12 leave all reading to the target class's constructor after the
                // ArgChecks call; what is read, and in what order, is decided there.
                return new ParcelableAttachment(source);
            case 2:
                ArgChecks.checkParameterNotNull(source, "source");
                return new ParcelRecord(source);
            case 3:
                ArgChecks.checkParameterNotNull(source, "source");
                return new ParcelBlobA(source);
            case 4:
                ArgChecks.checkParameterNotNull(source, "parcel");
                return new ParcelBlobB(source);
            case 5:
                ArgChecks.checkParameterNotNull(source, "source");
                return new ParcelBlobC(source);
            case 6:
                ArgChecks.checkParameterNotNull(source, "source");
                return new ParcelBlobD(source);
            case 7:
                ArgChecks.checkParameterNotNull(source, "source");
                return new ParcelBlobE(source);
            case 8:
                ArgChecks.checkParameterNotNull(source, "source");
                return new ParcelBlobF(source);
            case 9:
                ArgChecks.checkParameterNotNull(source, "source");
                return new ParcelBlobG(source);
            case 10:
                ArgChecks.checkParameterNotNull(source, "source");
                return new ParcelBlobH(source);
            case 11:
                ArgChecks.checkParameterNotNull(source, "source");
                return new ParcelBlobI(source);
            case 12:
                ArgChecks.checkParameterNotNull(source, "source");
                return new ParcelBlobJ(source);
            case 13:
                // Types 13 to 15 hand the parcel to the payload constructors directly, with no
                // ArgChecks call first.
                return new ParcelPayloadA(source);
            case 14:
                return new ParcelPayloadB(source);
            case 15:
                return new ParcelPayloadC(source);
            // Parses a GoogleSignInAccount from the tagged stream. The value from n0_2.z1 serves
            // as the end position bounding the loop, each pass reads one header and lets its tag
            // choose a reader, and any field absent from the stream keeps the default assigned
            // below (0 or null).
            case 16: {
                int end = n0_2.z1(source);
                int fieldId = 0;
                String serverAuthCode = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                Uri photoUrl = null;
                String tag7Value = null;
                long expirationTime = 0;
                String tag9Value = null;
                ArrayList arrayList = null;
                String tag11Value = null;
                String tag12Value = null;
                // The loop stops only once dataPosition reaches end, so each branch, the
                // unknown-tag one included, has to move the position forward or the loop never
                // exits.
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    // Casting to char keeps only the low 16 bits of the header, so the upper half
                    // does not affect which tag is chosen; a header of 0x00100003 selects tag 3.
                    switch ((char) header) {
                        case 1:
                            fieldId = n0_2.k1(source, header);
                            break;
                        case 2:
                            serverAuthCode = n0_2.c0(source, header);
                            break;
                        case 3:
                            idToken = n0_2.c0(source, header);
                            break;
                        case 4:
                            email = n0_2.c0(source, header);
                            break;
                        case 5:
                            displayName = n0_2.c0(source, header);
                            break;
                        case 6:
                            // Tag 6 is read with Uri.CREATOR and cast to Uri; tag 10 further down
                            // is a list read with Scope.CREATOR.
                            photoUrl = (Uri) n0_2.b0(source, header, Uri.CREATOR);
                            break;
                        case 7:
                            tag7Value = n0_2.c0(source, header);
                            break;
                        case 8:
                            // Tag 8 is the only long in this branch; without it expirationTime
                            // stays 0.
                            expirationTime = n0_2.l1(source, header);
                            break;
                        case 9:
                            tag9Value = n0_2.c0(source, header);
                            break;
                        case 10:
                            arrayList = n0_2.g0(source, header, Scope.CREATOR);
                            break;
                        case 11:
                            tag11Value = n0_2.c0(source, header);
                            break;
                        case 12:
                            tag12Value = n0_2.c0(source, header);
                            break;
                        // Tags 1 to 12 are handled; any other tag, tag 0 included, goes to n0_2.s1
                        // with the whole header.
                        default:
                            n0_2.s1(source, header);
                            break;
                    }
                }
                // l0 is called with the same end after the loop and before the object is built, as
                // in each of the other tagged branches.
                n0_2.l0(source, end);
                // Argument order is not tag order: zaa receives tags 2, 3, 4, 5, 11, 12, 6, 8 and
                // 9, then the tag-10 list copied into a HashSet.
                return GoogleSignInAccount.zaa(serverAuthCode, idToken, email, displayName, tag11Value, tag12Value, photoUrl, expirationTime, tag9Value, new java.util.HashSet(arrayList));
            }
            // Keeps only the tag-1 Intent, and every other tag goes to s1; if tag 1 is absent, the
            // result is an IntentHolder wrapping null.
            case 17: {
                Intent intent = null;
                int end = n0_2.z1(source);
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    if (((char) header) != 1) {
                        n0_2.s1(source, header);
                    } else {
                        intent = (Intent) n0_2.b0(source, header, Intent.CREATOR);
                    }
                }
                n0_2.l0(source, end);
                return new IntentHolder(intent);
            }
            case 18:
                // Unlike the tagged branches, this reads a single strong binder straight from the
                // current position, with no header or end bound.
                return new BinderHolder(source.readStrongBinder());
            // Reads tags 1 and 2 with nested ifs, which dispatch the same way a switch would; the
            // Scope is constructed from the tag-2 string, and a missing tag 2 passes null.
            case 19: {
                int end = n0_2.z1(source);
                String scopeName = null;
                int fieldId2 = 0;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    char fieldTag = (char) header;
                    if (fieldTag != 1) {
                        if (fieldTag != 2) {
                            n0_2.s1(source, header);
                        } else {
                            scopeName = n0_2.c0(source, header);
                        }
                    } else {
                        fieldId2 = n0_2.k1(source, header);
                    }
                }
                n0_2.l0(source, end);
                return new Scope(scopeName);
            }
            case 20: {
                int end = n0_2.z1(source);
                ClientIntentInfo intentInfo = null;
                PendingIntent pendingIntent = null;
                String strMessage = null;
                int fieldId3 = 0;
                int fieldId4 = 0;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    // The nested ifs dispatch on tags 1, 2, 3, 4 and 1000; 1000 is reachable
                    // because the char tag ranges from 0 to 65535.
                    char fieldTag = (char) header;
                    if (fieldTag != 1) {
                        if (fieldTag != 2) {
                            if (fieldTag == 3) {
                                pendingIntent = (PendingIntent) n0_2.b0(source, header, PendingIntent.CREATOR);
                            } else if (fieldTag != 4) {
                                if (fieldTag != 1000) {
                                    n0_2.s1(source, header);
                                } else {
                                    fieldId3 = n0_2.k1(source, header);
                                }
                            } else {
                                intentInfo = (ClientIntentInfo) n0_2.b0(source, header, ClientIntentInfo.CREATOR);
                            }
                        } else {
                            strMessage = n0_2.c0(source, header);
                        }
                    } else {
                        fieldId4 = n0_2.k1(source, header);
                    }
                }
                n0_2.l0(source, end);
                // The served class's full constructor is package-private; the public one takes
                // tags 1, 2 and 3.
                return new Status(fieldId4, strMessage, pendingIntent);
            }
            // Builds an AttributionEntry from the tag-1 int and the tag-2 string; absent fields
            // give 0 and null.
            case 21: {
                int end = n0_2.z1(source);
                String entryName = null;
                int fieldId5 = 0;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    char fieldTag = (char) header;
                    if (fieldTag != 1) {
                        if (fieldTag != 2) {
                            n0_2.s1(source, header);
                        } else {
                            entryName = n0_2.c0(source, header);
                        }
                    } else {
                        fieldId5 = n0_2.k1(source, header);
                    }
                }
                n0_2.l0(source, end);
                return new AttributionEntry(fieldId5, entryName);
            }
            // Builds an ItemList from the tag-1 int and the tag-2 list, whose elements are created
            // with RecordInfo.CREATOR; with no tag 2 the list stays null.
            case 22: {
                int end = n0_2.z1(source);
                ArrayList records = null;
                int fieldId6 = 0;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    char fieldTag = (char) header;
                    if (fieldTag != 1) {
                        if (fieldTag != 2) {
                            n0_2.s1(source, header);
                        } else {
                            records = n0_2.g0(source, header, RecordInfo.CREATOR);
                        }
                    } else {
                        fieldId6 = n0_2.k1(source, header);
                    }
                }
                n0_2.l0(source, end);
                return new ItemList(fieldId6, records);
            }
            // Every field here defaults to 0 or null except frame, which starts at -1. A stream
            // with tags 1 to 8 but no tag 9 therefore produces a RecordInfo whose last argument is
            // -1 rather than 0.
            case 23: {
                int end = n0_2.z1(source);
                String label = null;
                String detail = null;
                long startUptime = 0;
                long uptimeMs = 0;
                int type2 = 0;
                int duration = 0;
                int id = 0;
                int calId = 0;
                int frame = -1;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char) header) {
                        case 1:
                            type2 = n0_2.k1(source, header);
                            break;
                        case 2:
                            duration = n0_2.k1(source, header);
                            break;
                        case 3:
                            id = n0_2.k1(source, header);
                            break;
                        case 4:
                            startUptime = n0_2.l1(source, header);
                            break;
                        case 5:
                            uptimeMs = n0_2.l1(source, header);
                            break;
                        case 6:
                            label = n0_2.c0(source, header);
                            break;
                        case 7:
                            detail = n0_2.c0(source, header);
                            break;
                        case 8:
                            calId = n0_2.k1(source, header);
                            break;
                        case 9:
                            frame = n0_2.k1(source, header);
                            break;
                        default:
                            n0_2.s1(source, header);
                            break;
                    }
                }
                n0_2.l0(source, end);
                // The nine constructor arguments follow tag order 1 through 9.
                return new RecordInfo(type2, duration, id, startUptime, uptimeMs, label, detail, calId, frame);
            }
            // Tags 1 to 4 map to AccountRequest's arguments in tag order (int, Account, int,
            // GoogleSignInAccount); the two parcelable fields are read with the CREATOR of their
            // own class.
            case 24: {
                int end = n0_2.z1(source);
                Account account = null;
                GoogleSignInAccount googleSignInAccount = null;
                int fieldId7 = 0;
                int fieldId8 = 0;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    char fieldTag = (char) header;
                    if (fieldTag != 1) {
                        if (fieldTag != 2) {
                            if (fieldTag != 3) {
                                if (fieldTag != 4) {
                                    n0_2.s1(source, header);
                                } else {
                                    googleSignInAccount = (GoogleSignInAccount) n0_2.b0(source, header, GoogleSignInAccount.CREATOR);
                                }
                            } else {
                                fieldId7 = n0_2.k1(source, header);
                            }
                        } else {
                            account = (Account) n0_2.b0(source, header, Account.CREATOR);
                        }
                    } else {
                        fieldId8 = n0_2.k1(source, header);
                    }
                }
                n0_2.l0(source, end);
                return new AccountRequest(fieldId8, account, fieldId7, googleSignInAccount);
            }
            // Tag 2 holds a binder, and tags 4 and 5 are booleans that default to false; the
            // constructor takes tags 1, 2, 3, 4 and 5 in that order.
            case 25: {
                int end = n0_2.z1(source);
                ClientIntentInfo clientIntentInfo = null;
                int fieldId9 = 0;
                IBinder callbackBinder = null;
                boolean offlineFlag = false;
                boolean forceFlag = false;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    char fieldTag = (char) header;
                    if (fieldTag != 1) {
                        if (fieldTag != 2) {
                            if (fieldTag != 3) {
                                if (fieldTag != 4) {
                                    if (fieldTag != 5) {
                                        n0_2.s1(source, header);
                                    } else {
                                        forceFlag = n0_2.f1(source, header);
                                    }
                                } else {
                                    offlineFlag = n0_2.f1(source, header);
                                }
                            } else {
                                clientIntentInfo = (ClientIntentInfo) n0_2.b0(source, header, ClientIntentInfo.CREATOR);
                            }
                        } else {
                            callbackBinder = n0_2.j1(source, header);
                        }
                    } else {
                        fieldId9 = n0_2.k1(source, header);
                    }
                }
                n0_2.l0(source, end);
                return new CallbackRequest(fieldId9, callbackBinder, clientIntentInfo, offlineFlag, forceFlag);
            }
            case 26: {
                int end = n0_2.z1(source);
                int fieldId10 = 0;
                int fieldId11 = 0;
                int fieldId12 = 0;
                boolean forceFlag2 = false;
                boolean offlineFlag2 = false;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    char fieldTag = (char) header;
                    if (fieldTag != 1) {
                        if (fieldTag != 2) {
                            if (fieldTag != 3) {
                                if (fieldTag != 4) {
                                    if (fieldTag != 5) {
                                        n0_2.s1(source, header);
                                    } else {
                                        fieldId12 = n0_2.k1(source, header);
                                    }
                                } else {
                                    fieldId11 = n0_2.k1(source, header);
                                }
                            } else {
                                forceFlag2 = n0_2.f1(source, header);
                            }
                        } else {
                            offlineFlag2 = n0_2.f1(source, header);
                        }
                    } else {
                        fieldId10 = n0_2.k1(source, header);
                    }
                }
                n0_2.l0(source, end);
                // Constructor order differs from tag order: the ints from tags 1, 4 and 5 come
                // first, then the tag-2 boolean and the tag-3 boolean. A stream carrying tag 2 =
                // true therefore reaches FlagsInfo as its fourth argument.
                return new FlagsInfo(fieldId10, fieldId11, fieldId12, offlineFlag2, forceFlag2);
            }
            // Tag 1 is a Bundle, tag 2 a FeatureInfo array, tag 3 an int and tag 4 a ConfigParams.
            // ExtraInfo takes them in tag order, and any missing one stays null or 0, the Bundle
            // included.
            case 27: {
                int end = n0_2.z1(source);
                Bundle bundle = null;
                FeatureInfo[] featureInfos = null;
                int fieldId13 = 0;
                ConfigParams configParams = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    char fieldTag = (char) header;
                    if (fieldTag != 1) {
                        if (fieldTag != 2) {
                            if (fieldTag != 3) {
                                if (fieldTag != 4) {
                                    n0_2.s1(source, header);
                                } else {
                                    configParams = (ConfigParams) n0_2.b0(source, header, ConfigParams.CREATOR);
                                }
                            } else {
                                fieldId13 = n0_2.k1(source, header);
                            }
                        } else {
                            // Arrays are read with f0, the element's CREATOR and a cast to the
                            // array type, while the lists in other branches use g0.
                            featureInfos = (FeatureInfo[]) n0_2.f0(source, header, FeatureInfo.CREATOR);
                        }
                    } else {
                        bundle = n0_2.X(source, header);
                    }
                }
                n0_2.l0(source, end);
                return new ExtraInfo(bundle, featureInfos, fieldId13, configParams);
            }
            // Whatever the declaration order, ConfigParams receives tags 1 to 6 in tag order; the
            // two int arrays from tags 4 and 6 stay null when absent.
            case 28: {
                int end = n0_2.z1(source);
                int fieldId14 = 0;
                FlagsInfo flagsInfo = null;
                int[] valueList = null;
                boolean offlineFlag3 = false;
                boolean forceFlag3 = false;
                int[] timeoutList = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char) header) {
                        case 1:
                            flagsInfo = (FlagsInfo) n0_2.b0(source, header, FlagsInfo.CREATOR);
                            break;
                        case 2:
                            offlineFlag3 = n0_2.f1(source, header);
                            break;
                        case 3:
                            forceFlag3 = n0_2.f1(source, header);
                            break;
                        case 4:
                            valueList = n0_2.Z(source, header);
                            break;
                        case 5:
                            fieldId14 = n0_2.k1(source, header);
                            break;
                        case 6:
                            timeoutList = n0_2.Z(source, header);
                            break;
                        default:
                            n0_2.s1(source, header);
                            break;
                    }
                }
                n0_2.l0(source, end);
                return new ConfigParams(flagsInfo, offlineFlag3, forceFlag3, valueList, fieldId14, timeoutList);
            }
            // Every type value outside 0 to 28 lands here and builds a ServiceRequest2. Unlike the
            // other tagged branches, the arrays start from the DEFAULT_FEATURES and DEFAULT_SCOPES
            // constants and the bundle from a new empty Bundle, so a stream lacking tags 6, 7, 10
            // or 11 yields those defaults rather than null.
            default: {
                int end = n0_2.z1(source);
                FeatureInfo[] defaultFeatures = ServiceRequest2.DEFAULT_FEATURES;
                // features and secondaryFeatures start as the same array reference; a read of tag
                // 10 or 11 replaces only its own variable.
                FeatureInfo[] features = defaultFeatures;
                FeatureInfo[] secondaryFeatures = defaultFeatures;
                Account account2 = null;
                String requestName = null;
                // A fresh Bundle per call keeps separate results from sharing one default bundle
                // instance.
                Bundle bundle2 = new Bundle();
                Scope[] scopeArr = ServiceRequest2.DEFAULT_SCOPES;
                IBinder extraBinder = null;
                int version = 0;
                int ordinal = 0;
                int port = 0;
                String requestTag = null;
                int flag = 0;
                boolean offlineFlag4 = false;
                boolean forceFlag4 = false;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char) header) {
                        case 1:
                            version = n0_2.k1(source, header);
                            break;
                        case 2:
                            ordinal = n0_2.k1(source, header);
                            break;
                        case 3:
                            port = n0_2.k1(source, header);
                            break;
                        case 4:
                            requestName = n0_2.c0(source, header);
                            break;
                        case 5:
                            extraBinder = n0_2.j1(source, header);
                            break;
                        case 6:
                            // A tag-6 read replaces the DEFAULT_SCOPES reference entirely, so the
                            // defaults are kept only when tag 6 is absent.
                            scopeArr = (Scope[]) n0_2.f0(source, header, Scope.CREATOR);
                            break;
                        case 7:
                            bundle2 = n0_2.X(source, header);
                            break;
                        case 8:
                            account2 = (Account) n0_2.b0(source, header, Account.CREATOR);
                            break;
                        case 10:
                            features = (FeatureInfo[]) n0_2.f0(source, header, FeatureInfo.CREATOR);
                            break;
                        case 11:
                            secondaryFeatures = (FeatureInfo[]) n0_2.f0(source, header, FeatureInfo.CREATOR);
                            break;
                        case 12:
                            offlineFlag4 = n0_2.f1(source, header);
                            break;
                        case 13:
                            flag = n0_2.k1(source, header);
                            break;
                        case 14:
                            forceFlag4 = n0_2.f1(source, header);
                            break;
                        case 15:
                            requestTag = n0_2.c0(source, header);
                            break;
                        default:
                            n0_2.s1(source, header);
                            break;
                    }
                }
                n0_2.l0(source, end);
                // Arguments follow tags 1 to 8 and then 10 to 15 in order, the same order in which
                // writeToParcel writes them.
                return new ServiceRequest2(version, ordinal, port, requestName, extraBinder, scopeArr, bundle2, account2, features, secondaryFeatures, offlineFlag4, flag, forceFlag4, requestTag);
            }
        }
    }

    /**
     * Allocates an empty array of the class that createFromParcel builds for the same type value,
     * so both switches must list the same class for each index. A negative size makes the
     * allocation throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new ProfileInfo[size];
            case 1:
                return new ParcelableAttachment[size];
            case 2:
                return new ParcelRecord[size];
            case 3:
                return new ParcelBlobA[size];
            case 4:
                return new ParcelBlobB[size];
            case 5:
                return new ParcelBlobC[size];
            case 6:
                return new ParcelBlobD[size];
            case 7:
                return new ParcelBlobE[size];
            case 8:
                return new ParcelBlobF[size];
            case 9:
                return new ParcelBlobG[size];
            case 10:
                return new ParcelBlobH[size];
            case 11:
                return new ParcelBlobI[size];
            case 12:
                return new ParcelBlobJ[size];
            case 13:
                return new ParcelPayloadA[size];
            case 14:
                return new ParcelPayloadB[size];
            case 15:
                return new ParcelPayloadC[size];
            case 16:
                return new GoogleSignInAccount[size];
            case 17:
                return new IntentHolder[size];
            case 18:
                return new BinderHolder[size];
            case 19:
                return new Scope[size];
            case 20:
                return new Status[size];
            case 21:
                return new AttributionEntry[size];
            case 22:
                return new ItemList[size];
            case 23:
                return new RecordInfo[size];
            case 24:
                return new AccountRequest[size];
            case 25:
                return new CallbackRequest[size];
            case 26:
                return new FlagsInfo[size];
            case 27:
                return new ExtraInfo[size];
            case 28:
                return new ConfigParams[size];
            // Mirrors the catch-all branch: any value outside 0 to 28 gives a ServiceRequest2
            // array.
            default:
                return new ServiceRequest2[size];
        }
    }
}
