// Stand-in for Dagger's Factory (decompiled cl.d): a provider that builds its value.
package cl;

import fl.a_2;

public interface d_2 extends a_2 {
}
