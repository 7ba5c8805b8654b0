// Stand-in for AndroidX's ViewModelProvider.Factory (decompiled o1): create with CreationExtras.
package androidx.lifecycle;

public interface o1_2 {

    ViewModel create(Class modelClass, viewmodelextras.ExtrasBundle extras);
}
