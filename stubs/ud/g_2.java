// Stand-in for Firebase Realtime Database's QueryParams (decompiled ud.g): the index (g) and the
// optional start (name d, value c) and end (name f, value e); d() / b() tell whether they are set.
package ud;

public class g_2 {

    public xd.l_2 g = new xd.l_2();
    public xd.c_2 d;
    public xd.t_2 c;
    public xd.c_2 f;
    public xd.t_2 e;

    public boolean d() {
        return c != null;
    }

    public boolean b() {
        return e != null;
    }
}
