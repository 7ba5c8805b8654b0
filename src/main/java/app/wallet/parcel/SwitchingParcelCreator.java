package app.wallet.parcel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ClientIntentInfo;
import app.parcel3.AddressBlockRecord;
import app.parcel3.AddressRecord;
import app.parcel3.BundleStringRecord;
import app.parcel3.FlagsRecord;
import app.parcel3.IntBundleRecord;
import app.parcel3.IntStringRecord;
import app.parcel3.ItemRecord;
import app.parcel3.ListRecord;
import app.parcel3.ManyStringRecord;
import app.parcel3.StringIntNamedRecord;
import app.parcel3.StringIntPairRecord;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.button.ButtonOptions;
import com.google.android.gms.wallet.wobs.CommonWalletObject;
import records.IntentHolder;
import records.IntItemRecord;
import records.OptionTripleRecord;
import records.StringListRecord;
import java.util.ArrayList;
import requests.AccountRequest;
import requests.CallbackRequest;
import options.StringIntRecord;
import walletobject.DetailedRecord;
import walletobject.FourPartRecord;
import walletobject.LabelRecord;
import walletobject.LongPairRecord;
import walletobject.NestedRecord;
import walletobject.StringListPairRecord;
import walletobject.StringPairRecord;
import walletobject.TwoStringRecord;

/** Creator whose type selects which parcelable is read and which array is made. */
public final class SwitchingParcelCreator implements Parcelable.Creator {
    public final int type;

