package app.coroutines3;

import functions.FunctionSignature;

public interface e_2 extends FunctionSignature {

    /**
     * Adds an int accessor to FunctionSignature.
     */
    int getArity();
}
