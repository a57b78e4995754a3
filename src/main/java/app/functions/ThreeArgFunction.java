/*
 * Function type taking three Objects and returning an Object result.
 */
package app.functions;

import function.FunctionSignature;

public interface ThreeArgFunction extends FunctionSignature {
    Object invoke(Object obj, Object obj2, Object obj3);
}
