package app.parcel3;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.w1_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.wobs.CommonWalletObject;
import com.google.android.material.datepicker.b_2;
import com.google.android.material.datepicker.o_2;

import app.util.BundleRecord;
import media.MediaRecord;
import media.TitleRecord;
import media.UriListRecord;
import helper.InflateHelper;
import walletobject.FourPartRecord;
import walletobject.LabelRecord;
import walletobject.LongPairRecord;
import walletobject.NestedRecord;
import walletobject.StringListPairRecord;
import walletobject.StringPairRecord;
import payment.flow.AccountRecord;
import payment.flow.FallbackRecord;
import payment.flow.FlagRecord;
import payment.flow.ItemSetRecord;
import payment.flow.NamedSetRecord;
import payment.flow.PairStringSetRecord;
import payment.flow.ParcelRecord;
import payment.flow.ProfileRecord;
import payment.flow.SingleSetRecord;
import payment.flow.TaggedSetRecord;
import payment.flow.TokenRecord;
import payment.flow.TripleStringSetRecord;
import primary.FirstRecord;
import tracking.TrackingRecord;
import tracking.ConfigRecord;
import secondary.SecondRecord;
import checks.ArgChecks;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Shared creator for several parcelable types, selected by {@code type}.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int type;

    public ParcelCreator(final int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int type2 = this.type;
        int n = 0;
        int i = 0;
        final int firstIndex = 0;
        final int secondIndex = 0;
        final int thirdIndex = 0;
        switch (type2) {
            case 27: {
                ArgChecks.checkNotNullParameter(parcel, "parcel");
                final boolean b = parcel.readInt() != 0;
                final String string = parcel.readString();
                return new FlagRecord(b, w1_2.P(string), parcel.readInt() != 0);
            }
            case 28: {
                ArgChecks.checkNotNullParameter(parcel, "parcel");
                final String token = parcel.readString();
                return new TokenRecord(token);
            }
            case 26: {
                ArgChecks.checkNotNullParameter(parcel, "parcel");
                final String first = parcel.readString();
                final int size = parcel.readInt();
                final LinkedHashSet set = new LinkedHashSet(size);
                for (i = firstIndex; i != size; i = InflateHelper.readInto(parcel, set, i, 1)) {}
                return new SingleSetRecord(first, set);
            }
            case 25: {
                ArgChecks.checkNotNullParameter(parcel, "parcel");
                final ConfigRecord config = ConfigRecord.CREATOR.createFromParcel(parcel);
                final String first = parcel.readString();
                final int size = parcel.readInt();
                final LinkedHashSet set = new LinkedHashSet(size);
                for (int j = 0; j != size; j = InflateHelper.readInto(parcel, set, j, 1)) {}
                return new ProfileRecord(config, first, set);
            }
            case 24: {
                ArgChecks.checkNotNullParameter(parcel, "parcel");
                final String first = parcel.readString();
                final String second = parcel.readString();
                final String third = parcel.readString();
                final int size = parcel.readInt();
                final LinkedHashSet set = new LinkedHashSet(size);
                for (int k = secondIndex; k != size; k = InflateHelper.readInto(parcel, set, k, 1)) {}
                return new ParcelRecord(first, second, third, set);
            }
            case 23: {
                ArgChecks.checkNotNullParameter(parcel, "parcel");
                final TrackingRecord tracking = TrackingRecord.CREATOR.createFromParcel(parcel);
                Integer value;
                if (parcel.readInt() != 0) {
                    value = parcel.readInt();
                }
                else {
                    value = null;
                }
                final String first = parcel.readString();
                final String second = parcel.readString();
                final String third = parcel.readString();
                final int size = parcel.readInt();
                final LinkedHashSet set = new LinkedHashSet(size);
                for (int l = thirdIndex; l != size; l = InflateHelper.readInto(parcel, set, l, 1)) {}
                return new ItemSetRecord(tracking, value, first, second, third, set);
            }
            case 22: {
                ArgChecks.checkNotNullParameter(parcel, "parcel");
                final String first = parcel.readString();
                final String second = parcel.readString();
                final int size = parcel.readInt();
                final LinkedHashSet set = new LinkedHashSet(size);
                for (int index = 0; index != size; index = InflateHelper.readInto(parcel, set, index, 1)) {}
                return new TaggedSetRecord(first, second, set);
            }
            case 21: {
                ArgChecks.checkNotNullParameter(parcel, "parcel");
                final String first = parcel.readString();
                final String second = parcel.readString();
                final int size = parcel.readInt();
                final LinkedHashSet set = new LinkedHashSet(size);
                for (int index = 0; index != size; index = InflateHelper.readInto(parcel, set, index, 1)) {}
                return new NamedSetRecord(first, second, set);
            }
            case 20: {
                ArgChecks.checkNotNullParameter(parcel, "parcel");
                final String first = parcel.readString();
                final String second = parcel.readString();
                final int size = parcel.readInt();
                final LinkedHashSet set = new LinkedHashSet(size);
                for (int index = 0; index != size; index = InflateHelper.readInto(parcel, set, index, 1)) {}
                return new PairStringSetRecord(first, second, set);
            }
            case 19: {
                ArgChecks.checkNotNullParameter(parcel, "parcel");
                final String first = parcel.readString();
                final String second = parcel.readString();
                final String third = parcel.readString();
                final int size = parcel.readInt();
                final LinkedHashSet set = new LinkedHashSet(size);
                for (int index = 0; index != size; index = InflateHelper.readInto(parcel, set, index, 1)) {}
                return new TripleStringSetRecord(first, second, third, set);
            }
            case 18: {
                ArgChecks.checkNotNullParameter(parcel, "parcel");
                final String first = parcel.readString();
                return new AccountRecord(first, parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString());
            }
            case 17: {
                int end = n0_2.z1(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    final int readInt = parcel.readInt();
                    if ((char)readInt != '\u0002') {
                        n0_2.s1(parcel, readInt);
                    }
                    else {
                        bundle = n0_2.X(parcel, readInt);
                    }
                }
                n0_2.l0(parcel, end);
                return new BundleRecord(bundle);
            }
            case 16: {
                int end = n0_2.z1(parcel);
                String title = null;
                while (parcel.dataPosition() < end) {
                    final int readInt = parcel.readInt();
                    if ((char)readInt != '\u0002') {
                        n0_2.s1(parcel, readInt);
                    }
                    else {
                        title = n0_2.c0(parcel, readInt);
                    }
                }
                n0_2.l0(parcel, end);
                return new TitleRecord(title);
            }
            case 15: {
                int end = n0_2.z1(parcel);
                Uri uri = null;
                Uri uri2 = null;
                ArrayList titles = null;
                while (parcel.dataPosition() < end) {
                    final int readInt = parcel.readInt();
                    switch ((char)readInt) {
                        default: {
                            n0_2.s1(parcel, readInt);
                            continue;
                        }
                        case 3: {
                            titles = n0_2.g0(parcel, readInt, TitleRecord.CREATOR);
                            continue;
                        }
                        case 2: {
                            uri2 = (Uri)n0_2.b0(parcel, readInt, Uri.CREATOR);
                            continue;
                        }
                        case 1: {
                            uri = (Uri)n0_2.b0(parcel, readInt, Uri.CREATOR);
                            continue;
                        }
                    }
                }
                n0_2.l0(parcel, end);
                return new UriListRecord(uri, uri2, titles);
            }
            case 14: {
                int end = n0_2.z1(parcel);
                Bundle bundle = null;
                Uri uri = null;
                String field1 = null;
                String field2 = null;
                int field3 = 0;
                long field4 = 0L;
                while (parcel.dataPosition() < end) {
                    final int readInt = parcel.readInt();
                    switch ((char)readInt) {
                        default: {
                            n0_2.s1(parcel, readInt);
                            continue;
                        }
                        case 6: {
                            uri = (Uri)n0_2.b0(parcel, readInt, Uri.CREATOR);
                            continue;
                        }
                        case 5: {
                            bundle = n0_2.X(parcel, readInt);
                            continue;
                        }
                        case 4: {
                            field4 = n0_2.l1(parcel, readInt);
                            continue;
                        }
                        case 3: {
                            field3 = n0_2.k1(parcel, readInt);
                            continue;
                        }
                        case 2: {
                            field2 = n0_2.c0(parcel, readInt);
                            continue;
                        }
                        case 1: {
                            field1 = n0_2.c0(parcel, readInt);
                            continue;
                        }
                    }
                }
                n0_2.l0(parcel, end);
                return new MediaRecord(field1, field2, field3, field4, bundle, uri);
            }
            case 13: {
                return new com.google.android.material.timepicker.g_2(parcel);
            }
            case 12: {
                return o_2.a(parcel.readInt(), parcel.readInt());
            }
            case 11: {
                return new com.google.android.material.datepicker.d_2(parcel.readLong());
            }
            case 10: {
                final o_2 first = (o_2)parcel.readParcelable(o_2.class.getClassLoader());
                final o_2 second = (o_2)parcel.readParcelable(o_2.class.getClassLoader());
                final o_2 third = (o_2)parcel.readParcelable(o_2.class.getClassLoader());
                final b_2 fourth = (b_2)parcel.readParcelable(b_2.class.getClassLoader());
                final int readInt = parcel.readInt();
                return new com.google.android.material.datepicker.c_2(first, second, fourth, third, readInt);
            }
            case 9: {
                return new SecondRecord(parcel);
            }
            case 8: {
                return new FirstRecord(parcel);
            }
            case 7: {
                int end = n0_2.z1(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    final int readInt = parcel.readInt();
                    if ((char)readInt != '\u0001') {
                        n0_2.s1(parcel, readInt);
                    }
                    else {
                        pendingIntent = (PendingIntent)n0_2.b0(parcel, readInt, PendingIntent.CREATOR);
                    }
                }
                n0_2.l0(parcel, end);
                return new IntentRecord(pendingIntent);
            }
            case 6: {
                final int end = n0_2.z1(parcel);
                String field2 = null;
                String field3 = null;
                CommonWalletObject walletObject = null;
                while (parcel.dataPosition() < end) {
                    final int readInt = parcel.readInt();
                    switch ((char)readInt) {
                        default: {
                            n0_2.s1(parcel, readInt);
                            continue;
                        }
                        case 4: {
                            walletObject = (CommonWalletObject)n0_2.b0(parcel, readInt, CommonWalletObject.CREATOR);
                            continue;
                        }
                        case 3: {
                            field3 = n0_2.c0(parcel, readInt);
                            continue;
                        }
                        case 2: {
                            field2 = n0_2.c0(parcel, readInt);
                            continue;
                        }
                        case 1: {
                            i = n0_2.k1(parcel, readInt);
                            continue;
                        }
                    }
                }
                n0_2.l0(parcel, end);
                return new ObjectRecord(i, field2, field3, walletObject);
            }
            case 5: {
                final int end = n0_2.z1(parcel);
                String field2 = null;
                String field3 = null;
                String field5 = null;
                ManyStringRecord manyStringRecord = null;
                ManyStringRecord manyStringRecord2 = null;
                String[] field4 = null;
                UserAddress userAddress = null;
                UserAddress userAddress2 = null;
                SectionRecord[] sectionRecords = null;
                ObjectRecord[] objectRecords = null;
                StringIntStringRecord[] stringIntStringRecords = null;
                while (parcel.dataPosition() < end) {
                    final int readInt = parcel.readInt();
                    switch ((char)readInt) {
                        default: {
                            n0_2.s1(parcel, readInt);
                            continue;
                        }
                        case 12: {
                            stringIntStringRecords = (StringIntStringRecord[])n0_2.f0(parcel, readInt, StringIntStringRecord.CREATOR);
                            continue;
                        }
                        case 11: {
                            userAddress2 = (UserAddress)n0_2.b0(parcel, readInt, UserAddress.CREATOR);
                            continue;
                        }
                        case 10: {
                            userAddress = (UserAddress)n0_2.b0(parcel, readInt, UserAddress.CREATOR);
                            continue;
                        }
                        case 9: {
                            objectRecords = (ObjectRecord[])n0_2.f0(parcel, readInt, ObjectRecord.CREATOR);
                            continue;
                        }
                        case 8: {
                            sectionRecords = (SectionRecord[])n0_2.f0(parcel, readInt, SectionRecord.CREATOR);
                            continue;
                        }
                        case 7: {
                            manyStringRecord2 = (ManyStringRecord)n0_2.b0(parcel, readInt, ManyStringRecord.CREATOR);
                            continue;
                        }
                        case 6: {
                            manyStringRecord = (ManyStringRecord)n0_2.b0(parcel, readInt, ManyStringRecord.CREATOR);
                            continue;
                        }
                        case 5: {
                            field5 = n0_2.c0(parcel, readInt);
                            continue;
                        }
                        case 4: {
                            field4 = n0_2.d0(parcel, readInt);
                            continue;
                        }
                        case 3: {
                            field3 = n0_2.c0(parcel, readInt);
                            continue;
                        }
                        case 2: {
                            field2 = n0_2.c0(parcel, readInt);
                            continue;
                        }
                    }
                }
                n0_2.l0(parcel, end);
                return new MaskedWallet(field2, field3, field4, field5, manyStringRecord, manyStringRecord2, sectionRecords, objectRecords, userAddress, userAddress2, stringIntStringRecords);
            }
            case 4: {
                final int end = n0_2.z1(parcel);
                ArrayList fourPartRecords = new ArrayList();
                ArrayList locations = new ArrayList();
                ArrayList stringListPairs = new ArrayList();
                ArrayList stringPairs = new ArrayList();
                ArrayList labels = new ArrayList();
                ArrayList moreStringPairs = new ArrayList();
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
                LongPairRecord longPairRecord = null;
                String field16 = null;
                String field17 = null;
                NestedRecord nestedRecord = null;
                int field12 = 0;
                boolean field19 = false;
                while (parcel.dataPosition() < end) {
                    final int readInt = parcel.readInt();
                    switch ((char)readInt) {
                        default: {
                            n0_2.s1(parcel, readInt);
                            continue;
                        }
                        case 23: {
                            nestedRecord = (NestedRecord)n0_2.b0(parcel, readInt, NestedRecord.CREATOR);
                            continue;
                        }
                        case 22: {
                            moreStringPairs = n0_2.g0(parcel, readInt, StringPairRecord.CREATOR);
                            continue;
                        }
                        case 21: {
                            labels = n0_2.g0(parcel, readInt, LabelRecord.CREATOR);
                            continue;
                        }
                        case 20: {
                            stringPairs = n0_2.g0(parcel, readInt, StringPairRecord.CREATOR);
                            continue;
                        }
                        case 19: {
                            field19 = n0_2.f1(parcel, readInt);
                            continue;
                        }
                        case 18: {
                            stringListPairs = n0_2.g0(parcel, readInt, StringListPairRecord.CREATOR);
                            continue;
                        }
                        case 17: {
                            field17 = n0_2.c0(parcel, readInt);
                            continue;
                        }
                        case 16: {
                            field16 = n0_2.c0(parcel, readInt);
                            continue;
                        }
                        case 15: {
                            locations = n0_2.g0(parcel, readInt, LatLng.CREATOR);
                            continue;
                        }
                        case 14: {
                            longPairRecord = (LongPairRecord)n0_2.b0(parcel, readInt, LongPairRecord.CREATOR);
                            continue;
                        }
                        case 13: {
                            fourPartRecords = n0_2.g0(parcel, readInt, FourPartRecord.CREATOR);
                            continue;
                        }
                        case 12: {
                            field12 = n0_2.k1(parcel, readInt);
                            continue;
                        }
                        case 11: {
                            field11 = n0_2.c0(parcel, readInt);
                            continue;
                        }
                        case 10: {
                            field10 = n0_2.c0(parcel, readInt);
                            continue;
                        }
                        case 9: {
                            field9 = n0_2.c0(parcel, readInt);
                            continue;
                        }
                        case 8: {
                            field8 = n0_2.c0(parcel, readInt);
                            continue;
                        }
                        case 7: {
                            field7 = n0_2.c0(parcel, readInt);
                            continue;
                        }
                        case 6: {
                            field6 = n0_2.c0(parcel, readInt);
                            continue;
                        }
                        case 5: {
                            field5 = n0_2.c0(parcel, readInt);
                            continue;
                        }
                        case 4: {
                            field4 = n0_2.c0(parcel, readInt);
                            continue;
                        }
                        case 3: {
                            field3 = n0_2.c0(parcel, readInt);
                            continue;
                        }
                        case 2: {
                            field2 = n0_2.c0(parcel, readInt);
                            continue;
                        }
                    }
                }
                n0_2.l0(parcel, end);
                return new SectionRecord(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, fourPartRecords, longPairRecord, locations, field16, field17, stringListPairs, field19, stringPairs, labels, moreStringPairs, nestedRecord);
            }
            case 3: {
                final int end = n0_2.z1(parcel);
                ArrayList field2 = null;
                String field4 = null;
                String field5 = null;
                ArrayList field6 = null;
                String field8 = null;
                boolean field7 = false;
                while (parcel.dataPosition() < end) {
                    final int readInt = parcel.readInt();
                    switch ((char)readInt) {
                        default: {
                            n0_2.s1(parcel, readInt);
                            continue;
                        }
                        case 8: {
                            field8 = n0_2.c0(parcel, readInt);
                            continue;
                        }
                        case 7: {
                            field7 = n0_2.f1(parcel, readInt);
                            continue;
                        }
                        case 6: {
                            field6 = n0_2.a0(parcel, readInt);
                            continue;
                        }
                        case 5: {
                            field5 = n0_2.c0(parcel, readInt);
                            continue;
                        }
                        case 4: {
                            field4 = n0_2.c0(parcel, readInt);
                            continue;
                        }
                        case 2: {
                            field2 = n0_2.a0(parcel, readInt);
                            continue;
                        }
                    }
                }
                n0_2.l0(parcel, end);
                return new PaymentFragment(field2, field4, field5, field6, field7, field8);
            }
            case 2: {
                final int end = n0_2.z1(parcel);
                String field3 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    final int readInt = parcel.readInt();
                    switch ((char)readInt) {
                        default: {
                            n0_2.s1(parcel, readInt);
                            continue;
                        }
                        case 4: {
                            i = n0_2.k1(parcel, readInt);
                            continue;
                        }
                        case 3: {
                            field3 = n0_2.c0(parcel, readInt);
                            continue;
                        }
                        case 2: {
                            field2 = n0_2.c0(parcel, readInt);
                            continue;
                        }
                    }
                }
                n0_2.l0(parcel, end);
                return new StringIntStringRecord(field2, i, field3);
            }
            case 1: {
                final int end = n0_2.z1(parcel);
                String field2 = null;
                String field3 = null;
                StringIntPairRecord stringIntPairRecord = null;
                String field5 = null;
                ManyStringRecord manyStringRecord = null;
                ManyStringRecord manyStringRecord2 = null;
                String[] field8 = null;
                UserAddress userAddress = null;
                UserAddress userAddress2 = null;
                StringIntStringRecord[] stringIntStringRecords = null;
                IntStringRecord intStringRecord = null;
                while (parcel.dataPosition() < end) {
                    final int readInt = parcel.readInt();
                    switch ((char)readInt) {
                        default: {
                            n0_2.s1(parcel, readInt);
                            continue;
                        }
                        case 12: {
                            intStringRecord = (IntStringRecord)n0_2.b0(parcel, readInt, IntStringRecord.CREATOR);
                            continue;
                        }
                        case 11: {
                            stringIntStringRecords = (StringIntStringRecord[])n0_2.f0(parcel, readInt, StringIntStringRecord.CREATOR);
                            continue;
                        }
                        case 10: {
                            userAddress2 = (UserAddress)n0_2.b0(parcel, readInt, UserAddress.CREATOR);
                            continue;
                        }
                        case 9: {
                            userAddress = (UserAddress)n0_2.b0(parcel, readInt, UserAddress.CREATOR);
                            continue;
                        }
                        case 8: {
                            field8 = n0_2.d0(parcel, readInt);
                            continue;
                        }
                        case 7: {
                            manyStringRecord2 = (ManyStringRecord)n0_2.b0(parcel, readInt, ManyStringRecord.CREATOR);
                            continue;
                        }
                        case 6: {
                            manyStringRecord = (ManyStringRecord)n0_2.b0(parcel, readInt, ManyStringRecord.CREATOR);
                            continue;
                        }
                        case 5: {
                            field5 = n0_2.c0(parcel, readInt);
                            continue;
                        }
                        case 4: {
                            stringIntPairRecord = (StringIntPairRecord)n0_2.b0(parcel, readInt, StringIntPairRecord.CREATOR);
                            continue;
                        }
                        case 3: {
                            field3 = n0_2.c0(parcel, readInt);
                            continue;
                        }
                        case 2: {
                            field2 = n0_2.c0(parcel, readInt);
                            continue;
                        }
                    }
                }
                n0_2.l0(parcel, end);
                return new FullWallet(field2, field3, stringIntPairRecord, field5, manyStringRecord, manyStringRecord2, field8, userAddress, userAddress2, stringIntStringRecords, intStringRecord);
            }
            case 0: {
                final int end = n0_2.z1(parcel);
                ArrayList list = null;
                boolean field2 = true;
                boolean field3 = false;
                while (parcel.dataPosition() < end) {
                    final int readInt = parcel.readInt();
                    final char field = (char)readInt;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                if (field != '\u0004') {
                                    n0_2.s1(parcel, readInt);
                                }
                                else {
                                    n = n0_2.k1(parcel, readInt);
                                }
                            }
                            else {
                                field3 = n0_2.f1(parcel, readInt);
                            }
                        }
                        else {
                            field2 = n0_2.f1(parcel, readInt);
                        }
                    }
                    else {
                        list = n0_2.a0(parcel, readInt);
                    }
                }
                n0_2.l0(parcel, end);
                return new ListFlagRecord(list, field2, field3, n);
            }
            default: {
                ArgChecks.checkNotNullParameter(parcel, "parcel");
                final boolean flag = parcel.readInt() != 0;
                final int size = parcel.readInt();
                final LinkedHashSet set = new LinkedHashSet(size);
                for (int index = thirdIndex; index != size; index = InflateHelper.readInto(parcel, set, index, 1)) {}
                return new FallbackRecord(flag, set, parcel.readInt() != 0);
            }
        }
    }
    
    @Override
    public final Object[] newArray(final int length) {
        final int type = this.type;
        Object[] array = null;
        switch (type) {
            default: {
                array = new FallbackRecord[length];
                break;
            }
            case 28: {
                array = new TokenRecord[length];
                break;
            }
            case 27: {
                array = new FlagRecord[length];
                break;
            }
            case 26: {
                array = new SingleSetRecord[length];
                break;
            }
            case 25: {
                array = new ProfileRecord[length];
                break;
            }
            case 24: {
                array = new ParcelRecord[length];
                break;
            }
            case 23: {
                array = new ItemSetRecord[length];
                break;
            }
            case 22: {
                array = new TaggedSetRecord[length];
                break;
            }
            case 21: {
                array = new NamedSetRecord[length];
                break;
            }
            case 20: {
                array = new PairStringSetRecord[length];
                break;
            }
            case 19: {
                array = new TripleStringSetRecord[length];
                break;
            }
            case 18: {
                array = new AccountRecord[length];
                break;
            }
            case 17: {
                array = new BundleRecord[length];
                break;
            }
            case 16: {
                array = new TitleRecord[length];
                break;
            }
            case 15: {
                array = new UriListRecord[length];
                break;
            }
            case 14: {
                array = new MediaRecord[length];
                break;
            }
            case 13: {
                array = new com.google.android.material.timepicker.g_2[length];
                break;
            }
            case 12: {
                array = new o_2[length];
                break;
            }
            case 11: {
                array = new com.google.android.material.datepicker.d_2[length];
                break;
            }
            case 10: {
                array = new com.google.android.material.datepicker.c_2[length];
                break;
            }
            case 9: {
                array = new SecondRecord[length];
                break;
            }
            case 8: {
                array = new FirstRecord[length];
                break;
            }
            case 7: {
                array = new IntentRecord[length];
                break;
            }
            case 6: {
                array = new ObjectRecord[length];
                break;
            }
            case 5: {
                array = new MaskedWallet[length];
                break;
            }
            case 4: {
                array = new SectionRecord[length];
                break;
            }
            case 3: {
                array = new PaymentFragment[length];
                break;
            }
            case 2: {
                array = new StringIntStringRecord[length];
                break;
            }
            case 1: {
                array = new FullWallet[length];
                break;
            }
            case 0: {
                array = new ListFlagRecord[length];
                break;
            }
        }
        return array;
    }
}
