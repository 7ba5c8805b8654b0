// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (decompiled ml.i): b = create,
// h = invokeSuspend.
package ml;

public abstract class i_2 implements kl.e_2 {

    public i_2(int arity, kl.e_2 completion) {
    }

    public abstract kl.e_2 b(Object value, kl.e_2 completion);

    public abstract Object h(Object result);
}
