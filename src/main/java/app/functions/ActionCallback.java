/*
 * Function type taking no arguments and returning an Object, under FunctionSignature.
 */
package app.functions;

import function.FunctionSignature;

public interface ActionCallback extends FunctionSignature {
    Object invoke();
}
