package function;

/**
 * The Kotlin function type the app's own function interfaces (app.functions) extend.
 */
public interface FunctionSignature<R> extends kotlin.Function<R> {
}
