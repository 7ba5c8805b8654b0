// Stand-in for Play services' SafeParcelReader as the decompiled merged class measurement.n0
// holds it: z1 validateObjectHeader, s1 skipUnknownField, l0 ensureAtEnd, m1 readSize, k1/l1/f1/
// g1/h1/i1/j1 readInt/Long/Boolean/Byte/Float/FloatObject/IBinder, c0/d0/e0 createString/
// StringArray/StringList, X/Y/Z/a0 createBundle/ByteArray/IntArray/IntegerList, b0/f0/g0
// createParcelable/TypedArray/TypedList, C1/E1 its size checks; f kotlinx.coroutines'
// CoroutineScope(context); K Dagger's Preconditions.checkNotNullFromProvides;
// t1 = kotlinx.coroutines.flow's stateIn, N = combine, r0 = StateFlow.value; J Dagger's
// checkBuilderRequirement; j0, o0, t0 = kotlinx FlowKt operators on a flow; n1 Mavericks'
// restorePersistedMavericksState.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;
import streams.StateStream;
import streams.Stream;

public final class n0_2 {

    public static int z1(Parcel p) { return 0; }

    public static void s1(Parcel p, int header) {}

    public static void l0(Parcel p, int end) {}

    public static int m1(Parcel p, int header) { return 0; }

    public static void C1(Parcel p, int size, int expected) {}

    public static void E1(Parcel p, int header, int expected) {}

    public static int k1(Parcel p, int header) { return 0; }

    public static long l1(Parcel p, int header) { return 0; }

    public static boolean f1(Parcel p, int header) { return false; }

    public static byte g1(Parcel p, int header) { return 0; }

    public static float h1(Parcel p, int header) { return 0; }

    public static Float i1(Parcel p, int header) { return null; }

    public static IBinder j1(Parcel p, int header) { return null; }

    public static String c0(Parcel p, int header) { return null; }

    public static String[] d0(Parcel p, int header) { return null; }

    public static ArrayList e0(Parcel p, int header) { return null; }

    public static Bundle X(Parcel p, int header) { return null; }

    public static byte[] Y(Parcel p, int header) { return null; }

    public static int[] Z(Parcel p, int header) { return null; }

    public static ArrayList a0(Parcel p, int header) { return null; }

    public static Parcelable b0(Parcel p, int header, Parcelable.Creator creator) { return null; }

    public static Object[] f0(Parcel p, int header, Parcelable.Creator creator) { return null; }

    public static ArrayList g0(Parcel p, int header, Parcelable.Creator creator) { return null; }

    public static Object f(Object context) { return null; }

    public static void K(Object value) {
    }

    public static StateStream t1(Stream flow, CoroutineScope scope, Object started, Object initialValue) {
        return null;
    }

    public static Stream N(Stream flow1, Stream flow2, Object transform) {
        return null;
    }

    public static Object r0(Object flow) {
        return null;
    }

    public static void J(Object value, Class type) {
    }

    public static gm.f_2 j0(Object flow) {
        return null;
    }

    public static gm.h_2 o0(Object flow) {
        return null;
    }

    public static Object t0(Object flow) {
        return null;
    }

    // For app/ui3/ComposeLambda: u a text composable, p1 Kotlin's roundToInt.
    public static void u(String text, Object modifier, boolean bold, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }

    public static int p1(float value) {
        return 0;
    }

    public static com.airbnb.mvrx.MavericksState n1(Bundle bundle, com.airbnb.mvrx.MavericksState state, boolean validate) {
        return null;
    }
}
