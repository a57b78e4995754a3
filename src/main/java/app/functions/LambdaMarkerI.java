/*
 * Marker interface with no methods of its own; it extends FunctionSignature.
 */
package app.functions;

import function.FunctionSignature;

public interface LambdaMarkerI extends FunctionSignature {
}
