/*
 * Function signature that also reports its arity, the function's parameter count.
 */
package app.coroutines3;

import function.FunctionSignature;

public interface e_2 extends FunctionSignature {

    int getArity();
}
