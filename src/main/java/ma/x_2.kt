/*
 * Declares a function type that must report its arity and accept variadic arguments.
 */
package ma

import kotlin.Function
import kotlin.SinceKotlin
import kotlin.jvm.internal.FunctionBase

@SinceKotlin(version = "1.3")
interface x_2<out R> : Function<R>, FunctionBase<R> {
    public override val arity: Int
    public fun l(vararg args: Any?): R
}
