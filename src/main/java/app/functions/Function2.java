/*
 * Function type taking two Objects and returning an Object result.
 */
package app.functions;

import function.FunctionSignature;

public interface Function2 extends FunctionSignature {
    Object invoke(Object obj, Object obj2);
}