    public SwitchingParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int type = this.type;
        long longValue = 0L;
        int intValue = 0;
        ArrayList stringList = null;
        ClientIntentInfo clientIntentInfo = null;
        AccountRequest accountRequest = null;
        Intent intent = null;
        Bundle bundle = null;
        String stringValue = null;
        switch (type) {
            case 0: {
                int end = com.google.android.gms.internal.measurement.n0_2.z1(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0002') {
                        com.google.android.gms.internal.measurement.n0_2.s1(parcel, header);
                        continue;
                    }
                    bundle = com.google.android.gms.internal.measurement.n0_2.X(parcel, header);
                }
                com.google.android.gms.internal.measurement.n0_2.l0(parcel, end);
                return new BundleHolder2(bundle);
            }
            case 1: {
                int end2 = com.google.android.gms.internal.measurement.n0_2.z1(parcel);
                long longValue1 = 0L;
                String stringValue1 = null;
                BundleHolder2 bundleHolder = null;
                String stringValue2 = null;
                while (parcel.dataPosition() < end2) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0002') {
                        if (field != '\u0003') {
                            if (field != '\u0004') {
                                if (field != '\u0005') {
                                    com.google.android.gms.internal.measurement.n0_2.s1(parcel, header);
                                    continue;
                                }
                                longValue1 = com.google.android.gms.internal.measurement.n0_2.l1(parcel, header);
                                continue;
                            }
                            stringValue2 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            continue;
                        }
                        bundleHolder = (BundleHolder2) com.google.android.gms.internal.measurement.n0_2.b0(parcel, header, BundleHolder2.CREATOR);
                        continue;
                    }
                    stringValue1 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                }
                com.google.android.gms.internal.measurement.n0_2.l0(parcel, end2);
                return new ClientAddress(stringValue1, bundleHolder, stringValue2, longValue1);
            }
            case 2: {
                int end3 = com.google.android.gms.internal.measurement.n0_2.z1(parcel);
                while (parcel.dataPosition() < end3) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                com.google.android.gms.internal.measurement.n0_2.s1(parcel, header);
                                continue;
                            }
                            intValue = com.google.android.gms.internal.measurement.n0_2.k1(parcel, header);
                            continue;
                        }
                        longValue = com.google.android.gms.internal.measurement.n0_2.l1(parcel, header);
                        continue;
                    }
                    stringValue = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                }
                com.google.android.gms.internal.measurement.n0_2.l0(parcel, end3);
                return new IntLongStringRecord(intValue, longValue, stringValue);
            }
            case 3: {
                int end4 = com.google.android.gms.internal.measurement.n0_2.z1(parcel);
                long longValue1 = 0L;
                int intValue1 = 0;
                String stringValue1 = null;
                Long boxedLong = null;
                Float floatValue = null;
                String stringValue2 = null;
                String stringValue3 = null;
                Double doubleValue = null;
                while (parcel.dataPosition() < end4) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            intValue1 = com.google.android.gms.internal.measurement.n0_2.k1(parcel, header);
                            break;
                        case '\u0002':
                            stringValue1 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\u0003':
                            longValue1 = com.google.android.gms.internal.measurement.n0_2.l1(parcel, header);
                            break;
                        case '\u0004': {
                            int size = com.google.android.gms.internal.measurement.n0_2.m1(parcel, header);
                            if (size == 0) {
                                boxedLong = null;
                                break;
                            } else {
                                com.google.android.gms.internal.measurement.n0_2.C1(parcel, size, 8);
                                boxedLong = parcel.readLong();
                                break;
                            }
                        }
                        case '\u0005':
                            floatValue = com.google.android.gms.internal.measurement.n0_2.i1(parcel, header);
                            break;
                        case '\u0006':
                            stringValue2 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\u0007':
                            stringValue3 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\b': {
                            int size = com.google.android.gms.internal.measurement.n0_2.m1(parcel, header);
                            if (size == 0) {
                                doubleValue = null;
                                break;
                            } else {
                                com.google.android.gms.internal.measurement.n0_2.C1(parcel, size, 8);
                                doubleValue = parcel.readDouble();
                                break;
                            }
                        }
                        default:
                            com.google.android.gms.internal.measurement.n0_2.s1(parcel, header);
                            break;
                    }
                }
                com.google.android.gms.internal.measurement.n0_2.l0(parcel, end4);
                return new AccountToken(intValue1, stringValue1, longValue1, boxedLong, floatValue, stringValue2, stringValue3, doubleValue);
            }
            case 4: {
                int end5 = com.google.android.gms.internal.measurement.n0_2.z1(parcel);
                long longValue1 = -2147483648L;
                long longValue2 = 0L;
                long longValue3 = 0L;
                long longValue4 = 0L;
                long longValue5 = 0L;
                long longValue6 = 0L;
                long longValue7 = 0L;
                long longValue8 = 0L;
                boolean flag1 = true;
                boolean flag2 = true;
                boolean flag3 = false;
                int intValue1 = 0;
                boolean flag4 = false;
                boolean flag5 = false;
                int intValue2 = 0;
                String stringValue1 = null;
                String stringValue2 = null;
                String stringValue3 = null;
                String stringValue4 = null;
                String stringValue5 = null;
                String stringValue6 = null;
                String stringValue7 = null;
                String stringValue8 = null;
                String stringValue9 = "";
                String stringValue10 = "";
                String stringValue11 = null;
                String stringValue12 = "";
                Boolean boxedBoolean = null;
                int intValue3 = 100;
                while (parcel.dataPosition() < end5) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            stringValue1 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\u0003':
                            stringValue2 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\u0004':
                            stringValue3 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\u0005':
                            stringValue4 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\u0006':
                            longValue2 = com.google.android.gms.internal.measurement.n0_2.l1(parcel, header);
                            break;
                        case '\u0007':
                            longValue3 = com.google.android.gms.internal.measurement.n0_2.l1(parcel, header);
                            break;
                        case '\b':
                            stringValue5 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\t':
                            flag1 = com.google.android.gms.internal.measurement.n0_2.f1(parcel, header);
                            break;
                        case '\n':
                            flag3 = com.google.android.gms.internal.measurement.n0_2.f1(parcel, header);
                            break;
                        case '\u000b':
                            longValue1 = com.google.android.gms.internal.measurement.n0_2.l1(parcel, header);
                            break;
                        case '\f':
                            stringValue6 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\r':
                            longValue4 = com.google.android.gms.internal.measurement.n0_2.l1(parcel, header);
                            break;
                        case '\u000e':
                            longValue5 = com.google.android.gms.internal.measurement.n0_2.l1(parcel, header);
                            break;
                        case '\u000f':
                            intValue1 = com.google.android.gms.internal.measurement.n0_2.k1(parcel, header);
                            break;
                        case '\u0010':
                            flag2 = com.google.android.gms.internal.measurement.n0_2.f1(parcel, header);
                            break;
                        case '\u0012':
                            flag5 = com.google.android.gms.internal.measurement.n0_2.f1(parcel, header);
                            break;
                        case '\u0013':
                            stringValue7 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\u0015': {
                            int size = com.google.android.gms.internal.measurement.n0_2.m1(parcel, header);
                            if (size == 0) {
                                boxedBoolean = null;
                                break;
                            } else {
                                com.google.android.gms.internal.measurement.n0_2.C1(parcel, size, 4);
                                boxedBoolean = parcel.readInt() != 0;
                                break;
                            }
                        }
                        case '\u0016':
                            longValue6 = com.google.android.gms.internal.measurement.n0_2.l1(parcel, header);
                            break;
                        case '\u0017':
                            stringList = com.google.android.gms.internal.measurement.n0_2.e0(parcel, header);
                            break;
                        case '\u0018':
                            stringValue8 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\u0019':
                            stringValue9 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\u001a':
                            stringValue10 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\u001b':
                            stringValue11 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\u001c':
                            flag4 = com.google.android.gms.internal.measurement.n0_2.f1(parcel, header);
                            break;
                        case '\u001d':
                            longValue7 = com.google.android.gms.internal.measurement.n0_2.l1(parcel, header);
                            break;
                        case '\u001e':
                            intValue3 = com.google.android.gms.internal.measurement.n0_2.k1(parcel, header);
                            break;
                        case '\u001f':
                            stringValue12 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case ' ':
                            intValue2 = com.google.android.gms.internal.measurement.n0_2.k1(parcel, header);
                            break;
                        case '!':
                        default:
                            com.google.android.gms.internal.measurement.n0_2.s1(parcel, header);
                            break;
                        case '\"':
                            longValue8 = com.google.android.gms.internal.measurement.n0_2.l1(parcel, header);
                            break;
                    }
                }
                com.google.android.gms.internal.measurement.n0_2.l0(parcel, end5);
                return new ConditionalUserProperty(stringValue1, stringValue2, stringValue3, stringValue4, longValue2, longValue3, stringValue5, flag1, flag3, longValue1, stringValue6, longValue4, longValue5, intValue1, flag2, flag5, stringValue7, boxedBoolean, longValue6, stringList, stringValue8, stringValue9, stringValue10, stringValue11, flag4, longValue7, intValue3, stringValue12, intValue2, longValue8);
            }
            case 5: {
                int end6 = com.google.android.gms.internal.measurement.n0_2.z1(parcel);
                int intValue1 = 0;
                while (parcel.dataPosition() < end6) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                com.google.android.gms.internal.measurement.n0_2.s1(parcel, header);
                                continue;
                            }
                            intent = (Intent) com.google.android.gms.internal.measurement.n0_2.b0(parcel, header, Intent.CREATOR);
                            continue;
                        } else {
                            intValue1 = com.google.android.gms.internal.measurement.n0_2.k1(parcel, header);
                            continue;
                        }
                    }
                    intValue = com.google.android.gms.internal.measurement.n0_2.k1(parcel, header);
                }
                com.google.android.gms.internal.measurement.n0_2.l0(parcel, end6);
                return new IntentHolder(intValue, intValue1, intent);
            }
            case 6: {
                int end7 = com.google.android.gms.internal.measurement.n0_2.z1(parcel);
                ArrayList stringList1 = null;
                while (parcel.dataPosition() < end7) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            com.google.android.gms.internal.measurement.n0_2.s1(parcel, header);
                            continue;
                        } else {
                            stringValue = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            continue;
                        }
                    }
                    stringList1 = com.google.android.gms.internal.measurement.n0_2.e0(parcel, header);
                }
                com.google.android.gms.internal.measurement.n0_2.l0(parcel, end7);
                return new StringListRecord(stringValue, stringList1);
            }
            case 7: {
                int end8 = com.google.android.gms.internal.measurement.n0_2.z1(parcel);
                while (parcel.dataPosition() < end8) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            com.google.android.gms.internal.measurement.n0_2.s1(parcel, header);
                            continue;
                        } else {
                            accountRequest = (AccountRequest) com.google.android.gms.internal.measurement.n0_2.b0(parcel, header, AccountRequest.CREATOR);
                            continue;
                        }
                    }
                    intValue = com.google.android.gms.internal.measurement.n0_2.k1(parcel, header);
                }
                com.google.android.gms.internal.measurement.n0_2.l0(parcel, end8);
                return new IntItemRecord(intValue, accountRequest);
            }
            case 8: {
                int end9 = com.google.android.gms.internal.measurement.n0_2.z1(parcel);
                CallbackRequest callbackRequest = null;
                while (parcel.dataPosition() < end9) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                com.google.android.gms.internal.measurement.n0_2.s1(parcel, header);
                                continue;
                            }
                            callbackRequest = (CallbackRequest) com.google.android.gms.internal.measurement.n0_2.b0(parcel, header, CallbackRequest.CREATOR);
                            continue;
                        } else {
                            clientIntentInfo = (ClientIntentInfo) com.google.android.gms.internal.measurement.n0_2.b0(parcel, header, ClientIntentInfo.CREATOR);
                            continue;
                        }
                    }
                    intValue = com.google.android.gms.internal.measurement.n0_2.k1(parcel, header);
                }
                com.google.android.gms.internal.measurement.n0_2.l0(parcel, end9);
                return new OptionTripleRecord(intValue, clientIntentInfo, callbackRequest);
            }
            case 9: {
                int end10 = com.google.android.gms.internal.measurement.n0_2.z1(parcel);
                int intValue1 = 0;
                int intValue2 = 0;
                while (parcel.dataPosition() < end10) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                if (field != '\u0004') {
                                    com.google.android.gms.internal.measurement.n0_2.s1(parcel, header);
                                    continue;
                                }
                                stringValue = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                                continue;
                            } else {
                                intValue2 = com.google.android.gms.internal.measurement.n0_2.k1(parcel, header);
                                continue;
                            }
                        } else {
                            intValue1 = com.google.android.gms.internal.measurement.n0_2.k1(parcel, header);
                            continue;
                        }
                    }
                    intValue = com.google.android.gms.internal.measurement.n0_2.k1(parcel, header);
                }
                com.google.android.gms.internal.measurement.n0_2.l0(parcel, end10);
                return new ButtonOptions(intValue, intValue1, intValue2, stringValue);
            }
            case 10: {
                int end11 = com.google.android.gms.internal.measurement.n0_2.z1(parcel);
                while (parcel.dataPosition() < end11) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            com.google.android.gms.internal.measurement.n0_2.s1(parcel, header);
                            continue;
                        } else {
                            intValue = com.google.android.gms.internal.measurement.n0_2.k1(parcel, header);
                            continue;
                        }
                    }
                    stringValue = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                }
                com.google.android.gms.internal.measurement.n0_2.l0(parcel, end11);
                return new StringIntRecord(stringValue, intValue);
            }
            case 11: {
                int end12 = com.google.android.gms.internal.measurement.n0_2.z1(parcel);
                ArrayList items1 = new ArrayList<>();
                ArrayList items2 = new ArrayList<>();
                ArrayList items3 = new ArrayList<>();
                ArrayList items4 = new ArrayList<>();
                ArrayList items5 = new ArrayList<>();
                ArrayList items6 = new ArrayList<>();
                int intValue1 = 0;
                boolean flag = false;
                String stringValue1 = null;
                String stringValue2 = null;
                String stringValue3 = null;
                String stringValue4 = null;
                String stringValue5 = null;
                String stringValue6 = null;
                String stringValue7 = null;
                String stringValue8 = null;
                LongPairRecord longPair = null;
                String stringValue9 = null;
                String stringValue10 = null;
                while (parcel.dataPosition() < end12) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            stringValue1 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\u0003':
                            stringValue2 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\u0004':
                            stringValue3 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\u0005':
                            stringValue4 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\u0006':
                            stringValue5 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\u0007':
                            stringValue6 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\b':
                            stringValue7 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\t':
                            stringValue8 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\n':
                            intValue1 = com.google.android.gms.internal.measurement.n0_2.k1(parcel, header);
                            break;
                        case '\u000b':
                            items1 = com.google.android.gms.internal.measurement.n0_2.g0(parcel, header, FourPartRecord.CREATOR);
                            break;
                        case '\f':
                            longPair = (LongPairRecord) com.google.android.gms.internal.measurement.n0_2.b0(parcel, header, LongPairRecord.CREATOR);
                            break;
                        case '\r':
                            items2 = com.google.android.gms.internal.measurement.n0_2.g0(parcel, header, LatLng.CREATOR);
                            break;
                        case '\u000e':
                            stringValue9 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\u000f':
                            stringValue10 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\u0010':
                            items3 = com.google.android.gms.internal.measurement.n0_2.g0(parcel, header, StringListPairRecord.CREATOR);
                            break;
                        case '\u0011':
                            flag = com.google.android.gms.internal.measurement.n0_2.f1(parcel, header);
                            break;
                        case '\u0012':
                            items4 = com.google.android.gms.internal.measurement.n0_2.g0(parcel, header, StringPairRecord.CREATOR);
                            break;
                        case '\u0013':
                            items5 = com.google.android.gms.internal.measurement.n0_2.g0(parcel, header, LabelRecord.CREATOR);
                            break;
                        case '\u0014':
                            items6 = com.google.android.gms.internal.measurement.n0_2.g0(parcel, header, StringPairRecord.CREATOR);
                            break;
                        default:
                            com.google.android.gms.internal.measurement.n0_2.s1(parcel, header);
                            break;
                    }
                }
                com.google.android.gms.internal.measurement.n0_2.l0(parcel, end12);
                return new CommonWalletObject(stringValue1, stringValue2, stringValue3, stringValue4, stringValue5, stringValue6, stringValue7, stringValue8, intValue1, items1, longPair, items2, stringValue9, stringValue10, items3, flag, items4, items5, items6);
            }
            case 12: {
                int end13 = com.google.android.gms.internal.measurement.n0_2.z1(parcel);
                String stringValue1 = null;
                while (parcel.dataPosition() < end13) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0002') {
                        if (field != '\u0003') {
                            com.google.android.gms.internal.measurement.n0_2.s1(parcel, header);
                            continue;
                        } else {
                            stringValue1 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            continue;
                        }
                    }
                    stringValue = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                }
                com.google.android.gms.internal.measurement.n0_2.l0(parcel, end13);
                return new TwoStringRecord(stringValue, stringValue1);
            }
            case 13: {
                int end14 = com.google.android.gms.internal.measurement.n0_2.z1(parcel);
                ArrayList items = new ArrayList<>();
                String stringValue1 = null;
                while (parcel.dataPosition() < end14) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0002') {
                        if (field != '\u0003') {
                            if (field != '\u0004') {
                                com.google.android.gms.internal.measurement.n0_2.s1(parcel, header);
                                continue;
                            } else {
                                items = com.google.android.gms.internal.measurement.n0_2.g0(parcel, header, TwoStringRecord.CREATOR);
                                continue;
                            }
                        } else {
                            stringValue1 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            continue;
                        }
                    }
                    stringValue = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                }
                com.google.android.gms.internal.measurement.n0_2.l0(parcel, end14);
                return new StringListPairRecord(stringValue, stringValue1, items);
            }
            case 14: {
                int end15 = com.google.android.gms.internal.measurement.n0_2.z1(parcel);
                int intValue1 = -1;
                long longValue1 = 0L;
                double doubleValue = 0.0d;
                int intValue2 = 0;
                String stringValue1 = null;
                String stringValue2 = null;
                while (parcel.dataPosition() < end15) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            intValue2 = com.google.android.gms.internal.measurement.n0_2.k1(parcel, header);
                            break;
                        case '\u0003':
                            stringValue1 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\u0004':
                            com.google.android.gms.internal.measurement.n0_2.E1(parcel, header, 8);
                            doubleValue = parcel.readDouble();
                            break;
                        case '\u0005':
                            stringValue2 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\u0006':
                            longValue1 = com.google.android.gms.internal.measurement.n0_2.l1(parcel, header);
                            break;
                        case '\u0007':
                            intValue1 = com.google.android.gms.internal.measurement.n0_2.k1(parcel, header);
                            break;
                        default:
                            com.google.android.gms.internal.measurement.n0_2.s1(parcel, header);
                            break;
                    }
                }
                com.google.android.gms.internal.measurement.n0_2.l0(parcel, end15);
                return new DetailedRecord(intValue2, stringValue1, doubleValue, stringValue2, longValue1, intValue1);
            }
            case 15: {
                int end16 = com.google.android.gms.internal.measurement.n0_2.z1(parcel);
                DetailedRecord detailedRecord = null;
                LongPairRecord longPair = null;
                while (parcel.dataPosition() < end16) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0002') {
                        if (field != '\u0003') {
                            if (field != '\u0005') {
                                com.google.android.gms.internal.measurement.n0_2.s1(parcel, header);
                                continue;
                            } else {
                                longPair = (LongPairRecord) com.google.android.gms.internal.measurement.n0_2.b0(parcel, header, LongPairRecord.CREATOR);
                                continue;
                            }
                        } else {
                            detailedRecord = (DetailedRecord) com.google.android.gms.internal.measurement.n0_2.b0(parcel, header, DetailedRecord.CREATOR);
                            continue;
                        }
                    }
                    stringValue = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                }
                com.google.android.gms.internal.measurement.n0_2.l0(parcel, end16);
                return new NestedRecord(stringValue, detailedRecord, longPair);
            }
            case 16: {
                int end17 = com.google.android.gms.internal.measurement.n0_2.z1(parcel);
                String stringValue1 = null;
                while (parcel.dataPosition() < end17) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0002') {
                        if (field != '\u0003') {
                            com.google.android.gms.internal.measurement.n0_2.s1(parcel, header);
                            continue;
                        } else {
                            stringValue1 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            continue;
                        }
                    }
                    stringValue = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                }
                com.google.android.gms.internal.measurement.n0_2.l0(parcel, end17);
                return new LabelRecord(stringValue, stringValue1);
            }
            case 17: {
                int end18 = com.google.android.gms.internal.measurement.n0_2.z1(parcel);
                long longValue1 = 0L;
                while (parcel.dataPosition() < end18) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0002') {
                        if (field != '\u0003') {
                            com.google.android.gms.internal.measurement.n0_2.s1(parcel, header);
                            continue;
                        } else {
                            longValue1 = com.google.android.gms.internal.measurement.n0_2.l1(parcel, header);
                            continue;
                        }
                    }
                    longValue = com.google.android.gms.internal.measurement.n0_2.l1(parcel, header);
                }
                com.google.android.gms.internal.measurement.n0_2.l0(parcel, end18);
                return new LongPairRecord(longValue, longValue1);
            }
            case 18: {
                int end19 = com.google.android.gms.internal.measurement.n0_2.z1(parcel);
                String stringValue1 = null;
                while (parcel.dataPosition() < end19) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0002') {
                        if (field != '\u0003') {
                            com.google.android.gms.internal.measurement.n0_2.s1(parcel, header);
                            continue;
                        } else {
                            stringValue1 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            continue;
                        }
                    }
                    stringValue = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                }
                com.google.android.gms.internal.measurement.n0_2.l0(parcel, end19);
                return new StringPairRecord(stringValue, stringValue1);
            }
            case 19: {
                int end20 = com.google.android.gms.internal.measurement.n0_2.z1(parcel);
                String stringValue1 = null;
                String stringValue2 = null;
                LongPairRecord longPair = null;
                StringPairRecord stringPair = null;
                StringPairRecord stringPair1 = null;
                while (parcel.dataPosition() < end20) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0002') {
                        if (field != '\u0003') {
                            if (field != '\u0004') {
                                if (field != '\u0005') {
                                    if (field != '\u0006') {
                                        com.google.android.gms.internal.measurement.n0_2.s1(parcel, header);
                                        continue;
                                    } else {
                                        stringPair1 = (StringPairRecord) com.google.android.gms.internal.measurement.n0_2.b0(parcel, header, StringPairRecord.CREATOR);
                                        continue;
                                    }
                                } else {
                                    stringPair = (StringPairRecord) com.google.android.gms.internal.measurement.n0_2.b0(parcel, header, StringPairRecord.CREATOR);
                                    continue;
                                }
                            } else {
                                longPair = (LongPairRecord) com.google.android.gms.internal.measurement.n0_2.b0(parcel, header, LongPairRecord.CREATOR);
                                continue;
                            }
                        } else {
                            stringValue2 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            continue;
                        }
                    }
                    stringValue1 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                }
                com.google.android.gms.internal.measurement.n0_2.l0(parcel, end20);
                return new FourPartRecord(stringValue1, stringValue2, longPair, stringPair, stringPair1);
            }
            case 20: {
                int end21 = com.google.android.gms.internal.measurement.n0_2.z1(parcel);
                String stringValue1 = null;
                AddressBlockRecord addressBlock = null;
                UserAddress address = null;
                IntStringRecord intString = null;
                String stringValue2 = null;
                Bundle bundle1 = null;
                String stringValue3 = null;
                Bundle bundle2 = null;
                while (parcel.dataPosition() < end21) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            stringValue1 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\u0002':
                            addressBlock = (AddressBlockRecord) com.google.android.gms.internal.measurement.n0_2.b0(parcel, header, AddressBlockRecord.CREATOR);
                            break;
                        case '\u0003':
                            address = (UserAddress) com.google.android.gms.internal.measurement.n0_2.b0(parcel, header, UserAddress.CREATOR);
                            break;
                        case '\u0004':
                            intString = (IntStringRecord) com.google.android.gms.internal.measurement.n0_2.b0(parcel, header, IntStringRecord.CREATOR);
                            break;
                        case '\u0005':
                            stringValue2 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\u0006':
                            bundle1 = com.google.android.gms.internal.measurement.n0_2.X(parcel, header);
                            break;
                        case '\u0007':
                            stringValue3 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\b':
                            bundle2 = com.google.android.gms.internal.measurement.n0_2.X(parcel, header);
                            break;
                        default:
                            com.google.android.gms.internal.measurement.n0_2.s1(parcel, header);
                            break;
                    }
                }
                com.google.android.gms.internal.measurement.n0_2.l0(parcel, end21);
                return new AddressRecord(stringValue1, addressBlock, address, intString, stringValue2, bundle1, stringValue3, bundle2);
            }
            case 21: {
                int end22 = com.google.android.gms.internal.measurement.n0_2.z1(parcel);
                boolean flag1 = false;
                boolean flag2 = false;
                boolean flag3 = false;
                boolean flag4 = true;
                ItemRecord itemRecord = null;
                ListRecord listRecord = null;
                ArrayList stringList1 = null;
                IntBundleRecord intBundle = null;
                StringIntNamedRecord stringIntNamed = null;
                String stringValue1 = null;
                byte[] bytes = null;
                Bundle bundle1 = null;
                while (parcel.dataPosition() < end22) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            flag1 = com.google.android.gms.internal.measurement.n0_2.f1(parcel, header);
                            break;
                        case '\u0002':
                            flag2 = com.google.android.gms.internal.measurement.n0_2.f1(parcel, header);
                            break;
                        case '\u0003':
                            itemRecord = (ItemRecord) com.google.android.gms.internal.measurement.n0_2.b0(parcel, header, ItemRecord.CREATOR);
                            break;
                        case '\u0004':
                            flag3 = com.google.android.gms.internal.measurement.n0_2.f1(parcel, header);
                            break;
                        case '\u0005':
                            listRecord = (ListRecord) com.google.android.gms.internal.measurement.n0_2.b0(parcel, header, ListRecord.CREATOR);
                            break;
                        case '\u0006':
                            stringList1 = com.google.android.gms.internal.measurement.n0_2.a0(parcel, header);
                            break;
                        case '\u0007':
                            intBundle = (IntBundleRecord) com.google.android.gms.internal.measurement.n0_2.b0(parcel, header, IntBundleRecord.CREATOR);
                            break;
                        case '\b':
                            stringIntNamed = (StringIntNamedRecord) com.google.android.gms.internal.measurement.n0_2.b0(parcel, header, StringIntNamedRecord.CREATOR);
                            break;
                        case '\t':
                            flag4 = com.google.android.gms.internal.measurement.n0_2.f1(parcel, header);
                            break;
                        case '\n':
                            stringValue1 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\u000b':
                            bundle1 = com.google.android.gms.internal.measurement.n0_2.X(parcel, header);
                            break;
                        case '\f':
                            bytes = com.google.android.gms.internal.measurement.n0_2.Y(parcel, header);
                            break;
                        default:
                            com.google.android.gms.internal.measurement.n0_2.s1(parcel, header);
                            break;
                    }
                }
                com.google.android.gms.internal.measurement.n0_2.l0(parcel, end22);
                return new FlagsRecord(flag1, flag2, itemRecord, flag3, listRecord, stringList1, intBundle, stringIntNamed, flag4, stringValue1, bytes, bundle1);
            }
            case 22: {
                int end23 = com.google.android.gms.internal.measurement.n0_2.z1(parcel);
                while (parcel.dataPosition() < end23) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0002') {
                        if (field != '\u0003') {
                            com.google.android.gms.internal.measurement.n0_2.s1(parcel, header);
                            continue;
                        } else {
                            stringValue = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            continue;
                        }
                    }
                    intValue = com.google.android.gms.internal.measurement.n0_2.k1(parcel, header);
                }
                com.google.android.gms.internal.measurement.n0_2.l0(parcel, end23);
                return new IntStringRecord(intValue, stringValue);
            }
            case 23: {
                int end24 = com.google.android.gms.internal.measurement.n0_2.z1(parcel);
                while (parcel.dataPosition() < end24) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0002') {
                        if (field != '\u0003') {
                            com.google.android.gms.internal.measurement.n0_2.s1(parcel, header);
                            continue;
                        } else {
                            bundle = com.google.android.gms.internal.measurement.n0_2.X(parcel, header);
                            continue;
                        }
                    }
                    intValue = com.google.android.gms.internal.measurement.n0_2.k1(parcel, header);
                }
                com.google.android.gms.internal.measurement.n0_2.l0(parcel, end24);
                return new IntBundleRecord(intValue, bundle);
            }
            case 24: {
                int end25 = com.google.android.gms.internal.measurement.n0_2.z1(parcel);
                int intValue1 = 0;
                String stringValue1 = null;
                while (parcel.dataPosition() < end25) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0002') {
                        if (field != '\u0003') {
                            if (field != '\u0004') {
                                if (field != '\u0005') {
                                    com.google.android.gms.internal.measurement.n0_2.s1(parcel, header);
                                    continue;
                                } else {
                                    intValue1 = com.google.android.gms.internal.measurement.n0_2.k1(parcel, header);
                                    continue;
                                }
                            } else {
                                intValue = com.google.android.gms.internal.measurement.n0_2.k1(parcel, header);
                                continue;
                            }
                        } else {
                            stringValue1 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            continue;
                        }
                    }
                    stringValue = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                }
                com.google.android.gms.internal.measurement.n0_2.l0(parcel, end25);
                return new StringIntPairRecord(stringValue, intValue, intValue1, stringValue1);
            }
            case 25: {
                int end26 = com.google.android.gms.internal.measurement.n0_2.z1(parcel);
                while (parcel.dataPosition() < end26) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        com.google.android.gms.internal.measurement.n0_2.s1(parcel, header);
                        continue;
                    } else {
                        stringList = com.google.android.gms.internal.measurement.n0_2.e0(parcel, header);
                    }
                }
                com.google.android.gms.internal.measurement.n0_2.l0(parcel, end26);
                return new ListRecord(stringList);
            }
            case 26: {
                int end27 = com.google.android.gms.internal.measurement.n0_2.z1(parcel);
                String stringValue1 = null;
                while (parcel.dataPosition() < end27) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                com.google.android.gms.internal.measurement.n0_2.s1(parcel, header);
                                continue;
                            } else {
                                stringValue1 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                                continue;
                            }
                        } else {
                            stringValue = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            continue;
                        }
                    }
                    intValue = com.google.android.gms.internal.measurement.n0_2.k1(parcel, header);
                }
                com.google.android.gms.internal.measurement.n0_2.l0(parcel, end27);
                return new StringIntNamedRecord(stringValue, intValue, stringValue1);
            }
            case 27: {
                int end28 = com.google.android.gms.internal.measurement.n0_2.z1(parcel);
                String stringValue1 = null;
                while (parcel.dataPosition() < end28) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0002') {
                        if (field != '\u0003') {
                            com.google.android.gms.internal.measurement.n0_2.s1(parcel, header);
                            continue;
                        } else {
                            bundle = com.google.android.gms.internal.measurement.n0_2.X(parcel, header);
                            continue;
                        }
                    }
                    stringValue1 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                }
                com.google.android.gms.internal.measurement.n0_2.l0(parcel, end28);
                return new BundleStringRecord(bundle, stringValue1);
            }
            case 28: {
                int end29 = com.google.android.gms.internal.measurement.n0_2.z1(parcel);
                String stringValue1 = null;
                String stringValue2 = null;
                String stringValue3 = null;
                String stringValue4 = null;
                String stringValue5 = null;
                String stringValue6 = null;
                String stringValue7 = null;
                String stringValue8 = null;
                String stringValue9 = null;
                boolean flag = false;
                String stringValue10 = null;
                while (parcel.dataPosition() < end29) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            stringValue1 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\u0003':
                            stringValue2 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\u0004':
                            stringValue3 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\u0005':
                            stringValue4 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\u0006':
                            stringValue5 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\u0007':
                            stringValue6 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\b':
                            stringValue7 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\t':
                            stringValue8 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\n':
                            stringValue9 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        case '\u000b':
                            flag = com.google.android.gms.internal.measurement.n0_2.f1(parcel, header);
                            break;
                        case '\f':
                            stringValue10 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            break;
                        default:
                            com.google.android.gms.internal.measurement.n0_2.s1(parcel, header);
                            break;
                    }
                }
                com.google.android.gms.internal.measurement.n0_2.l0(parcel, end29);
                return new ManyStringRecord(stringValue1, stringValue2, stringValue3, stringValue4, stringValue5, stringValue6, stringValue7, stringValue8, stringValue9, flag, stringValue10);
            }
            default: {
                int end30 = com.google.android.gms.internal.measurement.n0_2.z1(parcel);
                int intValue1 = 0;
                String stringValue1 = null;
                String stringValue2 = null;
                String stringValue3 = null;
                UserAddress address = null;
                while (parcel.dataPosition() < end30) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                if (field != '\u0004') {
                                    if (field != '\u0005') {
                                        com.google.android.gms.internal.measurement.n0_2.s1(parcel, header);
                                        continue;
                                    } else {
                                        address = (UserAddress) com.google.android.gms.internal.measurement.n0_2.b0(parcel, header, UserAddress.CREATOR);
                                        continue;
                                    }
                                } else {
                                    intValue1 = com.google.android.gms.internal.measurement.n0_2.k1(parcel, header);
                                    continue;
                                }
                            } else {
                                stringValue3 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                                continue;
                            }
                        } else {
                            stringValue2 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                            continue;
                        }
                    }
                    stringValue1 = com.google.android.gms.internal.measurement.n0_2.c0(parcel, header);
                }
                com.google.android.gms.internal.measurement.n0_2.l0(parcel, end30);
                return new AddressBlockRecord(stringValue1, stringValue2, stringValue3, intValue1, address);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new BundleHolder2[size];
            case 1:
                return new ClientAddress[size];
            case 2:
                return new IntLongStringRecord[size];
            case 3:
                return new AccountToken[size];
            case 4:
                return new ConditionalUserProperty[size];
            case 5:
                return new IntentHolder[size];
            case 6:
                return new StringListRecord[size];
            case 7:
                return new IntItemRecord[size];
            case 8:
                return new OptionTripleRecord[size];
            case 9:
                return new ButtonOptions[size];
            case 10:
                return new StringIntRecord[size];
            case 11:
                return new CommonWalletObject[size];
            case 12:
                return new TwoStringRecord[size];
            case 13:
                return new StringListPairRecord[size];
            case 14:
                return new DetailedRecord[size];
            case 15:
                return new NestedRecord[size];
            case 16:
                return new LabelRecord[size];
            case 17:
                return new LongPairRecord[size];
            case 18:
                return new StringPairRecord[size];
            case 19:
                return new FourPartRecord[size];
            case 20:
                return new AddressRecord[size];
            case 21:
                return new FlagsRecord[size];
            case 22:
                return new IntStringRecord[size];
            case 23:
                return new IntBundleRecord[size];
            case 24:
                return new StringIntPairRecord[size];
            case 25:
                return new ListRecord[size];
            case 26:
                return new StringIntNamedRecord[size];
            case 27:
                return new BundleStringRecord[size];
            case 28:
                return new ManyStringRecord[size];
            default:
                return new AddressBlockRecord[size];
        }
    }
}
