/*
 * Function type taking one Object and returning an Object result.
 */
package app.functions;

import function.FunctionSignature;

public interface Function1 extends FunctionSignature {
    Object invoke(Object obj);
}
