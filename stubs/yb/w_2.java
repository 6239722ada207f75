// Stand-in for kotlinx.coroutines' internal ThreadState (ThreadContext bookkeeping); only cast to by
// app.codec.ServiceCreator's fold lambdas, which the real library never hands one.
package yb;

public final class w_2 {
}
