/*
 * Function type taking six Objects and returning an Object result.
 */
package app.functions;

import function.FunctionSignature;

public interface SixArgFunction extends FunctionSignature {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6);
}
