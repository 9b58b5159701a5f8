package ma

import kotlin.Function as s_2
import kotlin.SinceKotlin as u0_2
import kotlin.jvm.internal.FunctionBase as b0_2

@u0_2(version = "1.3")
interface x_2<out R> : s_2<R>, b0_2<R> {
    public override val arity: Int
    /**
     * l takes its arguments as a vararg, so their number is not checked at compile time.
     */
    public fun l(vararg args: Any?): R
}
