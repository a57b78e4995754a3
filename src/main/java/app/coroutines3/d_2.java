/*
 * Interface for objects that expose a FunctionSignature as their function delegate.
 */
package app.coroutines3;

import function.FunctionSignature;

public interface d_2 {

    FunctionSignature getFunctionDelegate();
}
